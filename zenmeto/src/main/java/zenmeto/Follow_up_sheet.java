package zenmeto;

/** Opened from the doctor's panel; its content is not part of this program. */
public class Follow_up_sheet extends PlainScreen {

    /**
     * The sheet gets whatever glbdoc holds at the moment it is built.
     */
    public Follow_up_sheet() {
        super(Patient_Management_Login.glbdoc);
    }
}

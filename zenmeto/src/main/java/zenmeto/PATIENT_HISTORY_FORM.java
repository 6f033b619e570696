package zenmeto;

/** Opened from a reception screen; its content is not part of this program. */
public class PATIENT_HISTORY_FORM extends PlainScreen {

    /**
     * The form gets whatever glbrecept holds at the moment it is built.
     */
    public PATIENT_HISTORY_FORM() {
        super(Patient_Management_Login.glbrecept);
    }
}

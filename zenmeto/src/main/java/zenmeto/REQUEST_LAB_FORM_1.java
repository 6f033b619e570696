package zenmeto;

/** Opened from a reception screen; its content is not part of this program. */
public class REQUEST_LAB_FORM_1 extends PlainScreen {

    /**
     * Takes the login's glbrecept menu, which must be non-null before this frame opens.
     */
    public REQUEST_LAB_FORM_1() {
        super(Patient_Management_Login.glbrecept);
    }
}

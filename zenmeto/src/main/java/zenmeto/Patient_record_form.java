package zenmeto;

/** Opened from the doctor's panel; its content is not part of this program. */
public class Patient_record_form extends PlainScreen {

    /**
     * Takes the login's glbdoc menu, which must be non-null before this frame opens.
     */
    public Patient_record_form() {
        super(Patient_Management_Login.glbdoc);
    }
}

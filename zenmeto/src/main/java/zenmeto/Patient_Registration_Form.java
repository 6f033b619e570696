package zenmeto;

/** Opened from the doctor's panel; its content is not part of this program. */
public class Patient_Registration_Form extends PlainScreen {

    /**
     * Hands PlainScreen the shared glbdoc object held by Patient_Management_Login.
     */
    public Patient_Registration_Form() {
        super(Patient_Management_Login.glbdoc);
    }
}

package zenmeto;

/** Opened from a reception screen; its content is not part of this program. */
public class Patient_financial_record extends PlainScreen {

    /**
     * Hands PlainScreen the shared glbrecept object held by Patient_Management_Login.
     */
    public Patient_financial_record() {
        super(Patient_Management_Login.glbrecept);
    }
}

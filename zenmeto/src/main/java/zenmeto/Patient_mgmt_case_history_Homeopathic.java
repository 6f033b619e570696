package zenmeto;

/** Opened from a reception screen; its content is not part of this program. */
public class Patient_mgmt_case_history_Homeopathic extends PlainScreen {

    /**
     * Takes the login's glbrecept menu, which must be non-null before this frame opens.
     */
    public Patient_mgmt_case_history_Homeopathic() {
        super(Patient_Management_Login.glbrecept);
    }
}

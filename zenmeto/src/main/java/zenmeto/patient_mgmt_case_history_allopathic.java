package zenmeto;

/** Opened from a reception screen; its content is not part of this program. */
public class patient_mgmt_case_history_allopathic extends PlainScreen {

    public patient_mgmt_case_history_allopathic() {
        // Built on the reception object that the login screen keeps in glbrecept.
        super(Patient_Management_Login.glbrecept);
    }
}

package zenmeto;

/**
 * Opened from a reception screen; its content is not part of this program.
 */
public class patient_mgmt_case_history_allopathic extends javax.swing.JFrame {

    public patient_mgmt_case_history_allopathic() {
        setTitle("patient_mgmt_case_history_allopathic");
        setSize(600, 400);
        setLocationRelativeTo(null);
        Patient_Management_Login.glbrecept.populate_menu(this);
    }
}

package zenmeto;

/**
 * Opened from a reception screen; its content is not part of this program.
 */
public class Patient_mgmt_case_history_Homeopathic extends javax.swing.JFrame {

    public Patient_mgmt_case_history_Homeopathic() {
        setTitle("Patient_mgmt_case_history_Homeopathic");
        setSize(600, 400);
        setLocationRelativeTo(null);
        Patient_Management_Login.glbrecept.populate_menu(this);
    }
}

package zenmeto;

/**
 * Opened from a reception screen; its content is not part of this program.
 */
public class Patient_Mgmt_Finance_Dept extends javax.swing.JFrame {

    public Patient_Mgmt_Finance_Dept() {
        setTitle("Patient_Mgmt_Finance_Dept");
        setSize(600, 400);
        setLocationRelativeTo(null);
        Patient_Management_Login.glbrecept.populate_menu(this);
    }
}

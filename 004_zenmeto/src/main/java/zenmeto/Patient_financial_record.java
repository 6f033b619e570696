package zenmeto;

/**
 * Opened from a reception screen; its content is not part of this program.
 */
public class Patient_financial_record extends javax.swing.JFrame {

    public Patient_financial_record() {
        setTitle("Patient_financial_record");
        setSize(600, 400);
        setLocationRelativeTo(null);
        Patient_Management_Login.glbrecept.populate_menu(this);
    }
}

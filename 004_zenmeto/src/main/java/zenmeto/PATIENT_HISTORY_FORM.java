package zenmeto;

/**
 * Opened from a reception screen; its content is not part of this program.
 */
public class PATIENT_HISTORY_FORM extends javax.swing.JFrame {

    public PATIENT_HISTORY_FORM() {
        setTitle("PATIENT_HISTORY_FORM");
        setSize(600, 400);
        setLocationRelativeTo(null);
        Patient_Management_Login.glbrecept.populate_menu(this);
    }
}

package zenmeto;

/**
 * Opened from a reception screen; its content is not part of this program.
 */
public class Patient_Management_updated_details_form extends javax.swing.JFrame {

    public Patient_Management_updated_details_form() {
        setTitle("Patient_Management_updated_details_form");
        setSize(600, 400);
        setLocationRelativeTo(null);
        Patient_Management_Login.glbrecept.populate_menu(this);
    }
}

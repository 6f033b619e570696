package zenmeto;

/**
 * Opened from the doctor's panel; its content is not part of this program.
 */
public class Patient_record_form extends javax.swing.JFrame {

    public Patient_record_form() {
        setTitle("Patient_record_form");
        setSize(600, 400);
        setLocationRelativeTo(null);
        Patient_Management_Login.glbdoc.populate_menu(this);
    }
}

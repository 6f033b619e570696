package zenmeto;

/**
 * Opened from the doctor's panel; its content is not part of this program.
 */
public class Patient_Registration_Form extends javax.swing.JFrame {

    public Patient_Registration_Form() {
        setTitle("Patient_Registration_Form");
        setSize(600, 400);
        setLocationRelativeTo(null);
        Patient_Management_Login.glbdoc.populate_menu(this);
    }
}

package zenmeto;

/**
 * Opened from the doctor's panel; its content is not part of this program.
 */
public class Patient_Management_Patient_Panel_for_Doctor extends javax.swing.JFrame {

    public Patient_Management_Patient_Panel_for_Doctor() {
        setTitle("Patient_Management_Patient_Panel_for_Doctor");
        setSize(600, 400);
        setLocationRelativeTo(null);
        Patient_Management_Login.glbdoc.populate_menu(this);
    }
}

package zenmeto;

/**
 * Opened from a reception screen; its content is not part of this program.
 */
public class Patient_Management_Info_Edit extends javax.swing.JFrame {

    public Patient_Management_Info_Edit() {
        setTitle("Patient_Management_Info_Edit");
        setSize(600, 400);
        setLocationRelativeTo(null);
        Patient_Management_Login.glbrecept.populate_menu(this);
    }
}

package zenmeto;

/**
 * Opened from a reception screen; its content is not part of this program.
 */
public class patients_other_doctor_pannel extends javax.swing.JFrame {

    public patients_other_doctor_pannel() {
        setTitle("patients_other_doctor_pannel");
        setSize(600, 400);
        setLocationRelativeTo(null);
        Patient_Management_Login.glbrecept.populate_menu(this);
    }
}

package zenmeto;

/**
 * Opened from a reception screen; its content is not part of this program.
 */
public class self_re_assigned_doctor_pannel extends javax.swing.JFrame {

    public self_re_assigned_doctor_pannel() {
        setTitle("self_re_assigned_doctor_pannel");
        setSize(600, 400);
        setLocationRelativeTo(null);
        Patient_Management_Login.glbrecept.populate_menu(this);
    }
}

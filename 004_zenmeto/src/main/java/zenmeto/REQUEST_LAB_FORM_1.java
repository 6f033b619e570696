package zenmeto;

/**
 * Opened from a reception screen; its content is not part of this program.
 */
public class REQUEST_LAB_FORM_1 extends javax.swing.JFrame {

    public REQUEST_LAB_FORM_1() {
        setTitle("REQUEST_LAB_FORM_1");
        setSize(600, 400);
        setLocationRelativeTo(null);
        Patient_Management_Login.glbrecept.populate_menu(this);
    }
}

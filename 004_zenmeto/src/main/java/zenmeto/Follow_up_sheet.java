package zenmeto;

/**
 * Opened from the doctor's panel; its content is not part of this program.
 */
public class Follow_up_sheet extends javax.swing.JFrame {

    public Follow_up_sheet() {
        setTitle("Follow_up_sheet");
        setSize(600, 400);
        setLocationRelativeTo(null);
        Patient_Management_Login.glbdoc.populate_menu(this);
    }
}

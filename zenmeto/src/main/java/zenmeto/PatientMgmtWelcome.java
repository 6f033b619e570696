/*
 * Builds the reception's home window. It has a label with the current hospital's name in upper
 * case and seven buttons laid out two to a row. Each button opens a new screen and hides this
 * window. The constructor lays out the window first, then fills in the name and hands the window
 * to glbrecept.populate_menu.
 */
package zenmeto;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * The reception's home: the hospital's name and a button for each screen the reception reaches
 * from here.
 */
public class PatientMgmtWelcome extends javax.swing.JFrame {

    public PatientMgmtWelcome() {
        initComponents();
        // hname_cur must already hold the hospital name. The login handler sets it before it
        // creates this window; if it were null, toUpperCase would throw.
        jLabel1.setText(Patient_Management_Login.recept.glbObj.hname_cur.toUpperCase());
        Patient_Management_Login.glbrecept.populate_menu(this);
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        // Closing this home window ends the whole program, even while other screens are hidden.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Patient Management");
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 18));
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 500, 30));
        addButton("Create Patient", 0);
        addButton("Patient Control Panel", 1);
        addButton("Bill Summary", 2);
        addButton("Reassign Patient", 3);
        addButton("Lab Appointments", 4);
        addButton("Doctor Control Panel", 5);
        addButton("Lab Doctor Control Panel", 6);
        setSize(560, 440);
        setLocationRelativeTo(null);
    }

    private void addButton(String text, final int screen) {
        JButton b = new JButton(text);
        b.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Each click builds a fresh screen through open. This window is hidden but not
                // disposed, so it keeps its state.
                open(screen).setVisible(true);
                setVisible(false);
            }
        });
        // An even index goes in the left column and an odd one in the right, two to a row. For
        // example, screen 5 goes to x = 30 + 260 * 1 = 290 and y = 70 + 70 * 2 = 210. Index 6
        // starts a fourth row at y = 280 and ends at 330, inside the 440-pixel window.
        getContentPane().add(b, new org.netbeans.lib.awtextra.AbsoluteConstraints(30 + 260 * (screen % 2), 70 + 70 * (screen / 2), 240, 50));
    }

    /**
     * The default case covers index 6 and any other index not listed above.
     */
    private JFrame open(int screen) {
        switch (screen) {
            case 0: return new Patient_Management_Create_Patient();
            case 1: return new Patient_Management_Patient_Control_Panel();
            case 2: return new hospital_expensive_report();
            case 3: return new Patient_mgmt_Rsgn_select();
            case 4: return new patient_mgmt_lab_apt_view();
            case 5: return new PT_MGMT_CONTROL_PANEL_FOR_DOCTOR();
            default: return new PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR();
        }
    }

    private javax.swing.JLabel jLabel1;
}

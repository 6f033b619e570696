/*
 * Shows a small chooser for the patient made current by an earlier screen. The constructor fills
 * the label once from the shared reception global's current id and first name, so that patient
 * must already be set when this frame is built. Each button opens the next reassignment screen,
 * then hides this one.
 */
package zenmeto;

/**
 * Reassigns the patient selected in a panel (glbObj.patient_id_cur): to a doctor
 * (Patient_Reaasign_form) or to a lab (Patient_Reassign_lab).
 */
public class Patient_mgmt_Rsgn_select extends javax.swing.JFrame {

    public Patient_mgmt_Rsgn_select() {
        initComponents();
        jLabel2.setText("Patient: " + Patient_Management_Login.recept.glbObj.patient_id_cur + " "
                + Patient_Management_Login.recept.glbObj.patient_fname_cur);
        Patient_Management_Login.glbrecept.populate_menu(this);
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel("REASSIGN PATIENT");
        jLabel2 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton("Reassign to Doctor");
        jButton2 = new javax.swing.JButton("Reassign to Lab");
        // Closing this window ends the whole application, while the two buttons only hide it.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Patient_mgmt_Rsgn_select");
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 18));
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 300, 30));
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 60, 400, 25));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The target frame is shown before this one is hidden, so a window stays visible
                // through the switch.
                new Patient_Reaasign_form().setVisible(true);
                setVisible(false);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 100, 200, 50));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                new Patient_Reassign_lab().setVisible(true);
                setVisible(false);
            }
        });
        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 100, 200, 50));
        setSize(500, 240);
        setLocationRelativeTo(null);
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
}

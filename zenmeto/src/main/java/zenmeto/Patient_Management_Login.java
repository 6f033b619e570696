/*
 * Starts the program and handles login. Loading the class sets up the shared reception object: a
 * local cache on its client with a parser and schema, then the module and role IDs, then the
 * doctor object built from it. The Login button checks the input and runs either the doctor login
 * or the hospital login. A lost connection is reported before a failed login. On success the
 * handler copies the first entries of the login results into glbObj, then opens the doctor's panel
 * or the reception home and hides this window.
 */
package zenmeto;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import belnomex.BelnoMex;
import prilato.PrilaTo;

/**
 * The program's start: the login window. Its statics are the shared objects that every screen
 * reads: recept for the reception, doct for the doctor (it shares recept's cache, client and
 * sign-in objects, with its own state), and the two menus.
 */
public class Patient_Management_Login extends javax.swing.JFrame {

    public static BelnoMex recept;
    public static BelnoMex doct;
    /**
     * Static initializers run in textual order. These two menus are therefore built before the
     * static block below assigns recept and doct, while both are still null.
     */
    public static glbUIReceptionist glbrecept = new glbUIReceptionist();
    public static glbUIDoc glbdoc = new glbUIDoc();

    static {
        recept = new BelnoMex();
        recept.dblib = new PrilaTo(recept.log);
        recept.dblib.initParser(recept.log);
        recept.dblib.CreateAcademicSchema();
        // An IOException from setting the module and role is only logged. The class still loads
        // and recept stays in use, so such a failure shows up only later, at login.
        try {
            recept.Set_Patient_Management_ModuleIDAndRoleID();
        } catch (IOException ex) {
            Logger.getLogger(Patient_Management_Login.class.getName()).log(Level.SEVERE, null, ex);
        }
        // This first doct is replaced by a new one on each doctor login.
        doct = new BelnoMex(recept);
    }

    public Patient_Management_Login() {
        initComponents();
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel("PATIENT MANAGEMENT LOGIN");
        jLabel2 = new javax.swing.JLabel("Mobile Number");
        jLabel3 = new javax.swing.JLabel("Password");
        jTextField1 = new javax.swing.JTextField();
        jPasswordField1 = new javax.swing.JPasswordField();
        jCheckBox1 = new javax.swing.JCheckBox("Doctor");
        jButton1 = new javax.swing.JButton("Login");

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Patient Management Login");
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 18));
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 20, 320, 30));
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 80, 120, 25));
        getContentPane().add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 80, 200, 25));
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 120, 120, 25));
        getContentPane().add(jPasswordField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 120, 200, 25));
        getContentPane().add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 155, 120, 25));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 195, 120, 35));
        setSize(440, 300);
        setLocationRelativeTo(null);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        String mobno = jTextField1.getText().trim();
        String password = new String(jPasswordField1.getPassword());
        // The mobile number is trimmed but the password is taken as typed. Each empty field gets
        // its own message, and no login is tried.
        if (mobno.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please enter the mobile number");
            return;
        }
        if (password.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please enter the password");
            return;
        }
        boolean doctor = jCheckBox1.isSelected();
        if (doctor) {
            // Each doctor attempt gets a new doct built from recept, so state left by an earlier
            // doctor attempt is not reused.
            doct = new BelnoMex(recept);
        }
        // doct shares recept's log, so one error check serves both logins
        boolean ok = doctor ? doct.login_doctor(mobno, password) : recept.login_generic_hospital(mobno, password);
        // Error code 101 is checked before ok. A failed request with this code is reported as no
        // connection instead of as a wrong mobile number or password.
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (!ok) {
            JOptionPane.showMessageDialog(null, "Wrong mobile number or password");
            return;
        }
        if (doctor) {
            // The hospital is the first entry that login_doctor left under key "3" of genMap, and
            // hospid_cur starts equal to it. This line is reached only after a successful login;
            // an empty list would throw.
            doct.glbObj.hospid = doct.glbObj.genMap.get("3").get(0).toString();
            doct.glbObj.hospid_cur = doct.glbObj.hospid;
            Patient_Management_Patient_Control_Panel_for_doctor obj = new Patient_Management_Patient_Control_Panel_for_doctor();
            obj.setVisible(true);
            setVisible(false);
            return;
        }
        // Only the first entry of each login list is used. A user listed under two hospitals signs
        // in to the first one, and all the fields below come from that same index 0.
        recept.glbObj.prof_id = recept.glbObj.login_profid_lst.get(0).toString();
        recept.glbObj.userid = recept.glbObj.login_usrid_lst.get(0).toString();
        recept.glbObj.hospid = recept.glbObj.login_hospid_p_lst.get(0).toString();
        recept.glbObj.hospid_cur = recept.glbObj.hospid;
        // hname_cur must be set before PatientMgmtWelcome is created, because its constructor puts
        // this name in its label.
        recept.glbObj.hname_cur = recept.glbObj.login_hosp_name_lst.get(0).toString();
        recept.glbObj.hospname = recept.glbObj.hname_cur;
        recept.glbObj.level = recept.glbObj.login_level_lst.get(0).toString();
        PatientMgmtWelcome obj = new PatientMgmtWelcome();
        obj.setVisible(true);
        setVisible(false);
    }

    /**
     * main is a static method of this class, so the static block runs on the launching thread
     * before main starts. The local schema and the module and role IDs are therefore ready before
     * the window is built on the event thread.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Patient_Management_Login().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPasswordField jPasswordField1;
    private javax.swing.JTextField jTextField1;
}

/*
 * Swing form a receptionist uses to register outpatients, one at a time from typed fields or in
 * bulk from a spreadsheet. Cascading handlers fill the department, doctor and fee-head combos from
 * database queries and leave the chosen ids and amount in the shared recept.glbObj. The Submit
 * handler reads those values, validates the form, finds or creates the user by mobile number,
 * writes the patient, information, login, consultation, fee, payment and appointment rows, and
 * then sends the account message. The expected order is Get Departments, then Get Doctor, then
 * Load and a fee head, because each step's query uses ids the previous step stored. Database calls
 * report through recept.log.error_code: 0 is success, 101 is shown as no connection and 2 as no
 * data. The Excel buttons write a four-column template and read it back, passing each row to
 * insert_patient.
 */
package zenmeto;

import com.toedter.calendar.JDateChooser;

import fileFormatUtil.fileFormatUtil_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

import jxl.write.WriteException;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import belnomex.TGReceptionGlobal;
import belnomex.BelnoMex;

import trueguidelibrary.TrueGuideLibrary;

public class Patient_Management_Create_Patient extends JFrame {

    /**
     * Shared receptionist helper and session object, copied from static fields of
     * Patient_Management_Login when this frame is built. recept.glbObj carries every value passed
     * between the handlers below, so each handler depends on what earlier ones stored there.
     */
    public glbUIReceptionist glbrecept = Patient_Management_Login.glbrecept;
    public BelnoMex recept = Patient_Management_Login.recept;
    private String[] hdr;
    /**
     * Never assigned anywhere in this class, so it stays 0, and the handlers that index a result
     * list with it read the first row. The loops further down declare their own local i, which
     * shadows this field.
     */
    private int i;

    public Patient_Management_Create_Patient() {
        initComponents();
        // Replaces the dashed placeholder of jLabel24 with the logged-in hospital's name in upper
        // case, so hname_cur must be set before this frame is created.
        jLabel24.setText(recept.glbObj.hname_cur.toUpperCase());
        glbrecept.populate_menu(this);
        Date dt = new Date();
        jDateChooser1.setDate(dt);
        // Seconds since the Unix epoch as text, e.g. 12345678 ms gives "12345". It is taken once
        // here, so every patient row written from this frame, bulk imports included, gets the time
        // the form opened rather than the time of saving.
        recept.glbObj.epoch = System.currentTimeMillis() / 1000 + "";
        System.out.println("Epoch : " + recept.glbObj.epoch);
        // Hours and minutes without zero padding, so 09:05 appears as "9:5". This text is what
        // Submit stores as the visited time unless the user edits it.
        String vist_time = dt.getHours() + ":" + dt.getMinutes();
        jTextField3.setText(vist_time);
    }

    /**
     * Builds the form: a scroll pane around a panel holding the back arrow, the role icon, the
     * hospital name, the title and a blue panel with absolute pixel positions. In that panel
     * labels sit near x 40 to 70 and inputs at x 200, and a nested panel holds the Excel and
     * message buttons. Each listener only forwards to a named handler method, so behaviour changes
     * belong in those methods.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel11 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jTextField5 = new JTextField();
        jTextField6 = new JTextField();
        jTextField7 = new JTextField();
        jLabel20 = new JLabel();
        jTextField10 = new JTextField();
        jComboBox1 = new JComboBox<>();
        jDateChooser1 = new JDateChooser();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jButton1 = new JButton();
        jComboBox4 = new JComboBox<>();
        jComboBox5 = new JComboBox<>();
        jLabel23 = new JLabel();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jPanel3 = new JPanel();
        jLabel6 = new JLabel();
        jLabel8 = new JLabel();
        jButton10 = new JButton();
        jButton6 = new JButton();
        jButton7 = new JButton();
        jLabel7 = new JLabel();
        jDateChooser2 = new JDateChooser();
        jLabel9 = new JLabel();
        jTextField2 = new JTextField();
        jTextField3 = new JTextField();
        jComboBox2 = new JComboBox<>();
        jButton2 = new JButton();
        jLabel4 = new JLabel();
        jComboBox3 = new JComboBox<>();
        jTextField31 = new JTextField();
        jLabel39 = new JLabel();
        jLabel5 = new JLabel();
        jButton5 = new JButton();
        jLabel10 = new JLabel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel24 = new JLabel();

        // Closing this window ends the whole application. Only the back arrow and the Submit
        // handler switch to the welcome screen instead.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(255, 204, 255));

        jPanel2.setBackground(new Color(0, 153, 255));
        jPanel2.setBorder(new SoftBevelBorder(BevelBorder.RAISED));
        jPanel2.setLayout(new AbsoluteLayout());

        jLabel11.setFont(new Font("Times New Roman", 0, 14));
        jLabel11.setForeground(new Color(255, 255, 255));
        jLabel11.setText(" First Name:");
        jPanel2.add(jLabel11, new AbsoluteConstraints(40, 40, 125, 26));

        jLabel13.setFont(new Font("Times New Roman", 0, 14));
        jLabel13.setForeground(new Color(255, 255, 255));
        jLabel13.setText("Gender :");
        jPanel2.add(jLabel13, new AbsoluteConstraints(40, 80, 130, 30));

        jLabel14.setFont(new Font("Times New Roman", 0, 14));
        jLabel14.setForeground(new Color(255, 255, 255));
        jLabel14.setText("Date of Birth :");
        jPanel2.add(jLabel14, new AbsoluteConstraints(40, 220, 125, 26));

        jLabel15.setFont(new Font("Times New Roman", 0, 14));
        jLabel15.setForeground(new Color(255, 255, 255));
        jLabel15.setText("Contact No :");
        jPanel2.add(jLabel15, new AbsoluteConstraints(40, 260, 125, 27));

        jLabel16.setFont(new Font("Times New Roman", 0, 14));
        jLabel16.setForeground(new Color(255, 255, 255));
        jLabel16.setText("Email :");
        jPanel2.add(jLabel16, new AbsoluteConstraints(50, 300, 125, 27));

        jLabel17.setFont(new Font("Times New Roman", 0, 14));
        jLabel17.setForeground(new Color(255, 255, 255));
        jLabel17.setText("Address :");
        jPanel2.add(jLabel17, new AbsoluteConstraints(50, 350, 125, 27));

        jTextField5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField5ActionPerformed(evt);
            }
        });
        jTextField5.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jTextField5KeyTyped(evt);
            }

            public void keyPressed(KeyEvent evt) {
                jTextField5KeyPressed(evt);
            }
        });
        // Contact number field, filtered to digits by jTextField5KeyTyped; the email and address
        // fields added next have no filter.
        jPanel2.add(jTextField5, new AbsoluteConstraints(200, 260, 306, 27));
        jPanel2.add(jTextField6, new AbsoluteConstraints(200, 300, 306, 27));
        jPanel2.add(jTextField7, new AbsoluteConstraints(200, 350, 306, 27));

        jLabel20.setFont(new Font("Times New Roman", 0, 14));
        jLabel20.setForeground(new Color(255, 255, 255));
        jLabel20.setText("Aadhar Number :");
        jPanel2.add(jLabel20, new AbsoluteConstraints(50, 390, 125, 29));

        jTextField10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField10ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField10, new AbsoluteConstraints(200, 390, 306, 29));

        // Index 0 is the placeholder that Submit rejects; the chosen text, "Male" or "Female", is
        // stored as it is.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"Select", "Male", "Female"}));
        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new AbsoluteConstraints(200, 80, 310, 30));
        // Visit date chooser, beside the "Date :" label, set to today by the constructor.
        // jDateChooser2, added further down, is the date of birth.
        jPanel2.add(jDateChooser1, new AbsoluteConstraints(200, 130, 310, 26));

        jLabel21.setFont(new Font("Times New Roman", 0, 14));
        jLabel21.setForeground(new Color(255, 255, 255));
        jLabel21.setText("Department :");
        jPanel2.add(jLabel21, new AbsoluteConstraints(60, 460, 125, 30));

        jLabel22.setFont(new Font("Times New Roman", 0, 14));
        jLabel22.setForeground(new Color(255, 255, 255));
        jLabel22.setText("Get Doctor :");
        jPanel2.add(jLabel22, new AbsoluteConstraints(60, 500, 125, 30));

        jButton1.setFont(new Font("Times New Roman", 0, 14));
        jButton1.setText("Submit");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Runs the whole create flow in jButton1ActionPerformed on the event thread, so the form
        // does not respond while its database calls run.
        jPanel2.add(jButton1, new AbsoluteConstraints(270, 730, 140, 40));

        jComboBox4.setFont(new Font("Times New Roman", 0, 14));
        jComboBox4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new AbsoluteConstraints(200, 450, 310, 30));

        jComboBox5.setFont(new Font("Times New Roman", 0, 14));
        jComboBox5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new AbsoluteConstraints(200, 500, 310, 30));

        jLabel23.setFont(new Font("Times New Roman", 0, 14));
        jLabel23.setForeground(new Color(255, 255, 255));
        jLabel23.setText("Routine :");
        jPanel2.add(jLabel23, new AbsoluteConstraints(60, 540, 125, 30));

        jButton3.setText("Get Departments");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        // Get Departments must be pressed before Get Doctor, because the doctor query uses
        // hosp_deptid_cur, which is set by choosing a department in jComboBox4.
        jPanel2.add(jButton3, new AbsoluteConstraints(520, 450, 120, 30));

        jButton4.setText("Get Doctor");
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new AbsoluteConstraints(520, 500, 120, 30));

        jPanel3.setBackground(new Color(255, 204, 255));
        jPanel3.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        jLabel6.setFont(new Font("Times New Roman", 0, 14));
        jLabel6.setText("Create Excel Sheet :");

        jLabel8.setFont(new Font("Times New Roman", 0, 14));
        jLabel8.setText("Import Excel Sheet :");

        jButton10.setFont(new Font("Times New Roman", 0, 14));
        jButton10.setText("Create Excel Sheet");
        jButton10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });

        jButton6.setFont(new Font("Times New Roman", 0, 14));
        jButton6.setText("Import Excel Sheet");
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });

        jButton7.setText("SEND MESSAGE");
        jButton7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                .addGap(63, 63, 63)
                                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(jLabel6)
                                                        .addComponent(jLabel8))
                                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                                .addGap(49, 49, 49)
                                                                .addComponent(jButton6, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                                .addGap(31, 31, 31)
                                                                .addComponent(jButton10))))
                                        .addGroup(jPanel3Layout.createSequentialGroup()
                                                .addGap(88, 88, 88)
                                                .addComponent(jButton7)))
                                .addContainerGap(23, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGap(29, 29, 29)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabel6)
                                        .addComponent(jButton10, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE))
                                .addGap(31, 31, 31)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabel8)
                                        .addComponent(jButton6, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 23, Short.MAX_VALUE)
                                .addComponent(jButton7, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );

        // The Excel and message buttons sit in their own bevelled panel at the top right of the
        // form.
        jPanel2.add(jPanel3, new AbsoluteConstraints(540, 40, 400, 200));

        jLabel7.setFont(new Font("Times New Roman", 0, 14));
        jLabel7.setForeground(new Color(255, 255, 255));
        jLabel7.setText("Date :");
        jPanel2.add(jLabel7, new AbsoluteConstraints(50, 130, 40, -1));
        jPanel2.add(jDateChooser2, new AbsoluteConstraints(200, 220, 306, 26));

        jLabel9.setFont(new Font("Times New Roman", 0, 14));
        jLabel9.setForeground(new Color(255, 255, 255));
        jLabel9.setText("Visited Time :");
        jPanel2.add(jLabel9, new AbsoluteConstraints(40, 180, -1, -1));

        jTextField2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField2, new AbsoluteConstraints(200, 40, 310, 28));
        jPanel2.add(jTextField3, new AbsoluteConstraints(200, 170, 310, 30));

        // Holds fee heads once Load has run. Until then only the placeholder exists, so Submit's
        // OPD check cannot pass.
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[]{"SELECT"}));
        jComboBox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new AbsoluteConstraints(200, 540, 310, 30));

        jButton2.setText("Load");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new AbsoluteConstraints(520, 540, 120, 30));

        jLabel4.setForeground(new Color(255, 255, 255));
        jLabel4.setText("Payment :");
        jPanel2.add(jLabel4, new AbsoluteConstraints(70, 600, -1, -1));

        // The handlers compare the selected entry by its text. Renaming "ADD AMOUNT ON BILL" or
        // "CASH" here needs matching changes in jComboBox3ActionPerformed and in the payment
        // branch of Submit.
        jComboBox3.setModel(new DefaultComboBoxModel<>(new String[]{"SELECT", "ADD AMOUNT ON BILL", "CASH", "CHEQUE", "NEFT", "DD", "CREDIT/DEBIT CARD"}));
        jComboBox3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new AbsoluteConstraints(200, 590, 310, 30));

        jTextField31.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField31ActionPerformed(evt);
            }
        });
        // Reference number field. jComboBox3ActionPerformed disables it for bill and cash
        // payments, and Submit requires at least two characters only while it is enabled.
        jPanel2.add(jTextField31, new AbsoluteConstraints(200, 640, 310, 30));

        jLabel39.setForeground(new Color(255, 255, 255));
        jLabel39.setText("REF NO");
        jPanel2.add(jLabel39, new AbsoluteConstraints(70, 640, 50, -1));

        jLabel5.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel5.setForeground(new Color(255, 255, 255));
        jLabel5.setText("------------");
        // Placeholder that jButton5ActionPerformed replaces with the fee amount; Submit reads
        // amount_cur, not this label.
        jPanel2.add(jLabel5, new AbsoluteConstraints(200, 690, 70, 20));

        jButton5.setText("AMOUNT");
        jButton5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new AbsoluteConstraints(60, 690, -1, -1));

        jLabel10.setText("(AMOUNT IN RUPEES)");
        jPanel2.add(jLabel10, new AbsoluteConstraints(280, 690, -1, -1));

        // The icons are loaded from the classpath. getResource returns null when an image is
        // absent, and the ImageIcon constructor then throws, so the frame cannot be built without
        // these files.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png")));
        jLabel1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/img/Role_Patient.png")));

        jLabel3.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel3.setForeground(new Color(255, 255, 255));
        jLabel3.setText("Create Patient");

        jLabel24.setFont(new Font("Tahoma", 1, 48)); // NOI18N
        // Placeholder that the constructor overwrites with the hospital name.
        jLabel24.setText("---------------------");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                                .addGap(244, 244, 244)
                                                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 239, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                                .addGap(102, 102, 102)
                                                .addComponent(jLabel24))
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 998, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap(413, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                                .addContainerGap()
                                                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
                                                .addGap(12, 12, 12)
                                                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                                .addComponent(jLabel24)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 781, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap(575, Short.MAX_VALUE))
        );

        // The whole content panel scrolls, so the form stays reachable on screens smaller than its
        // laid-out size.
        jScrollPane1.setViewportView(jPanel1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 1296, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 1040, Short.MAX_VALUE)
        );

        pack();
    }

    @SuppressWarnings("empty-statement")

    private void jTextField5KeyPressed(KeyEvent evt) {

    }

    private void jTextField5KeyTyped(KeyEvent evt) {
        // only numbers entered
        char c = evt.getKeyChar();
        if (!Character.isDigit(c)) {
            if (!Character.isDigit(c)) {
                // Beeping and consuming the event keeps the character out of the field. Only typed
                // keys pass through this listener, so pasted text is not filtered, and Submit
                // checks only that at least 10 characters remain.
                getToolkit().beep();
                evt.consume();
            }
        }
    }


    /**
     * Validates the form in a fixed order, stopping at the first problem with a dialog. It then
     * issues the database writes one after another, each followed by an error_code check that
     * shows a message and returns. All values travel through recept.glbObj, so the ids chosen
     * earlier by the combo handlers must still be current.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        // create patient
        recept.glbObj.patient_fname = recept.log.replaceSpecial(jTextField2.getText().trim());
        recept.log.println("recept.glbObj.patient_fname====" + recept.glbObj.patient_fname);
        if (recept.glbObj.patient_fname.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter Patient First Name");
            return;
        }

        recept.glbObj.ref_no = recept.log.replaceSpecial(jTextField31.getText().trim());
        recept.log.println("recept.glbObj.ref_no====" + recept.glbObj.ref_no);

        // The reference number is required, with at least two characters, only while its field is
        // enabled, that is for payment types other than bill and cash. When the field is disabled,
        // whatever text it holds is still stored.
        if (jTextField31.isEnabled() && recept.glbObj.ref_no.length() < 2) {
            JOptionPane.showMessageDialog(null, "Please Enter Ref No.....");
            return;
        }

        // Index -1 means nothing is selected and 0 is the "Select" placeholder; both are rejected.
        int gen = jComboBox1.getSelectedIndex();
        if (gen == -1 || gen == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Gender...");
            return;
        }
        recept.glbObj.patient_gender = jComboBox1.getSelectedItem().toString();
        Date visted_date = null;
        visted_date = jDateChooser1.getDate();
        if (visted_date == null || visted_date.equals("None")) {
            JOptionPane.showMessageDialog(null, "Please Enter Visted Date...");
            return;
        }
        
         recept.log.println("got todays date===" + visted_date);
                                // Dates are sent as yyyy-MM-dd text with two-digit month and day.
                                // This one string later fills visitdate and regdate as well as the
                                // transaction, finance and appointment dates.
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                String newDateString = df.format(visted_date);
                                
                                recept.glbObj.patient_visiting_date = newDateString;
                                recept.log.println("Date string--==" + newDateString);

       
        // Taken from the visit time field that the constructor pre-filled as hours:minutes; only
        // emptiness is checked, not the format.
        recept.glbObj.visted_time = recept.log.replaceSpecial(jTextField3.getText());
      if (recept.glbObj.visted_time.length() == 0) {
           JOptionPane.showMessageDialog(null, "Please enter the visted date...");
         return;
        }
      
        // Index 0 is "SELECT", so a real payment type is required. The chosen type is read again
        // near the end to decide between PAID and UNPAID.
        int ind = jComboBox3.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please select Payment Type.....");
            return;
        }
        // The date of birth is optional; when no date is chosen, the literal "NA" is stored in the
        // dob column instead.
        Date date = null;
        date = jDateChooser2.getDate();
        if (date != null && !date.equals("None")) {
            recept.log.println("got date of birth===" + date);
            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
            String newDateString1 = df1.format(date);

            recept.glbObj.patient_date_of_birth = newDateString1;
            recept.log.println("Date string--==" + newDateString1);
        } else {
            recept.glbObj.patient_date_of_birth = "NA";

        }

        recept.glbObj.patient_con_no = recept.log.replaceSpecial(jTextField5.getText());
        // Only the length is checked: at least 10 characters after replaceSpecial, with longer
        // numbers passing unchanged. This number becomes the login id and the message destination.
        if (recept.glbObj.patient_con_no.length() < 10) {
            JOptionPane.showMessageDialog(null, "Contact Number should not be less then 10 Number's ");
            return;
        }

        // Email, address and Aadhar number are optional and default to the text "NA" when blank.
        recept.glbObj.patient_email = recept.log.replaceSpecial(jTextField6.getText());
        if (recept.glbObj.patient_email.length() == 0) {
            recept.glbObj.patient_email = "NA";
        }
        recept.glbObj.patient_addr = jTextField7.getText();
        recept.glbObj.patient_addr = recept.log.replaceSpecial(recept.glbObj.patient_addr);
        if (recept.glbObj.patient_addr.length() == 0) {
            recept.glbObj.patient_addr = "NA";
        }

        recept.glbObj.patient_aadhar = recept.log.replaceSpecial(jTextField10.getText());
        if (recept.glbObj.patient_aadhar.length() == 0) {
            recept.glbObj.patient_aadhar = "NA";
        }
        int doc_idx = jComboBox5.getSelectedIndex();
        // jComboBox5ActionPerformed clears doct_id_cur whenever the placeholder or nothing is
        // selected. This check therefore also catches a doctor list that was reloaded after the
        // last pick.
        if (doc_idx == 0 || doc_idx == -1 || recept.glbObj.doct_id_cur.isEmpty()) {
            JOptionPane.showMessageDialog(null, "please select the doctorname");
            return;
        }

        recept.glbObj.doctname = jComboBox5.getSelectedItem().toString();

        // type is fixed to "0" here, so the department check below always runs and "0" is the
        // value written to tpatienttbl.type.
        recept.glbObj.type = "0";
        if (recept.glbObj.type.equals("0")) {
            int dept = jComboBox4.getSelectedIndex();
            if (dept == -1 || dept == 0) {
                JOptionPane.showMessageDialog(null, "Please Select Department...");
                return;
            }
            // Only the department name comes from the combo text. Its id, hosp_deptid_cur, was
            // stored by jComboBox4ActionPerformed when the department was selected.
            recept.glbObj.patient_department = jComboBox4.getSelectedItem().toString();

        }

        // jComboBox2 holds the fee heads loaded by Load. Picking a head also set amount_cur, which
        // the transaction and finance rows use.
        int opd_idx = jComboBox2.getSelectedIndex();
        if (opd_idx == 0 || opd_idx == -1) {
            JOptionPane.showMessageDialog(null, "Select The OPD");
            return;
        }
        recept.glbObj.OPD = jComboBox2.getSelectedItem().toString();

        // look up an existing user by mobile number
        String userid = "";
        // The result is read from genMap, where key "1" holds the first selected column; an empty
        // list means no user has this mobile number.
        recept.glbObj.tlvStr2 = "select usrid from trueguide.tusertbl where mobno='" + recept.glbObj.patient_con_no + "' ";
        recept.get_generic_ex("");
        // Any non-zero error code is treated like no match, so the flow falls through to creating
        // a new user.
        if (recept.log.error_code == 0) {
            List u = recept.glbObj.genMap.get("1");
            if (u.size() > 0) {
                userid = u.get(0).toString();
                recept.glbObj.patient_password = ""; // an existing account keeps its own password, which the message does not tell
            }
        }

        // create the user if none exists
        if (userid.isEmpty()) {

            // A new account gets a random six-character password, which the closing message sends
            // to the patient.
            recept.glbObj.patient_password = TrueGuideLibrary.getRandomString(6);
            String query = "Insert into trueguide.tusertbl(usrname,mobno,status,password,contactno)  values('" + recept.glbObj.patient_fname + "','" + recept.glbObj.patient_con_no + "','1','" + recept.glbObj.patient_password + "','" + recept.glbObj.patient_con_no + "') returning usrid";
            // non_select returns the usrid produced by the RETURNING clause. Code 101 is shown as
            // no connection and every other failure as a generic error.
            userid = recept.non_select(query);
            if (recept.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            }
            if (recept.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
        }

        // Stops when no id came back, even though the insert reported success.
        if (userid.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Error in user creation ");
            return;
        }

        // check whether the patient is already registered in this hospital

        recept.glbObj.tlvStr2 = "select mobno from trueguide.tpatienttbl,trueguide.tusertbl,trueguide.tpatientinformationtbl where   tpatienttbl.patientid=tpatientinformationtbl.patientid and  tpatienttbl.patientusrid = usrid and usrid='" + userid + "'  and tpatienttbl.hospid='" + recept.glbObj.hospid + "' ";
        // Joins the patient, user and information rows to find this user already registered under
        // the current hospid. A match shows the mobile number, stores it in srch_mob, opens the
        // welcome screen and returns before any patient row is written. The row is read at index
        // i, which stays 0.
        recept.get_generic_ex("");
        if (recept.log.error_code == 0) {
            List u = recept.glbObj.genMap.get("1");
            if (u.size() > 0) {
                TGReceptionGlobal.srch_mob = u.get(i).toString();
                JOptionPane.showMessageDialog(null, "Patient Exists for this hospital login name/mobno is " + u.get(i).toString());
                this.setVisible(false);
                PatientMgmtWelcome o = new PatientMgmtWelcome();
                o.setVisible(true);
                return;
            }
        }

        //insert feedback tbl
        String foodyid = "";
        // Each user gets one tfoodytbl row with vtype 10. It is looked up first, so an existing
        // user reuses that row instead of getting a second one.
        recept.glbObj.tlvStr2 = " select fid from trueguide.tfoodytbl where vtype=10 and usrid='" + userid + "' ";
        recept.get_generic_ex("");
        if (recept.log.error_code == 0) {
            List tu = recept.glbObj.genMap.get("1");
            if (tu.size() > 0) {
                foodyid = tu.get(0).toString();
            }
        }
        if (foodyid.isEmpty()) {
            // ho is set to "10" so the inserted row has the same vtype that the lookup above
            // searches for.
            recept.glbObj.ho = "10";
            String foody_query = "Insert into trueguide.tfoodytbl(usrid,rating,status,level,advid,vtype) "
                    + "values('" + userid + "','0','1','1','0','" + recept.glbObj.ho + "') ";
            foodyid = recept.non_select(foody_query);
            if (recept.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Data Found");
                return;
            }
            if (recept.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            }
            if (recept.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
        }

        // Creates the visit row. rout and routine are both 'OPD', visitdate and regdate both take
        // the formatted visit date, apptmode is 'OFFLINE', and epoch is the value captured when
        // the form opened. The returned patientid becomes recept.glbObj.patient_id, which every
        // later row and the message use.
        String q = "Insert into trueguide.tpatienttbl(patientusrid,status,hospid,rout,routine,visitdate,regdate,dept,vistedtime,type,doctorid,epoch,apptmode) values('" + userid + "','1','" + recept.glbObj.hospid + "','OPD','OPD','" + recept.glbObj.patient_visiting_date + "','" + recept.glbObj.patient_visiting_date + "','" + recept.glbObj.patient_department + "','" + recept.glbObj.visted_time + "','" + recept.glbObj.type + "','" + recept.glbObj.doct_id_cur + "','" + (recept.glbObj.epoch) + "','OFFLINE')returning patientid ;";
        recept.glbObj.patient_id = recept.non_select(q);
        if (recept.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }

        // Stores the personal details against both the user id and the new patient id; the "NA"
        // placeholders from the optional fields go in as text.
        String d = "Insert into trueguide.tpatientinformationtbl(patientusrid,patientid,fname,gender,dob,contactno,peraddress,emailid,hospid,adhaarno) values('" + userid + "','" + recept.glbObj.patient_id + "','" + recept.glbObj.patient_fname + "','" + recept.glbObj.patient_gender + "','" + recept.glbObj.patient_date_of_birth + "','" + recept.glbObj.patient_con_no + "','" + recept.glbObj.patient_addr + "','" + recept.glbObj.patient_email + "','" + recept.glbObj.hospid + "','" + recept.glbObj.patient_aadhar + "') ";
        recept.non_select(d);
        if (recept.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }

        // Adds a login record at level 32 for the patient. loginid is the contact number, the
        // password column gets the first name, and roleid holds the patient id.
        String qn = "Insert into  trueguide.treceptiontbl(usrid,hospid,level,status,password,loginid,name,roleid)"
                + " values('" + userid + "','" + recept.glbObj.hospid + "','32','1','" + recept.glbObj.patient_fname + "','" + recept.glbObj.patient_con_no + "','" + recept.glbObj.patient_fname + "','" + recept.glbObj.patient_id + "') returning receptionid ";
        recept.non_select(qn);
        if (recept.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }

        //here i need to insert the consultation timings
        recept.insert_consultation(recept.glbObj.hospid, recept.glbObj.patient_id, recept.glbObj.doct_id_cur);
        // Fee transaction for the visit. amount is amount_cur from the chosen fee head,
        // particulars is that head's text, deptid is the department id, and ref is the reference
        // number or whatever the disabled field held.
        String qa = "insert into trueguide.tpatienttranstbl (description,amount,pid,hid,date,particulars,deptid,ref) values('Patient creating time reg fee','" + recept.glbObj.amount_cur + "','" + recept.glbObj.patient_id + "','" + recept.glbObj.hospid + "','" + recept.glbObj.patient_visiting_date + "','" + recept.glbObj.OPD + "','" + recept.glbObj.hosp_deptid_cur + "','" + recept.glbObj.ref_no + "');";
        System.out.println("qa======" + qa);

        recept.non_select(qa);
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
            return;
        }
        if (recept.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "no data found");
            return;
        }
        if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }

        // Mirrors the fee into the finance table with the department name, doctor name and doctor
        // id. The hospital is keyed by hospid_cur, the same field the appointment insert below
        // uses.
        String qt = " insert into trueguide.managementfinancetbl (hid,department,deptid,empname,empid,trans_date,amount,ptid,service) values('" + recept.glbObj.hospid_cur + "','" + recept.glbObj.patient_department + "','" + recept.glbObj.hosp_deptid_cur + "','" + recept.glbObj.doctname + "','" + recept.glbObj.doct_id_cur + "','" + recept.glbObj.patient_visiting_date + "','" + recept.glbObj.amount_cur + "','" + recept.glbObj.patient_id + "','" + recept.glbObj.OPD + "');";
        System.out.println("q===" + qt);

        recept.non_select(qt);
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
            return;
        }
        if (recept.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "no data found");
            return;
        }
        if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }

        // Bill payments only mark the patient UNPAID. Any other payment type marks the patient
        // PAID and sets status '1' on every transaction row of this patient id. The else-if
        // condition is the exact negation, so exactly one branch runs.
        if (jComboBox3.getSelectedItem().equals("ADD AMOUNT ON BILL")) {

            String qo = " update trueguide.tpatienttbl set payment='UNPAID' where patientid='" + recept.glbObj.patient_id + "'  ";
            System.out.println("qo===" + qo);

            recept.non_select(qo);
            if (recept.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
                return;
            }
            if (recept.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "no data found");
                return;
            }
            if (recept.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db...");
                return;
            }

        } else if (!jComboBox3.getSelectedItem().equals("ADD AMOUNT ON BILL")) {

            String qy = " update trueguide.tpatienttbl set payment='PAID' where patientid='" + recept.glbObj.patient_id + "'  ";
            System.out.println("qy===" + qy);

            recept.non_select(qy);
            if (recept.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
                return;
            }
            if (recept.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "no data found");
                return;
            }
            if (recept.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db...");
                return;
            }

            String qr = " update trueguide.tpatienttranstbl set status='1' where pid='" + recept.glbObj.patient_id + "'  ";
            System.out.println("qr===" + qr);

            recept.non_select(qr);
            if (recept.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
                return;
            }
            if (recept.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "no data found");
                return;
            }
            if (recept.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong with db...");
                return;
            }

        }

        // Books an appointment with status 1 on the visit date for the chosen doctor.
        String za = " insert into trueguide.tappointmenttbl (patientid,hospid,appointmentdate,status,doctorid) values('" + recept.glbObj.patient_id + "','" + recept.glbObj.hospid_cur + "','" + recept.glbObj.patient_visiting_date + "','" + 1 + "','" + recept.glbObj.doct_id_cur + "');";
        System.out.println("q===" + qt);

        recept.non_select(za);
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
            return;
        }
        if (recept.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "no data found");
            return;
        }
        if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }

        String name = "";
        String num = "";
        String Msg = "";
        String tlvStr = "";
        name = recept.glbObj.patient_fname.toUpperCase();
        num = recept.glbObj.patient_con_no.toUpperCase();
        // Upper-cases the name and number, builds the account text with account_msg, and sends it
        // as the number, the text and a fixed trailing tag joined by '#'. For a reused account the
        // password part is empty.
        Msg = account_msg(name, num);
        tlvStr = num + "#" + Msg + "#TRUEGD";
        recept.sendMsg(tlvStr);

        System.out.println("name=" + name + " num=" + num);
        System.out.println("Msg=" + Msg);
        JOptionPane.showMessageDialog(null, "Patient Created Successfully.........");

        // Switches to the welcome screen, then reloads this hidden form's department list through
        // jButton3.
        PatientMgmtWelcome obj = new PatientMgmtWelcome();
        obj.setVisible(true);
        this.setVisible(false);
        jButton3.doClick();

    }

    /**
     * Disabling the arrow before switching screens makes any further click return early, so a
     * double click opens only one welcome screen.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        PatientMgmtWelcome obj = new PatientMgmtWelcome();
        obj.setVisible(true);
        this.setVisible(false);

    }


    private void jComboBox1ActionPerformed(ActionEvent evt) {

    }

    /**
     * Maps the doctor combo back to its id. Slot 0 is "Select", so index n reads doctorid_lst at
     * n-1; e.g. index 2, the second doctor, gives list element 1. The id is cleared first, so
     * clearing the list or picking the placeholder leaves it empty.
     */
    private void jComboBox5ActionPerformed(ActionEvent evt) {
        recept.glbObj.doct_id_cur = "";
        int idx = jComboBox5.getSelectedIndex();
        if (idx <= 0) {
            return;
        } else {
            recept.glbObj.doct_id_cur = recept.glbObj.doctorid_lst.get(idx - 1).toString();
        }

    }

    /**
     * Queries the doctors (hmid, hmname) of the department in hosp_deptid_cur and refills
     * jComboBox5 with "Select" followed by their names. The ids stay in doctorid_lst in the same
     * order, which jComboBox5ActionPerformed relies on. On any error code the old list is left as
     * it was.
     */
    private void jButton4ActionPerformed(ActionEvent evt) {
        String q = "select hmid,hmname from trueguide.thmtbl where deptid ='" + recept.glbObj.hosp_deptid_cur + "' ";

        recept.glbObj.tlvStr2 = q;
        recept.get_generic_ex("");
        if (recept.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }

        if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong");
            return;
        }
        // Emptying and refilling the combo fires its action handler, which clears doct_id_cur, so
        // a doctor must be picked again after each reload.
        jComboBox5.removeAllItems();

        System.out.println("recept.glbObj.hospid_lst===" + recept.glbObj.hospid_lst);
        recept.glbObj.doctorid_lst = recept.glbObj.genMap.get("1");
        recept.glbObj.doct_name_lst = recept.glbObj.genMap.get("2");
        jComboBox5.addItem("Select");

        for (int i = 0; i < recept.glbObj.doctorid_lst.size(); i++) {
            jComboBox5.addItem(recept.glbObj.doct_name_lst.get(i).toString());
            System.out.println("recept.glbObj.doctorname_lst===" + recept.glbObj.doct_name_lst.get(i).toString());
        }
    }

    // display the departments

    private void jButton3ActionPerformed(ActionEvent evt) {
        // Fetches the hospital's departments as hdid and dept; the ids and names are paired by
        // position in genMap keys "1" and "2".
        String q = "select hdid,dept from trueguide.thospdpttbl where hospid='" + recept.glbObj.hospid + "' ";
        recept.glbObj.tlvStr2 = q;
        recept.get_generic_ex("");
        if (recept.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong");
            return;
        }
        // Clearing fires jComboBox4ActionPerformed with index -1, and adding "Select" fires it
        // with index 0. Both are ignored, so hosp_deptid_cur keeps its previous value until a
        // department is picked.
        jComboBox4.removeAllItems();

        jComboBox4.addItem("Select");

        System.out.println("recept.glbObj.hospid_lst===" + recept.glbObj.hospid_lst);
        recept.glbObj.hospital_id_lst = recept.glbObj.genMap.get("1");
        recept.glbObj.dept_lst = recept.glbObj.genMap.get("2");

        // The loop stops at the shorter of the two lists, so combo slot n always has an id at n-1.
        for (int i = 0; i < recept.glbObj.hospital_id_lst.size() && i < recept.glbObj.dept_lst.size(); i++) {

            jComboBox4.addItem(recept.glbObj.dept_lst.get(i).toString());

        }
    }

    /**
     * Writes an empty spreadsheet template with the four header columns that
     * jButton6ActionPerformed reads back. It first requires a visit date and a department, but
     * keeps only the department name, stored in hosp_dpt_cur.
     */
    private void jButton10ActionPerformed(ActionEvent evt) {
        Date visted_date = null;
        visted_date = jDateChooser1.getDate();
        if (visted_date == null || visted_date.equals("None")) {
            JOptionPane.showMessageDialog(null, "Please Enter Visted Date...");
            return;
        }
        
         recept.log.println("got todays date===" + visted_date);
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                String newDateString = df.format(visted_date);
                                
                                recept.glbObj.patient_visiting_date = newDateString;
                                recept.log.println("Date string--==" + newDateString);

        int dept = jComboBox4.getSelectedIndex();
        if (dept == -1 || dept == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Department...");
            return;
        }

        recept.glbObj.hosp_dpt_cur = recept.glbObj.dept_lst.get(dept - 1).toString();
        JFileChooser fileChooser = new JFileChooser();

        // The filter accepts files ending in .xls or .Excels. The open dialog is used to pick the
        // target path, and cancelling returns before anything is written.
        FileNameExtensionFilter filter = new FileNameExtensionFilter(
                "Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }

        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        recept.log.println("excelfile_path=======" + excelfile_path);

        // Builds the wait dialog. Both components are added to the center, and the label replaces
        // the empty panel there, so only the text shows.
        final JDialog dlg = new JDialog();
        final JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server And Generating Excel Sheet...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        dlg.addWindowListener(new LateOpeningHider());
        // the modal dialog blocks, so show it from a separate thread
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {

                dlg.setVisible(true);
            }
        });
        t.start();

        String[] hdr = null;
        hdr = new String[4];
        List[] cols = new List[10];

        // Header names carry a numeric prefix. The import looks columns up by these exact strings,
        // so both sides must change together.
        hdr[0] = "1_PatientName";
        hdr[1] = "2_Gender";
        hdr[2] = "3_Contactno";
        hdr[3] = "4_Address";

        Map<String, List> createExcelHeader = fileFormatUtil_2.createExcelHeader2(hdr, cols);
        String msg = "Excel Sheet Created Successfully!!!";
        // IOException is caught inside and WriteException outside; either one is logged and
        // switches the final message to a failure text.
        try {
            try {
                fileFormatUtil_2.exportToExcel(excelfile_path, createExcelHeader);
            } catch (IOException ex) {
                Logger.getLogger(Patient_Management_Create_Patient.class
                        .getName()).log(Level.SEVERE, null, ex);
                msg = "Something went wrong";
            }
        } catch (WriteException ex) {

            Logger.getLogger(Patient_Management_Create_Patient.class
                    .getName()).log(Level.SEVERE, null, ex);
            msg = "Something went wrong";

        }

        // Hides the wait dialog once the export has finished or failed, then reports the outcome.
        dlg.setVisible(false);
        JOptionPane.showMessageDialog(null, msg);

    }

    /**
     * Bulk-registers patients from a template sheet. It takes the visit date, department, doctor
     * and optional date of birth from the form, reads the four named columns, and calls
     * insert_patient once per row with the same department and doctor for all. Submit is disabled
     * afterwards.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {
        Date visted_date = null;
        visted_date = jDateChooser1.getDate();
        if (visted_date == null || visted_date.equals("None")) {
            JOptionPane.showMessageDialog(null, "Please Enter Visted Date...");
            return;
        }
        
         recept.log.println("got todays date===" + visted_date);
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                String newDateString = df.format(visted_date);
                                
                                recept.glbObj.patient_visiting_date = newDateString;
                                recept.log.println("Date string--==" + newDateString);

        int dept = jComboBox4.getSelectedIndex();
        if (dept == -1 || dept == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Department...");
            return;
        }
        // The name and id are read at the same index from the lists that jButton3ActionPerformed
        // filled. This matches the combo order because slot 0 is the placeholder.
        recept.glbObj.patient_department = recept.glbObj.dept_lst.get(dept - 1).toString();
        recept.glbObj.hosp_deptid_cur = recept.glbObj.hospital_id_lst.get(dept - 1).toString();

        int doc_idx = jComboBox5.getSelectedIndex();
        if (doc_idx == -1 || doc_idx == 0) {
            JOptionPane.showMessageDialog(null, "Please Select Doctor...");
            return;
        }
        // Reads the doctor id from the current selection rather than relying on doct_id_cur, so
        // the doctor shown is the one used.
        recept.glbObj.doct_id_cur = recept.glbObj.doctorid_lst.get(doc_idx - 1).toString();
        
          Date date = null;
        date = jDateChooser2.getDate();
        if (date != null && !date.equals("None")) {
            recept.log.println("got date of birth===" + date);
            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
            String newDateString1 = df1.format(date);

            recept.glbObj.patient_date_of_birth = newDateString1;
            recept.log.println("Date string--==" + newDateString1);
        } else {
            recept.glbObj.patient_date_of_birth = "NA";

        }

        JFileChooser fileChooser = new JFileChooser();

        FileNameExtensionFilter filter = new FileNameExtensionFilter(
                "Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }

        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        System.out.println(" excelfile_path===" + excelfile_path);
        // readExcel returns columns keyed by header text. getListByName gives null when a header
        // is missing, and the check below treats that as a bad sheet.
        Map<String, List> readExcelMap = fileFormatUtil_2.readExcel(excelfile_path);
        List patient_name = fileFormatUtil_2.getListByName(readExcelMap, "1_PatientName");
        List gender_lst = fileFormatUtil_2.getListByName(readExcelMap, "2_Gender");
        List cont_no = fileFormatUtil_2.getListByName(readExcelMap, "3_Contactno");
        List addr_lst = fileFormatUtil_2.getListByName(readExcelMap, "4_Address");

        System.out.println("Pateint name=====" + patient_name);

        if (patient_name == null || gender_lst == null || cont_no == null || addr_lst == null) {
            JOptionPane.showMessageDialog(null, "Excel sheet not responding correctly, plz try again!!");
            return;
        } else {

            recept.glbObj.routine_cur = "OPD";

            // Rows are counted from the name column, and the same index reads the other three
            // columns. Each row is handled on its own, so a row that fails its checks shows a
            // dialog and the loop moves on.
            for (int i = 0; i < patient_name.size(); i++) {
                insert_patient(patient_name.get(i).toString(), gender_lst.get(i).toString(), cont_no.get(i).toString(), addr_lst.get(i).toString(), recept.glbObj.routine_cur, recept.glbObj.patient_department, recept.glbObj.hosp_deptid_cur, recept.glbObj.doct_id_cur);

            }

            // Shows and at once hides the same kind of wait dialog after all rows are processed,
            // then reports success.
            final JDialog dlg = new JDialog();
            final JPanel sliderPanel = new JPanel();
            Label lb = new Label("Fetching Data From Server And Generating Excel Sheet...");
            lb.setBackground(Color.WHITE);
            dlg.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            dlg.setModal(true);
            dlg.add(sliderPanel, BorderLayout.CENTER);
            dlg.add(lb, BorderLayout.CENTER);
            dlg.pack();
            dlg.setLocation(100, 100);
            dlg.setResizable(false);
            dlg.setTitle("Please Wait");
            dlg.setLocationRelativeTo(this);
            dlg.addWindowListener(new LateOpeningHider());
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {

                    dlg.setVisible(true);
                }
            });
            t.start();
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Imported Successfully...");
            // Disables Submit once an import has run.
            jButton1.setEnabled(false);
        }

    }

    /**
     * Keeps hosp_deptid_cur in step with the department picked: index n reads hospital_id_lst at
     * n-1. The null check covers the time before Get Departments has ever loaded the list.
     */
    private void jComboBox4ActionPerformed(ActionEvent evt) {
        int indx = jComboBox4.getSelectedIndex();
        
        if(recept.glbObj.hospital_id_lst == null || indx <= 0)
            return;
        recept.glbObj.hosp_deptid_cur = recept.glbObj.hospital_id_lst.get(indx - 1).toString();
    }

    private void jTextField2ActionPerformed(ActionEvent evt) {
    }

    private void jTextField5ActionPerformed(ActionEvent evt) {
    }

    private void jTextField10ActionPerformed(ActionEvent evt) {
    }

    // loading the OPD or Doctor fees
    private void jButton2ActionPerformed(ActionEvent evt) {
        // Loads the fee heads and amounts for the chosen doctor in the chosen department, joining
        // the doctor table with the role charges table on role id and department. hosp_deptid_cur
        // and doct_id_cur must both be set already, so Get Departments and Get Doctor come first.
        String z = "select thmtbl.hmid,thmtbl.hmname,hosprolechargestbl.head,hosprolechargestbl.ammount from trueguide.thmtbl, trueguide.hosprolechargestbl where thmtbl.hmid=hosprolechargestbl.roleid and thmtbl.deptid=hosprolechargestbl.departmentid and deptid='" + recept.glbObj.hosp_deptid_cur + "' and role='DOCTOR' and roleid='" + recept.glbObj.doct_id_cur +"'";

            recept.glbObj.tlvStr2 = z;
            recept.get_generic_ex("");
            if (recept.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Data Found");
                return;
            }
            if (recept.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            }
            if (recept.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went wrong");
                return;
            }
            // seting into arraylist
            recept.glbObj.doctor_head_lst = recept.glbObj.genMap.get("3");
            // Columns 3 and 4 of the result are the head and the amount, kept in two lists of the
            // same order that jComboBox2ActionPerformed indexes together.
            recept.glbObj.doct_amount_lst = recept.glbObj.genMap.get("4");
            
            // Clearing fires jComboBox2ActionPerformed, which empties head_cur until a head is
            // picked again.
            jComboBox2.removeAllItems();
            //adding doctor head into combobox

            jComboBox2.addItem("Select");
            for (int i = 0; i < recept.glbObj.doctor_head_lst.size(); i++) {
                jComboBox2.addItem(recept.glbObj.doctor_head_lst.get(i).toString());
                System.out.println("recept.glbObj.doctorname_lst===" + recept.glbObj.doctor_head_lst.get(i).toString());
            }
        
    }

    /**
     * Slot 0 is the placeholder, so index n reads both lists at n-1; e.g. index 1 takes the first
     * head and its amount. head_cur is cleared first so the placeholder leaves no head selected,
     * and the AMOUNT button is clicked to show the price.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {
        recept.glbObj.head_cur = "";
        int idx = jComboBox2.getSelectedIndex();
        if (idx <= 0) {
            return;
        } else {
            recept.glbObj.head_cur = recept.glbObj.doctor_head_lst.get(idx - 1).toString();
            recept.glbObj.amount_cur = recept.glbObj.doct_amount_lst.get(idx - 1).toString();
            
            jButton5.doClick();
            }
    }

    private void jTextField31ActionPerformed(ActionEvent evt) {

    }

    /**
     * Bill and cash payments need no reference number, so the field is disabled for them and
     * enabled for every other entry, including the placeholder. Submit checks the reference only
     * while the field is enabled.
     */
    private void jComboBox3ActionPerformed(ActionEvent evt) {

        // The model is never emptied, so a selected item always exists for this text comparison.
        if (jComboBox3.getSelectedItem().equals("ADD AMOUNT ON BILL")) {
            jTextField31.setEnabled(false);
        } else if (jComboBox3.getSelectedItem().equals("CASH")) {
            jTextField31.setEnabled(false);
        } else {
            jTextField31.setEnabled(true);
        }

    }

    /**
     * Looks up the charge for doct_id_cur and head_cur and shows the first row in jLabel5, since i
     * stays 0. A head must have been chosen first.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {
        String q = " select ammount from trueguide.hosprolechargestbl where roleid='" + recept.glbObj.doct_id_cur + "' and head='" + recept.glbObj.head_cur +"' ";
        recept.glbObj.tlvStr2 = q;
        recept.get_generic_ex("");
        if (recept.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong");
            return;
        }
        recept.glbObj.amount_lst = recept.glbObj.genMap.get("1");
        jLabel5.setText(recept.glbObj.amount_lst.get(i).toString());
       
    }

    // the account message of the patient just created, sent by Submit and by SEND MESSAGE
    private String account_msg(String name, String num) {
        // Reads patient_id and patient_password from the shared object, so it reflects the most
        // recently created patient. The password is empty when Submit reused an existing account.
        return "Dear " + name + " Your Patient ID is '" + recept.glbObj.patient_id + "' and your Login ID " + num + " and password " + recept.glbObj.patient_password + " For More details install our App https://play.google.com/store/apps/details?id=APP_ID ";
    }
    // to send msg to newly created patient for creating account

    private void jButton7ActionPerformed(ActionEvent evt) {

        String name = "";
        String num = "";
        String Msg = "";
        String tlvStr = "";
        // Sends the account message again using the name, number, patient id and password that the
        // last create left in recept.glbObj. After a bulk import, that is the last row processed.
        name = recept.glbObj.patient_fname.toUpperCase();
        num = recept.glbObj.patient_con_no.toUpperCase();
        Msg = account_msg(name, num);

        // The number, the text and a fixed trailing tag are joined by '#', the same format Submit
        // uses.
        tlvStr = num + "#" + Msg + "#TRUEGD";
        recept.sendMsg(tlvStr);

        System.out.println("name=" + name + " num=" + num);
        System.out.println("Msg=" + Msg);
    }

    public static void main(String args[]) {
        try {
            // Uses the Nimbus look and feel when it is installed; otherwise the default stays. Any
            // failure while switching is only logged.
            for (LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Patient_Management_Create_Patient.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Patient_Management_Create_Patient.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Patient_Management_Create_Patient.class
                    .getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Patient_Management_Create_Patient.class
                    .getName()).log(Level.SEVERE, null, ex);
        }

        // Creates and shows the frame on the event dispatch thread; the constructor reads the
        // login screen's static session objects.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new Patient_Management_Create_Patient().setVisible(true);
            }
        });
    }


    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    /**
     * jComboBox1 is gender, 2 fee heads, 3 payment type, 4 departments and 5 doctors, matching the
     * labels placed beside them in initComponents.
     */
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JComboBox jComboBox3;
    private JComboBox jComboBox4;
    private JComboBox jComboBox5;
    /**
     * jDateChooser1 is the visit date and jDateChooser2 the date of birth.
     */
    private JDateChooser jDateChooser1;
    private JDateChooser jDateChooser2;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel3;
    private JLabel jLabel39;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    /**
     * Text fields by their row: 2 first name, 3 visit time, 5 contact, 6 email, 7 address, 10
     * Aadhar, 31 reference number.
     */
    private JTextField jTextField10;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField31;
    private JTextField jTextField5;
    private JTextField jTextField6;
    private JTextField jTextField7;

    /**
     * Registers one spreadsheet row, using the current date and time as its visit and following
     * the Submit steps up to the login row. It always inserts a new user without first looking one
     * up by mobile, writes no consultation, fee, payment or appointment rows, and sends no
     * message. Email, Aadhar and reference are "NA", and the date of birth is whatever
     * jButton6ActionPerformed left in the shared object.
     */
    private void insert_patient(String patientname, String gender, String cont, String addrs, String routine_cur, String patient_department, String hosp_deptid_cur, String doct_id_cur) {

        Date sysdate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String temp_date = format.format(sysdate);
        System.out.println("dfgdsghfjdsfhgfdgshj" + sysdate);
        System.out.println("temp_date" + temp_date);

        // 12-hour time with an AM/PM marker, e.g. 14:05 becomes "02:05 PM", unlike the unpadded
        // 24-hour time the form pre-fills.
        format = new SimpleDateFormat("hh:mm aa");
        String temp_time = format.format(sysdate);
        System.out.println("dfgdsghfjdsfhgfdgshj" + sysdate);
        System.out.println("temp_date" + temp_time);

        patientname = recept.log.replaceSpecial(patientname);
        gender = recept.log.replaceSpecial(gender);
        cont = recept.log.replaceSpecial(cont);
        addrs = recept.log.replaceSpecial(addrs);
        
        // The contact number is checked before the name here. Either failure shows a dialog and
        // skips just this row.
        recept.glbObj.patient_con_no = cont;
        if (recept.glbObj.patient_con_no.length() < 10) {
            JOptionPane.showMessageDialog(null, "Contact Number should not be less then 10 Number's ");
            return;
        }

        recept.glbObj.patient_fname = patientname;
        recept.log.println("recept.glbObj.patient_fname====" + recept.glbObj.patient_fname);
        if (recept.glbObj.patient_fname.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter Patient First Name");
            return;
        }

        // Fills the shared fields the same way Submit does, so anything reading recept.glbObj
        // afterwards sees the last imported row.
        recept.glbObj.ref_no = "NA";

        recept.glbObj.patient_addr = addrs;

        recept.glbObj.patient_gender = gender;

        recept.glbObj.patient_aadhar = "NA";
        recept.glbObj.patient_email = "NA";
        recept.glbObj.OPD = "OPD";
        recept.glbObj.patient_department = patient_department;
        recept.glbObj.hosp_deptid_cur = hosp_deptid_cur;
        recept.glbObj.doct_id_cur = doct_id_cur;
        recept.glbObj.patient_visiting_date = temp_date;
        recept.glbObj.visted_time = temp_time;


        // Every row gets a fresh random six-character password and a new user row, even when the
        // mobile number already has one.
        recept.glbObj.patient_password = TrueGuideLibrary.getRandomString(6);
        String query = "Insert into trueguide.tusertbl(usrname,mobno,status,password,contactno)  values('" + patientname + "','" + cont + "','1','" + recept.glbObj.patient_password + "','" + cont + "') returning usrid";
        String userid = recept.non_select(query);
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }

        //insert feedback tbl
        String foodyid = "";
        // For a user created a moment ago the lookup normally finds nothing, so a new vtype 10 row
        // is inserted.
        recept.glbObj.tlvStr2 = " select fid from trueguide.tfoodytbl where vtype=10 and usrid='" + userid + "' ";
        recept.get_generic_ex("");
        if (recept.log.error_code == 0) {
            List tu = recept.glbObj.genMap.get("1");
            if (tu.size() > 0) {
                foodyid = tu.get(0).toString();
            }
        }
        if (foodyid.isEmpty()) {
            recept.glbObj.ho = "10";
            String foody_query = "Insert into trueguide.tfoodytbl(usrid,rating,status,level,advid,vtype) "
                    + "values('" + userid + "','0','1','1','0','" + recept.glbObj.ho + "') ";
            foodyid = recept.non_select(foody_query);
            if (recept.log.error_code == 2) {
                JOptionPane.showMessageDialog(null, "No Data Found");
                return;
            }
            if (recept.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            }
            if (recept.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something went wrong");
                return;
            }
        }

        // here i need to insert patient information 
        String q = "Insert into trueguide.tpatienttbl(patientusrid,status,hospid,rout,routine,visitdate,regdate,dept,vistedtime,type,doctorid,epoch,apptmode) values('" + userid + "','1','" + recept.glbObj.hospid + "','OPD','OPD','" + temp_date + "','" + temp_date + "','" + patient_department + "','" + temp_time + "','0','" + doct_id_cur + "','" + (recept.glbObj.epoch) + "','OFFLINE')returning patientid ;";
        // Patient row with type '0' and the import date as both visit and registration date; epoch
        // is still the value taken when the form opened.
        recept.glbObj.patient_id = recept.non_select(q);
        if (recept.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }

        // This insert lists emailid before peraddress, the reverse of Submit, with the values in
        // the matching order.
        String d = "Insert into trueguide.tpatientinformationtbl(patientusrid,patientid,fname,gender,dob,contactno,emailid,peraddress,hospid,adhaarno) values('" + userid + "','" + recept.glbObj.patient_id + "','" + patientname + "','" + gender + "','" + recept.glbObj.patient_date_of_birth + "','" + cont + "','" + recept.glbObj.patient_email + "','" + addrs + "','" + recept.glbObj.hospid + "','" + recept.glbObj.patient_aadhar + "') ";
        recept.non_select(d);
        if (recept.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }

        String qn = "Insert into  trueguide.treceptiontbl(usrid,hospid,level,status,password,loginid,name,roleid)"
                + " values('" + userid + "','" + recept.glbObj.hospid + "','32','1','" + patientname + "','" + cont + "','" + patientname + "','" + recept.glbObj.patient_id + "') returning receptionid ";
        // Adds the level 32 login record as Submit does, with the name as password and the contact
        // number as login id.
        recept.non_select(qn);
        if (recept.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        
    }

}

/*
 * Shows a Swing form where blood-test results (blood count, ESR, Widal and Weil-Felix values) are
 * entered for the current patient and then submitted. The constructor builds nested
 * absolute-layout panels and fills the header from the shared recept.glbObj state, which earlier
 * screens must already have set. On SUBMIT, each field is trimmed, copied into recept.glbObj and
 * checked for emptiness in a fixed order. A series of SQL statements then runs through
 * recept.non_select: a result row, a bill row whose returned id becomes the lab transaction id, a
 * follow-up update on that bill, and an update that closes the patient's oldest open report
 * request. After each of these calls the handler reads recept.log.error_code and stops at the
 * first nonzero code; the back-arrow label returns to the lab appointment view.
 */
package zenmeto;

import static zenmeto.Patient_Management_Login.recept;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.BevelBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Window holding the lab result form, with no state of its own beyond its widgets; all data passes
 * through the static recept object imported from Patient_Management_Login.
 */
public class Patient_mgmt_blood_urine_lab extends JFrame {


    /**
     * Builds the widgets first, so the labels exist before their placeholder dashes are replaced.
     * It then reads recept.glbObj, so that shared object must be populated before this frame is
     * created.
     */
    public Patient_mgmt_blood_urine_lab() {
        initComponents();
        // jLabel15 sits beside "PATIENT ID :", so the header shows the id that the inserts below
        // also use as ptid.
        jLabel15.setText(recept.glbObj.patient_id_cur);
        // jLabel13 sits beside "LAB CONSULTANT :"; the same doc_name_cur value is later written as
        // the technologist column in both inserts.
        jLabel13.setText(recept.glbObj.doc_name_cur);
        // doc_name_curr, which differs by one letter from doc_name_cur, fills the "REFERRED DOCTOR
        // :" slot and is later stored as refdoc in the bill row.
        jLabel16.setText(recept.glbObj.doc_name_curr);
    }

    @SuppressWarnings("unchecked")

    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel5 = new JPanel();
        jPanel7 = new JPanel();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel7 = new JLabel();
        jLabel5 = new JLabel();
        jLabel9 = new JLabel();
        jLabel11 = new JLabel();
        jLabel18 = new JLabel();
        jLabel19 = new JLabel();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        jLabel23 = new JLabel();
        jLabel24 = new JLabel();
        jTextField1 = new JTextField();
        jTextField3 = new JTextField();
        jTextField5 = new JTextField();
        jTextField6 = new JTextField();
        jTextField7 = new JTextField();
        jTextField8 = new JTextField();
        jTextField9 = new JTextField();
        jTextField15 = new JTextField();
        jPanel3 = new JPanel();
        jLabel25 = new JLabel();
        jLabel26 = new JLabel();
        jLabel27 = new JLabel();
        jLabel28 = new JLabel();
        jLabel29 = new JLabel();
        jTextField17 = new JTextField();
        jLabel30 = new JLabel();
        jLabel31 = new JLabel();
        jLabel32 = new JLabel();
        jTextField18 = new JTextField();
        jTextField19 = new JTextField();
        jTextField20 = new JTextField();
        jLabel33 = new JLabel();
        jLabel34 = new JLabel();
        jLabel35 = new JLabel();
        jLabel36 = new JLabel();
        jTextField25 = new JTextField();
        jTextField26 = new JTextField();
        jTextField27 = new JTextField();
        jButton1 = new JButton();
        jPanel8 = new JPanel();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        jLabel8 = new JLabel();
        jLabel16 = new JLabel();
        jLabel6 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel17 = new JLabel();
        jLabel37 = new JLabel();
        jLabel10 = new JLabel();

        // Closing this window ends the whole JVM, not only this frame; the back arrow is the way
        // to leave without exiting.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(255, 153, 255));
        jPanel1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel1.setLayout(new AbsoluteLayout());

        jPanel5.setBackground(new Color(204, 255, 255));
        jPanel5.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel5.setLayout(new AbsoluteLayout());

        jPanel7.setBackground(new Color(255, 153, 255));
        jPanel7.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel7.setLayout(new AbsoluteLayout());

        jPanel2.setBackground(new Color(204, 255, 255));
        jPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel2.setLayout(new AbsoluteLayout());

        jLabel2.setFont(new Font("Tahoma", 1, 12));
        jLabel2.setText("PARAMETERS");
        jPanel2.add(jLabel2, new AbsoluteConstraints(650, 330, -1, -1));

        jLabel1.setFont(new Font("Tahoma", 1, 18));
        jLabel1.setText("BLOOD TESTING");
        jPanel2.add(jLabel1, new AbsoluteConstraints(200, 10, -1, -1));

        jLabel3.setFont(new Font("Tahoma", 1, 12));
        jLabel3.setText("RESULT");
        jPanel2.add(jLabel3, new AbsoluteConstraints(230, 50, -1, -1));

        jLabel4.setFont(new Font("Tahoma", 1, 12));
        jLabel4.setText("NORMAL RANGE");
        jPanel2.add(jLabel4, new AbsoluteConstraints(420, 50, -1, -1));

        jLabel7.setFont(new Font("Tahoma", 1, 12));
        jLabel7.setText("PARAMETERS");
        jPanel2.add(jLabel7, new AbsoluteConstraints(10, 50, -1, -1));

        jLabel5.setText("HAEMOGLOBIN");
        jPanel2.add(jLabel5, new AbsoluteConstraints(10, 80, -1, -1));

        jLabel9.setText("TOTAL LEUCOCYLE COUNT ");
        jPanel2.add(jLabel9, new AbsoluteConstraints(10, 110, -1, -1));

        jLabel11.setText("DIFFERNTIAL COUNT :");
        jPanel2.add(jLabel11, new AbsoluteConstraints(10, 140, -1, -1));

        jLabel18.setText("POLYMORPHS");
        jPanel2.add(jLabel18, new AbsoluteConstraints(10, 170, -1, -1));

        jLabel19.setText("LYMPHOCYTES");
        jPanel2.add(jLabel19, new AbsoluteConstraints(10, 200, -1, -1));

        jLabel21.setText("EOSINOPHILS");
        jPanel2.add(jLabel21, new AbsoluteConstraints(10, 230, -1, -1));

        jLabel22.setText("MONOCYTES");
        jPanel2.add(jLabel22, new AbsoluteConstraints(10, 260, -1, -1));

        jLabel23.setText("BASOPHILS");
        jPanel2.add(jLabel23, new AbsoluteConstraints(10, 290, -1, -1));

        jLabel24.setText("ESR");
        jPanel2.add(jLabel24, new AbsoluteConstraints(10, 340, -1, -1));
        // Result fields are placed in the RESULT column at x=210 and must keep the same vertical
        // positions as their parameter labels: jTextField1 haemoglobin, 3 total leucocyte count, 5
        // to 9 polymorphs through basophils, and 15 ESR. The submit handler reads them by these
        // names.
        jPanel2.add(jTextField1, new AbsoluteConstraints(210, 80, 102, -1));
        jPanel2.add(jTextField3, new AbsoluteConstraints(210, 110, 102, -1));
        jPanel2.add(jTextField5, new AbsoluteConstraints(210, 160, 102, -1));
        jPanel2.add(jTextField6, new AbsoluteConstraints(210, 190, 102, -1));
        jPanel2.add(jTextField7, new AbsoluteConstraints(210, 230, 102, -1));
        jPanel2.add(jTextField8, new AbsoluteConstraints(210, 260, 102, -1));

        jTextField9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField9ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField9, new AbsoluteConstraints(210, 290, 102, -1));
        jPanel2.add(jTextField15, new AbsoluteConstraints(210, 340, 102, -1));

        // The blood-count panel fills the left part of jPanel7 (599 wide, starting at x=12),
        // leaving room for the serology panel that starts at x=642.
        jPanel7.add(jPanel2, new AbsoluteConstraints(12, 13, 599, 393));

        jPanel3.setBackground(new Color(204, 255, 255));
        jPanel3.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel3.setLayout(new AbsoluteLayout());

        jLabel25.setText("WIDAL TEST");
        jPanel3.add(jLabel25, new AbsoluteConstraints(12, 78, -1, -1));

        jLabel26.setText("SALMONELLA TYPHI");
        jPanel3.add(jLabel26, new AbsoluteConstraints(22, 107, -1, -1));

        jLabel27.setText("SALMONELLA TYPHI");
        jPanel3.add(jLabel27, new AbsoluteConstraints(22, 135, -1, -1));

        jLabel28.setText("SALMONELLA PARA TYPHI");
        jPanel3.add(jLabel28, new AbsoluteConstraints(22, 166, -1, -1));

        jLabel29.setText("SALMONELLA PARA TYPHI");
        jPanel3.add(jLabel29, new AbsoluteConstraints(22, 197, -1, -1));
        // Serology fields line up with their labels: 17 and 18 hold the two Salmonella typhi rows,
        // 19 and 20 the two para typhi rows, and 25 to 27 the three Weil-Felix antigens.
        jPanel3.add(jTextField17, new AbsoluteConstraints(232, 101, 97, -1));

        jLabel30.setFont(new Font("Tahoma", 1, 12));
        jLabel30.setText("PARAMETERS");
        jPanel3.add(jLabel30, new AbsoluteConstraints(10, 50, -1, -1));

        jLabel31.setFont(new Font("Tahoma", 1, 12));
        jLabel31.setText("RESULT");
        jPanel3.add(jLabel31, new AbsoluteConstraints(230, 50, -1, -1));

        jLabel32.setFont(new Font("Tahoma", 1, 12));
        jLabel32.setText("NORMAL RANGE");
        jPanel3.add(jLabel32, new AbsoluteConstraints(430, 50, -1, -1));

        jTextField18.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField18ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField18, new AbsoluteConstraints(232, 132, 97, -1));
        jPanel3.add(jTextField19, new AbsoluteConstraints(232, 163, 97, -1));
        jPanel3.add(jTextField20, new AbsoluteConstraints(232, 194, 97, -1));

        jLabel33.setText("WEIL FELIX TEST");
        jPanel3.add(jLabel33, new AbsoluteConstraints(12, 252, -1, -1));

        jLabel34.setText("P.M.OXX Ag");
        jPanel3.add(jLabel34, new AbsoluteConstraints(28, 278, -1, -1));

        jLabel35.setText("P.V.OX2 Ag");
        jPanel3.add(jLabel35, new AbsoluteConstraints(28, 306, -1, -1));

        jLabel36.setText("P.V.OX19 Ag");
        jPanel3.add(jLabel36, new AbsoluteConstraints(28, 337, -1, -1));
        jPanel3.add(jTextField25, new AbsoluteConstraints(232, 272, 97, -1));
        jPanel3.add(jTextField26, new AbsoluteConstraints(232, 303, 97, -1));

        jTextField27.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField27ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField27, new AbsoluteConstraints(232, 334, 97, -1));

        jPanel7.add(jPanel3, new AbsoluteConstraints(642, 13, 608, 390));

        jButton1.setFont(new Font("Tahoma", 1, 14));
        jButton1.setText("SUBMIT");
        // SUBMIT is the only path that writes to the database from this form.
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // The button is centred under the two panels, around x=560 to 690, inside the 1290-wide
        // jPanel7.
        jPanel7.add(jButton1, new AbsoluteConstraints(560, 423, 130, 50));

        jPanel5.add(jPanel7, new AbsoluteConstraints(40, 220, 1290, 490));

        jPanel8.setBackground(new Color(255, 153, 255));
        jPanel8.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jPanel8.setLayout(new AbsoluteLayout());

        jLabel14.setText("PATIENT ID :");
        jPanel8.add(jLabel14, new AbsoluteConstraints(30, 20, -1, -1));

        // The dashes are placeholders that the constructor overwrites for jLabel15, jLabel16 and
        // jLabel13. jLabel12 keeps its dashes until a bill insert succeeds.
        jLabel15.setText("--------------------");
        jPanel8.add(jLabel15, new AbsoluteConstraints(170, 20, -1, -1));

        jLabel8.setText("REFERRED DOCTOR :");
        jPanel8.add(jLabel8, new AbsoluteConstraints(30, 50, -1, -1));

        jLabel16.setText("----------");
        jPanel8.add(jLabel16, new AbsoluteConstraints(170, 50, -1, -1));

        jLabel6.setText("LAB TRANS ID :");
        jPanel8.add(jLabel6, new AbsoluteConstraints(30, 80, -1, -1));

        jLabel12.setText("--------------");
        jPanel8.add(jLabel12, new AbsoluteConstraints(170, 80, -1, -1));

        jLabel13.setText("----------------");
        jPanel8.add(jLabel13, new AbsoluteConstraints(170, 110, -1, -1));

        jLabel17.setText("LAB CONSULTANT :");
        jPanel8.add(jLabel17, new AbsoluteConstraints(30, 110, -1, -1));

        jPanel5.add(jPanel8, new AbsoluteConstraints(280, 20, 320, 180));

        jPanel1.add(jPanel5, new AbsoluteConstraints(60, 50, 1480, 810));

        jLabel37.setFont(new Font("Tahoma", 1, 18));
        jLabel37.setText("BLOOD TESTING LABORATARY");
        jPanel1.add(jLabel37, new AbsoluteConstraints(520, 10, -1, -1));

        // The icon is loaded from the classpath, so "/img/Back Arrow.png" with its space must be
        // packaged at that exact path.
        jLabel10.setIcon(new ImageIcon(getClass().getResource("/img/Back Arrow.png")));
        jLabel10.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel10MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel10, new AbsoluteConstraints(0, 0, -1, -1));

        // pack() then sizes the frame from the preferred size that AbsoluteLayout derives from
        // these constraints, here 1630 by 980 for the outer panel.
        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, 1630, 980));

        pack();
    }

    private void jTextField27ActionPerformed(ActionEvent evt) {
        
    }

    private void jTextField9ActionPerformed(ActionEvent evt) {
        
    }

    private void jTextField18ActionPerformed(ActionEvent evt) {
        
    }

    /**
     * A fresh appointment view is built each time. This frame is only hidden, not disposed, so it
     * keeps its entered values while invisible.
     */
    private void jLabel10MouseClicked(MouseEvent evt) {

        patient_mgmt_lab_apt_view obj = new patient_mgmt_lab_apt_view();
        obj.setVisible(true);
        setVisible(false);
    }

    // Doubles single quotes so entered text stays inside its SQL string literal
    private static String sqlQuote(String value) {
        // A null value passes through unchanged, and Java string concatenation then writes the
        // text null between the quotes. Otherwise each quote is doubled; for example, 5'6 becomes
        // 5''6.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Validates, stores and saves the form. The order matters: any empty field aborts before a
     * query is sent, the result row is inserted before the bill row, and the request is closed
     * last. Each statement is a separate non_select call, so if a later one fails, rows written by
     * earlier calls stay in place.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        // Values are written into recept.glbObj before the empty check. When validation stops at a
        // later field, every field before it has already replaced its old value in the shared
        // object.
        recept.glbObj.HAEMOGLOBIN = jTextField1.getText().trim();
        recept.log.println("recept.glbObj.HAEMOGLOBIN====" + recept.glbObj.HAEMOGLOBIN);

        // The check runs on trimmed text, so a field of only spaces counts as empty and shows its
        // prompt.
        if (recept.glbObj.HAEMOGLOBIN.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter HAEMOGLOBIN  ");
            return;
        }

        recept.glbObj.TOTAL_LEUCOCYLE_COUNT = jTextField3.getText().trim();
        recept.log.println("recept.glbObj.TOTAL_LEUCOCYLE_COUNT====" + recept.glbObj.TOTAL_LEUCOCYLE_COUNT);

        if (recept.glbObj.TOTAL_LEUCOCYLE_COUNT.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter TOTAL_LEUCOCYLE_COUNT ");
            return;
        }

        recept.glbObj.POLYMORPHS = jTextField5.getText().trim();
        recept.log.println("recept.glbObj.POLYMORPHS====" + recept.glbObj.POLYMORPHS);

        if (recept.glbObj.POLYMORPHS.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter POLYMORPHS ");
            return;
        }

        recept.glbObj.LYMPHOCYTES = jTextField6.getText().trim();
        recept.log.println("recept.glbObj.LYMPHOCYTES====" + recept.glbObj.LYMPHOCYTES);

        if (recept.glbObj.LYMPHOCYTES.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter LYMPHOCYTES");
            return;
        }

        recept.glbObj.EOSINOPHILS = jTextField7.getText().trim();
        recept.log.println("recept.glbObj.EOSINOPHILS====" + recept.glbObj.EOSINOPHILS);

        if (recept.glbObj.EOSINOPHILS.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter EOSINOPHILS");
            return;
        }

        recept.glbObj.MONOCYTES = jTextField8.getText().trim();
        recept.log.println("recept.glbObj.MONOCYTES====" + recept.glbObj.MONOCYTES);

        if (recept.glbObj.MONOCYTES.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter MONOCYTES");
            return;
        }

        recept.glbObj.BASOPHILS = jTextField9.getText().trim();
        recept.log.println("recept.glbObj.BASOPHILS====" + recept.glbObj.BASOPHILS);

        if (recept.glbObj.BASOPHILS.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter BASOPHILS");
            return;
        }

        recept.glbObj.ESR = jTextField15.getText().trim();
        recept.log.println("recept.glbObj.ESR====" + recept.glbObj.ESR);
        if (recept.glbObj.ESR.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter ESR");
            return;
        }

        recept.glbObj.SALMONELLA_TYPHI1 = jTextField17.getText().trim();
        recept.log.println("recept.glbObj.SALMONELLA_TYPHI1====" + recept.glbObj.SALMONELLA_TYPHI1);
        if (recept.glbObj.SALMONELLA_TYPHI1.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter SALMONELLA_TYPHI1");
            return;
        }

        recept.glbObj.SALMONELLA_TYPHI2 = jTextField18.getText().trim();
        recept.log.println("recept.glbObj.SALMONELLA_TYPHI2====" + recept.glbObj.SALMONELLA_TYPHI2);
        if (recept.glbObj.SALMONELLA_TYPHI2.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter SALMONELLA_TYPHI2");
            return;
        }

        recept.glbObj.SALMONELLA_PARA_TYPHI1 = jTextField19.getText().trim();
        recept.log.println("recept.glbObj.SALMONELLA_PARA_TYPHI1====" + recept.glbObj.SALMONELLA_PARA_TYPHI1);
        if (recept.glbObj.SALMONELLA_PARA_TYPHI1.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter SALMONELLA_PARA_TYPHI1");
            return;
        }

        recept.glbObj.SALMONELLA_PARA_TYPHI2 = jTextField20.getText().trim();
        recept.log.println("recept.glbObj.SALMONELLA_PARA_TYPHI2====" + recept.glbObj.SALMONELLA_PARA_TYPHI2);
        if (recept.glbObj.SALMONELLA_PARA_TYPHI2.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter SALMONELLA_PARA_TYPHI2");
            return;
        }

        recept.glbObj.P_M_OXX = jTextField25.getText().trim();
        recept.log.println("recept.glbObj.P_M_OXX====" + recept.glbObj.P_M_OXX);
        if (recept.glbObj.P_M_OXX.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter P_M_OXX");
            return;
        }

        recept.glbObj.P_V_OX2 = jTextField26.getText().trim();
        recept.log.println("recept.glbObj.P_V_OX2====" + recept.glbObj.P_V_OX2);
        if (recept.glbObj.P_V_OX2.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter P_V_OX2");
            return;
        }

        recept.glbObj.P_V_OX19 = jTextField27.getText().trim();
        recept.log.println("recept.glbObj.P_V_OX19====" + recept.glbObj.P_V_OX19);
        if (recept.glbObj.P_V_OX19.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Pleasr Enter P_V_OX19");
            return;
        }

        // Date and time both come from one Date instance, so the two strings always describe the
        // same moment.
        Date sysdate = new Date();

        // Produces a four-digit year, two-digit month and two-digit day joined by hyphens, the
        // form used for the dt and compdate columns.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String temp_date = format.format(sysdate);
        System.out.println("dfgdsghfjdsfhgfdgshj" + sysdate);

        System.out.println("temp_date" + temp_date);

        // A twelve-hour clock with an AM/PM marker: 14:05 formats as "02:05 PM" and 00:30 as
        // "12:30 AM", and this text is what cmptime and comtime receive.
        SimpleDateFormat format1 = new SimpleDateFormat("hh:mm aa");
        String temp_time = format1.format(sysdate);
        System.out.println("dfgdsghfjdsfhgfdgshj" + sysdate);

        System.out.println("temp_date" + temp_time);

        // Builds the result insert by concatenation, so the 20 listed columns must stay in the
        // same order as the 20 quoted values that follow. Every user value goes through sqlQuote,
        // while the date and time strings come from the formatters and are inserted as they are.
        String q = "insert into trueguide.tbloodlabtbl (hid , ptid "
                + ", dt , cmptime"
                + ", technologist "
                + ", haemoglobin "
                + ", total_leucocyle_count "
                + ", polymorphs "
                + ", lymphocytes "
                + ", eosinophils "
                + ", monocytes "
                + ", basophils "
                + ", esr "
                + ", salmonella_typhi1 "
                + ", salmonella_typhi2 "
                + ", salmonella_para_typhi1 "
                + ", salmonella_para_typhi2 "
                + ", p_m_oxx "
                + ", p_v_ox2 , p_v_ox19) "
                + "values "
                + "('" + sqlQuote(recept.glbObj.hospid) + "','" + sqlQuote(recept.glbObj.patient_id_cur)
                + "','" + temp_date + "','" + temp_time + "','"
                + sqlQuote(recept.glbObj.doc_name_cur) + "','"
                + sqlQuote(recept.glbObj.HAEMOGLOBIN) + "','"
                + sqlQuote(recept.glbObj.TOTAL_LEUCOCYLE_COUNT)
                + "','" + sqlQuote(recept.glbObj.POLYMORPHS)
                + "','" + sqlQuote(recept.glbObj.LYMPHOCYTES)
                + "','" + sqlQuote(recept.glbObj.EOSINOPHILS)
                + "','" + sqlQuote(recept.glbObj.MONOCYTES)
                + "','" + sqlQuote(recept.glbObj.BASOPHILS)
                + "','"
                + sqlQuote(recept.glbObj.ESR)
                + "','" + sqlQuote(recept.glbObj.SALMONELLA_TYPHI1)
                + "','" + sqlQuote(recept.glbObj.SALMONELLA_TYPHI2)
                + "','" + sqlQuote(recept.glbObj.SALMONELLA_PARA_TYPHI1)
                + "','" + sqlQuote(recept.glbObj.SALMONELLA_PARA_TYPHI2)
                + "','" + sqlQuote(recept.glbObj.P_M_OXX)
                + "','" + sqlQuote(recept.glbObj.P_V_OX2)
                + "','" + sqlQuote(recept.glbObj.P_V_OX19)
                + "');";

        // The return value of non_select is stored in recept.glbObj.patient_id, which overwrites
        // whatever that shared field held before. The outcome is judged only from
        // recept.log.error_code below.
        recept.glbObj.patient_id = recept.non_select(q);
        // Codes 2 and 101 get specific messages and any other nonzero code gets a generic one.
        // This same three-way check is repeated after each later database call, in slightly
        // different order.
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
        // The success message is shown before the bill insert, so a user can see it and then still
        // get a failure from the next step.
        JOptionPane.showMessageDialog(null, "REPORT Data Inserted  successfully");

        // The bill row takes its payment mode, reference number and amount from recept.glbObj
        // fields set outside this form. The PostgreSQL "returning slid" clause makes the insert
        // return the new row's slid, which non_select's result is taken to be.
        String qn = "insert into trueguide.tbloodlabreporttbl (ptid,refdoc,dt,technologist,mop,rno,amt,hid,cmptime) values ('"
                + sqlQuote(recept.glbObj.patient_id_cur) + "','"
                + sqlQuote(recept.glbObj.doc_name_curr) + "','"
                + temp_date + "','" + sqlQuote(recept.glbObj.doc_name_cur) + "','"
                + sqlQuote(recept.glbObj.mode) + "','"
                + sqlQuote(recept.glbObj.ref_no) + "','"
                + sqlQuote(recept.glbObj.totalbill) + "','"
                + sqlQuote(recept.glbObj.hospid) + "','" + temp_time + "') returning slid";
        String bid = recept.non_select(qn);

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
        // Runs only after the bill insert reported code 0. The bid passed in is the slid returned
        // by that insert.
        this.update_all_bills(bid);
        // update_all_bills returns nothing, so its outcome is read from recept.log.error_code,
        // which non_select sets.
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }
        JOptionPane.showMessageDialog(null, "Bill Inserted  successfully");
        // Shows the returned slid in the LAB TRANS ID slot, replacing the dashes.
        jLabel12.setText(bid);

        // Marks the patient's lowest-numbered request whose status is not 'complited' as done. IS
        // DISTINCT FROM also matches rows with a NULL status. For example, if requests 7 and 9 are
        // both open, this submit completes 7 and the next one completes 9.
        String qm = "update trueguide.treportrequesttbl set compdate='" + temp_date + "',comtime='" + temp_time + "',status='complited' where requestid=(select min(requestid) from trueguide.treportrequesttbl where patientid='" + sqlQuote(recept.glbObj.patient_id_cur) + "' and status is distinct from 'complited')";
        System.out.println("q===" + qm);
        // The return value is ignored; only the error code that follows decides which message
        // appears.
        recept.non_select(qm);
        if (recept.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
            return;
        } else if (recept.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "no data found");
            return;
        } else if (recept.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
        JOptionPane.showMessageDialog(null, "Patient Checkup Complited Successfully...");
    }

    /**
     * Standalone entry point. It tries the Nimbus look and feel and falls back to the default if
     * Nimbus is missing. Each failure to set a look and feel is logged and startup continues. The
     * constructor still reads recept.glbObj, so that state must be usable even when launched this
     * way.
     */
    public static void main(String args[]) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Patient_mgmt_blood_urine_lab.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Patient_mgmt_blood_urine_lab.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Patient_mgmt_blood_urine_lab.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Patient_mgmt_blood_urine_lab.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The frame is created and shown on the Swing event dispatch thread, as Swing requires for
        // building components.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Patient_mgmt_blood_urine_lab().setVisible(true);
            }
        });
    }

    /**
     * Widget fields are each assigned once in initComponents. The constructor, the submit handler
     * and the back-arrow handler then use them by these names, so renaming one means updating
     * those methods too.
     */
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel3;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel5;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JTextField jTextField1;
    private JTextField jTextField15;
    private JTextField jTextField17;
    private JTextField jTextField18;
    private JTextField jTextField19;
    private JTextField jTextField20;
    private JTextField jTextField25;
    private JTextField jTextField26;
    private JTextField jTextField27;
    private JTextField jTextField3;
    private JTextField jTextField5;
    private JTextField jTextField6;
    private JTextField jTextField7;
    private JTextField jTextField8;
    private JTextField jTextField9;

    /**
     * Runs an update on the bill row keyed by slid, ptid and hid, with the same sqlQuote escaping
     * as the inserts. It returns nothing, and its caller reads recept.log.error_code to judge the
     * result.
     */
    private void update_all_bills(String bid) {
        String q = "update trueguide.tbloodlabreporttbl set slid='" + sqlQuote(bid) + "'  where slid='" + sqlQuote(bid) + "' and ptid='" + sqlQuote(recept.glbObj.patient_id_cur) + "' and hid='" + sqlQuote(recept.glbObj.hospid) + "'";
        recept.non_select(q);
    }
}

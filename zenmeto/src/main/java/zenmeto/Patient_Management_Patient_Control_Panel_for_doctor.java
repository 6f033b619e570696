/*
 * A Swing window where a doctor loads the patients of a chosen hospital department, picks one from
 * a table, records a new visit for that patient, changes the patient's status, or opens other
 * screens. It keeps its state in the shared doct.glbObj object. Each load fills parallel lists
 * held in that object, a table click copies one index of those lists into "current" fields, and
 * the submit buttons read those fields. Each backend call on doct reports its outcome in
 * doct.log.error_code, which the caller checks right after the call. "Get Department" has to run
 * before "Load All Patients", and a table row has to be clicked before any per-patient action.
 */
package zenmeto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import belnomex.BelnoMex;

public class Patient_Management_Patient_Control_Panel_for_doctor extends javax.swing.JFrame {

    /**
     * Both objects come from static fields of Patient_Management_Login when the frame is built, so
     * this frame works on the same instances as the other screens. Values written into doct.glbObj
     * here stay there after this frame is hidden.
     */
    public glbUIDoc glbdoc = Patient_Management_Login.glbdoc;
    public BelnoMex doct = Patient_Management_Login.doct;
    /**
     * Holds the viewer that jButton4 builds for the follow-up history. Each click replaces it with
     * a new one.
     */
    private HtmlEditorKitTest htmlPane;
     /**
      * Raw lists that jButton5 rebuilds on every load. They hold one entry per patient id, in the
      * same order as patient_id_lst, and are then handed to glbObj so that table row i and list
      * index i refer to the same patient.
      */
     public List complaints = new ArrayList();
    public List treatment = new ArrayList();

  
    /**
     * Builds the components, adds the menu, and presets the visit fields to the current moment.
     * The time text uses getHours and getMinutes without zero padding, so 9 hours and 5 minutes
     * shows as "9:5". The epoch string is in whole seconds: 1234567 ms becomes "1234".
     */
    public Patient_Management_Patient_Control_Panel_for_doctor() {
      
        initComponents();
        glbdoc.populate_menu(this);
        Date dt = new Date();
        jDateChooser2.setDate(dt);
        // The division is on a long, so the fraction is dropped before the value is turned into a
        // string.
        doct.glbObj.epoch = System.currentTimeMillis() / 1000 + "";
        String vist_time= dt.getHours()+":"+dt.getMinutes();
        jTextField3.setText(vist_time);
      // "Select" at index 0 is a placeholder. jButton11 treats index 0 or -1 as no routine chosen,
      // so real choices start at index 1.
      jComboBox2.addItem("Select");
      jComboBox2.addItem("Follow up");
      jComboBox2.addItem("IPD");
      
        // jButton9 maps indexes 1, 2 and 3 to dstatus "0", "1" and "2". Keep this order in step
        // with that mapping and with the labels used in add_into_patient_table.
        jComboBox1.addItem("Select");
        jComboBox1.addItem("Pending");
        jComboBox1.addItem("attended");
        jComboBox1.addItem("check up completed");
      
    }


    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">    
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jButton5 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jSeparator2 = new javax.swing.JSeparator();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel21 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel22 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();
        jButton8 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton11 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton9 = new javax.swing.JButton();

        // Closing this window ends the whole application. It does not just dispose of the frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(255, 153, 204));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 11, 60, -1));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Patient Control Panel");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 30, 239, 23));

        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Role_Patient.png"))); // NOI18N
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 90, 158, 161));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 282, 1349, 10));

        jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton5.setText("Load All Patients");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 130, 29));

        jButton15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton15.setText("Set Patient for Operation");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 300, 180, -1));

        jButton7.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton7.setText("Set Bulk Operation");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 300, 140, -1));

        jButton6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton6.setText("Create Patient");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 300, 120, -1));
        jPanel1.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 335, 1349, -1));

        // The column count here defines the row width. Every array passed to addRow in
        // add_into_patient_table must give 12 values in this header order.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Patient Name", "Contact Number", "Email ID", "Adhaar Number", "Patient usrid","Visited Date","Routine","Department","Paddress","Complaints","Treatment","Dstatus"
            }
        ) {
            // One flag per column: the first four columns are read-only and the rest can be
            // edited. Nothing in this class reads edited cells back into glbObj or sends them to
            // the server. A new column needs a new flag here, or isCellEditable indexes past the
            // end of the array.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, true ,true ,true ,true,true,true,true,true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A mouse click selects the patient behind the row. Any key press on the table clears that
        // choice again (see jTable1KeyPressed).
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 360, 1250, 370));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Patient Record From");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 300, 160, -1));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Get Department");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 240, 140, -1));

        jComboBox5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 240, 160, -1));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel21.setText("Department :");
        jPanel1.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 240, 90, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Follow Up Sheet");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 300, 130, -1));

        jButton4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton4.setText("Follow Up History");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 300, 140, -1));

        jPanel2.setBackground(new java.awt.Color(204, 204, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel22.setText("Department :");
        jPanel2.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, -1, 30));

        jComboBox6.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox6MouseClicked(evt);
            }
        });
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 80, 128, -1));

        jButton8.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton8.setText("Get Department/Labs");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 80, 190, -1));

        jComboBox2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 160, 128, -1));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel5.setText("Routine :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 160, -1, -1));
        jPanel2.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 10, 128, -1));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel9.setText("Choose Date :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 15, -1, -1));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel10.setText("Lab :");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, 30, -1));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox3MouseClicked(evt);
            }
        });
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 120, 130, -1));

        jButton11.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton11.setText("Submit");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 200, 130, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel3.setText("Visited Time :");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, -1, -1));

        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 40, 130, 28));

        // jPanel2 groups the visit-entry controls: date, time, department or lab, routine, and its
        // own Submit (jButton11).
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 30, 480, 240));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1080, 300, 100, -1));

        jButton9.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton9.setText("Submit");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 300, 80, -1));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 1296, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1439, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>                        

    /**
     * Disables the arrow label first, so a second click during the switch returns early and only
     * one panel is opened. The label is not re-enabled, because this frame is then hidden.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                    
        if (jLabel1.isEnabled() == false) {
            return;
        }
        jLabel1.setEnabled(false);
        Patient_Management_Patient_Panel_for_Doctor obj = new Patient_Management_Patient_Panel_for_Doctor();
        obj.setVisible(true);
        setVisible(false);
    }                                   

    /**
     * Loads in three stages: the patient ids, then their details, then one follow-up sheet per
     * patient. It finishes by rebuilding the table. Each stage stops at the first non-zero
     * error_code: 101 means no connection, 2 means no data, and any other value is a general
     * failure. jComboBox5 has to be filled by jButton3 first, because the chosen index is used to
     * read dept_lst_cur.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {

            JOptionPane.showMessageDialog(null, "Please select the department");
            return;
        }
            // Minus one skips the "Select" placeholder. Combo index 2 reads dept_lst_cur.get(1),
            // the second department that jButton3 added.
            doct.glbObj.doc_dept_cur = doct.glbObj.dept_lst_cur.get(ind-1).toString();
        doct.set_system_date_and_time();   

        // Starting from -1 means a failed or partial load leaves jButton7 refusing a bulk
        // operation. Every per-patient button then asks for a fresh row click.
        doct.glbObj.total_patients = -1;
        doct.glbObj.patient_table_indx = -1;

        final JDialog dlg = new JDialog();
        JPanel sliderPanel = new JPanel();
        Label lb = new Label("Fetching Data From Server...");
        lb.setBackground(Color.WHITE);
        dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dlg.setModal(true);
        dlg.add(sliderPanel, BorderLayout.CENTER);
        dlg.add(lb, BorderLayout.CENTER);
        dlg.pack();
        dlg.setLocation(100, 100);
        dlg.setResizable(false);
        dlg.setTitle("Please Wait");
        dlg.setLocationRelativeTo(this);
        dlg.addWindowListener(new LateOpeningHider());
        // the modal dialog is shown from its own thread so loading below is not blocked
        Thread t1 = new Thread(new Runnable() {
            public void run() {
                dlg.setVisible(true);
            }
        });
        t1.start();

      
            try {
                // An IOException is only logged. The error_code branches below decide whether to
                // go on, so the result of this call has to be reported through error_code.
                doct.get_patientid_of_all_patients_for_current_hospital();
            } catch (IOException ex) {
                Logger.getLogger(Patient_Management_Patient_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
            }
            doct.log.println("patient id list========="+doct.glbObj.patient_id_lst);
            doct.log.println("patient user id list========="+doct.glbObj.patient_usrid_lst);
        
        // Each failure path hides the wait dialog before showing its message, which also releases
        // t1. It then returns without touching the table, which keeps the rows from the previous
        // load.
        if (doct.log.error_code == 101) {
            
            jButton6.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }

        else if (doct.log.error_code == 2) {

            jButton6.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "No data found");
            return;
        } else if (doct.log.error_code != 0) {
            jButton6.setEnabled(true);
            dlg.setVisible(false);
            JOptionPane.showMessageDialog(null, "Something went wrong with db...");
            return;
        }
            try {
                // Fills the per-patient detail lists that add_into_patient_table and
                // jTable1MouseClicked read by index. They must line up with patient_id_lst.
                doct.get_all_patient_details_of_current_hospital_using_patientid();
            } catch (IOException ex) {
                Logger.getLogger(Patient_Management_Patient_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (doct.log.error_code == 101) {
                
                jButton5.setEnabled(true);
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            }

            else if (doct.log.error_code == 2) {

                jButton5.setEnabled(true);
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "No Patients found in this institution...");
                return;
            } else if (doct.log.error_code != 0) {
                
                jButton5.setEnabled(true);
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Something wrong with the db");
                return;
            }
   
            
           // New lists on each load, so entries left from an earlier load cannot shift the
           // indexes.
           complaints = new ArrayList();
        treatment = new ArrayList();
        int k = 0;
        // get_follow_up_sheet takes no arguments. The loop sets these two current fields right
        // before each call. When the loop ends, patientid_ctrlpnl holds the last patient's id, but
        // patient_table_indx is still -1, so per-patient buttons still need a row click.
        for(k=0;k<doct.glbObj.patient_id_lst.size();k++){
        
            doct.glbObj.patientid_ctrlpnl = doct.glbObj.patient_id_lst.get(k).toString();
            doct.glbObj.patient_vistdate_cur = doct.glbObj.patient_vistdate_lst.get(k).toString();
            try {
                doct.get_follow_up_sheet();
            } catch (IOException ex) {
                Logger.getLogger(Patient_Management_Patient_Control_Panel_for_doctor.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Code 2 means the patient has no sheet. "NA" fills both columns and error_code is
            // reset to 0, so the patient still gets a row and the checks after the loop are not
            // tripped. For three patients where only the second has no sheet, complaints becomes
            // [c1, "NA", c3].
            if (doct.log.error_code == 2) {
                
                System.out.println("doct.log.error_code===="+doct.log.error_code);
                doct.glbObj.complaints = "NA";
                System.out.println("doct.glbObj.complaints===="+ doct.glbObj.complaints);
                doct.glbObj.treatment = "NA";
                doct.log.error_code = 0;
               
            } else if (doct.log.error_code == 101) {
                jButton5.setEnabled(true);
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
                return;
            } else if (doct.log.error_code != 0) {
                jButton5.setEnabled(true);
                dlg.setVisible(false);
                JOptionPane.showMessageDialog(null, "Something wrong with the db");
                return;
            } else {
                
                // Only the first entry of each sheet list is shown in the table. Any further
                // entries for that patient are ignored here.
                doct.glbObj.complaints = doct.glbObj.chng_in_cmplts_lst.get(0).toString();
                doct.glbObj.treatment =doct.glbObj.trtment_and_advise_lst.get(0).toString();
               
            }
            complaints.add(doct.glbObj.complaints);
            treatment.add(doct.glbObj.treatment);
        }
        // Replaces the sheet lists with the per-patient lists built above. After this, index i in
        // them belongs to patient i, and jTable1MouseClicked relies on that.
        doct.glbObj.chng_in_cmplts_lst = complaints;
        doct.glbObj.trtment_and_advise_lst = treatment;
        add_into_patient_table();
        // Hiding the dialog ends the modal wait on t1; every early return above hides it too.
        dlg.setVisible(false);
        jButton5.setEnabled(true);
    }                                        

    /**
     * Empties the table and refills it from the glbObj lists. The row count comes from
     * patient_usrid_lst. Every other list read at index i, including ptnt_dstatus_lst, must be at
     * least that long, or get(i) throws.
     */
    private void add_into_patient_table() {
        // total_patients is taken from the rebuilt list, so after a successful load jButton7 sees
        // a count of zero or more instead of -1.
        doct.glbObj.total_patients = doct.glbObj.patient_usrid_lst.size();

        doct.log.println("Total students========" + doct.glbObj.total_patients);
        doct.log.println("Table model-====");

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // Removing row 0 repeatedly empties the model whatever its size.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
 doct.log.println("doct.glbObj.patient_fname_lst======" + doct.glbObj.patient_fname_lst);
 doct.log.println("doct.glbObj.patient_contactno_lst======" + doct.glbObj.patient_contactno_lst);
 doct.log.println("doct.glbObj.patient_email_lst======" + doct.glbObj.patient_email_lst);
 doct.log.println("doct.glbObj.patient_adhaarno_lst======" + doct.glbObj.patient_adhaarno_lst);
 doct.log.println("doct.glbObj.patient_usrid_lst======" + doct.glbObj.patient_usrid_lst);
 doct.log.println("doct.glbObj.patient_vistdate_lst======" + doct.glbObj.patient_vistdate_lst);
 doct.log.println("doct.glbObj.patient_routine_lst======" + doct.glbObj.patient_routine_lst);
 doct.log.println("doct.glbObj.patient_dept_lst======" + doct.glbObj.patient_dept_lst);
 doct.log.println("doct.glbObj.patient_peraddress_lst======" + doct.glbObj.patient_peraddress_lst);
 doct.log.println("doct.glbObj.chng_in_cmplts_lst======" + doct.glbObj.chng_in_cmplts_lst);
 doct.log.println("doct.glbObj.trtment_and_advise_lst======" + doct.glbObj.trtment_and_advise_lst);
 
        for (int i = 0; i < doct.glbObj.patient_usrid_lst.size(); i++) {
            // Status codes map to labels: "0" is Pending, "1" is Attended, and "2" is Check up
            // completed. Any other value leaves the Dstatus cell empty.
            String dstatus = "";
             if(doct.glbObj.ptnt_dstatus_lst.get(i).toString().equals("0")){
           dstatus = "Pending";
           }
           if(doct.glbObj.ptnt_dstatus_lst.get(i).toString().equals("1")){
           dstatus = "Attended";
           }
           if(doct.glbObj.ptnt_dstatus_lst.get(i).toString().equals("2")){
           dstatus = "Check up completed";
           }
          
            // Column order must match the headers set in initComponents. Complaints and Treatment
            // are the patient's own, kept at the same index by jButton5.
            model.addRow(new Object[]{doct.glbObj.patient_fname_lst.get(i).toString(), doct.glbObj.patient_contactno_lst.get(i).toString(), doct.glbObj.patient_email_lst.get(i).toString(), doct.glbObj.patient_adhaarno_lst.get(i).toString(),doct.glbObj.patient_usrid_lst.get(i).toString(),doct.glbObj.patient_vistdate_lst.get(i).toString(),doct.glbObj.patient_routine_lst.get(i).toString(),doct.glbObj.patient_dept_lst.get(i).toString(),doct.glbObj.patient_peraddress_lst.get(i).toString(),doct.glbObj.chng_in_cmplts_lst.get(i).toString(),doct.glbObj.trtment_and_advise_lst.get(i).toString(),dstatus});

        }

    }
    /**
     * Needs both a current patient id and a clicked row. The button is re-enabled only on the
     * failure paths, because on success this frame is hidden. The row index is reset before
     * leaving, so coming back needs a new click.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        jButton15.setEnabled(false);
        if (doct.glbObj.patientid_ctrlpnl.length() == 0) {
            jButton15.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Cant set Patient for operation , please search the Patient again!!!");
            return;
        }
        if (doct.glbObj.patient_table_indx == -1) {
            jButton15.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Cant set Patient for operation , please select the Patient from table!!!");
            return;
        }
        doct.glbObj.patient_table_indx = -1;
        // set_patient_for_op = 1 is left in glbObj for the panel opened next. This frame only sets
        // it.
        doct.glbObj.set_patient_for_op = 1;
        Patient_Management_Patient_Panel_for_Doctor obj = new Patient_Management_Patient_Panel_for_Doctor();
        obj.setVisible(true);
        setVisible(false);
    }                                         

    /**
     * total_patients is -1 before or after a failed load and 0 when the load finds no rows, so
     * only a load that returned patients allows the bulk path.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        jButton7.setEnabled(false);
        if (doct.glbObj.total_patients > 0) {
            doct.glbObj.patient_bulk_op = true;
            doct.glbObj.set_patient_for_op = 1;
            Patient_Management_Patient_Panel_for_Doctor obj = new Patient_Management_Patient_Panel_for_Doctor();
            obj.setVisible(true);
            setVisible(false);
        } else {
            jButton7.setEnabled(true);
            JOptionPane.showMessageDialog(null, "Bulk Operation is not allowed!! Plz search the Patient first");

        }
    }                                        

    /**
     * Switches to the registration form and hides this frame. This frame keeps its table and
     * glbObj state.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        Patient_Registration_Form obj = new Patient_Registration_Form();
        obj.setVisible(true);
        setVisible(false);
         jButton6.setEnabled(true);
        
    }                                        

    /**
     * Copies every field of the clicked patient from the parallel lists into glbObj's current
     * fields, which the submit buttons and the next screens read. The view row index is used
     * directly as the list index. That holds only while the table is neither sorted nor filtered
     * and its rows stay in load order.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
       
        doct.glbObj.patient_table_indx = jTable1.rowAtPoint(evt.getPoint());
        
 doct.log.println("doct.glbObj.patient_fname_lst======" + doct.glbObj.patient_fname_lst);
 doct.log.println("doct.glbObj.patient_contactno_lst======" + doct.glbObj.patient_contactno_lst);
 doct.log.println("doct.glbObj.patient_email_lst======" + doct.glbObj.patient_email_lst);
 doct.log.println("doct.glbObj.patient_adhaarno_lst======" + doct.glbObj.patient_adhaarno_lst);
       

        doct.glbObj.patientid_ctrlpnl = doct.glbObj.patient_id_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.ctrl_patient_fname = doct.glbObj.patient_fname_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.cntrl_patient_contno = doct.glbObj.patient_contactno_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.cntrl_patient_email = doct.glbObj.patient_email_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.cntrl_patient_adhaarno = doct.glbObj.patient_adhaarno_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patient_usrid_cur = doct.glbObj.patient_usrid_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patient_infoid_cur= doct.glbObj.patient_infoid_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patient_title_cur = doct.glbObj.patient_title_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patient_gender_cur = doct.glbObj.patient_gender_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patient_dob_cur = doct.glbObj.patient_dob_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patient_age_cur = doct.glbObj.patient_age_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patient_paddress_cur = doct.glbObj.patient_paddress_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patient_peraddress_cur = doct.glbObj.patient_peraddress_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patient_maritalstat_cur = doct.glbObj.patient_maritalstat_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patient_occup_cur = doct.glbObj.patient_occup_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patient_religion_cur = doct.glbObj.patient_religion_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patient_vistdate_cur = doct.glbObj.patient_vistdate_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patient_routine_cur = doct.glbObj.patient_routine_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patient_department_cur = doct.glbObj.patient_dept_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.patientusrid_ctrlpnl = doct.glbObj.patient_usrid_lst.get(doct.glbObj.patient_table_indx).toString(); 
        doct.log.println("doct.glbObj.ctrl_patient_fname----"+doct.glbObj.ctrl_patient_fname);
        doct.log.println("doct.glbObj.patient_maritalstat_cur----"+doct.glbObj.patient_maritalstat_cur);
        doct.glbObj.patientid_ctrlpnl = doct.glbObj.patient_id_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.chng_in_cmplts_cur = doct.glbObj.chng_in_cmplts_lst.get(doct.glbObj.patient_table_indx).toString();
        doct.glbObj.trtment_and_advise = doct.glbObj.trtment_and_advise_lst.get(doct.glbObj.patient_table_indx).toString();
         // A black selection background marks a patient as chosen. A key press switches it back to
         // light gray while clearing the choice.
         jTable1.setSelectionBackground(Color.BLACK);
    }                                    

    /**
     * Any key, arrows included, clears the chosen patient and sets patient_table_indx to -1. After
     * that, jButton11, jButton9 and jButton15 all refuse to act until a row is clicked again.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
        jTable1.setSelectionBackground(Color.lightGray);
        doct.glbObj.patientid_ctrlpnl = "";
        doct.glbObj.ctrl_patient_fname = "";
        doct.glbObj.ctrl_patient_mname = "";
        doct.glbObj.cntrl_patient_lname = "";
        doct.glbObj.cntrl_patient_contno = "";
        doct.glbObj.cntrl_patient_email = "";
        doct.glbObj.cntrl_patient_adhaarno = "";
        doct.glbObj.patient_table_indx = -1;
    }                                  

/**
 * Fetches the hospital's departments and labs and lists them all in jComboBox5 after a "Select"
 * placeholder. Combo index i+1 then matches dept_lst_cur index i, which jButton5 depends on. On
 * any error_code the combo keeps its old entries.
 */
private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
                  
     try {
            doct.get_hospital_dprtment();
        } catch (IOException ex) {
            Logger.getLogger(Patient_Management_Create_Patient.class.getName()).log(Level.SEVERE, null, ex);
        }
     
        if (doct.log.error_code == 2) {
      
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }

        if (doct.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }

        if (doct.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong");

            return;
        }

        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
       
        // The loop bound is hosp_dptid_lst, but it reads type_lst_cur and dept_lst_cur at the same
        // index, so those lists must be at least as long. glbObj.type is left holding the last
        // entry's type.
        for (int i = 0; i < doct.glbObj.hosp_dptid_lst.size(); i++) {
            doct.glbObj.type = doct.glbObj.type_lst_cur.get(i).toString();
           
            jComboBox5.addItem(doct.glbObj.dept_lst_cur.get(i).toString());
         
        }
        
     
                                           
    }


    /**
     * Empty handler. Picking a department only takes effect when jButton5 reads the index.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    /**
     * Opens the record form and hides this frame. Any patient chosen here stays in glbObj.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        Patient_record_form obj = new Patient_record_form();
        obj.setVisible(true);
        setVisible(false);
    }                                        

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
       
         Follow_up_sheet obj = new Follow_up_sheet();
        obj.setVisible(true);
        setVisible(false);
       
    }                                        

    /**
     * Rebuilds the follow-up history: the earlier HTML is deleted, a new one is created from the
     * current glbObj state, and the returned string is passed to a new HtmlEditorKitTest. A
     * URISyntaxException is only logged and leaves htmlPane as it was.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
    
       
        
        
          
        doct.ReportsObj.delete_create_follow_up_history_html();

        String create_patient_follow_up_history_html = doct.ReportsObj.create_Patient_follow_up_history_html();

        try {
            htmlPane = new HtmlEditorKitTest(create_patient_follow_up_history_html);
        } catch (URISyntaxException ex) {
            Logger.getLogger(Patient_Management_Patient_Control_Panel_for_doctor.class.getName()).log(Level.SEVERE, null, ex);
        }
      

       
      
        
       
    }                                        


    /**
     * Department and lab are mutually exclusive. A real department (index above 0) disables the
     * lab combo, and going back to "Select" enables it again. jComboBox3ActionPerformed mirrors
     * this.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int indx = jComboBox6.getSelectedIndex();
        
        if (indx > 0) {
            jComboBox3.setEnabled(false);
        }
        if (indx == 0 || indx == -1) {
            jComboBox3.setEnabled(true);
        }
    }                                          

    /**
     * Splits the fetched list by type: "0" entries go to the department combo and "1" entries go
     * to the lab combo. Entries of any other type are not listed. Both combos get a "Select"
     * placeholder at index 0.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
       try {
            doct.get_hospital_dprtment();
        } catch (IOException ex) {
            Logger.getLogger(Patient_Management_Create_Patient.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (doct.log.error_code == 2) {
            
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (doct.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }

        if (doct.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong");

            return;
        }
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");
          
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select");
       
        for (int i = 0; i < doct.glbObj.hosp_dptid_lst.size(); i++) {
            doct.glbObj.type = doct.glbObj.type_lst_cur.get(i).toString();
           if(doct.glbObj.type.equals("0")){
            jComboBox6.addItem(doct.glbObj.dept_lst_cur.get(i).toString());
           }
           if(doct.glbObj.type.equals("1")){
            jComboBox3.addItem(doct.glbObj.dept_lst_cur.get(i).toString());
           }
           
            
        }
                                             
    }

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
    }                                          

    /**
     * Records a new visit for the clicked patient. Checks run in this order: date, time, chosen
     * patient, department or lab, routine. It stops with a message at the first one missing, then
     * inserts and reloads the table.
     */
    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {                                          
       

        Date visted_date = null;
        visted_date = jDateChooser2.getDate();
       
        if (visted_date == null || visted_date.equals("None")) {
            JOptionPane.showMessageDialog(null, "Please Enter Visted Date...");
            return;
        }
        
         doct.log.println("got todays date===" + visted_date);

         // Gives a four-digit year, a two-digit month and a two-digit day joined by hyphens, in
         // the default time zone of the machine.
         DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
         String newDateString = df.format(visted_date);
         doct.glbObj.patient_visiting_date = newDateString;

         doct.log.println("Date string--==" + newDateString);
         
         
          // The time text is stored as typed. Only an empty field is refused; the format is not
          // checked.
          doct.glbObj.visted_time = jTextField3.getText();
          
           if (doct.glbObj.visted_time.length() == 0){
               JOptionPane.showMessageDialog(null, "Please enter the visted date...");
               return;
           }
        
        if (doct.glbObj.patient_table_indx == -1) {
            JOptionPane.showMessageDialog(null, "Please Choose Patient From The Table...");
            return;
        }
        
        int dept = jComboBox6.getSelectedIndex();
        
        int lab = jComboBox3.getSelectedIndex();
        
        
    // Refuses only when neither a lab nor a department is chosen. Choosing either one is enough.
    if(lab == -1 || lab == 0){
    if(dept == 0 || dept == -1){
    JOptionPane.showMessageDialog(null, "Please Select Department/ lab...");
          return;
    }
    
    }
    
     // The department check runs last, so if both combos had a choice, the department's type "0"
     // and name would win. The combo handlers normally keep only one of them enabled.
     if(lab > 0){
     doct.glbObj.type ="1";
     doct.glbObj.patient_department = jComboBox3.getSelectedItem().toString();
     }
     if(dept > 0){
    doct.glbObj.type ="0";
    doct.glbObj.patient_department = jComboBox6.getSelectedItem().toString();
    }
         
     int route = jComboBox2.getSelectedIndex();
     
     if(route == 0 || route == -1){
     JOptionPane.showMessageDialog(null, "Please Select Routine...");
      return;
     }
     
     doct.glbObj.routine_cur = jComboBox2.getSelectedItem().toString();
     
     
     
     // The user id copied from the clicked row becomes the id used by the insert call that
     // follows.
     doct.glbObj.patient_userid_cur = doct.glbObj.patientusrid_ctrlpnl;
     try {
                doct.insert_patient_details_into_tpatienttbl();
            } catch (IOException ex) {
                Logger.getLogger(Patient_Management_Patient_Control_Panel_for_doctor.class.getName()).log(Level.SEVERE, null, ex);
            }
     
             if (doct.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No internet Connection.. Please Check Internet Connection");
            return;
        }
        if (doct.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went Wrong With DB.......");
            return;
        }
     // The reload runs synchronously through doClick and uses jComboBox5's current department. If
     // none is chosen there, it stops at its own prompt and the table is not refreshed.
     JOptionPane.showMessageDialog(null, "successfully created a new patient with same name...  ");
     jButton5.doClick();
      
   
        
    }                                         

    private void jComboBox3MouseClicked(java.awt.event.MouseEvent evt) {                                        
    }                                       

    private void jComboBox6MouseClicked(java.awt.event.MouseEvent evt) {                                        
    }                                       

    /**
     * Mirror of jComboBox6ActionPerformed. A real lab disables the department combo, and "Select"
     * enables it again.
     */
    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
         int indx = jComboBox3.getSelectedIndex();
        
        if (indx > 0) {
            jComboBox6.setEnabled(false);
        }
        if (indx == 0 || indx == -1) {
            jComboBox6.setEnabled(true);
        }
    }                                          

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {                                            
       
    }                                           

    /**
     * Sets the clicked patient's status from jComboBox1: index 1 gives "0", 2 gives "1" and 3
     * gives "2". Index 0 returns without a message. It then calls update_patients_dstatus and
     * reloads the table.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       
         int indx = jComboBox1.getSelectedIndex();
         if (indx == 0 || indx == -1) {
    
    return;
         }
         if (doct.glbObj.patient_table_indx == -1) {
             JOptionPane.showMessageDialog(null, "Please Choose Patient From The Table...");
             return;
         }
         
         if(indx == 1){
         doct.glbObj.dstatus = "0";
         }
         if(indx == 2){
         doct.glbObj.dstatus = "1";
         }
         if(indx == 3){
         doct.glbObj.dstatus = "2";
         }
        
         doct.glbObj.pt_status = "pending";
                 doct.glbObj.pt_status = "attended";
                         doct.glbObj.pt_status = "check up completed";
                         
        try {
           doct.update_patients_dstatus();
        } catch (IOException ex) {
           Logger.getLogger(Patient_Management_Patient_Control_Panel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (doct.log.error_code == 2) {

            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        if (doct.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");
            return;
        }
        if (doct.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something Went wrong");
            return;
        }
        // The reload resets patient_table_indx to -1, so the next status change needs another row
        // click. It also runs before the success message appears.
        jButton5.doClick();
        JOptionPane.showMessageDialog(null, "status updated successfully... ");
    }                                        

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
		/* If Nimbus is not available, stay
         * with the default look and feel.
         */
        try {
            // Uses Nimbus if it is installed. Otherwise the loop finds no match and the default
            // look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Patient_Management_Patient_Control_Panel_for_doctor.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Patient_Management_Patient_Control_Panel_for_doctor.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Patient_Management_Patient_Control_Panel_for_doctor.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Patient_Management_Patient_Control_Panel_for_doctor.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created on the event dispatch thread, so its constructor reads the
                // login's shared objects from there.
                new Patient_Management_Patient_Control_Panel_for_doctor().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    /**
     * jButton5 is also triggered from code through doClick by jButton11 and jButton9 to reload the
     * table.
     */
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * Status choices for jButton9. The order of its entries sets the mapping to dstatus codes.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    /**
     * Department list for loading patients. Its index minus one is used to read dept_lst_cur.
     */
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    /**
     * Visit date for jButton11. The constructor sets it to the current moment.
     */
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTextField3;
    // End of variables declaration                   
}

/*
 * Swing window that moves the current patient to another department and staff member and records
 * why. Every handler works through the shared object Patient_Management_Login.recept. It puts SQL
 * text in glbObj.tlvStr2 and calls get_generic_ex, or passes a statement to non_select, then reads
 * log.error_code and, for queries, the result columns from glbObj.genMap. The steps run in order:
 * DEPARTMENT fills the department combo, LOAD fills the staff combo for the chosen department, and
 * LOAD ROLE and LOAD HEAD fill the role and charge-head combos. SUBMIT then inserts a reassignment
 * row and a transaction row. LOAD HISTORY lists the patient's past reassignments, and clicking one
 * copies its values into the current-patient fields.
 */
package zenmeto;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * The form keeps no state of its own beyond its widgets. Every selection is written into
 * Patient_Management_Login.recept.glbObj, so the values outlive this window and are visible to any
 * code reading that object.
 */
public class Patient_Reaasign_form extends javax.swing.JFrame {

  
    /**
     * Shows the patient id and first name held in glbObj at construction time. The two labels are
     * not refreshed later, even when a history row click replaces patient_id_cur.
     */
    public Patient_Reaasign_form() {
        initComponents();
        
        // This must come after initComponents, because that method creates jLabel13 and jLabel3;
        // before it the fields are null.
        jLabel13.setText(Patient_Management_Login.recept.glbObj.patient_id_cur);
        jLabel3.setText(Patient_Management_Login.recept.glbObj.patient_fname_cur);
        

        
        
    }

 
    /**
     * Builds the widgets. An outer panel with absolute positions holds the title, the back arrow,
     * the history table and a raised inner panel with the form fields. A GroupLayout then
     * stretches the outer panel over the whole frame.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel7 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jComboBox5 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jButton7 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();

        // Closing this window ends the whole application, not just this form.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(255, 153, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setText("PATIENT REASSIGN FORM FOR DOCTOR");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 20, -1, -1));

        // Five columns that start empty. add_into_table fills them in this order from hospid_lst,
        // patient_id_lst, docname_lst, deprt_lst and assgn_date_lst, and the row-click handler
        // reads the same lists by row index, so the three must stay aligned.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "HOSPITAL ID", "PATIENT ID", "DOCTOR NAME", "DEPARTMENT", "DATE OF ASSIGNED"
            }
        ));
        // A click copies the clicked row's values into the glbObj current-patient fields.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 550, 760, 230));

        // The icon is loaded from the classpath under /img. Clicking it goes back to the selection
        // window.
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel7MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, -1, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 255));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setText("PATIENT NAME :");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 20, -1, -1));

        jLabel3.setText("--------");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 20, -1, -1));

        jLabel13.setText("-------");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 20, -1, -1));

        jLabel11.setText("PATIENT ID :");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 20, -1, -1));

        // Department combo. DEPARTMENT fills it, and its handler maps the chosen name to
        // hosp_deptid_cur.
        jComboBox4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 50, 194, 30));

        // Staff combo. LOAD fills it with doctor, nurse or wardboy names, and its handler maps the
        // chosen name to doct_id_cur.
        jComboBox5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 100, 194, 30));

        // Role combo. LOAD ROLE fills it, and its handler sets glbObj.role and role_id.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 150, 194, 31));

        jLabel9.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel9.setText("REASON :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 250, -1, -1));

        // Charge-head combo. LOAD HEAD fills it, and its handler sets head_cur and amount_cur.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 200, 194, 28));

        // Free-text reason. SUBMIT requires it to be non-blank after trimming.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 250, 270, 130));

        // The four loader buttons sit in a left column level with the combo each one fills.
        // DEPARTMENT is at y=50 beside jComboBox4, LOAD at 100 beside jComboBox5, LOAD ROLE at 150
        // beside jComboBox2 and LOAD HEAD at 200 beside jComboBox1.
        jButton7.setText("LOAD ROLE");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 150, 110, 30));

        jButton4.setText("LOAD");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 100, 110, 30));

        jButton3.setText("DEPARTMENT ");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 50, 110, 30));

        jButton5.setText("LOAD HEAD");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 200, 110, -1));

        jButton2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton2.setText("LOAD HISTORY");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        // LOAD HISTORY also runs after a successful SUBMIT, through doClick.
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 420, -1, 40));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("SUBMIT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 420, 163, 40));

        // The three check boxes are not in a ButtonGroup, so several can be ticked at once. LOAD
        // tests Doctor, then Nurse, then Wardboy and uses the first ticked box.
        jCheckBox1.setText("Doctor");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 80, -1, -1));

        jCheckBox2.setText("Nurse");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 120, -1, -1));

        // No listener is attached; LOAD only reads whether this box is selected.
        jCheckBox3.setText("Wardboy");
        jPanel2.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 160, -1, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 60, 750, 470));

        // The outer panel fills the content pane, starting at 1361 by 868 and free to grow in both
        // directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1361, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 868, Short.MAX_VALUE)
        );

        // Sizes the frame to the preferred size of its contents.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens the selection window and hides this one. setVisible(false) does not dispose the frame,
     * so this object and its widgets stay in memory.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        Patient_mgmt_Rsgn_select obj = new Patient_mgmt_Rsgn_select(); 
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Maps the clicked row straight to the same index in the five glbObj lists. That works because
     * add_into_table adds one row per list index in order and no row sorter is set on jTable1. An
     * index of -1 means no row is selected and nothing changes.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
      
        int idx = jTable1.getSelectedRow();
        if (idx < 0)
            return;
        
        // Overwrites the current patient, doctor, department, date and hospital id. hospid_cur
        // feeds both SUBMIT inserts, and patient_id_cur feeds the next history load and SUBMIT.
        Patient_Management_Login.recept.glbObj.patient_id_cur=Patient_Management_Login.recept.glbObj.patient_id_lst.get(idx).toString();
        Patient_Management_Login.recept.glbObj.docname_cur=Patient_Management_Login.recept.glbObj.docname_lst.get(idx).toString();
        Patient_Management_Login.recept.glbObj.deprt_cur=Patient_Management_Login.recept.glbObj.deprt_lst.get(idx).toString();
        Patient_Management_Login.recept.glbObj.assgn_date_cur=Patient_Management_Login.recept.glbObj.assgn_date_lst.get(idx).toString();
        Patient_Management_Login.recept.glbObj.hospid_cur=Patient_Management_Login.recept.glbObj.hospid_lst.get(idx).toString();
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Loads every reassignment stored for patient_id_cur and shows them in the table.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        
        
        // sql_str doubles single quotes in the id, so an id containing it's is sent as 'it''s'.
        String q = "select hid,ptid,docname,dept,asgndt from trueguide.tpatientreassigntbl  where ptid='"+sql_str(Patient_Management_Login.recept.glbObj.patient_id_cur)+"'";
        
        // get_generic_ex takes its query from tlvStr2, so tlvStr2 must be set first.
        Patient_Management_Login.recept.glbObj.tlvStr2=q;
        
        Patient_Management_Login.recept.get_generic_ex("");
        
       
        // genMap keys are select-column positions as strings, so "1" is hid, "2" is ptid, "3"
        // docname, "4" dept and "5" asgndt. These lists are replaced before error_code is checked.
        Patient_Management_Login.recept.glbObj.hospid_lst=Patient_Management_Login.recept.glbObj.genMap.get("1");
        Patient_Management_Login.recept.glbObj.patient_id_lst=Patient_Management_Login.recept.glbObj.genMap.get("2");

        Patient_Management_Login.recept.glbObj.docname_lst=Patient_Management_Login.recept.glbObj.genMap.get("3");
        Patient_Management_Login.recept.glbObj.deprt_lst=Patient_Management_Login.recept.glbObj.genMap.get("4");
        Patient_Management_Login.recept.glbObj.assgn_date_lst=Patient_Management_Login.recept.glbObj.genMap.get("5");
        ((DefaultTableModel)jTable1.getModel()).setRowCount(0);
        
        // 101 is reported as a connection failure and 2 as no rows. Any other non-zero value is a
        // general database error. Every branch returns with the table left empty, as the lists are.
        if(Patient_Management_Login.recept.log.error_code==101)
        {
          JOptionPane.showMessageDialog(null,"No internet Connection.. Please Check Internet Connection");
          return;
        }
        else if(Patient_Management_Login.recept.log.error_code==2)
        {
         JOptionPane.showMessageDialog(null,"no data found");
          return;
        }
        else if(Patient_Management_Login.recept.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
            return;
        }
        
        // Runs only when error_code is 0.
        add_into_table();
        
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Checks department, staff, role, charge head and reason in that order. The first failure
     * shows a message and returns before anything is written. Index 0 of each combo is the
     * placeholder added by its loader, and -1 means the combo is empty: never loaded, or cleared
     * by an earlier SUBMIT.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
       
        int dept_idx=jComboBox4.getSelectedIndex();

        if(dept_idx==0||dept_idx==-1)
        {
            JOptionPane.showMessageDialog(null,"Please Select The Department");
            return;
        }
        
        // Stores the department name shown in the combo. The department id used in the second
        // insert is hosp_deptid_cur, set by jComboBox4's handler.
        Patient_Management_Login.recept.glbObj.patient_department=jComboBox4.getSelectedItem().toString();
       
        
        int idx=jComboBox5.getSelectedIndex();

        if(idx==0||idx==-1)
        {
            JOptionPane.showMessageDialog(null,"Please Select The Doctor");
            return;
        }
        
        // Stores the displayed staff name. The id picked alongside it is in doct_id_cur.
        Patient_Management_Login.recept.glbObj.patient_dept_doctor=jComboBox5.getSelectedItem().toString();
       
        
        /******Role*********/
        int role_idx=jComboBox2.getSelectedIndex();

        if(role_idx==0||role_idx==-1)
        {
            JOptionPane.showMessageDialog(null,"Please Select Role");
            return;
        }
        
        // Text of the chosen role, the same value jComboBox2's handler wrote into glbObj.role.
        Patient_Management_Login.recept.glbObj.patient_doct_role=jComboBox2.getSelectedItem().toString();
       
        /**********Service*****/
        
        int service_idx=jComboBox1.getSelectedIndex();

        if(service_idx==0||service_idx==-1)
        {
            JOptionPane.showMessageDialog(null,"Please Select Service Type");
            return;
        }
        
        // The charge-head name goes into the head column of the first insert and the particulars
        // column of the second. Its amount, amount_cur, was set by jComboBox1's handler.
        Patient_Management_Login.recept.glbObj.patient_service_role=jComboBox1.getSelectedItem().toString();
       
        /********************Reason******/
        Patient_Management_Login.recept.log.println("recept.glbObj.ptnt_reassign_reason===="+Patient_Management_Login.recept.glbObj.ptnt_reassign_reason);
        
        // The trimmed reason is what gets stored, and what the emptiness check below reads.
        Patient_Management_Login.recept.glbObj.ptnt_reassign_reason=jTextArea1.getText().trim();
        
        if(Patient_Management_Login.recept.glbObj.ptnt_reassign_reason.isEmpty())
        {
            JOptionPane.showMessageDialog(null,"Pleasr Write the Reason of Reassigning Patient");
            return;
        }
        // free text goes into SQL literals, so single quotes are doubled
        String reason_sql=Patient_Management_Login.recept.glbObj.ptnt_reassign_reason.replace("'","''");
         
        /**************Inserting into tpatientreassigntbl**************/
        Date sysdate = new Date();
        // Date only, as four-digit year, month and day joined by dashes, taken from the local
        // clock.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String temp_date = format.format(sysdate);
        // Prints the full Date and the formatted string to standard output.
        System.out.println("dfgdsghfjdsfhgfdgshj"+sysdate);
        System.out.println("temp_date"+temp_date);
 
           // Column order is ptid, dept, docname, asgndt, hid, role, head, reason. temp_date holds
           // only digits and dashes and is inserted as is. reason_sql is already escaped and skips
           // sql_str, since a second pass would double the quotes again and store can''t instead
           // of can't.
           String q=" insert into trueguide.tpatientreassigntbl (ptid,dept,docname,asgndt,hid,role,head,reason) "
                    + "values('"+sql_str(Patient_Management_Login.recept.glbObj.patient_id_cur)+"','"+sql_str(Patient_Management_Login.recept.glbObj.patient_department)+"','"+sql_str(Patient_Management_Login.recept.glbObj.patient_dept_doctor)+"',"
                   + "'"+temp_date+"','"+sql_str(Patient_Management_Login.recept.glbObj.hospid_cur)+"','"+sql_str(Patient_Management_Login.recept.glbObj.patient_doct_role)+"','"+sql_str(Patient_Management_Login.recept.glbObj.patient_service_role)+"',"
                   + "'"+reason_sql+"');";
           System.out.println("q==="+q);
           
           // non_select runs the insert, and its outcome is read from log.error_code just as for
           // queries.
           Patient_Management_Login.recept.non_select(q);
           
           // Any failure returns before the transaction insert, and all combo selections stay in
           // place, so SUBMIT can be pressed again.
           if(Patient_Management_Login.recept.log.error_code==101)
           {
             JOptionPane.showMessageDialog(null,"No internet Connection.. Please Check Internet Connection");
             return;
           }
           else if(Patient_Management_Login.recept.log.error_code==2)
           {
            JOptionPane.showMessageDialog(null,"no data found");
             return;
           }
           else if(Patient_Management_Login.recept.log.error_code!=0)
           {
               JOptionPane.showMessageDialog(null,"Something went wrong with db...");
               return;
           }
           // Shown once the reassignment row is written, before the transaction insert runs.
           JOptionPane.showMessageDialog(null,"Reassigned Doctor Successfully");
           
        /**************Inserting into tpatienttranstbl**************/
       String qt ="insert into trueguide.tpatienttranstbl (description,amount,pid,hid,date,particulars,deptid) "
               + "values('"+reason_sql+"','"+sql_str(Patient_Management_Login.recept.glbObj.amount_cur)+"',"
               + "'"+sql_str(Patient_Management_Login.recept.glbObj.patient_id_cur)+"','"+sql_str(Patient_Management_Login.recept.glbObj.hospid_cur)+"',"
               + "'"+temp_date+"','"+sql_str(Patient_Management_Login.recept.glbObj.patient_service_role)+"','"+sql_str(Patient_Management_Login.recept.glbObj.hosp_deptid_cur)+"');";
           // The transaction row uses the reason as description, the head's amount as amount and
           // the head name as particulars. deptid is the department id from jComboBox4's handler,
           // not the name written in the first insert.
           System.out.println("qt======"+qt);
        
           Patient_Management_Login.recept.non_select(qt);
           
           // If this insert fails, the reassignment row written above is not undone here.
           if(Patient_Management_Login.recept.log.error_code==101)
           {
             JOptionPane.showMessageDialog(null,"No internet Connection.. Please Check Internet Connection");
             return;
           }
           else if(Patient_Management_Login.recept.log.error_code==2)
           {
            JOptionPane.showMessageDialog(null,"no data found");
             return;
           }
           else if(Patient_Management_Login.recept.log.error_code!=0)
           {
               JOptionPane.showMessageDialog(null,"Something went wrong with db...");
               return;
           }
           
           JOptionPane.showMessageDialog(null,"Inserted successfully.....");
           // doClick runs LOAD HISTORY at once on this thread, so the table already shows the new
           // row when the combos are cleared below.
           jButton2.doClick();
           
           // Emptying the four combos sets their indexes to -1. Another SUBMIT then stops at the
           // department check until the lists are loaded again.
           jComboBox4.removeAllItems();
           jComboBox5.removeAllItems();
           jComboBox1.removeAllItems();
           jComboBox2.removeAllItems();
           jTextArea1.setText("");
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Fills the staff combo for the department in hosp_deptid_cur, so DEPARTMENT must be pressed
     * and a department chosen first. Otherwise the id left from earlier is used. Each branch
     * stores ids in doctorid_lst and names in doct_name_lst, and the combo gets a Select
     * placeholder followed by the names. For names A and B the combo reads Select, A, B, and
     * picking B (index 2) makes jComboBox5's handler read doctorid_lst.get(1).
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        
        // Doctors come from tdoctortbl by department.
        if(jCheckBox1.isSelected())
        {
            String q="select doctorid,doctorname from trueguide.tdoctortbl where deptid ='"+sql_str(Patient_Management_Login.recept.glbObj.hosp_deptid_cur)+"' ";
            
            Patient_Management_Login.recept.glbObj.tlvStr2=q;
            Patient_Management_Login.recept.get_generic_ex("");
            
            // error_code 2 is shown as no data and 101 as no connection. The combo is only cleared
            // after all checks pass, so a failed load keeps the previous list.
            if(Patient_Management_Login.recept.log.error_code==2)
            {
              JOptionPane.showMessageDialog(null,"No Data Found");
              return;
            }
            if(Patient_Management_Login.recept.log.error_code==101)
            {
              JOptionPane.showMessageDialog(null,"No Internet Connection");
              return;
            }
            if(Patient_Management_Login.recept.log.error_code!=0)
            {
              JOptionPane.showMessageDialog(null,"Something Went wrong");
              return;
            }
            jComboBox5.removeAllItems();
            System.out.println("recept.glbObj.hospid_lst==="+Patient_Management_Login.recept.glbObj.hospid_lst);
              
            Patient_Management_Login.recept.glbObj.doctorid_lst=Patient_Management_Login.recept.glbObj.genMap.get("1");
            Patient_Management_Login.recept.glbObj.doct_name_lst=Patient_Management_Login.recept.glbObj.genMap.get("2");
        
            jComboBox5.addItem("Select");
            // The loop bound is the id list while the names list is read. Both lists come from the
            // same query, so one name exists per id.
            for(int i=0;i<Patient_Management_Login.recept.glbObj.doctorid_lst.size();i++)
            {
             
              jComboBox5.addItem(Patient_Management_Login.recept.glbObj.doct_name_lst.get(i).toString());
              System.out.println("recept.glbObj.doctorname_lst==="+Patient_Management_Login.recept.glbObj.doct_name_lst.get(i).toString());
            }

        }
       
         else if (jCheckBox2.isSelected()) 
        {
            
            // Nurses come from thospfacultytbl filtered by level '34' and department. Their ids
            // land in doctorid_lst, the same list as doctors, so jComboBox5's handler works
            // unchanged.
            String l="select fid,name from trueguide.thospfacultytbl where level ='34' and deptid='"+sql_str(Patient_Management_Login.recept.glbObj.hosp_deptid_cur)+"' ";
            
            Patient_Management_Login.recept.glbObj.tlvStr2=l;
            Patient_Management_Login.recept.get_generic_ex("");
            
             if(Patient_Management_Login.recept.log.error_code==2)
            {
              JOptionPane.showMessageDialog(null,"No Data Found");
              return;
            }
            if(Patient_Management_Login.recept.log.error_code==101)
            {
              JOptionPane.showMessageDialog(null,"No Internet Connection");
              return;
            }
            if(Patient_Management_Login.recept.log.error_code!=0)
            {
              JOptionPane.showMessageDialog(null,"Something Went wrong");
              return;
            }
            jComboBox5.removeAllItems();
            System.out.println("recept.glbObj.hospid_lst==="+Patient_Management_Login.recept.glbObj.hospid_lst);
              
            Patient_Management_Login.recept.glbObj.doctorid_lst=Patient_Management_Login.recept.glbObj.genMap.get("1");
            Patient_Management_Login.recept.glbObj.doct_name_lst=Patient_Management_Login.recept.glbObj.genMap.get("2");
        
            jComboBox5.addItem("Select");
            for(int i=0;i<Patient_Management_Login.recept.glbObj.doctorid_lst.size();i++)
            {
             
                jComboBox5.addItem(Patient_Management_Login.recept.glbObj.doct_name_lst.get(i).toString());
                System.out.println("recept.glbObj.doctorname_lst==="+Patient_Management_Login.recept.glbObj.doct_name_lst.get(i).toString());
            }
        }
        else if(jCheckBox3.isSelected())
        {
             
            // Wardboys use the same table with level '35', again filling doctorid_lst and
            // doct_name_lst.
            String z="select fid,name from trueguide.thospfacultytbl where level ='35' and deptid='"+sql_str(Patient_Management_Login.recept.glbObj.hosp_deptid_cur)+"' ";
            
            Patient_Management_Login.recept.glbObj.tlvStr2=z;
            Patient_Management_Login.recept.get_generic_ex("");
            
             if(Patient_Management_Login.recept.log.error_code==2)
            {
              JOptionPane.showMessageDialog(null,"No Data Found");
              return;
            }
            if(Patient_Management_Login.recept.log.error_code==101)
            {
              JOptionPane.showMessageDialog(null,"No Internet Connection");
              return;
            }
            if(Patient_Management_Login.recept.log.error_code!=0)
            {
              JOptionPane.showMessageDialog(null,"Something Went wrong");
              return;
            }
            jComboBox5.removeAllItems();
            System.out.println("recept.glbObj.hospid_lst==="+Patient_Management_Login.recept.glbObj.hospid_lst);
              
            Patient_Management_Login.recept.glbObj.doctorid_lst=Patient_Management_Login.recept.glbObj.genMap.get("1");
            Patient_Management_Login.recept.glbObj.doct_name_lst=Patient_Management_Login.recept.glbObj.genMap.get("2");
        
            jComboBox5.addItem("Select");
            for(int i=0;i<Patient_Management_Login.recept.glbObj.doctorid_lst.size();i++)
            {
             
                jComboBox5.addItem(Patient_Management_Login.recept.glbObj.doct_name_lst.get(i).toString());
                System.out.println("recept.glbObj.doctorname_lst==="+Patient_Management_Login.recept.glbObj.doct_name_lst.get(i).toString());
            }
        }
        else
        {
         // Reached when no box is ticked. The staff combo is left as it was.
         JOptionPane.showMessageDialog(null,"Please select from the checkbox");
        }
       
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Clears doct_id_cur first, so the placeholder or an empty combo leaves it as "". Any other
     * index i maps to doctorid_lst.get(i-1), because index 0 is the placeholder.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
          Patient_Management_Login.recept.glbObj.doct_id_cur="";
        int idx=jComboBox5.getSelectedIndex();
        if(idx<=0)
            return;
        
        Patient_Management_Login.recept.glbObj.doct_id_cur=Patient_Management_Login.recept.glbObj.doctorid_lst.get(idx-1).toString();
    }//GEN-LAST:event_jComboBox5ActionPerformed

    /**
     * The null check covers calls made before DEPARTMENT has loaded any ids. Picking the
     * placeholder leaves hosp_deptid_cur at its previous value; it is not cleared. For Select, X,
     * Y, picking Y (index 2) stores dept_id_lst.get(1).
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
       
       int indx=jComboBox4.getSelectedIndex();
       
       if(Patient_Management_Login.recept.glbObj.dept_id_lst==null)
           return;
       if(indx<=0)
           return;
       Patient_Management_Login.recept.glbObj.hosp_deptid_cur=Patient_Management_Login.recept.glbObj.dept_id_lst.get(indx-1).toString();
    }//GEN-LAST:event_jComboBox4ActionPerformed

    /**
     * Loads the departments of hospital glbObj.hospid whose type is 'NON-LAB', sorted by name.
     * Column 1 (dept) becomes dept_lst, shown in the combo, and column 2 (hdid) becomes
     * dept_id_lst, which jComboBox4's handler reads by position.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
              
         String qt="select dept,hdid,type from trueguide.thospdpttbl where type='NON-LAB' and hospid='"+sql_str(Patient_Management_Login.recept.glbObj.hospid)+"' order by dept ";
     
        Patient_Management_Login.recept.glbObj.tlvStr2=qt;
        Patient_Management_Login.recept.get_generic_ex("");
        
         if(Patient_Management_Login.recept.log.error_code==2)
            {
              JOptionPane.showMessageDialog(null,"No Data Found");
              return;
            }
            if(Patient_Management_Login.recept.log.error_code==101)
            {
              JOptionPane.showMessageDialog(null,"No Internet Connection");
              return;
            }
            if(Patient_Management_Login.recept.log.error_code!=0)
            {
              JOptionPane.showMessageDialog(null,"Something Went wrong");
              return;
            }

            // Cleared only after all error checks pass, so a failed load keeps the existing
            // departments.
            jComboBox4.removeAllItems();
            
            jComboBox4.addItem("Select");
            System.out.println("recept.glbObj.hospid_lst==="+Patient_Management_Login.recept.glbObj.hospid_lst);
              
            Patient_Management_Login.recept.glbObj.dept_lst=Patient_Management_Login.recept.glbObj.genMap.get("1");
            Patient_Management_Login.recept.glbObj.dept_id_lst=Patient_Management_Login.recept.glbObj.genMap.get("2");
         
            Patient_Management_Login.recept.glbObj.dept_type_lst=Patient_Management_Login.recept.glbObj.genMap.get("3");
         
           
            // Stops at the shorter of the two lists, so neither get can go past its end even if
            // the column lists differ in length.
            for(int i=0;i<Patient_Management_Login.recept.glbObj.dept_id_lst.size()&&i<Patient_Management_Login.recept.glbObj.dept_lst.size();i++)
            {
             
                jComboBox4.addItem(Patient_Management_Login.recept.glbObj.dept_lst.get(i).toString());
                System.out.println("recept.glbObj.dept_lst==="+Patient_Management_Login.recept.glbObj.dept_lst.get(i).toString());
            }
        
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Looks up roles whose roleid equals doct_id_cur, the id picked in the staff combo. If no
     * staff member is chosen, doct_id_cur is "" and the query matches roleid=''.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
       
        String q="select role,roleid from trueguide.hosprolechargestbl where hospid='"+sql_str(Patient_Management_Login.recept.glbObj.hospid)+"'  and roleid='"+sql_str(Patient_Management_Login.recept.glbObj.doct_id_cur)+"' " ;
        
        Patient_Management_Login.recept.glbObj.tlvStr2=q;
        
        Patient_Management_Login.recept.get_generic_ex("");
        
       
        // The lists are replaced and the role combo emptied before error_code is checked. A failed
        // load therefore leaves the combo at index -1, and SUBMIT stops at the role check.
        Patient_Management_Login.recept.glbObj.role_name_lst=Patient_Management_Login.recept.glbObj.genMap.get("1");
        Patient_Management_Login.recept.glbObj.role_id_lst=Patient_Management_Login.recept.glbObj.genMap.get("2");
        jComboBox2.removeAllItems();

        if(Patient_Management_Login.recept.log.error_code==101)
        {
          JOptionPane.showMessageDialog(null,"No internet Connection.. Please Check Internet Connection");
          return;
        }
        else if(Patient_Management_Login.recept.log.error_code==2)
        {
         JOptionPane.showMessageDialog(null,"no data found");
          return;
        }
        else if(Patient_Management_Login.recept.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
            return;
        }
        
        // Second clear before the placeholder, so the combo starts from nothing even though it was
        // already emptied above.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("SELECT");
        System.out.println("recept.glbObj.role==="+Patient_Management_Login.recept.glbObj.role);
        // role_id_lst and role_name_lst come from the same query, so the combo's index minus one
        // selects a matching pair in jComboBox2's handler.
        for(int i=0;i<Patient_Management_Login.recept.glbObj.role_id_lst.size();i++)
        {
        jComboBox2.addItem(Patient_Management_Login.recept.glbObj.role_name_lst.get(i).toString());
        System.out.println("recept.glbObj.role_name_lst==="+Patient_Management_Login.recept.glbObj.role_name_lst.get(i).toString());
        }
      
        
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Loads charge heads and amounts for glbObj.role and doct_id_cur. glbObj.role changes only
     * when a real role is picked in jComboBox2, so without a pick the previous role is used.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        
        String q="select head,ammount from trueguide.hosprolechargestbl where  hospid='"+sql_str(Patient_Management_Login.recept.glbObj.hospid)+"' and role='"+sql_str(Patient_Management_Login.recept.glbObj.role)+"'  and roleid = '"+sql_str(Patient_Management_Login.recept.glbObj.doct_id_cur)+"'";
        
        Patient_Management_Login.recept.glbObj.tlvStr2=q;
        
        Patient_Management_Login.recept.get_generic_ex("");
        
        // Parallel lists: combo index k reads both the name and the amount at k-1 in jComboBox1's
        // handler.
        Patient_Management_Login.recept.glbObj.head_name_lst=Patient_Management_Login.recept.glbObj.genMap.get("1");
        Patient_Management_Login.recept.glbObj.head_amount_lst=Patient_Management_Login.recept.glbObj.genMap.get("2");
        // Emptied before error_code is checked, so a failed load leaves no heads and SUBMIT stops
        // at the service check.
        jComboBox1.removeAllItems();
      

        if(Patient_Management_Login.recept.log.error_code==101)
        {
          JOptionPane.showMessageDialog(null,"No internet Connection.. Please Check Internet Connection");
          return;
        }
        else if(Patient_Management_Login.recept.log.error_code==2)
        {
         JOptionPane.showMessageDialog(null,"no data found");
          return;
        }
        else if(Patient_Management_Login.recept.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
            return;
        }
        
        jComboBox1.removeAllItems();
        jComboBox1.addItem("SELECT");
        System.out.println("recept.glbObj.head==="+Patient_Management_Login.recept.glbObj.head);
        for(int i=0;i<Patient_Management_Login.recept.glbObj.head_name_lst.size();i++)
        {
        jComboBox1.addItem(Patient_Management_Login.recept.glbObj.head_name_lst.get(i).toString());
        System.out.println("recept.glbObj.head_name_lst==="+Patient_Management_Login.recept.glbObj.head_name_lst.get(i).toString());
        }
   
        
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * The placeholder or an empty combo returns early, leaving role and role_id at their previous
     * values. Index k copies entry k-1 from both role lists.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int indx=jComboBox2.getSelectedIndex();
        if(indx<=0)
        {
          return;
        }
        Patient_Management_Login.recept.glbObj.role=Patient_Management_Login.recept.glbObj.role_name_lst.get(indx-1).toString();
        Patient_Management_Login.recept.glbObj.role_id=Patient_Management_Login.recept.glbObj.role_id_lst.get(indx-1).toString();
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * head_cur is cleared on every change but amount_cur is not, so picking the placeholder keeps
     * the last amount. A real pick at index k sets both from entry k-1.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
         
        Patient_Management_Login.recept.glbObj.head_cur="";
        int idx=jComboBox1.getSelectedIndex();
        if(idx<=0)
            return;
        
       Patient_Management_Login.recept.glbObj.head_cur=Patient_Management_Login.recept.glbObj.head_name_lst.get(idx-1).toString();
       Patient_Management_Login.recept.glbObj.amount_cur=Patient_Management_Login.recept.glbObj.head_amount_lst.get(idx-1).toString();
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Ticking Doctor or Nurse does nothing by itself; LOAD reads the boxes when pressed.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
       
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed

    }//GEN-LAST:event_jCheckBox2ActionPerformed

    
    /**
     * Starts this form on its own. Nimbus is used when installed, and otherwise the default look
     * and feel stays. Each of the four look-and-feel exceptions is logged and startup continues.
     * The constructor reads Patient_Management_Login.recept.glbObj, so that object must already
     * exist when the form is launched this way.
     */
    public static void main(String args[]) {
      
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Patient_Reaasign_form.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Patient_Reaasign_form.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Patient_Reaasign_form.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Patient_Reaasign_form.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
       

        // Builds and shows the frame on the Swing event thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Patient_Reaasign_form().setVisible(true);

            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton7;
    /**
     * Staff-type check boxes read by LOAD: Doctor, Nurse and Wardboy, in that order.
     */
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    /**
     * Combos that each start with a placeholder once loaded: jComboBox1 charge heads, jComboBox2
     * roles, jComboBox4 departments, jComboBox5 staff names.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    /**
     * History table filled by add_into_table and read by row index in the click handler.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTextArea jTextArea1;
    // End of variables declaration//GEN-END:variables

    private static String sql_str(Object v)
    {
        // Turns any value into a SQL string body. String.valueOf turns null into the text null, so
        // a missing value is stored as those four letters. Each single quote is doubled, so it's
        // becomes it''s; the caller supplies the surrounding quotes.
        return String.valueOf(v).replace("'", "''");
    }

    /**
     * Called only after a successful history query. It first removes row 0 until the model is
     * empty, then adds one row per index of hospid_lst. The other four lists must be at least as
     * long as hospid_lst, or get throws IndexOutOfBoundsException.
     */
    private void add_into_table() 
    {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) 
        {
            model.removeRow(0);
        }
        
        // Row i holds entry i of every list, the alignment the row-click handler relies on.
        for(int i=0;i<Patient_Management_Login.recept.glbObj.hospid_lst.size();i++)
        {
            
            model.addRow(new Object[]
            {
              Patient_Management_Login.recept.glbObj.hospid_lst.get(i).toString() , Patient_Management_Login.recept.glbObj.patient_id_lst.get(i).toString(),
              
              Patient_Management_Login.recept.glbObj.docname_lst.get(i).toString(), Patient_Management_Login.recept.glbObj.deprt_lst.get(i).toString(),
              
              Patient_Management_Login.recept.glbObj.assgn_date_lst.get(i).toString()
            });
        }
    }
}

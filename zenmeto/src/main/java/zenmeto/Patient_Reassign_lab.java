/*
 * Swing form that records a patient's reassignment to staff of a lab department, charges a chosen
 * service head, and lists the patient's earlier reassignments. The user works top to bottom:
 * DEPARTMENT fills the department list, LOAD fills the staff list for the chosen department and
 * checked staff kind, LOAD ROLE and LOAD HEAD then fill the role and charge-head lists, and SUBMIT
 * writes a reassignment row and a transaction row. Every query is sent by putting its text in
 * Patient_Management_Login.recept.glbObj.tlvStr2 and calling get_generic_ex or non_select; columns
 * are then read from genMap by select position, and the outcome from log.error_code. Choices are
 * not kept in this frame but copied into glbObj fields that later queries read back, so each step
 * depends on the ones before it.
 */
package zenmeto;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Keeps only widgets as fields; every loaded list and every current choice lives in the shared
 * glbObj, so those values outlast any single click handler.
 */
public class Patient_Reassign_lab extends javax.swing.JFrame {

    /**
     * Builds the widgets, then shows the patient id and first name already held in glbObj. These
     * labels are set only here, so a later change to patient_id_cur, as from clicking a history
     * row, does not update them.
     */
    public Patient_Reassign_lab() {
        initComponents();
        
        jLabel13.setText(Patient_Management_Login.recept.glbObj.patient_id_cur);
        jLabel3.setText(Patient_Management_Login.recept.glbObj.patient_fname_cur);
    }

    /**
     * Layout code: each widget sits at fixed pixel coordinates under AbsoluteLayout, and each
     * listener only forwards to the matching handler further down.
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
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(255, 153, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabel1.setText("PATIENT REASSIGN FORM FOR LAB");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 20, -1, -1));

        // The table starts empty. Its five columns follow the order of the row arrays built in
        // add_into_table, which in turn follows the select order of LOAD HISTORY.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "HOSPITAL ID", "PATIENT ID", "DOCTOR NAME", "DEPARTMENT", "DATE OF ASSIGNED"
            }
        ));
        // A row click copies that row's values into the glbObj current-record fields, as described
        // at jTable1MouseClicked.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 550, 760, 230));

        // The back arrow is a clickable label whose image is loaded from the classpath. Clicking
        // it returns to the selection screen.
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

        // Department list, filled by DEPARTMENT. Its selected index minus one points into
        // dept_id_lst.
        jComboBox4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 50, 194, 30));

        // Staff list, filled by LOAD. Its selected index minus one points into doctorid_lst.
        jComboBox5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 100, 194, 30));

        // Role list, filled by LOAD ROLE. Its selected index minus one points into role_name_lst
        // and role_id_lst.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 150, 194, 31));

        jLabel9.setText("REASON :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 250, -1, -1));

        // Charge-head list, filled by LOAD HEAD. Its selected index minus one points into
        // head_name_lst and head_amount_lst.
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 200, 194, 30));

        // Free-text reason, which SUBMIT requires and stores in both inserts.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane2.setViewportView(jTextArea1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 260, 270, 130));

        // The load buttons are stacked DEPARTMENT, LOAD, LOAD ROLE, LOAD HEAD. That vertical order
        // is also the order in which each query relies on the selection made after the one before
        // it.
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
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 200, 110, 30));

        jButton2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jButton2.setText("LOAD HISTORY");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 420, -1, 40));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jButton1.setText("SUBMIT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 420, 163, 40));

        // The three checkboxes are not in a ButtonGroup, so more than one can be checked. LOAD
        // then uses the first checked box in the order Doctor, Nurse, Wardboy.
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

        // Wardboy has no listener. Like the other two boxes, its state matters only when LOAD
        // reads it.
        jCheckBox3.setText("Wardboy");
        jPanel2.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 160, -1, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 60, 750, 470));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 1600, 880));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Maps the clicked row straight to the same index in the history lists, with no placeholder
     * offset, because add_into_table adds exactly one row per list entry in list order. When
     * nothing is selected the index is -1 and nothing changes.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        int idx = jTable1.getSelectedRow();
        if (idx<0) {
            return;
        }
        
        // This also overwrites the current patient id, so later history loads and SUBMIT use the
        // clicked row's patient.
        Patient_Management_Login.recept.glbObj.patient_id_cur = Patient_Management_Login.recept.glbObj.patient_id_lst.get(idx).toString();
        Patient_Management_Login.recept.glbObj.docname_cur = Patient_Management_Login.recept.glbObj.docname_lst.get(idx).toString();
        Patient_Management_Login.recept.glbObj.deprt_cur = Patient_Management_Login.recept.glbObj.deprt_lst.get(idx).toString();
        Patient_Management_Login.recept.glbObj.assgn_date_cur = Patient_Management_Login.recept.glbObj.assgn_date_lst.get(idx).toString();
        // hospid_cur is set here and nowhere else in this class, and SUBMIT writes it as hid in
        // both inserts. The hid saved is therefore whatever the last clicked row, or earlier code,
        // left there.
        Patient_Management_Login.recept.glbObj.hospid_cur = Patient_Management_Login.recept.glbObj.hospid_lst.get(idx).toString();
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Opens the reassign selection screen and hides this frame without disposing it. glbObj keeps
     * the values chosen here.
     */
    private void jLabel7MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel7MouseClicked
        Patient_mgmt_Rsgn_select obj = new Patient_mgmt_Rsgn_select();
        obj.setVisible(true);
        this.setVisible(false);
    }//GEN-LAST:event_jLabel7MouseClicked

    /**
     * Index 0 is the placeholder and -1 means the combo is empty, so both return early. For a real
     * entry at combo index n, the id is dept_id_lst[n-1]: the second department, at index 2, reads
     * dept_id_lst.get(1).
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        int indx = jComboBox4.getSelectedIndex();
        if (indx<=0) {
            return;
        }
        if (Patient_Management_Login.recept.glbObj.dept_id_lst==null) {
            return;
        }
        // Unlike the staff and head handlers, this one never clears its current value. Picking the
        // placeholder leaves the previous department id in hosp_deptid_cur.
        Patient_Management_Login.recept.glbObj.hosp_deptid_cur = Patient_Management_Login.recept.glbObj.dept_id_lst.get(indx-1).toString();
       
    }//GEN-LAST:event_jComboBox4ActionPerformed

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        // Clearing doct_id_cur first means the placeholder, or an emptied combo, leaves no earlier
        // staff id for LOAD ROLE and LOAD HEAD to use.
        Patient_Management_Login.recept.glbObj.doct_id_cur = "";
        int idx = jComboBox5.getSelectedIndex();
        if (idx<=0) {
            return;
        }
        // The index is offset by one because of the placeholder, so combo index 1 reads
        // doctorid_lst.get(0).
        Patient_Management_Login.recept.glbObj.doct_id_cur = Patient_Management_Login.recept.glbObj.doctorid_lst.get(idx-1).toString();
        
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int indx = jComboBox2.getSelectedIndex();
        if (indx<=0) {
            return;
        }
        // Role name and role id come from the same offset, so they stay paired. On the placeholder
        // both keep their earlier values, and LOAD HEAD still reads that role name.
        Patient_Management_Login.recept.glbObj.role = Patient_Management_Login.recept.glbObj.role_name_lst.get(indx-1).toString();
        Patient_Management_Login.recept.glbObj.role_id = Patient_Management_Login.recept.glbObj.role_id_lst.get(indx-1).toString();
        
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        // head_cur is reset but amount_cur is not. After the placeholder is chosen, amount_cur
        // still holds the amount of the last real head.
        Patient_Management_Login.recept.glbObj.head_cur = "";
        int idx = jComboBox1.getSelectedIndex();
        if (idx<=0) {
            return;
        }
        // Name and amount come from the same index of two parallel lists filled from one result,
        // so the amount stays paired with the head shown.
        Patient_Management_Login.recept.glbObj.head_cur = Patient_Management_Login.recept.glbObj.head_name_lst.get(idx-1).toString();
        Patient_Management_Login.recept.glbObj.amount_cur = Patient_Management_Login.recept.glbObj.head_amount_lst.get(idx-1).toString();
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        // Loads roles for the hospital in glbObj.hospid and the staff id picked in the LOAD list,
        // so a staff member is normally chosen before this button.
        String q = "select role,roleid from trueguide.hosprolechargestbl where hospid='"+sql_text(Patient_Management_Login.recept.glbObj.hospid)+"'  and roleid='"+sql_text(Patient_Management_Login.recept.glbObj.doct_id_cur)+"' ";
        Patient_Management_Login.recept.glbObj.tlvStr2 = q;
        Patient_Management_Login.recept.get_generic_ex("");
        // role (column 1) and roleid (column 2) are read by their position in the select list.
        Patient_Management_Login.recept.glbObj.role_name_lst = Patient_Management_Login.recept.glbObj.genMap.get("1");
        Patient_Management_Login.recept.glbObj.role_id_lst = Patient_Management_Login.recept.glbObj.genMap.get("2");
        // The role lists have already been replaced above, so the combo is emptied before the
        // checks stop its refill.
        jComboBox2.removeAllItems();
        // Error codes are checked in this order: 101 is reported as no connection, 2 as no data,
        // and any other non-zero code as a generic database failure.
        if(Patient_Management_Login.recept.log.error_code == 101) 
        {
            JOptionPane.showMessageDialog(null,"No internet Connection.. Please Check Internet Connection");
            return;
        }
        if(Patient_Management_Login.recept.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null,"no data found");
            return;
        }
        if(Patient_Management_Login.recept.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
            return;
        }
        
        // The placeholder goes in first, so combo index n matches list index n-1 in
        // jComboBox2ActionPerformed.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("SELECT");
        System.out.println("recept.glbObj.role==="+Patient_Management_Login.recept.glbObj.role);
        // The loop is bounded by role_id_lst but reads role_name_lst. Both lists are the two
        // columns of one result, with one entry per row.
        for(int i=0; i< Patient_Management_Login.recept.glbObj.role_id_lst.size(); i++)
        {
            jComboBox2.addItem(Patient_Management_Login.recept.glbObj.role_name_lst.get(i).toString());
            System.out.println("recept.glbObj.role_name_lst==="+Patient_Management_Login.recept.glbObj.role_name_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        // Fills the staff list for the department in hosp_deptid_cur. The first checked box picks
        // the branch, and so the table queried. With no box checked, only a prompt is shown.
        if(jCheckBox1.isSelected())
        {
            String q = "select doctorid,doctorname from trueguide.tdoctortbl where deptid ='"+sql_text(Patient_Management_Login.recept.glbObj.hosp_deptid_cur)+"' ";
            Patient_Management_Login.recept.glbObj.tlvStr2 = q;
            Patient_Management_Login.recept.get_generic_ex("");

            // Here the no-data code is tested before the connection code. The codes are distinct,
            // so this order does not change which message appears.
            if(Patient_Management_Login.recept.log.error_code== 2)
            {
                JOptionPane.showMessageDialog(null,"No Data Found");
                return;
            }
             if(Patient_Management_Login.recept.log.error_code == 101) 
            {
                JOptionPane.showMessageDialog(null,"No Internet Connection");
                return;
            }
            if(Patient_Management_Login.recept.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null,"Something Went wrong");
                return;
            }

            // The combo is cleared and the lists replaced only after a clean result, so on failure
            // the old entries and their ids stay matched.
            jComboBox5.removeAllItems();
            // This only traces the history hospital list; it plays no part in the staff query.
            System.out.println("recept.glbObj.hospid_lst==="+Patient_Management_Login.recept.glbObj.hospid_lst);
            // All three branches reuse doctorid_lst and doct_name_lst, so
            // jComboBox5ActionPerformed reads the id of whichever staff kind was loaded last.
            Patient_Management_Login.recept.glbObj.doctorid_lst = Patient_Management_Login.recept.glbObj.genMap.get("1");
            Patient_Management_Login.recept.glbObj.doct_name_lst = Patient_Management_Login.recept.glbObj.genMap.get("2");
            jComboBox5.addItem("Select");
            for(int i=0 ; i<Patient_Management_Login.recept.glbObj.doctorid_lst.size(); i++)
            {
                jComboBox5.addItem(Patient_Management_Login.recept.glbObj.doct_name_lst.get(i).toString());
                System.out.println("recept.glbObj.doctorname_lst==="+Patient_Management_Login.recept.glbObj.doct_name_lst.get(i).toString());
            }
        }
        
        else if(jCheckBox2.isSelected())
        {
            // Same flow as the doctor branch, but against the faculty table. Here fid and name
            // fill the id and name lists, and rows are filtered by a fixed level value plus the
            // department.
            String l = "select fid,name from trueguide.thospfacultytbl where level ='34' and deptid='"+sql_text(Patient_Management_Login.recept.glbObj.hosp_deptid_cur)+"' ";
            Patient_Management_Login.recept.glbObj.tlvStr2 = l;
            Patient_Management_Login.recept.get_generic_ex("");

            if(Patient_Management_Login.recept.log.error_code== 2)
            {
                JOptionPane.showMessageDialog(null,"No Data Found");
                return;
            }
             if(Patient_Management_Login.recept.log.error_code == 101) 
            {
                JOptionPane.showMessageDialog(null,"No Internet Connection");
                return;
            }
            if(Patient_Management_Login.recept.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null,"Something Went wrong");
                return;
            }

            jComboBox5.removeAllItems();
            System.out.println("recept.glbObj.hospid_lst==="+Patient_Management_Login.recept.glbObj.hospid_lst);
            Patient_Management_Login.recept.glbObj.doctorid_lst = Patient_Management_Login.recept.glbObj.genMap.get("1");
            Patient_Management_Login.recept.glbObj.doct_name_lst = Patient_Management_Login.recept.glbObj.genMap.get("2");
            jComboBox5.addItem("Select");
            for(int i=0 ; i<Patient_Management_Login.recept.glbObj.doctorid_lst.size(); i++)
            {
                jComboBox5.addItem(Patient_Management_Login.recept.glbObj.doct_name_lst.get(i).toString());
                System.out.println("recept.glbObj.doctorname_lst==="+Patient_Management_Login.recept.glbObj.doct_name_lst.get(i).toString());
            }
        }
         else if(jCheckBox3.isSelected())
        {
            // Same as the branch above, with a different fixed level value.
            String z = "select fid,name from trueguide.thospfacultytbl where level ='35' and deptid='"+sql_text(Patient_Management_Login.recept.glbObj.hosp_deptid_cur)+"' ";
            Patient_Management_Login.recept.glbObj.tlvStr2 = z;
            Patient_Management_Login.recept.get_generic_ex("");

            if(Patient_Management_Login.recept.log.error_code== 2)
            {
                JOptionPane.showMessageDialog(null,"No Data Found");
                return;
            }
             if(Patient_Management_Login.recept.log.error_code == 101) 
            {
                JOptionPane.showMessageDialog(null,"No Internet Connection");
                return;
            }
            if(Patient_Management_Login.recept.log.error_code != 0)
            {
                JOptionPane.showMessageDialog(null,"Something Went wrong");
                return;
            }

            jComboBox5.removeAllItems();
            System.out.println("recept.glbObj.hospid_lst==="+Patient_Management_Login.recept.glbObj.hospid_lst);
            Patient_Management_Login.recept.glbObj.doctorid_lst = Patient_Management_Login.recept.glbObj.genMap.get("1");
            Patient_Management_Login.recept.glbObj.doct_name_lst = Patient_Management_Login.recept.glbObj.genMap.get("2");
            jComboBox5.addItem("Select");
            for(int i=0 ; i<Patient_Management_Login.recept.glbObj.doctorid_lst.size(); i++)
            {
                jComboBox5.addItem(Patient_Management_Login.recept.glbObj.doct_name_lst.get(i).toString());
                System.out.println("recept.glbObj.doctorname_lst==="+Patient_Management_Login.recept.glbObj.doct_name_lst.get(i).toString());
            }
        }
        else
        {
            // Reached only when none of the three boxes is checked. The staff combo is left
            // unchanged.
            JOptionPane.showMessageDialog(null,"Please select from the checkbox");
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // Loads the hospital's departments of type LAB, sorted by name. Column 2 (hdid) becomes
        // the id list that the department selection reads.
        String qt = "select dept,hdid,type from trueguide.thospdpttbl where type='LAB' and hospid='"+sql_text(Patient_Management_Login.recept.glbObj.hospid)+"' order by dept ";
        Patient_Management_Login.recept.glbObj.tlvStr2 = qt;
        Patient_Management_Login.recept.get_generic_ex("");

        if(Patient_Management_Login.recept.log.error_code== 2)
        {
            JOptionPane.showMessageDialog(null,"No Data Found");
            return;
        }
         if(Patient_Management_Login.recept.log.error_code == 101) 
        {
            JOptionPane.showMessageDialog(null,"No Internet Connection");
            return;
        }
        if(Patient_Management_Login.recept.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Something Went wrong");
            return;
        }

        // Cleared only after a clean result, so a failed load keeps the previous department
        // entries and their ids.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        System.out.println("recept.glbObj.hospid_lst==="+Patient_Management_Login.recept.glbObj.hospid_lst);
        Patient_Management_Login.recept.glbObj.dept_lst = Patient_Management_Login.recept.glbObj.genMap.get("1");
        Patient_Management_Login.recept.glbObj.dept_id_lst = Patient_Management_Login.recept.glbObj.genMap.get("2");
        // dept_type_lst holds the type column, which the query fixes to LAB for every row.
        Patient_Management_Login.recept.glbObj.dept_type_lst = Patient_Management_Login.recept.glbObj.genMap.get("3");
        
        // The loop is bounded by both list sizes, so it stops at the shorter list and never reads
        // past the end of either.
        for(int i=0 ; i<Patient_Management_Login.recept.glbObj.dept_id_lst.size() && i<Patient_Management_Login.recept.glbObj.dept_lst.size(); i++)
        {
            jComboBox4.addItem(Patient_Management_Login.recept.glbObj.dept_lst.get(i).toString());
            System.out.println("recept.glbObj.dept_lst==="+Patient_Management_Login.recept.glbObj.dept_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        // Loads charge heads and amounts for the current hospital, role name and staff id. The
        // role is matched by its name in the role column, so LOAD ROLE and a role choice come
        // first.
        String q = "select head,ammount from trueguide.hosprolechargestbl where  hospid='"+sql_text(Patient_Management_Login.recept.glbObj.hospid)+"' and role='"+sql_text(Patient_Management_Login.recept.glbObj.role)+"'  and roleid = '"+sql_text(Patient_Management_Login.recept.glbObj.doct_id_cur)+"'";
        Patient_Management_Login.recept.glbObj.tlvStr2 = q;
        Patient_Management_Login.recept.get_generic_ex("");

        // The lists are replaced before the error checks. After a failure the combo is left empty,
        // and the lists hold what genMap returned for that failed query.
        Patient_Management_Login.recept.glbObj.head_name_lst = Patient_Management_Login.recept.glbObj.genMap.get("1");
        Patient_Management_Login.recept.glbObj.head_amount_lst = Patient_Management_Login.recept.glbObj.genMap.get("2");
        jComboBox1.removeAllItems();
        
        if(Patient_Management_Login.recept.log.error_code == 101) 
        {
            JOptionPane.showMessageDialog(null,"No internet Connection.. Please Check Internet Connection");
            return;
        }
        if(Patient_Management_Login.recept.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null,"no data found");
            return;
        }
        if(Patient_Management_Login.recept.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
            return;
        }
        
        jComboBox1.removeAllItems();
        // The placeholder is added before the heads, so combo index n maps to list index n-1 in
        // jComboBox1ActionPerformed.
        jComboBox1.addItem("SELECT");
        System.out.println("recept.glbObj.head==="+Patient_Management_Login.recept.glbObj.head);
        for(int i=0; i< Patient_Management_Login.recept.glbObj.head_name_lst.size(); i++)
        {
            jComboBox1.addItem(Patient_Management_Login.recept.glbObj.head_name_lst.get(i).toString());
            System.out.println("recept.glbObj.head_name_lst==="+Patient_Management_Login.recept.glbObj.head_name_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // Loads every earlier reassignment row for patient_id_cur into the five parallel history
        // lists, which add_into_table and jTable1MouseClicked index together.
        String q = "select hid,ptid,docname,dept,asgndt from trueguide.tpatientreassigntbl  where ptid='"+sql_text(Patient_Management_Login.recept.glbObj.patient_id_cur)+"'";
        Patient_Management_Login.recept.glbObj.tlvStr2 = q;
        Patient_Management_Login.recept.get_generic_ex("");
        
        // Keys 1 to 5 follow the select order hid, ptid, docname, dept, asgndt.
        Patient_Management_Login.recept.glbObj.hospid_lst = Patient_Management_Login.recept.glbObj.genMap.get("1");
        Patient_Management_Login.recept.glbObj.patient_id_lst = Patient_Management_Login.recept.glbObj.genMap.get("2");
        Patient_Management_Login.recept.glbObj.docname_lst = Patient_Management_Login.recept.glbObj.genMap.get("3");
        Patient_Management_Login.recept.glbObj.deprt_lst = Patient_Management_Login.recept.glbObj.genMap.get("4");
        Patient_Management_Login.recept.glbObj.assgn_date_lst = Patient_Management_Login.recept.glbObj.genMap.get("5");
        ((DefaultTableModel)jTable1.getModel()).setRowCount(0);
        
        if(Patient_Management_Login.recept.log.error_code == 101) 
        {
            JOptionPane.showMessageDialog(null,"No internet Connection.. Please Check Internet Connection");
            return;
        }
        if(Patient_Management_Login.recept.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null,"no data found");
            return;
        }
        if(Patient_Management_Login.recept.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
            return;
        }
        
        // The table is rebuilt only after a clean result. On "no data" or any error it stays
        // empty, as the lists already are.
        add_into_table();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Checks the four combos in screen order and stops at the first one left unset. It then
        // requires a non-blank reason before any database write.
        int dept_idx = jComboBox4.getSelectedIndex();
        // Index 0 is the placeholder and -1 an empty combo, and both are rejected.
        if (dept_idx ==0 || dept_idx == -1) {
                JOptionPane.showMessageDialog(null,"Please Select The Department");
                return;
        }
        // Stores the displayed text, not an id. The reassignment row records department, staff,
        // role and head by name.
        Patient_Management_Login.recept.glbObj.patient_department = jComboBox4.getSelectedItem().toString();
      
        int idx = jComboBox5.getSelectedIndex();
        if (idx ==0 || idx == -1) {
                JOptionPane.showMessageDialog(null,"Please Select The Doctor");
                return;
        }
        Patient_Management_Login.recept.glbObj.patient_dept_doctor = jComboBox5.getSelectedItem().toString();
        
        int role_idx = jComboBox2.getSelectedIndex();
        if (role_idx ==0 || role_idx== -1) {
                JOptionPane.showMessageDialog(null,"Please Select Role");
                return;
        }
        Patient_Management_Login.recept.glbObj.patient_doct_role = jComboBox2.getSelectedItem().toString();
       
        
        int service_idx = jComboBox1.getSelectedIndex();
        if (service_idx ==0 || service_idx == -1) {
                JOptionPane.showMessageDialog(null,"Please Select Service Type");
                return;
        }
        Patient_Management_Login.recept.glbObj.patient_service_role = jComboBox1.getSelectedItem().toString();
        
        ///text area//
        Patient_Management_Login.recept.log.println("recept.glbObj.ptnt_reassign_reason===="+Patient_Management_Login.recept.glbObj.ptnt_reassign_reason);
        
        
        // Because of trim(), a reason of only spaces or newlines counts as empty.
        Patient_Management_Login.recept.glbObj.ptnt_reassign_reason = jTextArea1.getText().trim();
        if (Patient_Management_Login.recept.glbObj.ptnt_reassign_reason.isEmpty()) {
            JOptionPane.showMessageDialog(null,"Pleasr Write the Reason of Reassigning Patient");
            return;
        }
        Date sysdate = new Date();
        // The date is stored as text: a four-digit year, then a two-digit month and day, joined by
        // hyphens and taken from the local clock.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String temp_date = format.format(sysdate);
        System.out.println("dfgdsghfjdsfhgfdgshj" + sysdate);
        System.out.println("temp_date" + temp_date);
        
        // the typed reason is embedded in SQL text, so single quotes are doubled
        String reason_sql = Patient_Management_Login.recept.glbObj.ptnt_reassign_reason.replace("'", "''");
        
        // hid comes from hospid_cur, last set by a history row click, while role and head are the
        // display names picked in their combos.
        String q = " insert into trueguide.tpatientreassigntbl (ptid,dept,docname,asgndt,hid,role,head,reason) values('"+sql_text(Patient_Management_Login.recept.glbObj.patient_id_cur)+"','"+sql_text(Patient_Management_Login.recept.glbObj.patient_department)+"','"+sql_text(Patient_Management_Login.recept.glbObj.patient_dept_doctor)+"','"+temp_date+"','"+sql_text(Patient_Management_Login.recept.glbObj.hospid_cur)+"','"+sql_text(Patient_Management_Login.recept.glbObj.patient_doct_role)+"','"+sql_text(Patient_Management_Login.recept.glbObj.patient_service_role)+"','"+reason_sql+"');";
        System.out.println("q==="+q);
                
        // non_select runs a statement that returns no rows, and its outcome is read from
        // log.error_code just as for the queries.
        Patient_Management_Login.recept.non_select(q);
        if(Patient_Management_Login.recept.log.error_code == 101) 
        {
            JOptionPane.showMessageDialog(null,"No internet Connection.. Please Check Internet Connection");
            return;
        }
        if(Patient_Management_Login.recept.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null,"no data found");
            return;
        }
        if(Patient_Management_Login.recept.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
            return;
        }
        
        // The success message appears before the transaction insert runs. If that second insert
        // fails, the reassignment row is already written.
        JOptionPane.showMessageDialog(null,"Reassigned Doctor Successfully");
        
        ////transaction tbl......//
        String qt = "insert into trueguide.tpatienttranstbl (description,amount,pid,hid,date,particulars,deptid) values('"+reason_sql+"','"+sql_text(Patient_Management_Login.recept.glbObj.amount_cur)+"','"+sql_text(Patient_Management_Login.recept.glbObj.patient_id_cur)+"','"+sql_text(Patient_Management_Login.recept.glbObj.hospid_cur)+"','"+temp_date+"','"+sql_text(Patient_Management_Login.recept.glbObj.patient_service_role)+"','"+sql_text(Patient_Management_Login.recept.glbObj.hosp_deptid_cur)+"');";
        System.out.println("qt======"+qt);
        // Records the charge: the reason becomes the description, amount_cur the amount of the
        // chosen head, the head name the particulars, and hosp_deptid_cur the department id.
        Patient_Management_Login.recept.non_select(qt);
        if(Patient_Management_Login.recept.log.error_code == 101) 
        {
            JOptionPane.showMessageDialog(null,"No internet Connection.. Please Check Internet Connection");
            return;
        }
        if(Patient_Management_Login.recept.log.error_code == 2)
        {
            JOptionPane.showMessageDialog(null,"no data found");
            return;
        }
        if(Patient_Management_Login.recept.log.error_code != 0)
        {
            JOptionPane.showMessageDialog(null,"Something went wrong with db...");
            return;
        }
        JOptionPane.showMessageDialog(null,"Inserted successfully.....");
        // doClick runs LOAD HISTORY at once on this thread, so the table shows the new row before
        // the inputs are reset.
        jButton2.doClick();
        
        // Empties all four combos, so the next reassignment starts again from DEPARTMENT. The
        // checkboxes keep their state.
        jComboBox4.removeAllItems();
        jComboBox5.removeAllItems();
        jComboBox1.removeAllItems();
        jComboBox2.removeAllItems();
        jTextArea1.setText("");
 
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Empty handler: toggling the Doctor box does nothing by itself, and LOAD reads its state.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Also empty. The Wardboy box has no handler at all.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Nimbus is used if it is installed; otherwise the default look and feel stays. Any of
            // the four caught exceptions is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Patient_Reassign_lab.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Patient_Reassign_lab.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Patient_Reassign_lab.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Patient_Reassign_lab.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread, as Swing requires.
                new Patient_Reassign_lab().setVisible(true);
            }
        });
    }
    
    /**
     * String.valueOf turns null into the text "null", so an unset glbObj field is written as that
     * word rather than throwing. For example, it's becomes it''s.
     */
    private static String sql_text(Object value)
    {
        // values are embedded in SQL string literals, so single quotes are doubled
        return String.valueOf(value).replace("'", "''");
    }
    
    /**
     * Rebuilds the table from the history lists. Rows are counted by hospid_lst, so the other four
     * lists must be at least as long, which holds when all five come from one result.
     */
    private void add_into_table ()
    {
        DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
        // LOAD HISTORY has already set the row count to zero, so this loop removes nothing on that
        // path. It lets the method start from an empty table on its own.
        while(model.getRowCount() > 0)
            model.removeRow(0);
    
        for(int i=0; i<Patient_Management_Login.recept.glbObj.hospid_lst.size(); i++)
        {
            model.addRow(new Object[] {
                Patient_Management_Login.recept.glbObj.hospid_lst.get(i).toString(),
                Patient_Management_Login.recept.glbObj.patient_id_lst.get(i).toString(),
                Patient_Management_Login.recept.glbObj.docname_lst.get(i).toString(),
                Patient_Management_Login.recept.glbObj.deprt_lst.get(i).toString(),
                Patient_Management_Login.recept.glbObj.assgn_date_lst.get(i).toString()
            });
        }
    
    }
    
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton7;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    /**
     * jComboBox4, jComboBox5, jComboBox2 and jComboBox1 hold departments, staff, roles and charge
     * heads. Each gets a placeholder at index 0 when loaded.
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
     * History table, whose row order matches the glbObj history lists that a row click indexes
     * into.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTextArea jTextArea1;
    // End of variables declaration//GEN-END:variables
}

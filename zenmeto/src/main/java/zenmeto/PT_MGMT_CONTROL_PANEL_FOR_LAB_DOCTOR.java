/*
 * Shows the hospital's patients for today in a table, and from a selected row leads on to a lab
 * request form or a lab appointment view. All data goes through the shared
 * Patient_Management_Login.recept object. A query string is placed in glbObj.tlvStr2,
 * get_generic_ex is called, log.error_code is checked, and result columns are read from
 * glbObj.genMap. The constructor first calls initiate_values, which sets the current doctor,
 * department and hospital. The load button then uses hospid_cur to fetch today's patients into
 * parallel glbObj lists, and add_into_patient_table turns them into table rows. A row click copies
 * that row's values into glbObj's current-patient fields.
 */
package zenmeto;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR extends javax.swing.JFrame {

    /**
     * Parallel column lists from the reception lookup in initiate_values; index k of each list
     * belongs to the same result row k.
     */
    private List doctorid_lst=null,deptid_lst=null,deptname_lst=null,doct_name_lst=null,doct_login_lvl_lst=null,hospid_lst=null;
    private int i;
  
    /**
     * Components must exist before initiate_values runs, since it may show dialogs. It must also
     * run before any patient load, because the patient query filters on the hospid_cur it sets.
     */
    public PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR() {
        initComponents();
         initiate_values();       
    }
    
    
    /**
     * Lays out every widget with AbsoluteLayout at fixed pixel positions and wires each button,
     * combo box and the table to its handler. A width or height of -1 in AbsoluteConstraints means
     * the component's preferred size is used.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        titleLabel = new JLabel();
        loadPanel = new JPanel();
        btnLoadAllPatients = new JButton();
        configPanel = new JPanel();
        btnLoad = new JButton();
        btnChangeDept = new JButton();
        txtSearchDepartment = new JTextField();
        btnAddDepartment = new JButton();
        btnLoadDoctors = new JButton();
        cmbDepartment = new JComboBox<>();
        btnAssignLab = new JButton();
        cmbDoctor = new JComboBox<>();
        btnViewLabPatients = new JButton();
        tablePanel = new JScrollPane();
        patientTable = new JTable();
        btnLoadHistory = new JButton();
        historyPanel = new JScrollPane();

        // Closing this frame ends the whole application. Navigation buttons only hide it, so it
        // still exists while another form is shown.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(255, 204, 255));
        jPanel1.setLayout(new AbsoluteLayout());

        titleLabel.setFont(new Font("Times New Roman", Font.BOLD, 18)); // NOI18N
        titleLabel.setText("CONTROL_PANEL_FOR_LAB_DOCTOR");
        jPanel1.add(titleLabel, new AbsoluteConstraints(510, 10, 500, 30));

        loadPanel.setBackground(new Color(204, 255, 255));
        loadPanel.setLayout(new AbsoluteLayout());

        btnLoadAllPatients.setText("load all patients");
        btnLoadAllPatients.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnLoadAllPatientsActionPerformed(evt);
            }
        });
        loadPanel.add(btnLoadAllPatients, new AbsoluteConstraints(10, 20, 180, 40));

        configPanel.setBackground(new Color(255, 204, 255));
        configPanel.setLayout(new AbsoluteLayout());

        btnLoad.setText("LOAD");
        btnLoad.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnLoadActionPerformed(evt);
            }
        });
        configPanel.add(btnLoad, new AbsoluteConstraints(880, 20, 80, -1));

        btnChangeDept.setText("CHANGE DEPARTMENT");
        btnChangeDept.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnChangeDeptActionPerformed(evt);
            }
        });
        configPanel.add(btnChangeDept, new AbsoluteConstraints(340, 20, 180, 40));

        txtSearchDepartment.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtSearchDepartmentActionPerformed(evt);
            }
        });
        configPanel.add(txtSearchDepartment, new AbsoluteConstraints(160, 80, 160, 30));

        btnAddDepartment.setText("ADD");
        btnAddDepartment.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAddDepartmentActionPerformed(evt);
            }
        });
        configPanel.add(btnAddDepartment, new AbsoluteConstraints(400, 80, 70, 30));

        btnLoadDoctors.setText("LOAD DOCTORS");
        btnLoadDoctors.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnLoadDoctorsActionPerformed(evt);
            }
        });
        configPanel.add(btnLoadDoctors, new AbsoluteConstraints(10, 130, 120, 40));

        cmbDepartment.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cmbDepartmentActionPerformed(evt);
            }
        });
        configPanel.add(cmbDepartment, new AbsoluteConstraints(10, 70, 140, 40));

        btnAssignLab.setText("ASSIGN LAB");
        btnAssignLab.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAssignLabActionPerformed(evt);
            }
        });
        configPanel.add(btnAssignLab, new AbsoluteConstraints(340, 130, 180, 40));

        cmbDoctor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        configPanel.add(cmbDoctor, new AbsoluteConstraints(160, 20, 160, 40));

        btnViewLabPatients.setText("VIEW LAB PATIENTS");
        btnViewLabPatients.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnViewLabPatientsActionPerformed(evt);
            }
        });
        configPanel.add(btnViewLabPatients, new AbsoluteConstraints(160, 130, 150, 40));

        loadPanel.add(configPanel, new AbsoluteConstraints(270, 10, 540, 200));

        jPanel1.add(loadPanel, new AbsoluteConstraints(70, 50, 1470, 230));

        // Column order here must match the order of values in add_into_patient_table's addRow.
        // ASSIGN DOCTOR shows the doctor name from the query, and QUEUE NO is the row position,
        // not a stored value.
        patientTable.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "PATIENT NAME", "PATIENT ID", "VISITED DATE", "DEPARTMENT", "QUEUE NO", "CONTACT NO", "ASSIGN DOCTOR"
            }
        ));
        // A click on a row records that patient as the current one in shared state, which is what
        // later actions rely on.
        patientTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        tablePanel.setViewportView(patientTable);

        jPanel1.add(tablePanel, new AbsoluteConstraints(70, 290, 1475, 260));

        btnLoadHistory.setText("LOAD");
        btnLoadHistory.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnLoadHistoryActionPerformed(evt);
            }
        });
        jPanel1.add(btnLoadHistory, new AbsoluteConstraints(760, 150, 120, 40));
        jPanel1.add(historyPanel, new AbsoluteConstraints(1765, 0, 1310, 1772));

        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, -1, -1));

        // pack sizes the frame to the preferred size of the absolute-layout content, which here
        // spans the full coordinate extent of the placed panels.
        pack();
    }                                      

    /**
     * Builds a three-table join for the current hospital limited to today, runs it, and stores
     * each result column into its own glbObj list. It then rebuilds the table from those lists.
     */
    private void btnLoadAllPatientsActionPerformed(ActionEvent evt) {                                                   
            String Selquery=" select tpatienttbl.patientid,tpatienttbl.patientusrid,tpatienttbl.status,visitdate,routine,thmtbl.deptname,vistedtime,dstatus,thmtbl.hmid,thmtbl.hmname,epoch,fname,gender,tpatientinformationtbl.dob,age,tpatientinformationtbl.contactno,adhaarno,emailid,paddress,peraddress,maritalstat,occup,religion,mothertongue,patientinfoid,tpatienttbl.followupdate,title,tpatientinformationtbl.contactno,thmtbl.hmname from trueguide.tpatienttbl,trueguide.tpatientinformationtbl,trueguide.thmtbl   " ;
            // The joins tie each patient visit to its information row by both patientid and
            // patientusrid, and to a thmtbl row by doctorid = hmid within the same hospital.
            // hospid_cur comes from initiate_values; if that returned early, whatever value it
            // held before is used.
            String condSeg=" where tpatientinformationtbl.patientusrid=tpatienttbl.patientusrid and thmtbl.hmid=tpatienttbl.doctorid and tpatienttbl.patientid=tpatientinformationtbl.patientid and tpatienttbl.hospid=thmtbl.hid  and tpatienttbl.hospid='"+Patient_Management_Login.recept.glbObj.hospid_cur+"'";//Condition Seg Should Always Start With Single whitespace
            String dcond="";
            Date dt=new Date();
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String today = df.format(dt);
            // Today's date is formatted as four-digit year, month and day in the local time zone.
            // A patient appears if any of visit, registration or follow-up date equals it, so a
            // follow-up booked for today shows even without a visit today.
            dcond=" and (visitdate='"+today+"' or regdate='"+today+"' or followupdate='"+today+"') ";
            // The query is handed over through tlvStr2, which must be set before get_generic_ex is
            // called. Ordering by vistedtime fixes the row order, and with it the queue numbers
            // shown later.
            Patient_Management_Login.recept.glbObj.tlvStr2=Selquery+condSeg+dcond+" order by vistedtime " ;
            System.out.println("recept.glbObj.tlvStr2="+Patient_Management_Login.recept.glbObj.tlvStr2);
            Patient_Management_Login.recept.get_generic_ex("");
            // Both error checks return before genMap is read. On these codes the glbObj lists and
            // the table keep the data from any previous load.
            if(Patient_Management_Login.recept.log.error_code==2){
                 JOptionPane.showMessageDialog(null, "No patient found");
                 return;
            }
             if( Patient_Management_Login.recept.log.error_code==101)
             {
                  JOptionPane.showMessageDialog(null, "No internet connection");
                  return;
             }
             // genMap keys are the 1-based column positions of the select list
             Patient_Management_Login.recept.glbObj.patient_id_lst=Patient_Management_Login.recept.glbObj.genMap.get("1");
             Patient_Management_Login.recept.glbObj.patient_usrid_lst=Patient_Management_Login.recept.glbObj.genMap.get("2");
             Patient_Management_Login.recept.glbObj.patient_status_lst=Patient_Management_Login.recept.glbObj.genMap.get("3");
             Patient_Management_Login.recept.glbObj.patient_vistdate_lst=Patient_Management_Login.recept.glbObj.genMap.get("4");
             Patient_Management_Login.recept.glbObj.patient_routine_lst=Patient_Management_Login.recept.glbObj.genMap.get("5");
             // Column 6 is thmtbl.deptname, so the department shown is that of the doctor row
             // joined through doctorid, not a patient field.
             Patient_Management_Login.recept.glbObj.patient_dept_lst=Patient_Management_Login.recept.glbObj.genMap.get("6");
             Patient_Management_Login.recept.glbObj.patient_visitedtime_lst=Patient_Management_Login.recept.glbObj.genMap.get("7");
             Patient_Management_Login.recept.glbObj.ptnt_dstatus_lst=Patient_Management_Login.recept.glbObj.genMap.get("8");
             // Column 9 is thmtbl.hmid, which the join makes equal to tpatienttbl.doctorid.
             Patient_Management_Login.recept.glbObj.doctid_lst=Patient_Management_Login.recept.glbObj.genMap.get("9");
             Patient_Management_Login.recept.glbObj.doct_name_lst=Patient_Management_Login.recept.glbObj.genMap.get("10");
             Patient_Management_Login.recept.glbObj.epoch_lst=Patient_Management_Login.recept.glbObj.genMap.get("11");
             Patient_Management_Login.recept.glbObj.patient_fname_lst=Patient_Management_Login.recept.glbObj.genMap.get("12");
             Patient_Management_Login.recept.glbObj.patient_gender_lst=Patient_Management_Login.recept.glbObj.genMap.get("13");
             Patient_Management_Login.recept.glbObj.patient_dob_lst=Patient_Management_Login.recept.glbObj.genMap.get("14");
             Patient_Management_Login.recept.glbObj.patient_age_lst=Patient_Management_Login.recept.glbObj.genMap.get("15");
             Patient_Management_Login.recept.glbObj.patient_contactno_lst=Patient_Management_Login.recept.glbObj.genMap.get("16");
             Patient_Management_Login.recept.glbObj.patient_adhaarno_lst=Patient_Management_Login.recept.glbObj.genMap.get("17");
             Patient_Management_Login.recept.glbObj.patient_email_lst=Patient_Management_Login.recept.glbObj.genMap.get("18");
             Patient_Management_Login.recept.glbObj.patient_paddress_lst=Patient_Management_Login.recept.glbObj.genMap.get("19");
             Patient_Management_Login.recept.glbObj.patient_peraddress_lst=Patient_Management_Login.recept.glbObj.genMap.get("20");
             Patient_Management_Login.recept.glbObj.patient_maritalstat_lst=Patient_Management_Login.recept.glbObj.genMap.get("21");
             Patient_Management_Login.recept.glbObj.patient_occup_lst=Patient_Management_Login.recept.glbObj.genMap.get("22");
             Patient_Management_Login.recept.glbObj.patient_religion_lst=Patient_Management_Login.recept.glbObj.genMap.get("23");
             Patient_Management_Login.recept.glbObj.patient_mothertoungue_lst=Patient_Management_Login.recept.glbObj.genMap.get("24");
             Patient_Management_Login.recept.glbObj.patient_infoid_lst=Patient_Management_Login.recept.glbObj.genMap.get("25");
             Patient_Management_Login.recept.glbObj.patient_followup_date_lst=Patient_Management_Login.recept.glbObj.genMap.get("26");
             Patient_Management_Login.recept.glbObj.patient_title_lst=Patient_Management_Login.recept.glbObj.genMap.get("27");
       
             // Column 28 selects tpatientinformationtbl.contactno again, the same expression as
             // column 16, so this assignment replaces that list with identical values.
             Patient_Management_Login.recept.glbObj.patient_contactno_lst=Patient_Management_Login.recept.glbObj.genMap.get("28");
             // Column 29 is thmtbl.hmname, the same expression as column 10, and feeds the ASSIGN
             // DOCTOR column of the table.
             Patient_Management_Login.recept.glbObj.patient_doc_name_lst=Patient_Management_Login.recept.glbObj.genMap.get("29");
          
          System.out.println(".glbObj.patient_id_lst-->"+ Patient_Management_Login.recept.glbObj.patient_id_lst+" patient_usrid_lst="+Patient_Management_Login.recept.glbObj.patient_usrid_lst);
         
              btnAddDepartment.setEnabled(true);
           add_into_patient_table();
    }                                                  

    private void btnLoadActionPerformed(ActionEvent evt) {                                           
      
    }                                          

    private void btnChangeDeptActionPerformed(ActionEvent evt) {                                              
 
    }                                             

    private void txtSearchDepartmentActionPerformed(ActionEvent evt) {                                                    
  
    }                                                   

    private void btnAddDepartmentActionPerformed(ActionEvent evt) {
      
    }                                                

    private void btnLoadDoctorsActionPerformed(ActionEvent evt) {                                               
       
    }                                              

    private void cmbDepartmentActionPerformed(ActionEvent evt) {                                              
    }                                             

    /**
     * Needs a selected table row. No patient data is passed to the new form; the row click handler
     * has already copied the selected row into glbObj's current-patient fields.
     */
    private void btnAssignLabActionPerformed(ActionEvent evt) {                                                
        int indx=patientTable.getSelectedRow();
        
        if(indx<0){
            JOptionPane.showMessageDialog(null, "Please Select The Patient From Table");
            return;
        }
        
        REQUEST_LAB_FORM_1 obj=new REQUEST_LAB_FORM_1();
        obj.setVisible(true);
        // The frame is hidden rather than disposed, so its state and table contents remain in
        // memory.
        this.setVisible(false);
    }                                               

    private void jComboBox2ActionPerformed(ActionEvent evt) {                                           
    }                                          

    /**
     * Opens the lab appointment view without any selection check and hides this frame the same way
     * as ASSIGN LAB.
     */
    private void btnViewLabPatientsActionPerformed(ActionEvent evt) {                                                   
        patient_mgmt_lab_apt_view obj=new patient_mgmt_lab_apt_view();
        obj.setVisible(true);
        this.setVisible(false);
    }                                                  

    private void btnLoadHistoryActionPerformed(ActionEvent evt) {
 
    }

   
    /**
     * Tries to switch to the Nimbus look and feel. Any failure is only logged and the default look
     * stays. The frame is then created and shown on the event dispatch thread.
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
            java.util.logging.Logger.getLogger(PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
 
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR().setVisible(true);
            }
        });
    }

    /**
     * Clears the table and adds one row per loaded patient, reading every glbObj list at the same
     * index i. This relies on all lists coming from the same query result and so having equal
     * length.
     */
    private void add_into_patient_table() {
        
         Date dt=new Date();
         long epoch=dt.getTime()/1000;
         long appTime=epoch;
         // The patient count is the number of result rows, taken from the usrid column.
         Patient_Management_Login.recept.glbObj.total_patients=Patient_Management_Login.recept.glbObj.patient_usrid_lst.size();
         Patient_Management_Login.recept.log.println("Total students========"+Patient_Management_Login.recept.glbObj.total_patients);

        Patient_Management_Login.recept.log.println("Table model-====");
        DefaultTableModel model = (DefaultTableModel)patientTable.getModel();
        // Removing row 0 until none remain empties the model. A second load therefore replaces the
        // rows instead of appending to them.
        while(model.getRowCount()>0){
            model.removeRow(0);
        }
        String patient_id;
        for (int i = 0; i < Patient_Management_Login.recept.glbObj.patient_id_lst.size(); i++) {
            patient_id = Patient_Management_Login.recept.glbObj.patient_id_lst.get(i).toString();
            Patient_Management_Login.recept.glbObj.pid_lst.indexOf(patient_id);
            System.out.println("patient_usrid_lst====="+Patient_Management_Login.recept.glbObj.patient_usrid_lst);
            System.out.println("recept.glbObj.patient_followup_date_lst="+Patient_Management_Login.recept.glbObj.patient_followup_date_lst);
                // The row takes columns 12, 1, 4, 6, the queue number, 28 and 29, in the table's
                // header order. The queue number is i+1, so the first row by visit time shows 1
                // and the fifth shows 5.
                model.addRow(new Object[]{Patient_Management_Login.recept.glbObj.patient_fname_lst.get(i).toString(),Patient_Management_Login.recept.glbObj.patient_id_lst.get(i).toString(),
                     Patient_Management_Login.recept.glbObj.patient_vistdate_lst.get(i).toString(), Patient_Management_Login.recept.glbObj.patient_dept_lst.get(i).toString(),
                     ""+(i+1),Patient_Management_Login.recept.glbObj.patient_contactno_lst.get(i).toString(),Patient_Management_Login.recept.glbObj.patient_doc_name_lst.get(i).toString()});
        }
    }

    // Variables declaration - do not modify                     
    private JButton btnAddDepartment;
    private JButton btnAssignLab;
    private JButton btnChangeDept;
    private JButton btnLoad;
    private JButton btnLoadAllPatients;
    private JButton btnLoadDoctors;
    private JButton btnLoadHistory;
    private JButton btnViewLabPatients;
    private JComboBox cmbDepartment;
    private JComboBox cmbDoctor;
    private JPanel configPanel;
    private JScrollPane historyPanel;
    private JLabel titleLabel;
    private JPanel jPanel1;
    private JPanel loadPanel;
    /**
     * Row k of this table mirrors index k of the glbObj patient lists, which is what lets the
     * click handler use the selected row index directly as a list index.
     */
    private JTable patientTable;
    private JScrollPane tablePanel;
    private JTextField txtSearchDepartment;

            
    /**
     * Looks up the thmtbl record whose usrid matches the reception record for the logged-in
     * prof_id, and makes its first row the current doctor, department and hospital.
     */
    private void initiate_values() {

                        
            // The result columns are hmid, deptid, deptname, hmname and hid, read below as genMap
            // keys 1 to 5 in that order.
            Patient_Management_Login.recept.glbObj.tlvStr2=" select hmid,deptid,deptname,hmname,hid from trueguide.thmtbl,trueguide.treceptiontbl where treceptiontbl.receptionid='"+Patient_Management_Login.recept.glbObj.prof_id+"' and thmtbl.usrid=treceptiontbl.usrid  ";
            Patient_Management_Login.recept.get_generic_ex("");
            if ( Patient_Management_Login.recept.log.error_code==101)
            {
            // The no-connection dialog does not stop the method. Execution goes on to the
            // error_code check and null checks below.
            JOptionPane.showMessageDialog(null, "NO INTERNET Connection");           
            }
    
    
    // The lists are reset first so that a no-result code of 2 leaves them null and triggers the
    // early return below.
    deptname_lst = null;
      deptid_lst=null;
      doctorid_lst=null;
            if(Patient_Management_Login.recept.log.error_code!=2)
            {
                 doctorid_lst=Patient_Management_Login.recept.glbObj.genMap.get("1");
                 deptid_lst=Patient_Management_Login.recept.glbObj.genMap.get("2");
                 deptname_lst=Patient_Management_Login.recept.glbObj.genMap.get("3");
                 doct_name_lst=Patient_Management_Login.recept.glbObj.genMap.get("4");
                  hospid_lst=Patient_Management_Login.recept.glbObj.genMap.get("5");
            }
            // nothing was found for this reception login
            if(doctorid_lst==null || deptid_lst==null || deptname_lst==null || doct_name_lst==null || hospid_lst==null)
            {
                return;
            }
                    
      // Only the first returned row is used. If the profile matches several thmtbl rows, the
      // remaining ones are ignored. hospid_cur set here is what the patient query filters on.
      Patient_Management_Login.recept.glbObj.doct_id_cur=doctorid_lst.get(0).toString();
         Patient_Management_Login.recept.glbObj.dept_id_cur=deptid_lst.get(0).toString();
      Patient_Management_Login.recept.glbObj.dep_curr= deptname_lst.get(0).toString();
      Patient_Management_Login.recept.glbObj.doc_name_cur= doct_name_lst.get(0).toString();
      Patient_Management_Login.recept.glbObj.hospid_cur= hospid_lst.get(0).toString();

      System.out.println("  Doctor id===="+Patient_Management_Login.recept.glbObj.doct_id_cur+"\n Department Id"+Patient_Management_Login.recept.glbObj.dept_id_cur+"\n  Department"+Patient_Management_Login.recept.glbObj.dep_curr+"\n  Doctorid"+Patient_Management_Login.recept.glbObj.doc_name_cur);
    }
                                 
    /**
     * Copies the clicked row's values into glbObj current-patient fields, using the selected view
     * row as the list index. This holds only while rows stay in load order, since no sorter is set
     * on the table.
     */
    private void jTable1MouseClicked(MouseEvent evt) {
        int idx = patientTable.getSelectedRow();
        if(idx<0){
            return;
        }
        Patient_Management_Login.recept.glbObj.patient_id_cur = Patient_Management_Login.recept.glbObj.patient_id_lst.get(idx).toString();
        // The current status is taken from dstatus (column 8), not from tpatienttbl.status (column
        // 3).
        Patient_Management_Login.recept.glbObj.patient_status_cur = Patient_Management_Login.recept.glbObj.ptnt_dstatus_lst.get(idx).toString();
        Patient_Management_Login.recept.glbObj.patient_fname_cur = Patient_Management_Login.recept.glbObj.patient_fname_lst.get(idx).toString();
       
        // This contact number comes from the list filled from column 28.
        Patient_Management_Login.recept.glbObj.patient_con_no = Patient_Management_Login.recept.glbObj.patient_contactno_lst.get(idx).toString();
        Patient_Management_Login.recept.glbObj.patient_department_cur = Patient_Management_Login.recept.glbObj.patient_dept_lst.get(idx).toString();
        System.out.println("recept.glbObj.patient_fname_cur"+Patient_Management_Login.recept.glbObj.patient_fname_cur);
        System.out.println("recept.glbObj.patient_con_no"+Patient_Management_Login.recept.glbObj.patient_con_no);
        System.out.println("recept.glbObj.patient_department_cur"+Patient_Management_Login.recept.glbObj.patient_department_cur);
    }
}

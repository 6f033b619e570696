/*
 * Fills the table on construction in two steps on the shared reception object. First it fetches
 * the hospital's departments and keeps the names whose type is LAB. Then it fetches the
 * reassignment table and keeps only rows whose department is in that set. Each kept row's patient
 * id goes into ptid_lst in the same order its row is added, and the click listener relies on that
 * to map a selected row back to its id.
 */
package zenmeto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import belnomex.BelnoMex;

/**
 * The patients this hospital sent to a lab: the reassignments whose department is a LAB one.
 * Clicking a row makes that patient, and the doctor who referred it, current for the blood and urine
 * results.
 */
public class patient_mgmt_lab_apt_view extends javax.swing.JFrame {

    BelnoMex recept = Patient_Management_Login.recept;
    /**
     * Holds one patient id per table row, index for index; no sorter is set on the table, so view
     * row i matches entry i.
     */
    List ptid_lst = new ArrayList();

    public patient_mgmt_lab_apt_view() {
        initComponents();
        Patient_Management_Login.glbrecept.populate_menu(this);
        load_lab_patients();
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel("LAB APPOINTMENTS");
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton("Blood / Urine Results");
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("patient_mgmt_lab_apt_view");
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 18));
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 15, 400, 30));
        // Cells are read-only, so a click only selects a row and the loaded values stay as shown.
        jTable1.setModel(new DefaultTableModel(new Object[][]{}, new String[]{"Patient ID", "Lab", "Doctor", "Assigned Date"}) {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                int idx = jTable1.getSelectedRow();
                if (idx >= 0) {
                    recept.glbObj.patient_id_cur = ptid_lst.get(idx).toString();
                    // The doctor name comes from column index 2, which holds the reassignment's
                    // docname.
                    recept.glbObj.doc_name_curr = jTable1.getValueAt(idx, 2).toString();
                }
            }
        });
        jScrollPane1.setViewportView(jTable1);
        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 55, 700, 300));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                if (jTable1.getSelectedRow() < 0) {
                    JOptionPane.showMessageDialog(null, "Please select the patient from the table");
                    return;
                }
                new Patient_mgmt_blood_urine_lab().setVisible(true);
                setVisible(false);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 370, 220, 40));
        setSize(770, 480);
        setLocationRelativeTo(null);
    }

    private void load_lab_patients() {
        List labs = new ArrayList();
        try {
            // If the department lookup fails, the table is left empty and no message is shown.
            recept.get_hospital_dprtment();
            if (recept.log.error_code != 0) {
                return;
            }
            for (int i = 0; i < recept.glbObj.dept_lst_cur.size(); i++) {
                // dept_lst_cur and type_lst_cur are read as parallel lists: the type at index i
                // belongs to the department at index i.
                if (recept.glbObj.type_lst_cur.get(i).toString().equals("LAB")) {
                    labs.add(recept.glbObj.dept_lst_cur.get(i).toString());
                }
            }
            // The request is set before do_all_network sends it; the reply is then read through
            // recept.log.
            recept.tlvObj.setTlv(57);
            recept.do_all_network();
        } catch (IOException ex) {
            Logger.getLogger(patient_mgmt_lab_apt_view.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }
        if (recept.log.error_code != 0) {
            return;
        }
        // The four column lists are read in parallel, one reassignment per index, and only ptid's
        // size bounds the loop.
        List ptid = recept.log.GetValuesFromTbl("tpatientreassigntbl.1_ptid");
        List dept = recept.log.GetValuesFromTbl("tpatientreassigntbl.2_dept");
        List docname = recept.log.GetValuesFromTbl("tpatientreassigntbl.3_docname");
        List asgndt = recept.log.GetValuesFromTbl("tpatientreassigntbl.4_asgndt");
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        for (int i = 0; i < ptid.size(); i++) {
            // Example: with LAB names {X}, a row whose dept is X is kept and a row with any other
            // department is skipped.
            if (labs.contains(dept.get(i).toString())) {
                ptid_lst.add(ptid.get(i).toString());
                model.addRow(new Object[]{ptid.get(i), dept.get(i), docname.get(i), asgndt.get(i)});
            }
        }
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
}

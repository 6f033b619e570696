/*
 * Drives the lab doctor's Swing screens end to end against the test database, checking the message
 * texts each step returns and the rows it leaves behind. Each test logs in as the lab doctor
 * through openLabPanel and seeds rows, either with DoctorScreensTest.twoPatientsToday or with
 * direct inserts. It then walks from the control panel to the lab appointment view, one of the two
 * reassign forms, or the blood and urine form. The reassign tests share two helpers: reassign
 * leaves patient 502 selected, and load fills one combo and picks an entry. Ui.closeAll runs after
 * every test.
 */
package zenmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static zenmeto.DoctorScreensTest.TODAY;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import belnomex.TGReceptionGlobal;
import testdb.TestDb;

/** The lab doctor's panel, reassigning a patient to a doctor or a lab, the blood and urine results. */
public class LabScreensTest {

    /**
     * Fifteen result fields of the blood and urine form, listed in the order of the tbloodlabtbl
     * columns the results test checks, from haemoglobin to p_v_ox19. The last entry, jTextField27,
     * is the field the refusal test leaves empty to get the P_V_OX19 prompt.
     */
    static final String[] BLOOD = {"jTextField1", "jTextField3", "jTextField5", "jTextField6", "jTextField7", "jTextField8", "jTextField9",
        "jTextField15", "jTextField17", "jTextField18", "jTextField19", "jTextField20", "jTextField25", "jTextField26", "jTextField27"};

    @After
    public void close() throws Exception {
        Ui.closeAll();
    }

    private static PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR openLabPanel() throws Exception {
        // Lab doctor login: the mobile number and password of a user already in the test database.
        Ui.login("9000000002", "doctor123", false);
        // Opening the panel from home must return no message texts; the panel is then looked up by
        // its class.
        assertEquals(Collections.emptyList(), Ui.fromHome("Lab Doctor Control Panel"));
        return Ui.shown(PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR.class);
    }

    @Test
    public void labPanelLoadsTodaysPatientsAndAssignsTheClickedOne() throws Exception {
        PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR panel = openLabPanel();
        // Patients are seeded after the panel opens, and the load click that follows reads them
        // back in the order 501, then 502.
        DoctorScreensTest.twoPatientsToday();
        assertEquals(Collections.emptyList(), Ui.click(panel, "btnLoadAllPatients"));
        JTable table = Ui.field(panel, "patientTable");
        // Each row holds name, patient id, today's date, department, 1 or 2, contact number and
        // doctor.
        assertEquals(Arrays.asList(Arrays.asList("Anil Rao", "501", TODAY, "GENERAL MEDICINE", "1", "9111111111", "Dr. Arun Kumar"),
                Arrays.asList("Bina Das", "502", TODAY, "GENERAL MEDICINE", "2", "9222222222", "Dr. Arun Kumar")), Ui.rows(table));
        // Row index 1 is the second row, Bina Das; after the click, the reception globals read on
        // the next line must hold her id, name and number.
        Ui.clickRow(table, 1);
        TGReceptionGlobal g = Patient_Management_Login.recept.glbObj;
        assertEquals(Arrays.asList("502", "Bina Das", "9222222222"), Arrays.asList(g.patient_id_cur, g.patient_fname_cur, g.patient_con_no));
        // With a row picked, assigning a lab raises no message and brings up REQUEST_LAB_FORM_1;
        // the last test shows the refusal when no row is picked.
        assertEquals(Collections.emptyList(), Ui.click(panel, "btnAssignLab"));
        assertNotNull(Ui.shown(REQUEST_LAB_FORM_1.class));
    }

    /** Picks patient 502 in the lab doctor's panel, goes home and opens the reassign form of that button. */
    private static void reassign(String button) throws Exception {
        PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR panel = openLabPanel();
        DoctorScreensTest.twoPatientsToday();
        Ui.click(panel, "btnLoadAllPatients");
        // Row 1 is patient 502, whose id and name the selection screen must show later.
        Ui.clickRow(Ui.field(panel, "patientTable"), 1);
        Ui.click(panel, "btnViewLabPatients");
        // The first item of the lab view's first menu is used to return home, from where Reassign
        // Patient is opened.
        Ui.run(Ui.shown(patient_mgmt_lab_apt_view.class).getJMenuBar().getMenu(0).getItem(0)::doClick);
        assertEquals(Collections.emptyList(), Ui.fromHome("Reassign Patient"));
        Patient_mgmt_Rsgn_select select = Ui.shown(Patient_mgmt_Rsgn_select.class);
        assertEquals("Patient: 502 Bina Das", Ui.<JLabel>field(select, "jLabel2").getText());
        // button is the caption Reassign to Doctor or Reassign to Lab, and it decides which form
        // comes up.
        Ui.run(Ui.button(select.getContentPane(), button)::doClick);
    }

    /** Clicks a load button and picks an item of the combo it fills; answers the combo's items. */
    private static List<Object> load(Object form, String button, String combo, int pick) throws Exception {
        assertEquals(Collections.emptyList(), Ui.click(form, button));
        JComboBox<?> box = Ui.field(form, combo);
        // The pick happens before the items are read, so the list reflects the combo as the load
        // click filled it.
        Ui.run(() -> box.setSelectedIndex(pick));
        List<Object> items = new ArrayList<>();
        // Items are copied from index 0, so the list starts with the header entry, for example
        // Select followed by GENERAL MEDICINE.
        for (int i = 0; i < box.getItemCount(); i++) {
            items.add(box.getItemAt(i));
        }
        return items;
    }

    @Test
    public void reassignToADoctorWritesTheReassignmentAndItsCharge() throws Exception {
        reassign("Reassign to Doctor");
        Patient_Reaasign_form form = Ui.shown(Patient_Reaasign_form.class);
        // The department must be picked before doctors are loaded, and jCheckBox1 must be set
        // before jButton4, or the form asks for the checkbox, as the validation test shows.
        assertEquals(Arrays.asList("Select", "GENERAL MEDICINE"), load(form, "jButton3", "jComboBox4", 1));
        Ui.<JCheckBox>field(form, "jCheckBox1").setSelected(true);
        assertEquals(Arrays.asList("Select", "Dr. Arun Kumar"), load(form, "jButton4", "jComboBox5", 1));
        // The role combo lists DOCTOR twice, and index 1 picks the first.
        assertEquals(Arrays.asList("SELECT", "DOCTOR", "DOCTOR"), load(form, "jButton7", "jComboBox2", 1));
        // Index 2 picks FOLLOW UP rather than OPD; that value shows up as head in the reassignment
        // row and as particulars in the charge row.
        assertEquals(Arrays.asList("SELECT", "OPD", "FOLLOW UP"), load(form, "jButton5", "jComboBox1", 2));
        Ui.<JTextArea>field(form, "jTextArea1").setText("second opinion");
        // Saving reports two texts: one for the reassignment and one for the charge row.
        assertEquals(Arrays.asList("Reassigned Doctor Successfully", "Inserted successfully....."), Ui.click(form, "jButton1"));
        assertEquals(Arrays.asList(Arrays.asList("1", "502", "Dr. Arun Kumar", "GENERAL MEDICINE", TODAY)), Ui.rows(Ui.field(form, "jTable1")));
        // The reassignment row carries the picked department, doctor, role and service, plus the
        // typed reason, today's date and hid 1.
        assertEquals(Arrays.asList(Arrays.asList("502", "GENERAL MEDICINE", "Dr. Arun Kumar", TODAY, "1", "DOCTOR", "FOLLOW UP", "second opinion")),
                TestDb.rows("select ptid, dept, docname, asgndt, hid, role, head, reason from trueguide.tpatientreassigntbl"));
        // In the charge row the reason becomes description, the service becomes particulars, and
        // pid is the selected patient 502.
        assertEquals(Arrays.asList(Arrays.asList("second opinion", "300", "502", "1", TODAY, "FOLLOW UP", "1")),
                TestDb.rows("select description, amount, pid, hid, date, particulars, deptid from trueguide.tpatienttranstbl"));
    }

    @Test
    public void reassignToALabWritesTheReassignmentAndItsCharge() throws Exception {
        reassign("Reassign to Lab");
        // Lata Nair in department 2 and a 250 BLOOD TEST charge for the NURSE role give the lab
        // form's doctor, role and service lists something to load. The same values reappear in the
        // rows checked at the end.
        TestDb.exec("insert into trueguide.thospfacultytbl (fid, name, level, deptid) values (7, 'Lata Nair', 34, '2')");
        TestDb.exec("insert into trueguide.hosprolechargestbl (hospid, role, roleid, head, ammount, departmentid) values (1, 'NURSE', '7', 'BLOOD TEST', 250, '2')");
        Patient_Reassign_lab form = Ui.shown(Patient_Reassign_lab.class);
        assertEquals(Arrays.asList("Select", "PATHOLOGY"), load(form, "jButton3", "jComboBox4", 1));
        // This form is gated by jCheckBox2, where the doctor form uses jCheckBox1.
        Ui.<JCheckBox>field(form, "jCheckBox2").setSelected(true);
        assertEquals(Arrays.asList("Select", "Lata Nair"), load(form, "jButton4", "jComboBox5", 1));
        assertEquals(Arrays.asList("SELECT", "NURSE"), load(form, "jButton7", "jComboBox2", 1));
        assertEquals(Arrays.asList("SELECT", "BLOOD TEST"), load(form, "jButton5", "jComboBox1", 1));
        Ui.<JTextArea>field(form, "jTextArea1").setText("blood count");
        assertEquals(Arrays.asList("Reassigned Doctor Successfully", "Inserted successfully....."), Ui.click(form, "jButton1"));
        assertEquals(Arrays.asList(Arrays.asList("1", "502", "Lata Nair", "PATHOLOGY", TODAY)), Ui.rows(Ui.field(form, "jTable1")));
        assertEquals(Arrays.asList(Arrays.asList("502", "PATHOLOGY", "Lata Nair", TODAY, "1", "NURSE", "BLOOD TEST", "blood count")),
                TestDb.rows("select ptid, dept, docname, asgndt, hid, role, head, reason from trueguide.tpatientreassigntbl"));
        // Amount 250 and deptid 2 match the hosprolechargestbl row inserted at the start.
        assertEquals(Arrays.asList(Arrays.asList("blood count", "250", "502", "1", TODAY, "BLOOD TEST", "2")),
                TestDb.rows("select description, amount, pid, hid, date, particulars, deptid from trueguide.tpatienttranstbl"));
    }

    @Test
    public void reassignAsksForEachChoiceAndTheReasonAndWritesNothingWithout() throws Exception {
        reassign("Reassign to Doctor");
        Patient_Reaasign_form form = Ui.shown(Patient_Reaasign_form.class);
        // Each save reports only the first missing choice, in the order department, doctor, role,
        // service type, reason. Every step below fills one choice and moves the prompt on by one.
        assertEquals(Arrays.asList("Please Select The Department"), Ui.click(form, "jButton1"));
        load(form, "jButton3", "jComboBox4", 1);
        // Even with a department picked, jButton4 refuses to load doctors until the checkbox is
        // set.
        assertEquals(Arrays.asList("Please select from the checkbox"), Ui.click(form, "jButton4"));
        assertEquals(Arrays.asList("Please Select The Doctor"), Ui.click(form, "jButton1"));
        Ui.<JCheckBox>field(form, "jCheckBox1").setSelected(true);
        load(form, "jButton4", "jComboBox5", 1);
        assertEquals(Arrays.asList("Please Select Role"), Ui.click(form, "jButton1"));
        load(form, "jButton7", "jComboBox2", 1);
        assertEquals(Arrays.asList("Please Select Service Type"), Ui.click(form, "jButton1"));
        load(form, "jButton5", "jComboBox1", 1);
        assertEquals(Arrays.asList("Pleasr Write the Reason of Reassigning Patient"), Ui.click(form, "jButton1"));
        // Both tables are counted in one query, so 0 means none of the refused saves wrote a
        // reassignment or a charge.
        assertEquals(Arrays.asList(Arrays.asList("0")),
                TestDb.rows("select (select count(*) from trueguide.tpatientreassigntbl) + (select count(*) from trueguide.tpatienttranstbl)"));
    }

    @Test
    public void bloodResultsWriteTheLabRowsAndCompleteTheRequest() throws Exception {
        PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR panel = openLabPanel();
        DoctorScreensTest.twoPatientsToday();
        // Patient 501 is reassigned to PATHOLOGY with one pending report request. Although two
        // patients were seeded, the view lists only this reassignment.
        TestDb.exec("insert into trueguide.tpatientreassigntbl (ptid, dept, docname, asgndt, hid) values ('501', 'PATHOLOGY', 'Lata Nair', ?, 1)", TODAY);
        TestDb.exec("insert into trueguide.treportrequesttbl (patientid, status) values ('501', 'pending')");
        assertEquals(Collections.emptyList(), Ui.click(panel, "btnViewLabPatients"));
        patient_mgmt_lab_apt_view view = Ui.shown(patient_mgmt_lab_apt_view.class);
        JTable table = Ui.field(view, "jTable1");
        assertEquals(Arrays.asList(Arrays.asList("501", "PATHOLOGY", "Lata Nair", TODAY)), Ui.rows(table));
        Ui.clickRow(table, 0);
        assertEquals(Collections.emptyList(), Ui.run(Ui.button(view.getContentPane(), "Blood / Urine Results")::doClick));
        Patient_mgmt_blood_urine_lab lab = Ui.shown(Patient_mgmt_blood_urine_lab.class);
        // jLabel15 and jLabel16 show the clicked row's patient id and reassigned doctor.
        assertEquals("501", Ui.<JLabel>field(lab, "jLabel15").getText());
        assertEquals("Lata Nair", Ui.<JLabel>field(lab, "jLabel16").getText());
        for (String f : BLOOD) {
            // substring(10) drops the ten characters of jTextField, so jTextField15 gets v15, and
            // each stored value shows which field fed which column.
            Ui.<JTextField>field(lab, f).setText("v" + f.substring(10));
        }
        // Three texts come back: the report row, the bill, then the completed request.
        assertEquals(Arrays.asList("REPORT Data Inserted  successfully", "Bill Inserted  successfully", "Patient Checkup Complited Successfully..."),
                Ui.click(lab, "jButton1"));
        assertEquals(Arrays.asList(Arrays.asList("1", "501", TODAY, "v1", "v3", "v5", "v6", "v7", "v8", "v9", "v15", "v17", "v18", "v19", "v20", "v25", "v26", "v27")),
                TestDb.rows("select hid, ptid, dt, haemoglobin, total_leucocyle_count, polymorphs, lymphocytes, eosinophils, monocytes, basophils, esr, "
                        + "salmonella_typhi1, salmonella_typhi2, salmonella_para_typhi1, salmonella_para_typhi2, p_m_oxx, p_v_ox2, p_v_ox19 from trueguide.tbloodlabtbl"));
        // The report id is read from jLabel12 rather than fixed, and must equal the slid stored in
        // tbloodlabreporttbl.
        String slid = Ui.<JLabel>field(lab, "jLabel12").getText();
        assertEquals(Arrays.asList(Arrays.asList(slid, "501", TODAY, "1", "Lata Nair")), TestDb.rows("select slid, ptid, dt, hid, refdoc from trueguide.tbloodlabreporttbl"));
        // Both tables store the same technologist, Dr. Arun Kumar, not the referring Lata Nair.
        assertEquals(Arrays.asList(Arrays.asList("Dr. Arun Kumar", "Dr. Arun Kumar")),
                TestDb.rows("select b.technologist, r.technologist from trueguide.tbloodlabtbl b, trueguide.tbloodlabreporttbl r"));
        // The pending request becomes complited, with today's date as compdate.
        assertEquals(Arrays.asList(Arrays.asList("501", TODAY, "complited")), TestDb.rows("select patientid, compdate, status from trueguide.treportrequesttbl"));
    }

    @Test
    public void bloodResultsLeaveEarlierReportsAndCompleteOneOpenRequest() throws Exception {
        PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR panel = openLabPanel();
        TestDb.exec("insert into trueguide.tpatientreassigntbl (ptid, dept, docname, asgndt, hid) values ('501', 'PATHOLOGY', 'Lata Nair', ?, 1)", TODAY);
        // An earlier report dated 2026-01-05, one completed request and two pending ones form the
        // history this save must leave mostly untouched.
        TestDb.exec("insert into trueguide.tbloodlabreporttbl (ptid, refdoc, dt, hid) values ('501', 'Lata Nair', '2026-01-05', 1)");
        TestDb.exec("insert into trueguide.treportrequesttbl (patientid, compdate, status) values ('501', '2026-01-05', 'complited'), ('501', null, 'pending'), ('501', null, 'pending')");
        Ui.click(panel, "btnViewLabPatients");
        patient_mgmt_lab_apt_view view = Ui.shown(patient_mgmt_lab_apt_view.class);
        Ui.clickRow(Ui.field(view, "jTable1"), 0);
        Ui.run(Ui.button(view.getContentPane(), "Blood / Urine Results")::doClick);
        Patient_mgmt_blood_urine_lab lab = Ui.shown(Patient_mgmt_blood_urine_lab.class);
        for (String f : BLOOD) {
            // Every field gets 1, since this test checks only which rows are written.
            Ui.<JTextField>field(lab, f).setText("1");
        }
        assertEquals(Arrays.asList("REPORT Data Inserted  successfully", "Bill Inserted  successfully", "Patient Checkup Complited Successfully..."),
                Ui.click(lab, "jButton1"));
        // The earlier report keeps slid 1 and the new one gets slid 2, so the save adds a row
        // rather than replacing one.
        assertEquals(Arrays.asList(Arrays.asList("1", "2026-01-05"), Arrays.asList("2", TODAY)), TestDb.rows("select slid, dt from trueguide.tbloodlabreporttbl order by dt"));
        // Only request 2, the lower of the two pending ids, is completed. Request 1 keeps its old
        // date and request 3 stays pending.
        assertEquals(Arrays.asList(Arrays.asList("1", "2026-01-05", "complited"), Arrays.asList("2", TODAY, "complited"), Arrays.asList("3", null, "pending")),
                TestDb.rows("select requestid, compdate, status from trueguide.treportrequesttbl order by requestid"));
    }

    @Test
    public void labScreensAskForAPatientAndEachBloodValueAndWriteNothingWithout() throws Exception {
        PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR panel = openLabPanel();
        // With no patients seeded, loading reports No patient found, and assigning with no row
        // picked asks for a patient.
        assertEquals(Arrays.asList("No patient found"), Ui.click(panel, "btnLoadAllPatients"));
        assertEquals(Arrays.asList("Please Select The Patient From Table"), Ui.click(panel, "btnAssignLab"));
        TestDb.exec("insert into trueguide.tpatientreassigntbl (ptid, dept, docname, asgndt, hid) values ('501', 'PATHOLOGY', 'Lata Nair', ?, 1)", TODAY);
        Ui.click(panel, "btnViewLabPatients");
        patient_mgmt_lab_apt_view view = Ui.shown(patient_mgmt_lab_apt_view.class);
        // The results button refuses until a view row is clicked.
        assertEquals(Arrays.asList("Please select the patient from the table"), Ui.run(Ui.button(view.getContentPane(), "Blood / Urine Results")::doClick));
        Ui.clickRow(Ui.field(view, "jTable1"), 0);
        Ui.run(Ui.button(view.getContentPane(), "Blood / Urine Results")::doClick);
        Patient_mgmt_blood_urine_lab lab = Ui.shown(Patient_mgmt_blood_urine_lab.class);
        // An empty form stops at the first field, haemoglobin.
        assertEquals(Arrays.asList("Pleasr Enter HAEMOGLOBIN  "), Ui.click(lab, "jButton1"));
        // Every field but the last is filled, so the prompt moves to P_V_OX19, the last column.
        for (int i = 0; i < BLOOD.length - 1; i++) {
            Ui.<JTextField>field(lab, BLOOD[i]).setText("1");
        }
        assertEquals(Arrays.asList("Pleasr Enter P_V_OX19"), Ui.click(lab, "jButton1"));
        // After the two refused saves, neither blood table holds a row for any patient.
        assertEquals(Collections.emptyList(), TestDb.rows("select ptid from trueguide.tbloodlabtbl union all select ptid from trueguide.tbloodlabreporttbl"));
    }
}

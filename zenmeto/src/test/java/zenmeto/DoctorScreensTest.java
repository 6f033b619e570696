/*
 * Tests two doctor-facing screens against a test database: the doctor control panel reached from
 * the home screen, and the doctor's own panel opened at login. Tests seed today's patients, click
 * buttons and compare the dialog messages, table rows and database rows that result. Failures are
 * provoked by pointing the database property at an unreachable port, or by renaming or
 * constraining tables. The after-hook closes every window, and the wait-dialog check looks through
 * all open windows.
 */
package zenmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import belnomex.TGReceptionGlobal;
import testdb.TestDb;

/** The doctor control panel (reception side) and the doctor's own panel. */
public class DoctorScreensTest {

    /**
     * Computed once when the class loads; it is used both as the seeded visit date and in the
     * expected rows.
     */
    static final String TODAY = LocalDate.now().toString();

    @After
    public void close() throws Exception {
        Ui.closeAll();
    }

    /** Two patients of the seeded doctor who visit today. */
    static void twoPatientsToday() throws Exception {
        // Both patients are linked to doctor id 1 and differ in payment, registration type and
        // appointment mode, so those columns can be checked. The two ? marks are bound to TODAY.
        TestDb.exec("insert into trueguide.tpatienttbl (patientid, patientusrid, status, hospid, routine, visitdate, dept, vistedtime, dstatus, doctorid, payment, reg_type, apptmode) values "
                + "(501, 601, 1, 1, 'OPD', ?, 'GENERAL MEDICINE', '10:00', 0, '1', 'PAID', 'NEW', 'WALK-IN'), "
                + "(502, 602, 1, 1, 'OPD', ?, 'GENERAL MEDICINE', '11:00', 0, '1', 'DUE', 'OLD', 'PHONE')", TODAY, TODAY);
        TestDb.exec("insert into trueguide.tpatientinformationtbl (patientid, patientusrid, hospid, title, fname, contactno, emailid, adhaarno, peraddress) values "
                + "(501, 601, 1, 'Mr', 'Anil Rao', '9111111111', 'anil@example.com', 'NA', 'Hubli'), (502, 602, 1, 'Ms', 'Bina Das', '9222222222', 'NA', 'NA', 'Pune')");
    }

    private static PT_MGMT_CONTROL_PANEL_FOR_DOCTOR openControlPanel() throws Exception {
        Ui.login("9000000002", "doctor123", false);
        // An empty message list means the panel opened without any dialog.
        assertEquals(Collections.emptyList(), Ui.fromHome("Doctor Control Panel"));
        return Ui.shown(PT_MGMT_CONTROL_PANEL_FOR_DOCTOR.class);
    }

    @Test
    public void controlPanelLoadsTodaysPatientsSavesADiagnosisChecksAContactAndSendsReminders() throws Exception {
        PT_MGMT_CONTROL_PANEL_FOR_DOCTOR panel = openControlPanel();
        twoPatientsToday();
        TGReceptionGlobal g = Patient_Management_Login.recept.glbObj;
        // Opening the panel fills the shared global with the doctor's id, department and hospital
        // id.
        assertEquals(Arrays.asList("1", "GENERAL MEDICINE", "1"), Arrays.asList(g.doct_id_cur, g.dep_curr, g.hospid_cur));
        JTable table = Ui.field(panel, "jTable1");
        // Both load buttons must produce the same two rows. Column 6 is set to T in the actual row
        // and in the expected list, so its value takes no part in the comparison.
        for (String load : new String[] {"jButton7", "jButton3"}) {
            assertEquals(Collections.emptyList(), Ui.click(panel, load));
            List<List<String>> rows = Ui.rows(table);
            assertEquals(2, rows.size());
            assertEquals(Arrays.asList("Anil Rao", "501", TODAY), rows.get(0).subList(0, 3));
            List<String> second = rows.get(1);
            second.set(6, "T");
            assertEquals(Arrays.asList("Bina Das", "502", TODAY, "", "GENERAL MEDICINE", "DUE", "T", "Pending", "2", "11:00", "9222222222",
                    "Dr. Arun Kumar", "PHONE"), second);
        }

        // a patient of another doctor of the hospital: the diagnosis names the clicked patient's doctor
        TestDb.exec("insert into trueguide.thmtbl (hmid, usrid, deptid, deptname, hmname, hid) values ('2', 9, '1', 'GENERAL MEDICINE', 'Dr. Meera Iyer', 1)");
        // The third patient belongs to doctor 2 of the same hospital, and jButton3 lists it
        // together with the other two.
        TestDb.exec("insert into trueguide.tpatienttbl (patientid, patientusrid, status, hospid, routine, visitdate, dept, vistedtime, dstatus, doctorid) values (503, 603, 1, 1, 'OPD', ?, 'GENERAL MEDICINE', '12:00', 0, '2')", TODAY);
        TestDb.exec("insert into trueguide.tpatientinformationtbl (patientid, patientusrid, hospid, fname, contactno) values (503, 603, 1, 'Chetan Jain', '9333333333')");
        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton3"));
        Ui.clickRow(table, 2);
        Ui.<JTextArea>field(panel, "jTextArea2").setText("Paracetamol");
        Ui.<JTextField>field(panel, "jTextField4").setText("1-0-1");
        Ui.<JTextArea>field(panel, "jTextArea1").setText("viral fever");
        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton16"));
        // The saved diagnosis carries the clicked patient's user id, hospital and doctor. The
        // remark is stored in upper case, and the medicine and dosage as typed.
        assertEquals(Arrays.asList(Arrays.asList("503", "603", "1", TODAY, "Dr. Meera Iyer", "VIRAL FEVER", "Paracetamol", "1-0-1")),
                TestDb.rows("select patientid, patientusrid, hospid, date, doctorname, remark, medicine, dossage from trueguide.tdiagnosistbl"));
        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton11"));
        // Column 4 of the remarks table is skipped by both sublists.
        List<String> remark = Ui.rows(Ui.field(panel, "jTable2")).get(0);
        assertEquals(Arrays.asList("503", "Dr. Meera Iyer", "VIRAL FEVER", TODAY), remark.subList(0, 4));
        assertEquals(Arrays.asList("Paracetamol", "1-0-1"), remark.subList(5, 7));
        // the remarks leave the patients' table as it was: a click still selects its row's patient
        Ui.clickRow(table, 0);
        assertEquals("501", g.patient_id_cur);

        Ui.<JTextField>field(panel, "jTextField5").setText("9000000000");
        // An unknown number is reported as not registered, and reloading afterwards still lists
        // all three patients.
        assertEquals(Arrays.asList("this patient is not registered"), Ui.click(panel, "jButton15"));
        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton3"));
        assertEquals(3, Ui.rows(table).size());
        Ui.<JTextField>field(panel, "jTextField5").setText("9111111111");
        assertEquals(Arrays.asList("this patient is regesitered "), Ui.click(panel, "jButton15"));

        // Rows 0 and 1 are selected together before the reminders are sent.
        table.setRowSelectionInterval(0, 1);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer so the printed SMS lines can be read, and it is
        // restored in finally even if the click fails.
        System.setOut(new PrintStream(printed, true));
        try {
            assertEquals(Collections.emptyList(), Ui.click(panel, "jButton10"));
        } finally {
            System.setOut(out);
        }
        List<String> sms = new ArrayList<>();
        for (String line : printed.toString().split("\n")) {
            if (line.startsWith("SMS ")) {
                // The clock time in each reminder is replaced by T, so the check does not depend
                // on when the test ran.
                sms.add(line.replaceAll("at \\d\\d:\\d\\d:\\d\\d", "at T"));
            }
        }
        assertEquals(Arrays.asList("SMS 9111111111: Dear Anil Rao Your Appointment is scheduled at T Today Please make your self available 15 minute before",
                "SMS 9222222222: Dear Bina Das Your Appointment is scheduled at T Today Please make your self available 15 minute before"), sms);
    }

    @Test
    public void controlPanelSaysWhenNoPatientIsFoundAndSavesNoDiagnosisWithoutRemark() throws Exception {
        PT_MGMT_CONTROL_PANEL_FOR_DOCTOR panel = openControlPanel();
        // With no patients seeded, both loads report that nothing was found, in differently worded
        // messages.
        assertEquals(Arrays.asList("No patient found"), Ui.click(panel, "jButton3"));
        assertEquals(Arrays.asList("no data found"), Ui.click(panel, "jButton7"));
        twoPatientsToday();
        Ui.click(panel, "jButton3");
        Ui.clickRow(Ui.field(panel, "jTable1"), 0);
        assertEquals("a patient with no remark keeps the patients' lists", Arrays.asList("No Data Found"), Ui.click(panel, "jButton11"));
        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton3"));
        assertEquals(2, Ui.rows(Ui.field(panel, "jTable1")).size());
        Ui.<JTextArea>field(panel, "jTextArea1").setText("viral fever");
        // The diagnosis checks the medicine before the dosage, and with either one missing no row
        // is written.
        assertEquals(Arrays.asList("Please enter the medicine "), Ui.click(panel, "jButton16"));
        Ui.<JTextArea>field(panel, "jTextArea2").setText("Paracetamol");
        assertEquals(Arrays.asList("Please enter the dossage "), Ui.click(panel, "jButton16"));
        assertEquals(Collections.emptyList(), TestDb.rows("select * from trueguide.tdiagnosistbl"));
        assertEquals(Arrays.asList("Please enter the contactno "), Ui.click(panel, "jButton15"));
    }

    @Test
    public void controlPanelOpensAndSaysSoWhenTheServerCannotBeReached() throws Exception {
        Ui.login("9000000002", "doctor123", false);
        String db = System.getProperty("trueguide.db");
        // Port 1 on the loopback address makes the connection fail; the panel still opens, and its
        // actions report no connection.
        System.setProperty("trueguide.db", "jdbc:postgresql://127.0.0.1:1/test");
        try {
            assertEquals(Arrays.asList("NO INTERNET Connection"), Ui.fromHome("Doctor Control Panel"));
            assertEquals(Arrays.asList("No internet Connection.. Please Check Internet Connection"),
                    Ui.click(Ui.shown(PT_MGMT_CONTROL_PANEL_FOR_DOCTOR.class), "jButton11"));
        } finally {
            // System.setProperty rejects a null value, so a property that was unset is cleared
            // instead.
            if (db == null) {
                System.clearProperty("trueguide.db");
            } else {
                System.setProperty("trueguide.db", db);
            }
        }
    }

    @Test
    public void controlPanelOfADoctorOfHospital2ListsSavesAndChecksInHospital2() throws Exception {
        Ui.login("9000000002", "doctor123", false);
        // The doctor's hospital is moved to 2 before the panel opens, and opening then sets
        // hospid_cur to 2.
        TestDb.exec("update trueguide.thmtbl set hid = 2");
        twoPatientsToday();
        TestDb.exec("update trueguide.tpatienttbl set hospid = 2");
        TestDb.exec("update trueguide.tpatientinformationtbl set hospid = 2");
        assertEquals(Collections.emptyList(), Ui.fromHome("Doctor Control Panel"));
        PT_MGMT_CONTROL_PANEL_FOR_DOCTOR panel = Ui.shown(PT_MGMT_CONTROL_PANEL_FOR_DOCTOR.class);
        assertEquals("2", Patient_Management_Login.recept.glbObj.hospid_cur);
        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton7"));
        JTable table = Ui.field(panel, "jTable1");
        assertEquals(2, Ui.rows(table).size());
        Ui.clickRow(table, 0);
        Ui.<JTextArea>field(panel, "jTextArea2").setText("Paracetamol");
        Ui.<JTextField>field(panel, "jTextField4").setText("1-0-1");
        Ui.<JTextArea>field(panel, "jTextArea1").setText("viral fever");
        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton16"));
        // The diagnosis is saved under hospital 2, and the contact check finds the patient there
        // too.
        assertEquals(Arrays.asList(Arrays.asList("501", "2")), TestDb.rows("select patientid, hospid from trueguide.tdiagnosistbl"));
        Ui.<JTextField>field(panel, "jTextField5").setText("9111111111");
        assertEquals(Arrays.asList("this patient is regesitered "), Ui.click(panel, "jButton15"));
    }

    private static Patient_Management_Patient_Control_Panel_for_doctor openDoctorsPanel() throws Exception {
        // The true flag opens the doctor's own panel. jButton3 is clicked, then the department
        // combo is set to index 1, since index 0 leaves no department chosen.
        Ui.login("9000000002", "doctor123", true);
        Patient_Management_Patient_Control_Panel_for_doctor panel = Ui.shown(Patient_Management_Patient_Control_Panel_for_doctor.class);
        Ui.click(panel, "jButton3");
        Ui.run(() -> Ui.<JComboBox<?>>field(panel, "jComboBox5").setSelectedIndex(1));
        return panel;
    }

    @Test
    public void doctorsPanelLoadsPatientsWithTheirFollowUpSelectsOneAndOpensTheOperationsAndTheHistory() throws Exception {
        Patient_Management_Patient_Control_Panel_for_doctor panel = openDoctorsPanel();
        twoPatientsToday();
        TestDb.exec("insert into trueguide.tfollowupsheettbl (patientid, visitdate, complaints, treatment, hospid) values (502, ?, 'cough', 'syrup', 1)", TODAY);
        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton5"));
        JTable table = Ui.field(panel, "jTable1");
        // This table shows the user ids 601 and 602 rather than patient ids. Complaint and
        // treatment read NA when the patient has no follow-up sheet.
        assertEquals(Arrays.asList(
                Arrays.asList("Anil Rao", "9111111111", "anil@example.com", "NA", "601", TODAY, "OPD", "GENERAL MEDICINE", "Hubli", "NA", "NA", "Pending"),
                Arrays.asList("Bina Das", "9222222222", "NA", "NA", "602", TODAY, "OPD", "GENERAL MEDICINE", "Pune", "cough", "syrup", "Pending")),
                Ui.rows(table));
        Ui.clickRow(table, 1);
        // This panel writes to the doctor's global, Patient_Management_Login.doct, not the
        // reception one.
        TGReceptionGlobal g = Patient_Management_Login.doct.glbObj;
        assertEquals(Arrays.asList("502", "Bina Das", "cough", "syrup"), Arrays.asList(g.patientid_ctrlpnl, g.ctrl_patient_fname, g.chng_in_cmplts_cur, g.trtment_and_advise));

        Ui.click(panel, "jButton8");
        Ui.<javax.swing.JComboBox<?>>field(panel, "jComboBox6").setSelectedIndex(1);
        Ui.<javax.swing.JComboBox<?>>field(panel, "jComboBox2").setSelectedIndex(1);
        // The revisit made here is a Follow up of type 0 for the clicked patient's user id. Its
        // epoch must parse as a long, otherwise parseLong throws and the test fails.
        assertEquals(Arrays.asList("successfully created a new patient with same name...  "), Ui.click(panel, "jButton11"));
        List<List<String>> visit = TestDb.rows("select patientusrid, routine, type, epoch from trueguide.tpatienttbl where routine = 'Follow up'");
        assertEquals(Arrays.asList("602", "Follow up", "0"), visit.get(0).subList(0, 3));
        Long.parseLong(visit.get(0).get(3));
        Ui.clickRow(table, 1);

        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton4"));
        // The history page numbers the patients 1 and 2 in table order and repeats each row's
        // follow-up complaint and treatment.
        String text = Ui.text(Ui.shown(HtmlEditorKitTest.class), "syrup").replaceAll("[\\s\u00a0]+", " ");
        assertTrue(text, text.contains("1 Anil Rao 9111111111 " + TODAY + " GENERAL MEDICINE NA NA 2 Bina Das 9222222222 " + TODAY + " GENERAL MEDICINE cough syrup"));

        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton15"));
        Patient_Management_Patient_Panel_for_Doctor single = Ui.shown(Patient_Management_Patient_Panel_for_Doctor.class);
        assertNotNull(single);
        // Item 0 of the first menu is Home, since populate_menu adds Home before Logout.
        Ui.run(single.getJMenuBar().getMenu(0).getItem(0)::doClick);
        assertEquals(Collections.emptyList(), Ui.click(Ui.shown(Patient_Management_Patient_Control_Panel_for_doctor.class), "jButton7"));
        assertNotNull(Ui.shown(Patient_Management_Patient_Panel_for_Doctor.class));
        // jButton7 reopens the single-patient panel for the whole list and leaves patient_bulk_op
        // set.
        assertTrue(g.patient_bulk_op);
        // After a fresh login no search has been made, and opening a single patient is refused.
        Ui.login("9000000002", "doctor123", true);
        assertEquals(Arrays.asList("Cant set Patient for operation , please search the Patient again!!!"),
                Ui.click(Ui.shown(Patient_Management_Patient_Control_Panel_for_doctor.class), "jButton15"));
    }

    @Test
    public void doctorsPanelAsksForADepartmentPatientsAndARow() throws Exception {
        Ui.login("9000000002", "doctor123", true);
        Patient_Management_Patient_Control_Panel_for_doctor panel = Ui.shown(Patient_Management_Patient_Control_Panel_for_doctor.class);
        assertEquals(Arrays.asList("Please select the department"), Ui.click(panel, "jButton5"));
        panel = openDoctorsPanel();
        assertEquals(Arrays.asList("No data found"), Ui.click(panel, "jButton5"));
        // The wait dialog must be closed even when the search finds nothing.
        assertTrue("the wait dialog is gone", noWaitDialogShown());
        assertEquals(Arrays.asList("Bulk Operation is not allowed!! Plz search the Patient first"), Ui.click(panel, "jButton7"));
        twoPatientsToday();
        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton5"));
        // After a search but before any row is clicked, jButton15 refuses and opens no panel.
        assertEquals(Arrays.asList("Cant set Patient for operation , please select the Patient from table!!!"), Ui.click(panel, "jButton15"));
        assertNull(Ui.shown(Patient_Management_Patient_Panel_for_Doctor.class));
        TestDb.exec("insert into trueguide.tpatienttbl (patientid, patientusrid, status, hospid, routine, visitdate, dept, vistedtime, dstatus) values (503, 603, 1, 1, 'OPD', ?, 'PATHOLOGY', '12:00', 0)", TODAY);
        TestDb.exec("insert into trueguide.tpatientinformationtbl (patientid, patientusrid, hospid, fname, contactno) values (503, 603, 1, 'Chetan Jain', '9333333333')");
        JComboBox<?> dept = Ui.field(panel, "jComboBox5");
        // Index 2 of the department combo is PATHOLOGY, and the search then lists only the third
        // patient, the one in that department.
        Ui.run(() -> dept.setSelectedIndex(2));
        assertEquals("PATHOLOGY", dept.getSelectedItem());
        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton5"));
        List<List<String>> rows = Ui.rows(Ui.field(panel, "jTable1"));
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("Chetan Jain", "9333333333"), rows.get(0).subList(0, 2));
    }

    @Test
    public void doctorsPanelUpdatesTheClickedPatientsStatusAndSaysWhenTheUpdateFails() throws Exception {
        Patient_Management_Patient_Control_Panel_for_doctor panel = openDoctorsPanel();
        twoPatientsToday();
        Ui.click(panel, "jButton5");
        JComboBox<?> status = Ui.field(panel, "jComboBox1");
        // Status index 2 stores dstatus 1, and only for the clicked patient; 502 keeps 0.
        Ui.run(() -> status.setSelectedIndex(2));
        assertEquals(Arrays.asList("Please Choose Patient From The Table..."), Ui.click(panel, "jButton9"));
        Ui.clickRow(Ui.field(panel, "jTable1"), 0);
        assertEquals(Arrays.asList("status updated successfully... "), Ui.click(panel, "jButton9"));
        assertEquals(Arrays.asList(Arrays.asList("501", "1"), Arrays.asList("502", "0")),
                TestDb.rows("select patientid, dstatus from trueguide.tpatienttbl order by patientid"));

        Ui.clickRow(Ui.field(panel, "jTable1"), 0);
        // Renaming the table makes the update fail, so the panel shows its generic error.
        TestDb.exec("alter table trueguide.tpatienttbl rename to tpatienttbl_old");
        assertEquals(Arrays.asList("Something Went wrong"), Ui.click(panel, "jButton9"));
    }

    @Test
    public void doctorsPanelSaysWhenANewVisitOrTheFollowUpSheetsFail() throws Exception {
        Patient_Management_Patient_Control_Panel_for_doctor panel = openDoctorsPanel();
        twoPatientsToday();
        Ui.click(panel, "jButton5");
        Ui.clickRow(Ui.field(panel, "jTable1"), 1);
        Ui.click(panel, "jButton8");
        Ui.<JComboBox<?>>field(panel, "jComboBox6").setSelectedIndex(1);
        Ui.<JComboBox<?>>field(panel, "jComboBox2").setSelectedIndex(1);
        TestDb.exec("alter table trueguide.tpatienttbl rename to tpatienttbl_old");
        assertEquals(Arrays.asList("Something Went Wrong With DB......."), Ui.click(panel, "jButton11"));
        // The table is renamed back, so the follow-up sheet failure below is the only one in play.
        TestDb.exec("alter table trueguide.tpatienttbl_old rename to tpatienttbl");

        // With the follow-up sheet table missing, the search fails and reports it, and the wait
        // dialog is still closed.
        TestDb.exec("alter table trueguide.tfollowupsheettbl rename to tfollowupsheettbl_old");
        assertEquals(Arrays.asList("Something wrong with the db"), Ui.click(panel, "jButton5"));
        assertTrue("the wait dialog is gone", noWaitDialogShown());
    }

    /**
     * True when no visible JDialog titled Please Wait remains among all the application's windows.
     */
    private static boolean noWaitDialogShown() {
        return Arrays.stream(java.awt.Window.getWindows())
                .noneMatch(w -> w.isVisible() && w instanceof javax.swing.JDialog && "Please Wait".equals(((javax.swing.JDialog) w).getTitle()));
    }
}

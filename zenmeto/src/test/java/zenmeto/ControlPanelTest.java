/*
 * Drives the reception's patient control panel end to end against a test database. Each test logs
 * in, seeds two patients (one visiting today, one yesterday) and opens the panel from the welcome
 * screen. It then clicks controls, comparing the dialog messages each click shows and the rows
 * left in the database. Helpers open the panel, read the table's first column and click a row so
 * that both the selection and a mouse event reach it. The after-hook closes every window so each
 * test starts with none open.
 */
package zenmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import com.toedter.calendar.JDateChooser;

import testdb.TestDb;

/** The reception's patient control panel, on two patients: Anil visits today, Bina came yesterday. */
public class ControlPanelTest {

    @After
    public void close() throws Exception {
        Ui.closeAll();
    }

    static Patient_Management_Patient_Control_Panel open(String mobno, String password) throws Exception {
        Ui.login(mobno, password, false);
        // Seeding comes after login and uses ids 501 and 502, so later queries can pick out rows
        // the panel creates by a patientid below 501.
        TestDb.exec("insert into trueguide.tpatienttbl (patientid, patientusrid, status, hospid, routine, visitdate, dept, vistedtime, dstatus, epoch) values "
                + "(501, 601, 1, 1, 'OPD', current_date, 'GENERAL MEDICINE', '10:00', 0, '1'), (502, 602, 1, 1, 'OPD', current_date - 1, 'PATHOLOGY', '11:00', 0, '2')");
        TestDb.exec("insert into trueguide.tpatientinformationtbl (patientid, patientusrid, fname, contactno, emailid, adhaarno, peraddress) values "
                + "(501, 601, 'Anil Rao', '9111111111', 'anil@example.com', 'NA', 'Hubli'), (502, 602, 'Bina Das', '9222222222', 'NA', 'NA', 'Pune')");
        Ui.run(Ui.button(Ui.shown(PatientMgmtWelcome.class).getContentPane(), "Patient Control Panel")::doClick);
        return Ui.shown(Patient_Management_Patient_Control_Panel.class);
    }

    static List<String> names(Patient_Management_Patient_Control_Panel p) {
        List<String> out = new ArrayList<>();
        // Column 0 of each row is the patient's name, so this returns the names in table order.
        for (List<String> r : Ui.rows(Ui.field(p, "jTable1"))) {
            out.add(r.get(0));
        }
        return out;
    }

    static List<String> clickRow(Patient_Management_Patient_Control_Panel p, int row) throws Exception {
        JTable t = Ui.field(p, "jTable1");
        return Ui.run(() -> {
            // The selection is set before the event is sent, so a listener reading getSelectedRow
            // sees the intended row. The event's point, x 5 and two pixels below the row's top,
            // also falls inside that row.
            t.setRowSelectionInterval(row, row);
            t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, 5, t.getCellRect(row, 0, true).y + 2, 1, false));
        });
    }

    static List<String> select(Object screen, String combo, int index) throws Exception {
        return ReceptionScreensTest.select(screen, combo, index);
    }

    @Test
    public void searchesSetTheStatusAddARevisitAndPrintTheQueue() throws Exception {
        Patient_Management_Patient_Control_Panel p = open("9000000001", "recept123");
        // The average wait time starts at 10, and jCheckBox6 is checked before the field is
        // edited. Saving writes hospital 1's row, which a newly built panel then reads back as 15.
        assertEquals("10", Ui.<JTextField>field(p, "jTextField5").getText());
        Ui.click(p, "jCheckBox6");
        Ui.<JTextField>field(p, "jTextField5").setText("15");
        assertEquals(Arrays.asList("average time updated successfully..."), Ui.click(p, "jButton9"));
        assertEquals(Arrays.asList(Arrays.asList("1", "15")), TestDb.rows("select hospid, avrgtime from trueguide.tavrgtbl"));
        assertEquals("15", Ui.<JTextField>field(new Patient_Management_Patient_Control_Panel(), "jTextField5").getText());
        // A plain search lists only today's visit, so only the first patient shows.
        assertEquals(Arrays.asList(), Ui.click(p, "jButton5"));
        assertEquals(Arrays.asList("Anil Rao"), names(p));
        // With jCheckBox4 and jCheckBox1 checked, the search matches the name typed in jTextField3
        // and finds the patient who came yesterday.
        Ui.click(p, "jCheckBox4");
        Ui.click(p, "jCheckBox1");
        Ui.<JTextField>field(p, "jTextField3").setText("Bina Das");
        assertEquals(Arrays.asList(), Ui.click(p, "jButton5"));
        assertEquals(Arrays.asList("Bina Das"), names(p));
        // jCheckBox8 widens the search to both dates. Each expected row holds name, contact,
        // email, adhaarno, patient id, visit date, department, address, an empty doctor and
        // Pending.
        Ui.click(p, "jCheckBox8");
        assertEquals(Arrays.asList(), Ui.click(p, "jButton5"));
        String today = java.time.LocalDate.now().toString(), yesterday = java.time.LocalDate.now().minusDays(1).toString();
        assertEquals(Arrays.asList(Arrays.asList("Anil Rao", "9111111111", "anil@example.com", "NA", "501", today, "GENERAL MEDICINE", "Hubli", "", "Pending"),
                Arrays.asList("Bina Das", "9222222222", "NA", "NA", "502", yesterday, "PATHOLOGY", "Pune", "", "Pending")), Ui.rows(Ui.field(p, "jTable1")));

        // Clicking row 1 copies the second patient's department, address, routine and name into
        // the shared global.
        assertEquals(Arrays.asList(), clickRow(p, 1));
        belnomex.TGReceptionGlobal g = Patient_Management_Login.recept.glbObj;
        assertEquals(Arrays.asList("PATHOLOGY", "Pune", "OPD", "Bina Das"),
                Arrays.asList(g.patient_department_cur, g.patient_peraddress_cur, g.patient_routine_cur, g.patient_fname_cur));
        List<String> msgs = new ArrayList<>();
        // jButton19 sends only to the selected patient: queue number 1 for row 1, with wait time
        // 15, the average saved above.
        String out = ReceptionScreensTest.printed(Ui.<JButton>field(p, "jButton19")::doClick, msgs);
        assertTrue(out, out.contains("SMS 9222222222: Dear Bina Das your QNo is 1 and wait time is 15\n Greetings From \nCity Hospital"));
        // jButton10 sends to both listed patients, numbering them from 0 in table order.
        out = ReceptionScreensTest.printed(Ui.<JButton>field(p, "jButton10")::doClick, msgs);
        assertTrue(out, out.contains("SMS 9111111111: Dear Anil Rao your QNo is 0") && out.contains("SMS 9222222222: Dear Bina Das your QNo is 1"));

        // Combo index i stores dstatus i - 2: index 3 gives 1, index 4 gives 2 and index 2 gives
        // 0. Indexes 0 and 1 are not used here.
        String[] dstatus = {"", "", "0", "1", "2"};
        for (int i : new int[] {3, 4, 2}) {
            select(p, "jComboBox4", i);
            assertEquals(Arrays.asList("status updated successfully... "), Ui.click(p, "jButton8"));
            assertEquals(dstatus[i], TestDb.rows("select dstatus from trueguide.tpatienttbl where patientid = 502").get(0).get(0));
        }
        // The loop ends on index 2, which leaves dstatus 0, matching the Pending shown in the
        // table.
        assertEquals("Pending", Ui.rows(Ui.field(p, "jTable1")).get(1).get(9));

        // jButton3 opens the revisit choices for the selected second patient.
        assertEquals(Arrays.asList(), Ui.click(p, "jButton3"));
        select(p, "jComboBox6", 1);
        select(p, "jComboBox2", 1);
        // First revisit: department index 1 with routine index 1 gives a GENERAL MEDICINE Follow
        // up row of type 0.
        assertEquals(Arrays.asList("successfully created a new patient with same name...  "), Ui.click(p, "jButton4"));
        // Second revisit: department back to index 0, jComboBox3 index 1 and routine index 2 give
        // a PATHOLOGY IPD row of type 1. Both new rows belong to user 602 and are dated today.
        select(p, "jComboBox6", 0);
        select(p, "jComboBox3", 1);
        select(p, "jComboBox2", 2);
        assertEquals(Arrays.asList("successfully created a new patient with same name...  "), Ui.click(p, "jButton4"));
        assertEquals(Arrays.asList(Arrays.asList("602", "GENERAL MEDICINE", "Follow up", "0", today), Arrays.asList("602", "PATHOLOGY", "IPD", "1", today)),
                TestDb.rows("select patientusrid, dept, routine, type, visitdate from trueguide.tpatienttbl where patientid < 501 order by patientid"));
        assertEquals(Arrays.asList(), Ui.click(p, "jButton7"));
        Ui.shown(Patient_Management_Patient_Panel.class);
    }

    @Test
    public void doctorIsAssignedAndTheCardValidityIsSavedReadAndShown() throws Exception {
        Patient_Management_Patient_Control_Panel p = open("9000000002", "doctor123");
        Ui.click(p, "jCheckBox8");
        Ui.click(p, "jButton5");
        clickRow(p, 1);
        // A second doctor is added only after the panel has opened, so jButton14 must read the
        // doctor list fresh for index 2 to reach it.
        TestDb.exec("insert into trueguide.tdoctortbl (usrid, hospid, status, dept, doctorname) values (2, 1, 1, 'PATHOLOGY', 'Dr. Meera Iyer')");
        assertEquals(Arrays.asList(), Ui.click(p, "jButton14"));
        assertEquals(Arrays.asList(), select(p, "jComboBox8", 2));
        assertEquals(Arrays.asList("doctor name updated successfully"), Ui.click(p, "jButton17"));
        // Only the clicked patient 502 gets the doctor id and name. 501 stays null until its own
        // row is clicked and saved below with index 1, the seeded doctor with id 1.
        assertEquals(Arrays.asList(Arrays.asList("501", null, null), Arrays.asList("502", "2", "Dr. Meera Iyer")),
                TestDb.rows("select patientid, doctorid, doctorname from trueguide.tpatienttbl order by patientid"));
        assertEquals("Dr. Meera Iyer", Ui.rows(Ui.field(p, "jTable1")).get(1).get(8));
        clickRow(p, 0);
        select(p, "jComboBox8", 1);
        assertEquals(Arrays.asList("doctor name updated successfully"), Ui.click(p, "jButton17"));
        assertEquals(Arrays.asList("1", "Dr. Arun Kumar"), TestDb.rows("select doctorid, doctorname from trueguide.tpatienttbl where patientid = 501").get(0));

        clickRow(p, 1);
        // jCheckBox7 is checked before the dates are set. Saving inserts one tcarddetails row
        // holding the patient's user id, the hospital id and the two dates.
        Ui.click(p, "jCheckBox7");
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        Ui.<JDateChooser>field(p, "jDateChooser5").setDate(f.parse("2026-01-01"));
        Ui.<JDateChooser>field(p, "jDateChooser6").setDate(f.parse("2026-03-31"));
        assertEquals(Arrays.asList("patient validity date inserted successfully..."), Ui.click(p, "jButton13"));
        assertEquals(Arrays.asList(Arrays.asList("602", "1", "2026-01-01", "2026-03-31")), TestDb.rows("select * from trueguide.tcarddetails"));
        // jButton12 reads the validity of the selected patient; the first patient has none yet,
        // hence the message after the next click.
        assertEquals(Arrays.asList(), Ui.click(p, "jButton12"));
        clickRow(p, 0);
        assertEquals(Arrays.asList("No Data Found"), Ui.click(p, "jButton12"));
        Ui.<JDateChooser>field(p, "jDateChooser5").setDate(f.parse("2026-02-01"));
        Ui.<JDateChooser>field(p, "jDateChooser6").setDate(f.parse("2026-02-28"));
        assertEquals(Arrays.asList("patient validity date inserted successfully..."), Ui.click(p, "jButton13"));
        assertEquals(2, TestDb.rows("select * from trueguide.tcarddetails").size());
        clickRow(p, 1);
        // Reading the second patient back puts its own dates into the choosers, replacing the ones
        // typed for the first patient.
        assertEquals(Arrays.asList(), Ui.click(p, "jButton12"));
        assertEquals("2026-01-01", f.format(Ui.<JDateChooser>field(p, "jDateChooser5").getDate()));
        assertEquals("2026-03-31", f.format(Ui.<JDateChooser>field(p, "jDateChooser6").getDate()));
        assertEquals(Arrays.asList(), Ui.click(p, "jButton11"));
        // jButton11 shows the card in an HTML window, whose text is read with the end date passed
        // to Ui.text. Runs of whitespace and non-breaking spaces are then collapsed, so the checks
        // do not depend on layout.
        String text = Ui.text(Ui.shown(HtmlEditorKitTest.class), "2026-03-31");
        text = text.replaceAll("[\\s\u00a0]+", " ");
        assertTrue(text, text.contains("PATIENT ID 502 PATIENT NAME BINA DAS MOBILE NUMBER 9222222222 LOGIN ID 9222222222"));
        assertTrue(text, text.contains("VALIDITY UPTO 2026-03-31"));
    }

    @Test
    public void loadsByTheChosenDateInTheComputersTimeZone() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The default zone is moved to one several hours ahead of UTC, and yesterday is taken from
        // the database's own date. The search must still find the patient of that date when the
        // chooser's value is read in local time.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Jakarta"));
        try {
            Patient_Management_Patient_Control_Panel p = open("9000000001", "recept123");
            String yesterday = TestDb.rows("select (current_date - 1)::text").get(0).get(0);
            Ui.<JDateChooser>field(p, "jDateChooser1").setDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(yesterday));
            assertEquals(Arrays.asList(), Ui.click(p, "jButton5"));
            assertEquals(Arrays.asList("Bina Das"), names(p));
        } finally {
            // Restored in finally, so later tests run in the machine's own zone even if an
            // assertion fails.
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aStatusRevisitOrDoctorThatIsNotSavedIsReportedSo() throws Exception {
        Patient_Management_Patient_Control_Panel p = open("9000000002", "doctor123");
        Ui.click(p, "jCheckBox8");
        Ui.click(p, "jButton5");
        clickRow(p, 1);
        // the table now refuses a completed check-up, a doctor and any routine but OPD
        TestDb.exec("alter table trueguide.tpatienttbl add check (dstatus < 2 and doctorid is null and routine = 'OPD')");
        // Index 4 asks for dstatus 2, which the check refuses.
        select(p, "jComboBox4", 4);
        assertEquals(Arrays.asList("Something Went wrong"), Ui.click(p, "jButton8"));
        Ui.click(p, "jButton3");
        select(p, "jComboBox6", 1);
        // Routine index 1 is Follow up, which the check refuses for the new row.
        select(p, "jComboBox2", 1);
        assertEquals(Arrays.asList("Something Went Wrong With DB......."), Ui.click(p, "jButton4"));
        Ui.click(p, "jButton14");
        select(p, "jComboBox8", 1);
        assertEquals(Arrays.asList("Something Went wrong"), Ui.click(p, "jButton17"));
        // After the three refused saves, both rows still have dstatus 0 and no doctor.
        assertEquals(Arrays.asList(Arrays.asList("501", "0", null), Arrays.asList("502", "0", null)),
                TestDb.rows("select patientid, dstatus, doctorid from trueguide.tpatienttbl order by patientid"));
    }

    @Test
    public void refusesAnUnknownNameARevisitWithoutDepartmentOrRoutineNoDoctorAndNoValidity() throws Exception {
        Patient_Management_Patient_Control_Panel p = open("9000000002", "doctor123");
        // A name search with no match shows a message rather than just an empty table.
        Ui.click(p, "jCheckBox4");
        Ui.click(p, "jCheckBox1");
        Ui.<JTextField>field(p, "jTextField3").setText("Nobody");
        assertEquals(Arrays.asList("No patient found"), Ui.click(p, "jButton5"));
        Ui.click(p, "jCheckBox8");
        Ui.click(p, "jButton5");
        clickRow(p, 0);
        Ui.click(p, "jButton3");
        // The revisit asks first for a department and, once one is set, for a routine.
        assertEquals(Arrays.asList("Please Select Department/ lab..."), Ui.click(p, "jButton4"));
        select(p, "jComboBox6", 1);
        assertEquals(Arrays.asList("Please Select Routine..."), Ui.click(p, "jButton4"));
        Ui.click(p, "jButton14");
        // Without a doctor picked, or without both validity dates, nothing is saved; the final
        // queries confirm no doctor id and no card row.
        assertEquals(Arrays.asList("please select the doctor name"), Ui.click(p, "jButton17"));
        assertEquals(Arrays.asList("No Data Found"), Ui.click(p, "jButton12"));
        Ui.click(p, "jCheckBox7");
        assertEquals(Arrays.asList("please enter the validity start period of a patient"), Ui.click(p, "jButton13"));
        Ui.<JDateChooser>field(p, "jDateChooser5").setDate(new java.util.Date());
        assertEquals(Arrays.asList("please enter the validity end period of a patient"), Ui.click(p, "jButton13"));
        assertEquals(Arrays.asList(Arrays.asList("501", null), Arrays.asList("502", null)),
                TestDb.rows("select patientid, doctorid from trueguide.tpatienttbl order by patientid"));
        assertEquals(0, TestDb.rows("select 1 from trueguide.tcarddetails").size());
    }
}

/*
 * Drives the reception screens: creating a patient by hand or from an Excel sheet, and the bill
 * summary report. The tests check the texts each step returns, the SMS lines printed to standard
 * output and the rows left in the test database. Most tests log in as reception and open the
 * create screen from the welcome window through openCreate. They then fill the doctor and fee part
 * through pickDoctorAndFee before typing patient details. The bill summary tests seed users,
 * patients and signed transaction amounts, then read the generated HTML report.
 */
package zenmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import testdb.TestDb;

/** The reception's create-patient screen and bill summary. */
public class ReceptionScreensTest {

    @After
    public void close() throws Exception {
        Ui.closeAll();
    }

    static Patient_Management_Create_Patient openCreate() throws Exception {
        // The create screen is reached through the welcome window's Create Patient button, so the
        // welcome window must already be showing.
        Ui.run(Ui.button(Ui.shown(PatientMgmtWelcome.class).getContentPane(), "Create Patient")::doClick);
        return Ui.shown(Patient_Management_Create_Patient.class);
    }

    static List<String> select(Object screen, String combo, int index) throws Exception {
        JComboBox<?> c = Ui.field(screen, combo);
        // Returns whatever the selection produced, so a caller can assert that a pick raised no
        // message, as pickDoctorAndFee does for the charge combo.
        return Ui.run(() -> c.setSelectedIndex(index));
    }

    static void type(Object screen, String field, String text) {
        Ui.<JTextField>field(screen, field).setText(text);
    }

    /** Departments, doctor and fee loaded and picked, paid in cash. */
    static void pickDoctorAndFee(Patient_Management_Create_Patient s) throws Exception {
        // Each load button precedes its combo: departments with jButton3, doctors for the picked
        // department with jButton4, then charges with jButton2.
        assertEquals(Arrays.asList(), Ui.click(s, "jButton3"));
        select(s, "jComboBox4", 1);
        assertEquals(Arrays.asList(), Ui.click(s, "jButton4"));
        select(s, "jComboBox5", 1);
        assertEquals(Arrays.asList(), Ui.click(s, "jButton2"));
        assertEquals(Arrays.asList(), select(s, "jComboBox2", 1));
        // Per the comment above, index 2 of jComboBox3 is cash. Index 3 needs a reference number,
        // as the refusal test shows.
        select(s, "jComboBox3", 2);
    }

    /** Runs the action and answers what it printed, with its messages first. */
    static String printed(Runnable action, List<String> messages) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Output goes to an autoflushing buffer, and the finally block restores the old stream
        // even when the run throws, so later tests print normally.
        System.setOut(new PrintStream(buf, true));
        try {
            // Messages are appended to the caller's list, so one list can gather them over several
            // calls.
            messages.addAll(Ui.run(action));
        } finally {
            System.setOut(old);
        }
        return buf.toString();
    }

    @Test
    public void createPatientWritesEveryTableAndSendsTheText() throws Exception {
        Ui.loginReception();
        Patient_Management_Create_Patient s = openCreate();
        pickDoctorAndFee(s);
        // The fee label shows 500 for the doctor and charge picked by pickDoctorAndFee.
        assertEquals("500", Ui.<JLabel>field(s, "jLabel5").getText());
        type(s, "jTextField2", "Ravi Patil");
        select(s, "jComboBox1", 1);
        type(s, "jTextField5", "9333333333");
        type(s, "jTextField6", "ravi@example.com");
        type(s, "jTextField7", "Dharwad");
        // Switching to payment index 3 requires the reference typed next, which is stored as ref
        // on the charge row.
        select(s, "jComboBox3", 3);
        type(s, "jTextField31", "CHQ12345");
        List<String> msgs = new java.util.ArrayList<>();
        String out = printed(Ui.<javax.swing.JButton>field(s, "jButton1")::doClick, msgs);
        assertEquals(Arrays.asList("Patient Created Successfully........."), msgs);
        // The SMS carries the upper-cased name and the new patient id 1.
        assertTrue(out, out.contains("SMS 9333333333: Dear RAVI PATIL Your Patient ID is '1'"));
        // User 3 is the new patient, following the two users already present. The generated
        // password must differ from the mobile number and appear in the printed text.
        String password = TestDb.rows("select password from trueguide.tusertbl where usrid = 3").get(0).get(0);
        assertTrue(password, !password.equals("9333333333") && out.contains("Login ID 9333333333 and password " + password + " For"));
        // jButton7 prints the same SMS again, with the same password.
        out = printed(Ui.<javax.swing.JButton>field(s, "jButton7")::doClick, msgs);
        assertTrue(out, out.contains("SMS 9333333333: Dear RAVI PATIL Your Patient ID is '1'") && out.contains("and password " + password + " For"));
        assertEquals(Arrays.asList(Arrays.asList("3", "Ravi Patil", "9333333333")), TestDb.rows("select usrid, usrname, mobno from trueguide.tusertbl where usrid > 2"));
        assertEquals(Arrays.asList(Arrays.asList("1", "3", "OPD", "OPD", "GENERAL MEDICINE", "1", "PAID", "1")),
                TestDb.rows("select patientid, patientusrid, rout, routine, dept, doctorid, payment, cid from trueguide.tpatienttbl"));
        assertEquals(Arrays.asList(Arrays.asList("Ravi Patil", "Male", "9333333333", "ravi@example.com", "Dharwad")),
                TestDb.rows("select fname, gender, contactno, emailid, peraddress from trueguide.tpatientinformationtbl where patientid = 1"));
        // The reception row uses the mobile number as its login id.
        assertEquals(Arrays.asList(Arrays.asList("32", "9333333333", "1")), TestDb.rows("select level, loginid, roleid from trueguide.treceptiontbl where usrid = 3"));
        assertEquals(Arrays.asList(Arrays.asList("1", "1", "1")), TestDb.rows("select pid, doctid, status from trueguide.consultation"));
        assertEquals(Arrays.asList(Arrays.asList("500", "OPD", "1", "1")), TestDb.rows("select amount, particulars, deptid, status from trueguide.tpatienttranstbl where pid = 1"));
        assertEquals("CHQ12345", TestDb.rows("select ref from trueguide.tpatienttranstbl where pid = 1").get(0).get(0));
        assertEquals(Arrays.asList(Arrays.asList("GENERAL MEDICINE", "1", "Dr. Arun Kumar", "500", "OPD")),
                TestDb.rows("select department, deptid, empname, amount, service from trueguide.managementfinancetbl where ptid = 1"));
        assertEquals(Arrays.asList(Arrays.asList("1", "1", "1")), TestDb.rows("select patientid, status, doctorid from trueguide.tappointmenttbl"));
        // After saving, the welcome window is showing again.
        assertTrue(Ui.shown(PatientMgmtWelcome.class) != null);

        s = openCreate();
        pickDoctorAndFee(s);
        type(s, "jTextField2", "Ravi Patil");
        select(s, "jComboBox1", 1);
        type(s, "jTextField5", "9333333333");
        // A second patient with the same mobile number is refused, and the patient table keeps its
        // single row.
        assertEquals(Arrays.asList("Patient Exists for this hospital login name/mobno is 9333333333"), Ui.click(s, "jButton1"));
        assertEquals(1, TestDb.rows("select 1 from trueguide.tpatienttbl").size());
    }

    @Test
    public void createPatientRefusesNoNameAShortNumberOrNoDepartment() throws Exception {
        Ui.loginReception();
        Patient_Management_Create_Patient s = openCreate();
        // Checks run in the order name, contact length, reference number, department, and each
        // click reports only the first failing one.
        pickDoctorAndFee(s);
        select(s, "jComboBox1", 2);
        assertEquals(Arrays.asList("Please Enter Patient First Name"), Ui.click(s, "jButton1"));
        type(s, "jTextField2", "Ravi Patil");
        // Nine digits triggers the length message; ten passes.
        type(s, "jTextField5", "933333333");
        assertEquals(Arrays.asList("Contact Number should not be less then 10 Number's "), Ui.click(s, "jButton1"));
        type(s, "jTextField5", "9333333333");
        select(s, "jComboBox3", 3);
        assertEquals(Arrays.asList("Please Enter Ref No....."), Ui.click(s, "jButton1"));
        select(s, "jComboBox3", 2);
        // Setting the department back to index 0 undoes the earlier pick, and the save is refused
        // even though a doctor and fee were chosen.
        select(s, "jComboBox4", 0);
        assertEquals(Arrays.asList("Please Select Department..."), Ui.click(s, "jButton1"));
        // Only the two users present before the test remain, and no patient rows were written.
        assertEquals(Arrays.asList(Arrays.asList("2", "0", "0")), TestDb.rows("select (select count(*) from trueguide.tusertbl),"
                + " (select count(*) from trueguide.tpatienttbl), (select count(*) from trueguide.tpatientinformationtbl)"));
    }

    @Test
    public void excelTemplateIsWrittenAndAFilledSheetImportsBothPatients() throws Exception {
        Ui.loginReception();
        // A second doctor, id 7, with a 400 OPD charge in the same department makes doctor index 2
        // pickable. Every imported patient is then expected to carry doctor id 7.
        TestDb.exec("insert into trueguide.thmtbl (hmid, usrid, deptid, deptname, hmname, hid) values ('7', 7, '1', 'GENERAL MEDICINE', 'Dr. Meena Shah', 1)");
        TestDb.exec("insert into trueguide.hosprolechargestbl (rolechargesid, hospid, role, roleid, head, ammount, departmentid) values (7, 1, 'DOCTOR', '7', 'OPD', 400, '1')");
        Patient_Management_Create_Patient s = openCreate();
        pickDoctorAndFee(s);
        select(s, "jComboBox5", 2);
        assertEquals(Arrays.asList(), Ui.click(s, "jButton2"));
        select(s, "jComboBox2", 1);
        java.io.File f = java.io.File.createTempFile("patients", ".xls");
        assertEquals(Arrays.asList("Excel Sheet Created Successfully!!!"), Ui.choose(Ui.<javax.swing.JButton>field(s, "jButton10")::doClick, f));
        jxl.Workbook t = jxl.Workbook.getWorkbook(f);
        List<String> hdr = new java.util.ArrayList<>();
        for (jxl.Cell c : t.getSheet(0).getRow(0)) {
            hdr.add(c.getContents());
        }
        // The template's first row holds the four numbered column headers.
        assertEquals(Arrays.asList("1_PatientName", "2_Gender", "3_Contactno", "4_Address"), hdr);
        // jxl writes a copy over the same file, based on the template just read.
        jxl.write.WritableWorkbook w = jxl.Workbook.createWorkbook(f, t);
        String[][] rows = {{"Anil Rao", "Male", "9111111111", "Hubli"}, {"Bina Das", "Female", "9222222222", "Pune"}};
        for (int r = 0; r < 2; r++) {
            for (int c = 0; c < 4; c++) {
                // Row index 2r+1 puts the patients on rows 1 and 3, leaving row 2 between them.
                w.getSheet(0).addCell(new jxl.write.Label(c, 2 * r + 1, rows[r][c]));
            }
        }
        // Row 2 gets only a single space in its first cell, and the import must still yield
        // exactly the two patients.
        w.getSheet(0).addCell(new jxl.write.Label(0, 2, " "));
        // An e-mail is set in the reception globals before importing, yet every imported row
        // stores NA.
        Patient_Management_Login.recept.glbObj.patient_email = "ravi@example.com";
        w.write();
        w.close();
        t.close();
        assertEquals(Arrays.asList("Imported Successfully..."), Ui.choose(Ui.<javax.swing.JButton>field(s, "jButton6")::doClick, f));
        List<String> a = Arrays.asList("Anil Rao", "Male", "9111111111", "Hubli"), b = Arrays.asList("Bina Das", "Female", "9222222222", "Pune");
        assertEquals(Arrays.asList(a, b), TestDb.rows("select u.usrname, i.gender, i.contactno, i.peraddress from trueguide.tusertbl u, trueguide.tpatienttbl p,"
                + " trueguide.tpatientinformationtbl i where p.patientusrid = u.usrid and i.patientid = p.patientid and i.patientusrid = u.usrid order by p.patientid"));
        assertEquals(Arrays.asList(Arrays.asList("9111111111"), Arrays.asList("9222222222")), TestDb.rows("select loginid from trueguide.treceptiontbl where level = 32 order by 1"));
        assertEquals(Arrays.asList(Arrays.asList("7")), TestDb.rows("select distinct doctorid from trueguide.tpatienttbl where doctorid is not null"));
        assertEquals(Arrays.asList(Arrays.asList("NA")), TestDb.rows("select distinct emailid from trueguide.tpatientinformationtbl"));
        // Both new users exist, and neither password equals its mobile number.
        assertEquals(Arrays.asList(Arrays.asList("2", "0")), TestDb.rows("select count(*), count(*) filter (where password = mobno) from trueguide.tusertbl where usrid > 2"));
    }

    @Test
    public void billSummaryShowsEachPatientsTotalPaidAndRemainingWithAndWithoutDates() throws Exception {
        Ui.loginReception();
        TestDb.exec("insert into trueguide.tusertbl (usrid, usrname) values (3, 'Anil Rao'), (4, 'Bina Das')");
        TestDb.exec("insert into trueguide.tpatienttbl (patientid, patientusrid, hospid) values (501, 3, 1), (502, 4, 1)");
        // Positive amounts are charges and negative ones are payments. Anil Rao has 1200 charged
        // and 500 paid, leaving 700; Bina Das has 800 and 300, leaving 500.
        TestDb.exec("insert into trueguide.tpatienttranstbl (pid, hid, amount, date) values (501, 1, 1200, '2026-12-01'), (501, 1, -500, '2026-12-02'),"
                + " (502, 1, 800, '2026-12-05'), (502, 1, -300, '2026-12-05')");
        Ui.run(Ui.button(Ui.shown(PatientMgmtWelcome.class).getContentPane(), "Bill Summary")::doClick);
        hospital_expensive_report r = Ui.shown(hospital_expensive_report.class);
        assertEquals(Arrays.asList(), Ui.click(r, "jButton1"));
        // 1200.0 is the expected remaining total on the TOTAL line, and whitespace is collapsed so
        // each report row can be matched as one spaced line.
        String text = Ui.text(Ui.shown(HtmlEditorKitTest.class), "1200.0").replaceAll("\\s+", " ");
        // Totals: 1200 + 800 = 2000 charged, 500 + 300 = 800 paid, and 2000 - 800 = 1200
        // remaining.
        assertTrue(text, text.contains("Anil Rao 01-12-2026 1200 500 700") && text.contains("Bina Das 05-12-2026 800 300 500")
                && text.contains("TOTAL 2000.0 800.0 1200.0"));
        // The report window is disposed before the next run so that a fresh one is read.
        Ui.run(Ui.shown(HtmlEditorKitTest.class)::dispose);
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        Ui.<com.toedter.calendar.JDateChooser>field(r, "jDateChooser1").setDate(f.parse("2026-12-01"));
        // 1 to 3 December covers only Anil Rao's rows, so Bina Das and her 5 December rows drop
        // out and the totals fall to 1200, 500 and 700.
        Ui.<com.toedter.calendar.JDateChooser>field(r, "jDateChooser2").setDate(f.parse("2026-12-03"));
        assertEquals(Arrays.asList(), Ui.click(r, "jButton1"));
        text = Ui.text(Ui.shown(HtmlEditorKitTest.class), "700.0").replaceAll("\\s+", " ");
        assertTrue(text, text.contains("Anil Rao 01-12-2026 1200 500 700") && !text.contains("Bina") && text.contains("TOTAL 1200.0 500.0 700.0"));
        Ui.run(Ui.shown(HtmlEditorKitTest.class)::dispose);
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The same range is rerun under another default time zone, with a new formatter built
        // after the switch. The finally block restores the old zone for later tests.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Dubai"));
        try {
            f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            Ui.<com.toedter.calendar.JDateChooser>field(r, "jDateChooser1").setDate(f.parse("2026-12-01"));
            Ui.<com.toedter.calendar.JDateChooser>field(r, "jDateChooser2").setDate(f.parse("2026-12-03"));
            assertEquals(Arrays.asList(), Ui.click(r, "jButton1"));
            text = Ui.text(Ui.shown(HtmlEditorKitTest.class), "700.0").replaceAll("\\s+", " ");
            assertTrue(text, text.contains("Anil Rao 01-12-2026 1200 500 700") && !text.contains("Bina") && text.contains("TOTAL 1200.0 500.0 700.0"));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void billSummaryKeepsPatientsOfTheSameNameApart() throws Exception {
        Ui.loginReception();
        // Two users share the name Anil Rao, and each of their patients must keep its own line.
        TestDb.exec("insert into trueguide.tusertbl (usrid, usrname) values (3, 'Anil Rao'), (4, 'Anil Rao')");
        TestDb.exec("insert into trueguide.tpatienttbl (patientid, patientusrid, hospid) values (501, 3, 1), (502, 4, 1)");
        TestDb.exec("insert into trueguide.tpatienttranstbl (pid, hid, amount, date) values (501, 1, 1200, '2026-12-01'), (502, 1, 800, '2026-12-05'), (502, 1, -300, '2026-12-05')");
        Ui.run(Ui.button(Ui.shown(PatientMgmtWelcome.class).getContentPane(), "Bill Summary")::doClick);
        assertEquals(Arrays.asList(), Ui.click(Ui.shown(hospital_expensive_report.class), "jButton1"));
        // 1700.0 is the remaining total: 1200 for patient 501, who made no payment, plus 800 - 300
        // = 500 for 502.
        String text = Ui.text(Ui.shown(HtmlEditorKitTest.class), "1700.0").replaceAll("\\s+", " ");
        // Two separate Anil Rao lines are expected rather than one summed by name.
        assertTrue(text, text.contains("Anil Rao 01-12-2026 1200 0 1200") && text.contains("Anil Rao 05-12-2026 800 300 500"));
    }
}

/*
 * Drives BelnoMex methods directly against a database that ReceptionSetup reloads before every
 * test, so each test starts from the same seeded rows plus those it inserts through TestDb. A call
 * takes its inputs from fields of the global object g, which the test sets first, and leaves its
 * answers in list fields of g, which later calls in the same test often read, so the order of
 * calls within a test matters. Results are checked either in those lists or by reading rows back
 * with TestDb.rows. Report methods are checked by reading the HTML file whose path they return.
 */
package belnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import testdb.TestDb;

/** The reception library's calls that no screen makes, on rows each test inserts. */
public class CallsTest {
    /**
     * The library under test, rebuilt by setUp for every test so no list or flag carries over from
     * another test.
     */
    BelnoMex recept;
    /**
     * The same object as recept.glbObj, so a field set here is what the next recept call reads,
     * and its lists are where that call leaves results.
     */
    TGReceptionGlobal g;

    /**
     * ReceptionSetup.open reloads the database and sets hospital 1 as current, so the seeded rows
     * the assertions rely on (user 1's hospital, doctor Dr. Arun Kumar) are present again.
     */
    @Before
    public void setUp() throws Exception {
        recept = ReceptionSetup.open();
        g = recept.glbObj;
    }

    /**
     * Arrays.asList gives a fixed-size List whose equals compares element by element, so it can be
     * compared with any list the library fills; with no arguments it gives the empty list used for
     * "no entries".
     */
    static List<Object> list(Object... v) {
        return Arrays.asList(v);
    }

    /**
     * Reads a whole report file as UTF-8 text so the assertions can search it for names and
     * amounts.
     */
    static String read(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    @Test
    public void hospitalOfTheLoggedInStaffMember() throws Exception {
        g.userid = "1";
        // With userid 1 the seeded staff row is expected to give one entry in each list:
        // receptionist 1, hospital 1, level 1.
        assertTrue(recept.get_receptionist_details());
        assertEquals(list("1"), g.receptionid_lst);
        assertEquals(list("1"), g.hospid_lst);
        assertEquals(list("1"), g.level_lst);
        // The hospital lookup is expected to find the seeded hospital 1, the one the previous call
        // reported for this user.
        assertTrue(recept.get_hospital_name_and_details_from_hospid());
        assertEquals(list("City Hospital"), g.hospname_lst);
        assertEquals(list("Main Road, Bengaluru"), g.hospaddress_lst);
    }

    @Test
    public void occupations() throws Exception {
        // insert_occupation reads only g.occup, so the field is reset before each insert.
        g.occup = "Teacher";
        assertTrue(recept.insert_occupation());
        g.occup = "Farmer";
        assertTrue(recept.insert_occupation());
        assertTrue(recept.get_occupation());
        // Both inserted occupations are expected back in the order they were inserted.
        assertEquals(list("Teacher", "Farmer"), g.occup_lst);
    }

    @Test
    public void doctorsAndAppointments() throws Exception {
        TestDb.exec("insert into trueguide.tdoctortbl (usrid, hospid, status, doctorname) values (7, 1, 1, 'Dr. Rekha Iyer')");
        // The seeded doctor (user 2) is expected first, then the one inserted above (user 7), both
        // at the current hospital 1.
        assertTrue(recept.get_all_doctors_for_current_hospital());
        assertEquals(list("Dr. Arun Kumar", "Dr. Rekha Iyer"), g.doctor_name_lst);
        assertEquals(list("2", "7"), g.doctor_usrid_lst);

        // Every input that insert_assign_doctor_to_patient_for_appointment_in_tpatientdoctortbl
        // reads is set here; the later fetch of appointments uses patient 31 from
        // patientid_ctrlpnl.
        g.patientid_ctrlpnl = "31";
        g.patient_usrid_cur = "41";
        g.patient_name_cur = "Meena";
        g.doctor_id_cur = "1";
        g.doctor_usrid_cur = "2";
        g.doctor_name_cur = "Dr. Arun Kumar";
        g.appoint_date = "2026-12-14";
        g.appoint_time = "10:00";
        g.consult_fees = "500";
        g.additional_fees = "50";
        assertTrue(recept.insert_assign_doctor_to_patient_for_appointment_in_tpatientdoctortbl());
        // Only the date and time change, so the second appointment reuses the patient, doctor and
        // the fees 500 and 50.
        g.appoint_date = "2026-12-15";
        g.appoint_time = "11:00";
        assertTrue(recept.insert_assign_doctor_to_patient_for_appointment_in_tpatientdoctortbl());
        assertTrue(recept.get_all_appointments_of_patient_from_tpatientdoctortbl());
        assertEquals(list("2026-12-14", "2026-12-15"), g.appointdate_lst);
        assertEquals(list("10:00", "11:00"), g.appointtime_lst);

        // The appointment lists come back in date order as checked just above, so index 1 is the
        // appointment of the 15th.
        g.appointmentid_cur = g.appointmentid_lst.get(1).toString();
        g.appointdate_cur = "2026-12-15";
        g.appointtime_cur = "11:00";
        g.consultationfees_cur = "600";
        g.additionalfees_cur = "80";
        // The update is expected to change only the appointment chosen above: the first row keeps
        // 500 and 50, the second becomes 600 and 80.
        assertTrue(recept.update_consultation_and_additional_fees_details_for_doctor());
        assertEquals(list(list("500", "50"), list("600", "80")),
                TestDb.rows("select consultationfees, additionalfees from trueguide.tpatientdoctortbl order by pdassignid"));
    }

    @Test
    public void chargesAndFees() throws Exception {
        g.add_chrg_type = "X-RAY";
        g.add_amt = "400";
        assertTrue(recept.insert_charge_type_details());
        g.add_chrg_type = "ECG";
        g.add_amt = "250";
        assertTrue(recept.insert_charge_type_details());
        assertTrue(recept.get_charge_type_thospchargetbl());
        // The two charge types come back in insert order, with their standard amounts at the same
        // positions.
        assertEquals(list("X-RAY", "ECG"), g.chrge_type_lst);
        assertEquals(list("400", "250"), g.stndrd_amt_lst);
        // Gives both charge rows patient user 41, so the lookup by patient_usrid_cur 41 below is
        // expected to find both.
        TestDb.exec("update trueguide.thospchargetbl set patientusrid=41");
        g.patient_usrid_cur = "41";
        assertTrue(recept.get_details_in_thospchargetbl());
        assertEquals(2, g.chrge_id_lst.size());

        // The fee components are written under fee id 9 for patient 31.
        g.patient_fees_id = "9";
        g.patientid_ctrlpnl = "31";
        // The insert reads charge_type_lst and stndrd_amnt_lst, which differ in name from the
        // lists the fetch filled, so the fetched lists are passed across by reference; one
        // component row is expected per entry, X-RAY 400 and ECG 250.
        g.charge_type_lst = g.chrge_type_lst;
        g.stndrd_amnt_lst = g.stndrd_amt_lst;
        assertTrue(recept.insert_details_in_tptfeecomponenttbl());
        assertEquals(list(list("X-RAY", "400"), list("ECG", "250")),
                TestDb.rows("select chargetype, amount from trueguide.tptfeecomponenttbl where ptfeesid=9"));

        // Two unpaid fee rows for patient 31; get_total_amt_details_in_tpatientfeestbl is expected
        // to read them for patientid_ctrlpnl 31 in row order, 650 then 300.
        TestDb.exec("insert into trueguide.tpatientfeestbl (ptfeesid, patientid, amount, builddate, paid, balance, epoch, dept) values "
                + "(9, 31, '650', '2026-12-10', '0', '650', '100', 'OPD'), (10, 31, '300', '2026-12-11', '0', '300', '101', 'LAB')");
        assertTrue(recept.get_total_amt_details_in_tpatientfeestbl());
        assertEquals(list("650", "300"), g.total_amt_lst);

        // The collection insert reads these fields; trans_mode stays Cash for the later
        // transaction too.
        g.trans_mode = "Cash";
        g.total_amt = "650";
        g.build_date = "2026-12-10";
        g.patient_department_cur = "OPD";
        g.epoch = "100";
        assertTrue(recept.insert_patients_collection_of_fees());
        assertTrue(recept.get_patient_fees_id());
        // get_patient_fees_id overwrites g.patient_fees_id, so the new id is saved before the
        // field is set back to 9; the last assertion expects it to equal the pttransid of the
        // first transaction row.
        String transid = g.patient_fees_id;

        g.patient_fees_id = "9";
        g.paid_amt = "650";
        g.bal_amt = "0";
        // Marks fee row 9 fully paid: paid 650, balance 0.
        assertTrue(recept.update_patients_Transaction_fees());
        g.fees_trans_date = "2026-12-11";
        g.current_paid_amt = "300";
        g.check_no = "-";
        g.trans_remark = "second visit";
        // Adds a second transaction of 300 that still carries trans_mode Cash.
        assertTrue(recept.insert_into_ttransactiontbl());
        assertEquals(list(list("650", "0")), TestDb.rows("select paid, balance from trueguide.tpatientfeestbl where ptfeesid=9"));
        // The second transaction must take the next pttransid: if transid is "5", the rows
        // expected are 5/650/Cash and 6/300/Cash.
        assertEquals(list(list(transid, "650", "Cash"), list(String.valueOf(Integer.parseInt(transid) + 1), "300", "Cash")),
                TestDb.rows("select pttransid, paid, transmood from trueguide.ttransactiontbl order by pttransid"));
    }

    /**
     * Not a test: two patients, both under fee id 9, one paid in cash on the 10th for OPD and one
     * by cheque 77 at SBI on the 11th for LAB; the remarks "first" and "second" let the reports be
     * searched.
     */
    void twoTransactions() throws Exception {
        TestDb.exec("insert into trueguide.tpatientinformationtbl (patientid, patientusrid, fname) values (31, 41, 'Meena'), (32, 42, 'Ravi')");
        TestDb.exec("insert into trueguide.ttransactiontbl (ptfeesid, patientid, patientusrid, transdate, paid, transmood, checkno, checkdate, bankname, ddno, dddate, chalanno, accountno, ifsccode, remark, dept) values "
                + "(9, 31, 41, '2026-12-10', '650', 'Cash', '-', '-', '-', '-', '-', '-', '-', '-', 'first', 'OPD'),"
                + "(9, 32, 42, '2026-12-11', '300', 'Cheque', '77', '2026-12-11', 'SBI', '-', '-', '-', '-', '-', 'second', 'LAB')");
    }

    @Test
    public void transactionsAndTheirReports() throws Exception {
        twoTransactions();
        g.patient_fees_id = "9";
        // Both transactions under fee id 9 are expected, in the order 650 then 300.
        assertTrue(recept.get_transaction_details_frm_ttransactiontbl());
        assertEquals(list("650", "300"), g.current_paid_amt_lst);
        // Deleting first means the file read next is the one this create call wrote.
        recept.ReportsObj.delete_create_Patient_transaction_details_html();
        String html = read(recept.ReportsObj.create_Patient_transaction_details_html());
        assertTrue(html, html.contains("first") && html.contains("second") && html.contains("77"));

        // The range runs from the 1st to the 10th, so only the transaction dated the 10th is
        // expected; a date equal to trans_till_date counts as inside the range.
        g.patient_department = "all";
        g.trans_from_date = "2026-12-01";
        g.trans_till_date = "2026-12-10";
        assertTrue(recept.get_transaction_details_for_datewise_report());
        assertEquals(list("2026-12-10"), g.trans_date_lst);
        // With department LAB over the whole month, only the LAB row of 300 is expected; "all" is
        // the value that turns the department filter off.
        g.patient_department = "LAB";
        g.trans_till_date = "2026-12-31";
        assertTrue(recept.get_transaction_details_for_datewise_report());
        assertEquals(list("300"), g.current_paid_amt_lst);
        g.patient_department = "all";
        // All departments over the month gives both rows; the names come from
        // tpatientinformationtbl for the users found, and the report total 950 is 650 + 300.
        assertTrue(recept.get_transaction_details_for_datewise_report());
        assertTrue(recept.get_pt_fname_from_informationtbl());
        recept.ReportsObj.delete_create_Patient_datewise_transaction_report_html();
        html = read(recept.ReportsObj.create_Patient_datewise_transaction_report_html());
        assertTrue(html, html.contains("Meena") && html.contains("Ravi") && html.contains("950"));

        // Only Ravi (user 42) paid on the 11th, so that report must show his bank SBI and must not
        // name Meena.
        g.fees_trans_date = "2026-12-11";
        assertTrue(recept.get_transaction_details_for_particular_date());
        assertEquals(list("42"), g.patient_usrid_lst);
        assertTrue(recept.get_pt_fname_from_informationtbl());
        recept.ReportsObj.delete_create_Patient_for_particular_datewise_report_html();
        html = read(recept.ReportsObj.create_Patient_for_particular_datewise_report_html());
        assertTrue(html, html.contains("Ravi") && html.contains("SBI") && !html.contains("Meena"));
    }

    @Test
    public void aNetworkFailureStopsTheFinancialHistory() throws Exception {
        // Fee row 9 is already paid and has one transaction; row 10 has none.
        TestDb.exec("insert into trueguide.tpatientfeestbl (ptfeesid, patientid, amount, builddate, paid, balance, epoch, dept) values "
                + "(9, 31, '650', '2026-12-10', '650', '0', '100', 'OPD'), (10, 31, '300', '2026-12-11', '0', '300', '101', 'LAB')");
        TestDb.exec("insert into trueguide.ttransactiontbl (ptfeesid, patientid, patientusrid, transdate, paid, transmood, remark) values "
                + "(9, 31, 41, '2026-12-10', '650', 'Cash', 'first visit')");
        g.patientid_ctrlpnl = "31";
        assertTrue(recept.get_total_amt_details_in_tpatientfeestbl());
        // Every request of the library and of its report object goes through the failing client.
        // The module and role are set again because a new client starts without them, and
        // callsRefuseBeforeTheModuleIsSet shows calls then refuse.
        RequestsTest.FailingLog net = new RequestsTest.FailingLog();
        recept.log = net;
        recept.ReportsObj.log = net;
        recept.Set_Patient_Management_ModuleIDAndRoleID();
        // Only a request whose conditions hold fee id 10 fails; the request for fee id 9 still
        // goes through.
        net.failOn = "ptfeesid_?#='10'";

        recept.ReportsObj.delete_create_Patient_Full_Financial_History_html();
        String[] path = new String[1];
        // The failure is expected to show a JOptionPane message dialog, which blocks its caller
        // until closed, so the report runs on its own thread while this thread closes the dialogs.
        Thread report = new Thread(() -> path[0] = recept.ReportsObj.create_Patient_Full_Financial_History_html());
        report.start();
        String shown = "";
        // Polls every 100 ms until the report thread ends; each visible dialog is read and then
        // closed.
        while (report.isAlive()) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isVisible()) {
                    // A JOptionPane dialog holds the option pane as the first component of its
                    // content pane, which is where its message is read from.
                    shown = String.valueOf(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage());
                    // Disposing on the event dispatch thread lets the blocked report thread
                    // continue.
                    SwingUtilities.invokeAndWait(w::dispose);
                }
            }
            Thread.sleep(100);
        }
        // Only the message of the last dialog seen is kept.
        assertEquals("No Internet Connection", shown);
        String html = read(path[0]);
        // indexOf equal to lastIndexOf means "first visit" is printed at most once: the failed
        // request for fee row 10 must not print row 9's transaction again.
        assertEquals(html, html.indexOf("first visit"), html.lastIndexOf("first visit"));
    }

    @Test
    public void patientRecordsWithoutAScreen() throws Exception {
        // Two OPD visits on the 10th, patient 31 with epoch 200 and patient 32 with epoch 100, and
        // one IPD visit on the 11th.
        TestDb.exec("insert into trueguide.tpatienttbl (patientid, patientusrid, status, hospid, routine, visitdate, dept, type, vistedtime, dstatus, epoch) values "
                + "(31, 41, 1, 1, 'OPD', '2026-12-10', 'GENERAL MEDICINE', '0', '10:00', 0, '200'),"
                + "(32, 42, 1, 1, 'OPD', '2026-12-10', 'GENERAL MEDICINE', '0', '10:30', 0, '100'),"
                + "(33, 43, 1, 1, 'IPD', '2026-12-11', 'PATHOLOGY', '1', '11:00', 1, '50')");
        TestDb.exec("insert into trueguide.tpatientinformationtbl (patientinfoid, patientid, patientusrid, fname, contactno) values "
                + "(51, 31, 41, 'Meena', '9100000001'), (52, 32, 42, 'Ravi', '9100000002'), (53, 33, 43, 'Meera', '9100000003')");

        // "mee" is expected to match both Meena and Meera despite the capital M, but not Ravi.
        g.search_pattern = "mee";
        assertTrue(recept.search_patient_by_name());
        assertEquals(list("41", "43"), g.patient_usrid_lst);
        // The session maps are keyed by patient user id; user 43's one visit was IPD.
        assertTrue(recept.get_session_info_from_pusrid());
        assertEquals(list("IPD"), g.patient_routine_lst_map.get("43"));
        assertTrue(recept.get_pt_fname_from_informationtbl());
        assertEquals(list("Meena", "Meera"), g.patient_fname_lst);

        // With vist_date set, the record search keeps only visits on patient_visiting_date, so
        // patients 31 and 32.
        g.vist_date = true;
        g.patient_visiting_date = "2026-12-10";
        assertTrue(recept.get_combinations_for_patients_record());
        assertEquals(list("31", "32"), g.patient_id_lst);
        // Queue ids follow epoch: patient 31 (epoch 200) gets 1 and patient 32 (epoch 100) gets 0.
        assertEquals("the later arrival waits behind the earlier one", list(1, 0), g.qid);

        // This update is keyed on information row 51 and writes name, age and marital status.
        g.patientid_ctrlpnl = "31";
        g.patient_infoid_cur = "51";
        g.first_name = "Meena K";
        g.age = "40";
        g.marital_status = "Married";
        assertTrue(recept.update_patient_information_into_tpatientinformationtbl());
        // This update is keyed on patient user 42 and writes only the name and contact number, so
        // Ravi's age and marital status stay null.
        g.patient_usrid_cur = "42";
        g.patient_fname = "Ravi S";
        g.patient_con_no = "9100000022";
        assertTrue(recept.update_patients_details_into_tpatientinformationtbl());
        assertEquals(list(list("Meena K", "40", "Married"), list("Ravi S", null, null)),
                TestDb.rows("select fname, age, maritalstat from trueguide.tpatientinformationtbl where patientid in (31, 32) order by patientid"));

        // With the table empty, the first call is expected to insert; the second, with
        // details_avrg_time set, is expected to update that row, so reading back gives 15, not 12.
        TestDb.exec("delete from trueguide.tavrgtbl");
        g.avrg_time = "12";
        assertTrue(recept.insert_update_avrg_time());
        g.details_avrg_time = true;
        g.avrg_time = "15";
        assertTrue(recept.insert_update_avrg_time());
        assertTrue(recept.get_Average_time());
        assertEquals("15", g.avrg_time);
    }

    @Test
    public void hospitalLayoutAndPaymentLists() throws Exception {
        // Two floors; both wards are on floor 2, and both rooms are in ward 6.
        TestDb.exec("insert into trueguide.hfloortbl (fid, floorno, hospid) values (1, 'Ground', 1), (2, 'First', 1)");
        TestDb.exec("insert into trueguide.hwardtbl (wardid, ward, hospid, fid) values (5, 'General Ward', 1, 2), (6, 'ICU', 1, 2)");
        TestDb.exec("insert into trueguide.hroomtbl (roomid, roomno, roomtype, totalbed, hospid, fid, wardid) values (8, '101', 'Single', 1, 1, 2, 6), (9, '102', 'Twin', 2, 1, 2, 6)");
        TestDb.exec("insert into trueguide.tpaytypetbl (payment_type, hospid, particulars, description, amount, status, deptid) values "
                + "('Cash', 1, 'OPD', 'consultation', 500, 'PAID', '1'), ('Card', 1, 'LAB', 'blood test', 300, 'DUE', '2')");
        // generic_for_hospital chooses its query by the key it is given and reads the current ids
        // it needs from g.
        assertTrue(recept.generic_for_hospital("Load_floors"));
        assertEquals(list("Ground", "First"), g.floor_no_lst);
        g.fid_cur = "2";
        // The wards are read for floor fid_cur 2.
        recept.generic_for_hospital("Load_ward");
        assertEquals(list("General Ward", "ICU"), g.ward_name_lst);
        g.ward_id_cur = "6";
        // The rooms are read for ward ward_id_cur 6, with room number and type at the same
        // positions.
        recept.generic_for_hospital("Load_roomno");
        assertEquals(list("101", "102"), g.roomno_lst);
        assertEquals(list("Single", "Twin"), g.roomtype_lst);
        // Called twice, the lists still hold two entries, so each call replaces them rather than
        // appending. Card comes before Cash although Cash was inserted first, with ids 2 and 1.
        recept.generic_for_hospital("GET_PAYMENT_TYPE");
        recept.generic_for_hospital("GET_PAYMENT_TYPE");
        assertEquals(list("Card", "Cash"), g.payment_type_lst);
        assertEquals(list("2", "1"), g.payment_id_lst);
        // Details come back in insert order, OPD then LAB, and leave the payment type lists as
        // they were.
        recept.generic_for_hospital("GET_PAYMENT_DTLS");
        recept.generic_for_hospital("GET_PAYMENT_DTLS");
        assertEquals(list("OPD", "LAB"), g.particulars_lst);
        assertEquals("the payment types stay", list("Card", "Cash"), g.payment_type_lst);
        assertEquals(list("consultation", "blood test"), g.description_lst);
        assertEquals(list("PAID", "DUE"), g.status_lst);
        assertEquals(list("1", "2"), g.dept_id_lst);

        // Room 9 was inserted with two beds.
        g.room_id_cur = "9";
        recept.generic_for_hospital("Load_total_bed");
        assertEquals(list("2"), g.total_bed_list);
        // Gives each floor a department id equal to its floor id and a name such as "Ground Wing";
        // || is SQL string concatenation.
        TestDb.exec("update trueguide.hfloortbl set deptid=fid, dept=floorno||' Wing'");
        // Called twice, still two departments, in floor order.
        recept.generic_for_hospital("Load_departments");
        recept.generic_for_hospital("Load_departments");
        assertEquals(list("Ground Wing", "First Wing"), g.dept_lst);
        assertEquals(list("1", "2"), g.deptid_lst);
    }

    /**
     * 301 patients and 101 payment types are meant to need more than one page; the timeout ends
     * the test if a paged load never stops.
     */
    @Test(timeout = 30000)
    public void loadsOfMoreThanOnePageEndAndKeepEveryRow() throws Exception {
        TestDb.exec("insert into trueguide.tpatienttbl (patientid, patientusrid, status, hospid, visitdate, dept, dstatus, epoch) "
                + "select n, 100 + n, 1, 1, '2026-12-10', 'OPD', 0, n from generate_series(1, 301) n");
        TestDb.exec("insert into trueguide.tpatientinformationtbl (patientid, patientusrid, fname, contactno) "
                + "select n, 100 + n, 'Patient ' || n, '9100' || n from generate_series(1, 301) n");
        TestDb.exec("insert into trueguide.tpaytypetbl (payment_type, hospid, particulars, description, amount, status, deptid) "
                + "select 'Type ' || n, 1, 'OPD', 'visit', n, 'PAID', '1' from generate_series(1, 101) n");
        // get_generic_ex("") reads these static fields; the finally block restores them and clears
        // opt_map so the static state cannot reach other tests.
        TGReceptionGlobal.screen = "patients";
        TGReceptionGlobal.uid = "1";
        try {
            g.tlvStr2 = "select patientid from trueguide.tpatienttbl order by patientid";
            assertTrue(recept.get_generic_ex(""));
            // genMap is keyed by column position from "1", so "1" holds all 301 patient ids.
            assertEquals(301, g.genMap.get("1").size());
        } finally {
            TGReceptionGlobal.screen = "";
            TGReceptionGlobal.uid = "";
            TGReceptionGlobal.opt_map.clear();
        }

        // The PATIENT_INFO key maps the columns of this join into the patient lists of g.
        g.tlvStr2 = "select tpatienttbl.patientid,tpatienttbl.patientusrid,status,visitdate,routine,dept,vistedtime,dstatus,"
                + "doctorid,doctorname,epoch,fname,gender,dob,age,contactno,adhaarno,emailid,paddress,peraddress,maritalstat,occup,religion,mothertongue,"
                + "patientinfoid,tpatienttbl.followupdate,title,contactno,tpatienttbl.doctorname from trueguide.tpatienttbl,trueguide.tpatientinformationtbl "
                + "where tpatienttbl.patientid=tpatientinformationtbl.patientid order by tpatienttbl.patientid";
        assertTrue(recept.get_generic_ex("PATIENT_INFO"));
        assertEquals(301, g.patient_id_lst.size());
        assertEquals(301, g.patient_contactno_lst.size());
        // Patient 1's contact number is '9100' || 1, that is "91001".
        assertEquals("91001", g.patient_contactno_lst.get(0));

        // All 101 payment types are expected from each key, not just the first page.
        recept.generic_for_hospital("GET_PAYMENT_TYPE");
        assertEquals(101, g.payment_type_lst.size());
        recept.generic_for_hospital("GET_PAYMENT_DTLS");
        assertEquals(101, g.particulars_lst.size());
    }

    @Test
    public void aPatientWithoutVisitsKeepsNoListsOfThePatientBefore() throws Exception {
        TestDb.exec("insert into trueguide.tpatienttbl (patientid, patientusrid, status, hospid, routine, visitdate, dept, type, vistedtime, dstatus) "
                + "values (31, 41, 1, 1, 'OPD', '2026-12-10', 'GENERAL MEDICINE', '0', '10:00', 0)");
        // A mutable list of two users, 41 with a visit and 44 without.
        g.patient_usrid_lst = new ArrayList<>(list("41", "44"));
        recept.get_session_info_from_pusrid();
        assertEquals(list("31"), g.patient_id_lst_map.get("41"));
        // User 44 must get empty lists, not the lists built for user 41 just before.
        assertEquals(list(), g.patient_id_lst_map.get("44"));
        assertEquals(list(), g.patient_dept_lst_map.get("44"));
    }

    @Test
    public void sampleInsertsLeaveTheirRow() throws Exception {
        // Each sample insert reads its own pair or triple of fields.
        g.myname = "Asha";
        g.contactname = "9333333333";
        assertTrue(recept.insert_malumat());
        g.myname12 = "Kiran";
        g.myage22 = "30";
        assertTrue(recept.insert_asad());
        g.urname = "Lata";
        g.urrad = "9444444444";
        assertTrue(recept.insert_details());
        g.pntsrlno = "1";
        g.pntname = "Om";
        g.pntag = "7";
        assertTrue(recept.insert_details_in_abctbl());
        // Each table is expected to hold exactly the one row inserted, with its columns in order.
        assertEquals(list(list("Asha", "9333333333")), TestDb.rows("select * from trueguide.tpracticetbl"));
        assertEquals(list(list("Kiran", "30")), TestDb.rows("select * from trueguide.tpersontbl12"));
        assertEquals(list(list("Lata", "9444444444")), TestDb.rows("select * from trueguide.tsampletbl"));
        assertEquals(list(list("1", "Om", "7")), TestDb.rows("select * from trueguide.abctbl"));
    }

    @Test
    public void aDepartmentUpdateLeavesTheNextMirroredInsertWorking() throws Exception {
        // update_dep runs the given SQL as written; the mirrored insert after it must still
        // succeed.
        recept.update_dep("update trueguide.tdoctortbl set dept='PATHOLOGY' where doctorid=1");
        g.patient_fname = "Uma";
        g.patient_login_id = "uma001";
        g.patient_password = "pw";
        assertTrue(recept.insert_patient_details_into_usrtbl());
        assertEquals(list(list("PATHOLOGY")), TestDb.rows("select dept from trueguide.tdoctortbl where doctorid=1"));
        // The login id is stored in the mobno column.
        assertEquals(list(list("Uma")), TestDb.rows("select usrname from trueguide.tusertbl where mobno='uma001'"));
    }

    @Test
    public void callsRefuseBeforeTheModuleIsSet() throws Exception {
        // A copy of the library given a new client on which the module and role were never set.
        BelnoMex fresh = new BelnoMex(recept);
        fresh.log = new trueguidelibrary.TrueGuideLibrary();
        assertFalse(fresh.get_occupation());
        // sentTlvStr stays empty, so the call returned false without sending any request.
        assertEquals("nothing was sent", "", fresh.log.sentTlvStr);
    }
}

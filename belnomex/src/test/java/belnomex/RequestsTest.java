/*
 * Checks how BelnoMex requests travel: a request string or raw SQL goes through the client in
 * recept.log to the server database that TestDb reads, and for tables PrilaTo holds locally the
 * same row is also written to the SQLite file 2_doctor.db. After each request the client's
 * error_code gives the outcome, and the tests expect 0 for success, 2 for a select with no row and
 * 101 when the database or network cannot be reached. FailingLog makes chosen requests fail so a
 * test can check that a failure leaves no earlier results behind; CallsTest uses it too.
 */
package belnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import testdb.TestDb;
import trueguidelibrary.TrueGuideLibrary;

/** Requests through the server stand-in and their local mirror, as BelnoMex makes them. */
public class RequestsTest {
    BelnoMex recept;

    @Before
    public void setUp() throws Exception {
        // Each test starts on a freshly loaded database with the module and role already set.
        recept = ReceptionSetup.open();
    }

    @Test
    public void insertIsStoredOnTheServerAndItsKeyKept() throws Exception {
        recept.glbObj.patient_userid_cur = "5";
        recept.glbObj.routine_cur = "OPD";
        recept.glbObj.patient_visiting_date = "2026-12-12";
        recept.glbObj.patient_department = "General";
        recept.glbObj.type = "0";
        recept.glbObj.visted_time = "10:30";
        recept.glbObj.epoch = "1765530000";
        recept.sendMsg("9111111111#Your appointment is today#SENDER");
        assertTrue(recept.insert_patient_details_into_tpatienttbl());
        // autoIncr holds the new patientid the server returned, used to read the row back.
        assertNotNull(recept.dblib.autoIncr);
        assertEquals(Arrays.asList(Arrays.asList("5", "OPD", "2026-12-12")),
                TestDb.rows("select patientusrid, routine, visitdate from trueguide.tpatienttbl where patientid=?",
                        Integer.parseInt(recept.dblib.autoIncr)));
    }

    @Test
    public void insertOnATableHeldLocallyIsMirroredUnderItsServerId() throws Exception {
        String tlv = "tdoctortbl.doctorname#'Dr Mira'&tdoctortbl.hospid#'1'&tdoctortbl.status#'1'";
        // With skip_db_exec set, get_from_db only parses the insert; the same string is then sent
        // to the server, and PostDBExec writes the parsed row locally under the id the server gave
        // in autoIncr.
        recept.dblib.skip_db_exec = true;
        recept.dblib.get_from_db(tlv);
        recept.glbObj.tlvStr = tlv;
        recept.do_all_network();
        assertEquals(0, recept.log.error_code);
        assertTrue(recept.dblib.PostDBExec("tdoctortbl.1_doctorid"));

        String id = recept.dblib.autoIncr;
        assertEquals(Arrays.asList(Arrays.asList("Dr Mira")),
                TestDb.rows("select doctorname from trueguide.tdoctortbl where doctorid=?", Integer.parseInt(id)));
        // Reads the SQLite file directly to see that the mirrored row has the server's id and the
        // inserted values.
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:2_doctor.db");
             ResultSet rs = c.createStatement().executeQuery("select doctorname, hospid from tdoctortbl where doctorid=" + Integer.parseInt(id))) {
            assertTrue(rs.next());
            assertEquals("Dr Mira", rs.getString(1));
            assertEquals(1, rs.getInt(2));
        }
    }

    @Test
    public void rawSelectAndReturningInsert() {
        // non_select returns the RETURNING value as a string, "-1" on failure; the values hold &
        // and #, which separate fields in request strings, and must still be stored whole.
        String a = recept.non_select("insert into trueguide.tdiagnosistbl (patientid, remark) values ('41', 'fever & cough') returning diagnid");
        String b = recept.non_select("insert into trueguide.tdiagnosistbl (patientid, remark) values ('41', 'see record #2') returning diagnid");
        assertFalse(a.equals("-1"));
        // The second insert is expected to get the next id after the first.
        assertEquals(Integer.parseInt(a) + 1, Integer.parseInt(b));

        recept.glbObj.tlvStr2 = "select diagnid, remark from trueguide.tdiagnosistbl where patientid='41' order by diagnid";
        assertTrue(recept.get_generic_ex(""));
        assertEquals(0, recept.log.error_code);
        // genMap is keyed by column position, so "1" holds the ids and "2" the remarks, row by
        // row.
        assertEquals(Arrays.asList(a, b), recept.glbObj.genMap.get("1"));
        assertEquals(Arrays.asList("fever & cough", "see record #2"), recept.glbObj.genMap.get("2"));
    }

    @Test
    public void selectWithoutRowsAnswersTwo() throws Exception {
        recept.glbObj.tlvStr2 = "select diagnid from trueguide.tdiagnosistbl where patientid='999'";
        recept.get_generic_ex("");
        // A select with no row sets error_code 2 and leaves genMap empty.
        assertEquals(2, recept.log.error_code);
        assertTrue(recept.glbObj.genMap.isEmpty());
        // An update matching no row returns nothing, so non_select answers "-1".
        assertEquals("-1", recept.non_select("update trueguide.tdiagnosistbl set remark='x' where patientid='999' returning diagnid"));
        recept.glbObj.userid = "2";
        // A later call still works after the code 2 above.
        assertTrue(recept.get_doctor_details());
        assertEquals(Arrays.asList("Dr. Arun Kumar"), recept.glbObj.doct_name_lst);
    }

    @Test
    public void unreachableDatabaseAnswers101() {
        // The database URL is read from this property on each request; port 1 on the local host
        // refuses connections, so both calls answer 101.
        String db = System.getProperty("trueguide.db");
        System.setProperty("trueguide.db", "jdbc:postgresql://127.0.0.1:1/test");
        try {
            recept.glbObj.tlvStr2 = "select diagnid from trueguide.tdiagnosistbl";
            recept.get_generic_ex("");
            assertEquals(101, recept.log.error_code);
            assertFalse(recept.login_generic_hospital("9000000001", "recept123"));
            assertEquals(101, recept.log.error_code);
        } finally {
            // The old value is put back so later tests reach the real database; setProperty throws
            // NullPointerException on a null value, so an unset property is cleared instead.
            if (db == null) {
                System.clearProperty("trueguide.db");
            } else {
                System.setProperty("trueguide.db", db);
            }
        }
    }

    /** A client whose network fails for each request that holds failOn. */
    static class FailingLog extends TrueGuideLibrary {
        /**
         * null lets every request through.
         */
        String failOn = null;

        @Override
        public void performFulloperation(int req_type, int len, String str) throws IOException {
            if (failOn != null && str.contains(failOn)) {
                throw new IOException("network down");
            }
            super.performFulloperation(req_type, len, str);
        }
    }

    @Test
    public void aNetworkFailureGivesNoResultOfTheRequestBefore() throws Exception {
        FailingLog net = new FailingLog();
        recept.log = net;
        TestDb.exec("insert into trueguide.tpatienttbl (patientid, patientusrid, hospid) values (31, 41, 1)");
        recept.non_select("insert into trueguide.tdiagnosistbl (patientid, remark) values ('31', 'fever') returning diagnid");
        recept.glbObj.tlvStr2 = "select remark from trueguide.tdiagnosistbl";
        // The first insert and select succeed, so the client holds results when the failures
        // start.
        assertTrue(recept.get_generic_ex(""));

        net.failOn = "cough";
        // The failing insert answers "-1" with error code 101.
        assertEquals("-1", recept.non_select("insert into trueguide.tdiagnosistbl (patientid, remark) values ('31', 'cough') returning diagnid"));
        assertEquals(101, recept.log.error_code);
        // This select also holds "cough", so it fails too; genMap must not still hold "fever" from
        // the select before.
        recept.glbObj.tlvStr2 = "select remark from trueguide.tdiagnosistbl where remark='cough'";
        recept.get_generic_ex("");
        assertEquals(101, recept.log.error_code);
        assertEquals(null, recept.glbObj.genMap.get("1"));

        // Fails only the request whose text holds "consultation (", so patient 31's cid is
        // expected to stay null.
        net.failOn = "consultation (";
        assertEquals("-1", recept.insert_consultation("1", "31", "1"));
        assertEquals(Arrays.asList(Arrays.asList((String) null)), TestDb.rows("select cid from trueguide.tpatienttbl where patientid=31"));
    }

    @Test
    public void requestStringSelectKeysByTableAndColumn() throws Exception {
        // Columns are requested with the prefixes 1_ and 5_, but read back under 3_ and 2_; the
        // test expects the lists to be found by table and column whatever the number. A column
        // that was not requested gives null.
        recept.glbObj.tlvStr = "thospdpttbl.1_dept#?&thospdpttbl.5_type#?&thospdpttbl.1_hospid_?#='1'&thospdpttbl.2_type_?$#='LAB'&__o__dept";
        recept.do_all_network();
        List labs = recept.log.GetValuesFromTbl("thospdpttbl.3_dept");
        assertNotNull(labs);
        assertFalse(labs.isEmpty());
        assertEquals(labs.size(), recept.log.GetValuesFromTbl("thospdpttbl.2_type").size());
        assertEquals(null, recept.log.GetValuesFromTbl("thospdpttbl.1_hdid"));
    }
}

/*
 * Exercises PrilaTo's local SQLite store in 2_doctor.db on its own, with a fresh client and
 * PrilaTo for each test. Request strings that carry values insert rows, strings whose columns end
 * in #? select into the client's value lists, and skip_db_exec or SetcountQuery is set just before
 * the one call it affects.
 */
package prilato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import trueguidelibrary.TrueGuideLibrary;

public class PrilaToTest {
    TrueGuideLibrary log;
    PrilaTo db;

    /**
     * resync_db runs before initParser, in the order ReceptionSetup also uses.
     */
    @Before
    public void freshCache() {
        log = new TrueGuideLibrary();
        db = new PrilaTo(log);
        db.resync_db();
        db.initParser(log);
    }

    @Test
    public void createAcademicSchemaMakesTheTenTables() throws Exception {
        assertTrue(db.CreateAcademicSchema());
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:2_doctor.db");
             ResultSet rs = c.createStatement().executeQuery("select count(*) from sqlite_master where type='table'")) {
            // The file is expected to hold only the schema's tables, so the count equals
            // AcademicSchema.length, which is 10.
            assertEquals(DBTables.AcademicSchema.length, rs.getInt(1));
        }
        assertEquals(10, DBTables.AcademicSchema.length);
    }

    @Test
    public void localSelectAndCountQuery() {
        db.CreateAcademicSchema();
        assertTrue(db.get_from_db("tdoctortbl.doctorid#'1'&tdoctortbl.doctorname#'Asha'&tdoctortbl.hospid#'1'"));
        assertTrue(db.get_from_db("tdoctortbl.doctorid#'2'&tdoctortbl.doctorname#'Ravi'&tdoctortbl.hospid#'1'"));

        assertTrue(db.get_from_db("tdoctortbl.1_doctorname#?&tdoctortbl.1_hospid_?#='1'&__o__doctorid"));
        assertEquals(Arrays.asList("Asha", "Ravi"), log.GetValuesFromTbl("tdoctortbl.1_doctorname"));
        // The select was answered locally, not through the network.
        assertFalse(log.iSNetWorkFetch);

        // SetcountQuery is called again before each count request.
        db.SetcountQuery();
        assertTrue(db.get_from_db("tdoctortbl.1_count(*)#?&tdoctortbl.1_hospid_?#='1'"));
        db.SetcountQuery();
        // A count of 0 and a select with no row both answer false.
        assertFalse("a count of 0 answers false", db.get_from_db("tdoctortbl.1_count(*)#?&tdoctortbl.1_hospid_?#='2'"));
        assertFalse("a select without a row answers false", db.get_from_db("tdoctortbl.1_doctorname#?&tdoctortbl.1_hospid_?#='2'"));
    }

    @Test
    public void skippedExecutionOnlyParses() {
        db.CreateAcademicSchema();
        db.skip_db_exec = true;
        // The insert is only parsed and answers false; row 7 is never stored, so the select after
        // it finds nothing.
        assertFalse(db.get_from_db("tdoctortbl.doctorid#'7'&tdoctortbl.doctorname#'Mira'"));
        assertFalse("the flag is cleared after one call", db.skip_db_exec);
        assertFalse(db.get_from_db("tdoctortbl.1_doctorname#?&tdoctortbl.1_doctorid_?#='7'"));
    }

    @Test
    public void postDbExecWithoutAKeyAfterASentInsert() {
        db.CreateAcademicSchema();
        db.skip_db_exec = true;
        db.get_from_db("tdoctortbl.doctorid#'7'&tdoctortbl.doctorname#'Mira'");
        // After a parsed insert that is marked as fetched over the network, PostDBExec with no key
        // answers false.
        log.iSNetWorkFetch = true;
        assertFalse(db.PostDBExec(null));
    }

    @Test
    public void mainRunsToItsEnd() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Captures main's output and restores System.out in finally, even if main throws.
        System.setOut(new PrintStream(buf, true));
        try {
            PrilaTo.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = buf.toString();
        // Checks that the printed compressed and uncompressed forms contain the expected text.
        assertTrue(printed, printed.contains("compressed=0#1&A.1_]#5&A.2_1I#1&A.3_x#1&A.4_14#5"));
        assertTrue(printed, printed.contains("uncomp    =0#1&A.1_]#5"));
    }
}

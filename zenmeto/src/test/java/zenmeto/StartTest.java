/*
 * Drives the hospital application's Swing screens the way a user would, through the Ui helper.
 * Each login first disposes every window and reloads the test database, so each test starts from
 * the same data with only the new screens open. The tests click buttons either by field name or by
 * label text, then check which window is visible and which option-pane messages appeared. An empty
 * message list means the action raised no dialog. After each test every window is disposed, so
 * later Ui.shown lookups cannot find frames left over from an earlier test.
 */
package zenmeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Test;

import testdb.TestDb;

/** The start, the homes, the menus and the report viewer. */
public class StartTest {

    /**
     * Without this, visible frames from one test would stay open, and Ui.shown in the next test
     * could return them.
     */
    @After
    public void close() throws Exception {
        Ui.closeAll();
    }

    @Test
    public void receptionistLogsInToTheHome() throws Exception {
        assertEquals(Collections.emptyList(), Ui.loginReception());
        PatientMgmtWelcome home = Ui.shown(PatientMgmtWelcome.class);
        assertNotNull(home);
        assertEquals("CITY HOSPITAL", Ui.<JLabel>field(home, "jLabel1").getText());
        assertNull(Ui.shown(Patient_Management_Login.class));
        // The logged-in session lives in a static field of the login class, so it can still be
        // read after the login window is hidden.
        assertEquals("1", Patient_Management_Login.recept.glbObj.hospid_cur);
    }

    @Test
    public void wrongPasswordOrEmptyMobileStaysOnTheLogin() throws Exception {
        assertEquals(Arrays.asList("Wrong mobile number or password"), Ui.login("9000000001", "nope", false));
        assertNull(Ui.shown(PatientMgmtWelcome.class));
        assertNotNull(Ui.shown(Patient_Management_Login.class));
        // This second login disposes the failed login window and reloads the database, so the
        // empty-mobile check starts fresh.
        assertEquals(Arrays.asList("Please enter the mobile number"), Ui.login("", "recept123", false));
        assertNull(Ui.shown(PatientMgmtWelcome.class));
    }

    @Test
    public void doctorLogsInToThePanelAndItsDepartmentsLoad() throws Exception {
        assertEquals(Collections.emptyList(), Ui.login("9000000002", "doctor123", true));
        Patient_Management_Patient_Control_Panel_for_doctor panel = Ui.shown(Patient_Management_Patient_Control_Panel_for_doctor.class);
        assertNotNull(panel);
        assertEquals("1", Patient_Management_Login.doct.glbObj.hospid_cur);
        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton3"));
        JComboBox<?> depts = Ui.field(panel, "jComboBox5");
        // The item count and order come from the reloaded test database and the panel's query
        // behind jButton3.
        assertEquals(5, depts.getItemCount());
        assertEquals("PATHOLOGY", depts.getItemAt(2));
    }

    @Test
    public void eachHomeButtonOpensItsScreenAndTheMenusLeadBack() throws Exception {
        Ui.loginReception();
        List<Class<? extends JFrame>> screens = Arrays.asList(Patient_Management_Create_Patient.class,
                Patient_Management_Patient_Control_Panel.class, hospital_expensive_report.class, Patient_mgmt_Rsgn_select.class,
                patient_mgmt_lab_apt_view.class, PT_MGMT_CONTROL_PANEL_FOR_DOCTOR.class, PT_MGMT_CONTROL_PANEL_FOR_LAB_DOCTOR.class);
        // buttons[i] must open screens.get(i), so the two lists must stay the same length and in
        // the same order.
        String[] buttons = {"Create Patient", "Patient Control Panel", "Bill Summary", "Reassign Patient",
            "Lab Appointments", "Doctor Control Panel", "Lab Doctor Control Panel"};
        for (int i = 0; i < buttons.length; i++) {
            PatientMgmtWelcome home = Ui.shown(PatientMgmtWelcome.class);
            // Ui.run queues the click on the event thread, waits for it to finish, then closes and
            // collects any message dialogs it opened.
            assertEquals(Collections.emptyList(), Ui.run(Ui.button(home.getContentPane(), buttons[i])::doClick));
            JFrame screen = Ui.shown(screens.get(i));
            assertNotNull(buttons[i], screen);
            assertTrue(!home.isVisible());
            if (screen.getJMenuBar() == null) {
                // Index 2 (Bill Summary) and index 5 (Doctor Control Panel) have no menu bar but
                // offer a back-arrow label. For any other screen without a menu, the test reopens
                // home by hand so the next iteration finds it visible.
                String back = i == 2 ? "jLabel15" : i == 5 ? "jLabel7" : null;
                if (back == null) {
                    Ui.run(() -> screen.setVisible(false));
                    Ui.run(() -> new PatientMgmtWelcome().setVisible(true));
                } else {
                    // the back arrow leads home
                    Ui.run(() -> Ui.<JLabel>field(screen, back).getMouseListeners()[0].mouseClicked(null));
                    assertTrue(!screen.isVisible());
                }
                continue;
            }
            // The first item of the first menu returns to the reception home.
            Ui.run(((JMenuItem) screen.getJMenuBar().getMenu(0).getItem(0))::doClick);
            assertNotNull(Ui.shown(PatientMgmtWelcome.class));
            assertTrue(!screen.isVisible());
        }
        PatientMgmtWelcome home = Ui.shown(PatientMgmtWelcome.class);
        // The second item of the home's first menu logs out to a new login window.
        Ui.run(home.getJMenuBar().getMenu(0).getItem(1)::doClick);
        assertNotNull(Ui.shown(Patient_Management_Login.class));
        assertTrue(!home.isVisible());
    }

    @Test
    public void doctorsMenuLeadsHomeAndOut() throws Exception {
        Ui.login("9000000002", "doctor123", true);
        Patient_Management_Patient_Control_Panel_for_doctor panel = Ui.shown(Patient_Management_Patient_Control_Panel_for_doctor.class);
        Ui.click(panel, "jButton2");
        Patient_record_form form = Ui.shown(Patient_record_form.class);
        // On the record form, the first menu item returns to the doctor panel; on that panel, the
        // second item logs out.
        Ui.run(form.getJMenuBar().getMenu(0).getItem(0)::doClick);
        assertNotNull(Ui.shown(Patient_Management_Patient_Control_Panel_for_doctor.class));
        Ui.run(Ui.shown(Patient_Management_Patient_Control_Panel_for_doctor.class).getJMenuBar().getMenu(0).getItem(1)::doClick);
        assertNotNull(Ui.shown(Patient_Management_Login.class));
    }

    @Test
    public void controlPanelReportOpensInTheViewer() throws Exception {
        Ui.loginReception();
        // These inserts must come after the login, because login reloads the database and would
        // wipe them.
        TestDb.exec("insert into trueguide.tpatienttbl (patientid, patientusrid, status, hospid, routine, visitdate, dept, vistedtime, dstatus, epoch) values "
                + "(501, 601, 1, 1, 'OPD', '2026-12-01', 'GENERAL MEDICINE', '10:00', 0, '1'), (502, 602, 1, 1, 'OPD', '2026-12-02', 'PATHOLOGY', '11:00', 0, '2')");
        TestDb.exec("insert into trueguide.tpatientinformationtbl (patientid, patientusrid, fname, contactno, emailid, adhaarno, peraddress) values "
                + "(501, 601, 'Anil Rao', '9111111111', 'anil@example.com', 'NA', 'Hubli'), (502, 602, 'Bina Das', '9222222222', 'NA', 'NA', 'Pune')");
        Ui.run(Ui.button(Ui.shown(PatientMgmtWelcome.class).getContentPane(), "Patient Control Panel")::doClick);
        Patient_Management_Patient_Control_Panel panel = Ui.shown(Patient_Management_Patient_Control_Panel.class);
        Ui.<javax.swing.JCheckBox>field(panel, "jCheckBox8").setSelected(true);
        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton5"));
        assertEquals(Collections.emptyList(), Ui.click(panel, "jButton1"));
        HtmlEditorKitTest viewer = Ui.shown(HtmlEditorKitTest.class);
        assertNotNull(viewer);
        // The viewer fills its page in the background, so Ui.text polls every 50 ms, up to 100
        // times, until "Pune" (the last row's address) shows up. If it never appears, the
        // assertion message prints whatever text was read.
        String text = Ui.text(viewer, "Pune");
        assertTrue(text, text.contains("Anil Rao") && text.contains("9111111111") && text.contains("Bina Das") && text.contains("Pune"));
    }
}

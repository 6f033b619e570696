/*
 * Builds HTML report files for a hospital reception screen from values held in the shared glbObj
 * and writes them under per-hospital folders relative to the working directory. Most reports have
 * three parts: a delete_create_* method that sets the filepath and htmlPath fields and removes any
 * old file, a public create_* method that sets the same fields, opens a writer through a
 * get_writer_stream* method and closes it, and a package-private overload that prints the page. A
 * get_writer_stream* method returns null when the target file already exists, so the delete step
 * must run before the create step, or the old file is returned untouched. Most values read from
 * glbObj pass through escapeHtml before they are printed. The full financial history report also
 * fetches transactions over the network for each balance record and reads the library's
 * error_code, and createReport writes a caller-supplied table under a header built from the
 * hospital's images.
 */
package belnomex;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import trueguidelibrary.TrueGuideLibrary;

import trueguidelogindesktop.TrueGuideLogin;

/**
 * Every method reads or writes fields of glbObj, so glbObj must be assigned before any report is
 * produced, and tlvObj and log must also be set before the full financial history report or any
 * network call.
 */
public class Reception_ReportsLib extends JFrame {

    /**
     * Shared global state: the report input lists and *_cur fields, the hospid used in every
     * folder path, the sum total of the date-wise reports, and the sysDate and sysTime stamped by
     * set_system_date_and_time.
     */
    public TGReceptionGlobal glbObj = null;
    /**
     * Request holder: get_transaction_details_frm_ttransactiontbl calls setTlv on it, and
     * do_all_network sends the req_type and tlvStr found in tlvObj.glbObj.
     */
    public TGReceptionTLV tlvObj = null;
    /**
     * Network library handle; its error_code field is the status channel that do_all_network sets
     * and that the fetch and the full financial history report read and reset.
     */
    public TrueGuideLibrary log = null;
    public TrueGuideLogin loginobj = null;

    public String basePath = "";
    /**
     * Full path of the report file being produced. Each delete and create method sets it, and
     * every get_writer_stream* method opens it, so it must be set before a writer is requested.
     */
    public String htmlPath = "";
    /**
     * Folder of the current report, ending in a backslash. get_writer_stream* creates it with
     * mkdirs, and createReport joins it with a file name without setting it first.
     */
    public String filepath = "";
    public Reception_ReportsLib ReportsObj = null;

    public boolean PASS = true;

    /**
     * Sends the prepared request through the library and reports failure through log.error_code.
     * The return value is true whenever no exception leaves the call, so callers read error_code
     * rather than the result.
     */
    public boolean do_all_network() throws IOException {
        try {
            // The length argument is the character count of tlvStr taken at call time, so tlvStr
            // must be fully built before this call.
            log.performFulloperation(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr.length(), tlvObj.glbObj.tlvStr);
        } catch (IOException ex) {
            // Code 101 is the one that the full financial history report turns into a "No Internet
            // Connection" dialog; it is set before the rethrow so a caller that catches the
            // exception can still read it.
            log.error_code = 101;
            throw ex;
        }

        return true;
    }

    /**
     * Returns the result of File.exists for the given path: a relative name resolves against the
     * working directory, and an existing directory also counts as true.
     */
    public boolean checkIfFileExists(String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Stamps glbObj.sysDate and glbObj.sysTime from one clock reading, so the date and the time
     * always belong to the same instant. Every report page calls it first, so its footer shows
     * when that page was generated.
     */
    public void set_system_date_and_time() {
        // The '#' separator never appears in either half of the pattern, so splitting on it yields
        // exactly two parts: dt[0] in yyyy-MM-dd form and dt[1] as a 24-hour time such as
        // 14:05:09.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm:ss");
        java.util.Date date = new java.util.Date();
        String today_date = dateFormat.format(date);
        String[] dt = today_date.split("#");
        glbObj.sysDate = dt[0];
        glbObj.sysTime = dt[1];
    }

    /**
     * Delete step of the patient details report: points filepath and htmlPath at
     * .\Patients_Details_Control\<hospid>\Patient_Details_Control.html and removes the old file,
     * so the following create call gets a writer instead of null.
     */
    public void delete_create_Patient_Details_Control_Panel_html() {
        // The leading dot makes the folder relative to the working directory, and the hospid
        // folder keeps each hospital's reports apart; the path uses backslash separators
        // throughout.
        filepath = ".\\Patients_Details_Control\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_Details_Control.html";
        File file = new File(htmlPath);

        if (file.exists()) {
            // delete() reports failure only through its boolean result; if the file is still there
            // afterwards, get_writer_stream returns null and the old report stays in place.
            file.delete();
        }
    }

    /**
     * Create step of the patient details report: sets the same two paths, writes the page and
     * returns htmlPath. The same path is returned whether or not a new file was written, so the
     * result alone does not tell the caller that the page is new.
     */
    public String create_Patient_Details_Control_Panel_html() {

        filepath = ".\\Patients_Details_Control\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_Details_Control.html";

        // A null writer means the file already exists or could not be opened; either way nothing
        // is written and the existing file, if any, is left as it is.
        PrintWriter writer = get_writer_stream();
        if (writer == null) {
            return htmlPath;
        }

        // The page body comes from the overload below; closing the writer here flushes the
        // buffered text to disk.
        create_Patient_Details_Control_Panel_html(writer);
        writer.close();

        return htmlPath;
    }

    /**
     * Builds one table row per entry of patient_id_lst. The nine other patient_*_lst lists are
     * read at the same index, so each must hold at least as many entries, or get(i) throws
     * IndexOutOfBoundsException.
     */
    void create_Patient_Details_Control_Panel_html(PrintWriter writer) {
        set_system_date_and_time();

        String html = "";
        // A null list returns before anything is printed, so the caller closes an empty file; an
        // empty but non-null list prints the heading and column titles with no data rows.
        if (this.glbObj.patient_id_lst == null) {
            return;
        }
        String status = "";
        for (int i = 0; i < this.glbObj.patient_id_lst.size(); i++) {

            // The row number is i + 1, so the first patient shows Sr.No 1. toString() is called on
            // each element before escapeHtml sees it, so a null element throws
            // NullPointerException instead of printing the text null.
            html = html + "<TR><TD>&nbsp;&nbsp;"
                    + (i + 1) + "</TD><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_fname_lst.get(i).toString()) + "</FONT></TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_contactno_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_email_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_adhaarno_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_usrid_lst.get(i).toString()) + "</TD><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_vistdate_lst.get(i).toString()) + "</FONT></TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_routine_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_dept_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_peraddress_lst.get(i).toString())
                    + "</TD></TR>";

        }

        // All rows were collected in html first and are printed in one call after the heading and
        // titles, so the order of the title cells below must match the cell order built in the
        // loop.
        writer.println("<html><body>");
        // sysDate and sysTime come from the date format above and contain only digits, hyphens and
        // colons, so they are inserted without escaping. The long runs of &nbsp; only push the
        // Signature label toward the right edge of the Date line.
        writer.println("<p>&nbsp;</p>"
                + "<p align=\"middle\"><strong><span style=\"font-size:20px;\"><u>"
                + "<FONT COLOR=#DE0011>"
                + "&nbsp;Patients Details"
                + "</FONT>"
                + "</u></span></p><table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 1200px;\"><tbody >"
                + "<tr BGCOLOR=#000000>"
                + "<td><FONT COLOR=#FEFFFE>&nbsp; Sr.No&nbsp;</FONT></td>"
                + "<td><FONT COLOR=#FEFFFE>&nbsp; Patient Name</FONT></td>"
                + "<td><FONT COLOR=#FEFFFE>&nbsp; Contact</FONT></td>"
                + "<td><FONT COLOR=#FEFFFE>&nbsp;Email</FONT></td>"
                + "<td><FONT COLOR=#FEFFFE>&nbsp; Adhaar</FONT></td>"
                + "<td><FONT COLOR=#FEFFFE>&nbsp; Patient Userid</FONT></td>"
                + "<td><FONT COLOR=#FEFFFE>&nbsp; Visited Date </FONT></td>"
                + "<td><FONT COLOR=#FEFFFE>&nbsp;Routine</FONT></td>"
                + "<td><FONT COLOR=#FEFFFE>&nbsp; Department</FONT></td>"
                + "<td><FONT COLOR=#FEFFFE>&nbsp; Address</FONT></td>"
                + "</tr>" + html + "</tbody>"
                + "</table>"
                + "  <p>&nbsp;</p>"
                + "<p>Date :&nbsp; &nbsp; " + this.glbObj.sysDate
                + "&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;Signature : </p>"
                + "<p>Time :&nbsp; &nbsp; " + this.glbObj.sysTime
                + "&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>");

        writer.println("</body></html>");
    }

    /**
     * Opens a UTF-8 writer for htmlPath after creating filepath's folders. It returns null when
     * htmlPath already exists or cannot be opened, which is why each report's delete step must run
     * before its create step.
     */
    public PrintWriter get_writer_stream() {

        // filepath and htmlPath are read from the fields, so the caller must set both before this
        // call; this method is shared by the patient details, follow-up history and createReport
        // paths.
        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File htmlFile = new File(htmlPath);
        // An existing file is never overwritten here; only a missing file gets a writer.
        if (htmlFile.exists()) {
            return null;
        }
        PrintWriter writer = null;
        try {
            // The file is created with UTF-8 encoding. If the folders above could not be made,
            // this constructor fails with FileNotFoundException.
            writer = new PrintWriter(htmlPath, "utf-8");
        } catch (FileNotFoundException ex) {
            // Both failures are only logged, and writer stays null for the caller's null check, so
            // no exception reaches the caller.
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        }
        return writer;
    }

    /**
     * Delete step of the patient card: must run before create_Patient_validity_details_html for
     * the same hospid, or the card already on disk is returned unchanged.
     */
    public void delete_create_Patient_validity_details_html() {
        filepath = ".\\Patients_validity_Details\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patients_validity_Details.html";
        File file = new File(htmlPath);

        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Create step of the patient card: writes through get_writer_stream1 and returns the card's
     * path, even when no writer could be opened.
     */
    public String create_Patient_validity_details_html() {
        filepath = ".\\Patients_validity_Details\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patients_validity_Details.html";

        // get_writer_stream1 behaves exactly like get_writer_stream and reads the filepath and
        // htmlPath fields just set above.
        PrintWriter writer = get_writer_stream1();
        if (writer == null) {
            return htmlPath;
        }
        create_Patient_validity_details_html(writer);
        writer.close();

        return htmlPath;
    }

    /**
     * Prints a single-patient card from the fields that the control panel sets for the chosen
     * patient. Every one of those fields and hospname must be non-null, because toString and
     * toUpperCase are called on them directly. The LOGIN ID row shows the contact number, and the
     * validity shown is the end date last saved or read back for the patient.
     */
    void create_Patient_validity_details_html(PrintWriter writer) {
        // The card prints Date and Time lines from this stamp, so it is taken before any printing.
        set_system_date_and_time();

        // Console trace only: the validity start traced on the next line is never printed on the
        // card, which shows the validity end instead.
        System.out.println("this.glbObj.ctrl_patient_fname======" + this.glbObj.ctrl_patient_fname);
        System.out.println("this.glbObj.pt_validity_start_period_cur======" + this.glbObj.pt_validity_start_period_cur);

        writer.println("<html><body>");
        // Card values other than the validity end date are upper-cased before escaping.
        // Upper-casing adds none of the five special characters, so escaping afterwards gives the
        // same markup as escaping first; the end date is passed straight in, so a null end date
        // prints as the text null.
        writer.println("<p>&nbsp;</p>"
                + "<p ><strong><span style=\"font-size:30px;\">"
                + "<FONT COLOR=#DE0011>&nbsp;" + escapeHtml(glbObj.hospname.toUpperCase()) + "</FONT>"
                + "</span></p\n>"
                + "<table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 300px;\">"
                + "<p ><strong><span style=\"font-size:20px;\">"
                + "<FONT COLOR=#3b1f59>&nbsp;PATIENT CARD</FONT>"
                + "</span></p>"
                + "<p >  Date  " + this.glbObj.sysDate + "&nbsp;</p>"
                + "<p >  Time  " + this.glbObj.sysTime + "&nbsp;</p>"
                + "<tbody><tbody >"
                + "<tr >"
                + "<td ><FONT >&nbsp; PATIENT ID</FONT></td>"
                + "<td ><FONT>&nbsp;"
                + escapeHtml(this.glbObj.patient_id_cur.toUpperCase())
                + "</FONT></td>"
                + "</tr>"
                + "<tr >"
                + "<td><FONT >&nbsp; PATIENT NAME</FONT></td>"
                + "<td><FONT >&nbsp;"
                + escapeHtml(this.glbObj.ctrl_patient_fname.toUpperCase())
                + "</FONT></td>"
                + "</tr>"
                + "<tr>"
                + "<td><FONT >&nbsp; MOBILE NUMBER </FONT></td>"
                + "<td><FONT >&nbsp;"
                + escapeHtml(this.glbObj.cntrl_patient_contno.toUpperCase())
                + "</FONT></td>"
                + "</tr>"
                + "<tr>"
                + "<td><FONT >&nbsp; LOGIN ID</FONT></td>"
                + "<td><FONT >&nbsp;"
                + escapeHtml(this.glbObj.cntrl_patient_contno.toUpperCase())
                + "</FONT></td>"
                + "</tr>"
                + "<tr>"
                + "<td><FONT >&nbsp; DATE OF REGISTRATION</FONT></td>"
                + "<td><FONT >&nbsp;"
                + escapeHtml(this.glbObj.patient_vistdate_cur.toUpperCase())
                + "</FONT></td>"
                + "</tr>"
                + "<tr>"
                + "<td><FONT >&nbsp; VALIDITY UPTO </FONT></td>"
                + "<td><FONT >&nbsp;" + escapeHtml(this.glbObj.pt_validity_end_period_cur) + "</FONT></td>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + "</tr>"
                + "</tbody>"
                + "</table>"
                + ""
        );

        writer.println("</body></html>");
    }

    /**
     * Same behavior as get_writer_stream, used by the patient card; it returns null for an
     * existing card file and logs any open failure.
     */
    public PrintWriter get_writer_stream1() {

        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File htmlFile = new File(htmlPath);
        if (htmlFile.exists()) {
            return null;
        }
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(htmlPath, "utf-8");
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        }
        return writer;
    }

    /**
     * Delete step of the transaction details report, under
     * .\Patient_transaction_details\<hospid>\; it must run before the matching create call.
     */
    public void delete_create_Patient_transaction_details_html() {
        filepath = ".\\Patient_transaction_details\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_transaction_details.html";
        File file = new File(htmlPath);

        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Create step of the transaction details report; returns htmlPath whether a new page was
     * written or the existing file was kept.
     */
    public String create_Patient_transaction_details_html() {
        filepath = ".\\Patient_transaction_details\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_transaction_details.html";

        // get_writer_stream2 is identical in behavior to get_writer_stream and reads the two path
        // fields set above.
        PrintWriter writer = get_writer_stream2();
        if (writer == null) {
            return htmlPath;
        }
        create_Patient_transaction_details(writer);
        writer.close();

        return htmlPath;
    }

    /**
     * One row per entry of trans_mode_lst, which drives the loop; the other twelve transaction
     * lists and patient_dept_lst are read at the same index and must be at least as long.
     */
    void create_Patient_transaction_details(PrintWriter writer) {
        set_system_date_and_time();

        String html = "";
        // A null mode list returns before anything is printed, leaving the caller to close an
        // empty file.
        if (this.glbObj.trans_mode_lst == null) {
            return;
        }

        for (int i = 0; i < this.glbObj.trans_mode_lst.size(); i++) {

            String check_date = null, dd_date = null, schid_str = "";
            // Mode comparison below is exact and case-sensitive, so a stored "cheque" matches none
            // of the branches.
            String mode = this.glbObj.trans_mode_lst.get(i).toString();
            // Only the date column that fits the mode is filled: Cheque shows the cheque date and
            // "-" for DD, DD shows the reverse, and Cash, Bank Deposite and both stored spellings
            // of the concession mode show "-" in both. Any other mode leaves both dates null,
            // which escapeHtml prints as the text null.
            if (mode.equals("Cheque")) {
                check_date = this.glbObj.check_date_lst.get(i).toString();
                dd_date = "-";
            } else if (mode.equals("DD")) {
                check_date = "-";
                dd_date = this.glbObj.dd_date_lst.get(i).toString();
            } else if (mode.equals("Cash")
                    || mode.equals("Fees Consession")
                    || mode.equals("Fees Concession")
                    || mode.equals("Bank Deposite")) {
                dd_date = "-";
                check_date = "-";
            }

            // The cheque and DD number columns are printed from their lists whatever the mode;
            // only the two date columns are replaced by "-". The row number is i + 1.
            html = html + "<TR><TD>&nbsp;&nbsp;"
                    + (i + 1) + "</TD><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.trans_date_lst.get(i).toString()) + "</FONT></TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.current_paid_amt_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.trans_mode_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.check_no_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(check_date) + "</TD><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.dd_no_lst.get(i).toString()) + "</FONT></TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(dd_date) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.bank_name_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.challan_no_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.acc_no_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.ifsc_code_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.remark_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_dept_lst.get(i).toString())
                    + "</TD></TR>";

        }

        // The fourteen title cells match the fourteen cells of each row in order; adding a column
        // means changing both the row builder and this title row.
        writer.println("<html><body>");
        writer.println("<p>&nbsp;</p>"
                + "<p align=\"middle\"><strong><span style=\"font-size:20px;\"><u>"
                + "<FONT COLOR=#DE0011>"
                + "&nbsp;Patients Transaction Details"
                + "</FONT>"
                + "</u></span></p><table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 1200px;\"><tbody >"
                + "<tr >"
                + "<td><FONT >&nbsp; Sr.No&nbsp;</FONT></td>"
                + "<td><FONT >&nbsp;Trans Date</FONT></td>"
                + "<td><FONT >&nbsp; Cr Amount</FONT></td>"
                + "<td><FONT  >&nbsp;Payment Mode</FONT></td>"
                + "<td><FONT>&nbsp; Cheque No</FONT></td>"
                + "<td><FONT >&nbsp;Cheque Date</FONT></td>"
                + "<td><FONT >&nbsp; DD No </FONT></td>"
                + "<td><FONT >&nbsp;DD Date</FONT></td>"
                + "<td><FONT >&nbsp; bank name</FONT></td>"
                + "<td><FONT >&nbsp; Challan No</FONT></td>"
                + "<td><FONT>&nbsp; Bank Acc No</FONT></td>"
                + "<td><FONT >&nbsp; IFSC Code</FONT></td>"
                + "<td><FONT >&nbsp; Remark</FONT></td>"
                + "<td><FONT  >&nbsp;Department</FONT></td>"
                + "</tr>" + html + "</tbody>"
                + "</table>"
                + "  <p>&nbsp;</p>"
                + "<p>Date :&nbsp; &nbsp; " + this.glbObj.sysDate
                + "&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;Signature : </p>"
                + "<p>Time :&nbsp; &nbsp; " + this.glbObj.sysTime
                + "&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>");

        writer.println("</body></html>");
    }

    /**
     * Same behavior as get_writer_stream, used by the transaction details report.
     */
    public PrintWriter get_writer_stream2() {

        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File htmlFile = new File(htmlPath);
        if (htmlFile.exists()) {
            return null;
        }
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(htmlPath, "utf-8");
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        }
        return writer;
    }

    /**
     * Delete step of the paid and balance report, under
     * .\Patient_paid_and_balance_details\<hospid>\.
     */
    public void delete_create_Patient_paid_and_balance_details_html() {
        filepath = ".\\Patient_paid_and_balance_details\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_paid_and_balance_details.html";
        File file = new File(htmlPath);

        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Create step of the paid and balance report; returns the file path in both the written and
     * the skipped case.
     */
    public String create_Patient_paid_and_balance_details_html() {
        filepath = ".\\Patient_paid_and_balance_details\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_paid_and_balance_details.html";

        // get_writer_stream3 returns null if the delete step above was skipped and the file still
        // exists.
        PrintWriter writer = get_writer_stream3();
        if (writer == null) {
            return htmlPath;
        }
        create_Patient_paid_and_balance_details_html(writer);
        writer.close();

        return htmlPath;
    }

    /**
     * Rows are driven by build_date_lst; total_amt_lst, paid_amt_lst, balance_amt_lst and
     * patient_dept_lst are read at the same index and must be at least as long.
     */
    void create_Patient_paid_and_balance_details_html(PrintWriter writer) {
        set_system_date_and_time();

        String html = "";
        if (this.glbObj.build_date_lst == null) {
            return;
        }

        // A null build_date_lst returns above with an empty file; an empty list prints titles
        // only.
        for (int i = 0; i < this.glbObj.build_date_lst.size(); i++) {

            // Amounts are printed as stored strings; this report computes no total, unlike the two
            // date-wise reports that add into glbObj.sum.
            html = html + "<TR><TD>&nbsp;&nbsp;"
                    + (i + 1) + "</TD><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.build_date_lst.get(i).toString()) + "</FONT></TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.total_amt_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.paid_amt_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.balance_amt_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_dept_lst.get(i).toString())
                    + "</TD></TR>";
        }

        writer.println("<html><body>");
        writer.println("<p>&nbsp;</p>"
                + "<p align=\"middle\"><strong><span style=\"font-size:20px;\"><u>"
                + "<FONT COLOR=#DE0011>"
                + "&nbsp;Patients Balance Details"
                + "</FONT>"
                + "</u></span></p><table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 1200px;\"><tbody >"
                + "<tr >"
                + "<td><FONT >&nbsp; Sr.No&nbsp;</FONT></td>"
                + "<td><FONT>&nbsp;Date</FONT></td>"
                + "<td><FONT >&nbsp; Total Amount</FONT></td>"
                + "<td><FONT >&nbsp;Paid Amount</FONT></td>"
                + "<td><FONT>&nbsp; Balance Amount</FONT></td>"
                + "<td><FONT  >&nbsp;Department</FONT></td>"
                + "</tr>" + html + "</tbody>"
                + "</table>"
                + "  <p>&nbsp;</p>"
                + "<p>Date :&nbsp; &nbsp; " + this.glbObj.sysDate
                + "&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;Signature : </p>"
                + "<p>Time :&nbsp; &nbsp; " + this.glbObj.sysTime
                + "&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>");

        writer.println("</body></html>");
    }

    /**
     * Same behavior as get_writer_stream, used by the paid and balance report.
     */
    public PrintWriter get_writer_stream3() {

        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File htmlFile = new File(htmlPath);
        if (htmlFile.exists()) {
            return null;
        }
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(htmlPath, "utf-8");
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        }
        return writer;
    }

    /**
     * Delete step of the single transaction report, under
     * .\Patient_single_transaction_details\<hospid>\.
     */
    public void delete_create_Patient_single_transaction_details_html() {
        filepath = ".\\Patient_single_transaction_details\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_single_transaction_details.html";
        File file = new File(htmlPath);

        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Create step of the single transaction report; the page is built only from the *_cur fields
     * of glbObj.
     */
    public String create_Patient_single_transaction_details_html() {
        filepath = ".\\Patient_single_transaction_details\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_single_transaction_details.html";

        // get_writer_stream4 reads the filepath and htmlPath set just above and returns null for
        // an existing file.
        PrintWriter writer = get_writer_stream4();
        if (writer == null) {
            return htmlPath;
        }
        create_Patient_single_transaction_details(writer);
        writer.close();

        return htmlPath;
    }

    /**
     * Prints one row from the *_cur fields of a single chosen transaction. For the unused date it
     * writes "-" back into glbObj.dd_date_cur or glbObj.check_date_cur, so those shared fields
     * stay changed after the report.
     */
    void create_Patient_single_transaction_details(PrintWriter writer) {
        set_system_date_and_time();

        String html = "";

        String check_date = null, dd_date = null, schid_str = "";
        // trans_mode_cur must be non-null, or mode.equals throws NullPointerException before
        // anything is printed.
        String mode = this.glbObj.trans_mode_cur;
        // Unlike the list-based reports, an unlisted mode keeps whatever both date fields already
        // hold instead of turning them null.
        if (mode.equals("Cheque")) {
            this.glbObj.dd_date_cur = "-";
        } else if (mode.equals("DD")) {
            this.glbObj.check_date_cur = "-";
        } else if (mode.equals("Cash")
                || mode.equals("Fees Consession")
                || mode.equals("Fees Concession")
                || mode.equals("Bank Deposite")) {
            this.glbObj.dd_date_cur = "-";
            this.glbObj.check_date_cur = "-";
        }

        // Sr.No is the constant 1 because the table has exactly one data row; any null *_cur field
        // prints as the text null through escapeHtml.
        html = html + "<TR><TD>"
                + 1 + "</TD><TD>"
                + escapeHtml(this.glbObj.transdate_cur) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.current_paid_amt_cur) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.trans_mode_cur) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.check_no_cur) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.check_date_cur) + "</TD><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.dd_no_cur) + "</FONT></TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.dd_date_cur) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.bank_name_cur) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.challan_no_cur) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.acc_no_cur) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.ifsc_code_cur) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.remark_cur) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.patient_department_cur)
                + "</TD></TR>";

        // Page layout and column order match the transaction details report, so the same fourteen
        // titles line up with the single row.
        writer.println("<html><body>");
        writer.println("<p>&nbsp;</p>"
                + "<p align=\"middle\"><strong><span style=\"font-size:20px;\"><u>"
                + "<FONT COLOR=#DE0011>"
                + "&nbsp;Patients Single Transaction Details"
                + "</FONT>"
                + "</u></span></p><table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 1200px;\"><tbody >"
                + "<tr >"
                + "<td><FONT >&nbsp; Sr.No&nbsp;</FONT></td>"
                + "<td><FONT >&nbsp;Trans Date</FONT></td>"
                + "<td><FONT >&nbsp; Cr Amount</FONT></td>"
                + "<td><FONT >&nbsp;Payment Mode</FONT></td>"
                + "<td><FONT  >&nbsp; Cheque No</FONT></td>"
                + "<td><FONT >&nbsp;Cheque Date</FONT></td>"
                + "<td><FONT >&nbsp; DD No </FONT></td>"
                + "<td><FONT >&nbsp;DD Date</FONT></td>"
                + "<td><FONT >&nbsp; bank name</FONT></td>"
                + "<td><FONT  >&nbsp; Challan No</FONT></td>"
                + "<td><FONT>&nbsp; Bank Acc No</FONT></td>"
                + "<td><FONT >&nbsp; IFSC Code</FONT></td>"
                + "<td><FONT >&nbsp; Remark</FONT></td>"
                + "<td><FONT  >&nbsp;Department</FONT></td>"
                + "</tr>" + html + "</tbody>"
                + "</table>"
                + "  <p>&nbsp;</p>"
                + "<p>Date :&nbsp; &nbsp; " + this.glbObj.sysDate
                + "&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;Signature : </p>"
                + "<p>Time :&nbsp; &nbsp; " + this.glbObj.sysTime
                + "&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>");

        writer.println("</body></html>");
    }

    /**
     * Same behavior as get_writer_stream, used by the single transaction report.
     */
    public PrintWriter get_writer_stream4() {

        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File htmlFile = new File(htmlPath);
        if (htmlFile.exists()) {
            return null;
        }
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(htmlPath, "utf-8");
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        }
        return writer;
    }

    /**
     * Delete step of the single balance report, under .\Patient_single_Balance_details\<hospid>\.
     */
    public void delete_create_Patient_single_Balance_details_html() {
        filepath = ".\\Patient_single_Balance_details\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_single_Balance_details.html";
        File file = new File(htmlPath);

        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Create step of the single balance report; returns htmlPath whether or not a page was
     * written.
     */
    public String create_Patient_single_Balance_details_html() {
        filepath = ".\\Patient_single_Balance_details\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_single_Balance_details.html";

        // get_writer_stream5 returns null when the previous single balance page is still on disk.
        PrintWriter writer = get_writer_stream5();
        if (writer == null) {
            return htmlPath;
        }
        create_Patient_single_Balance_details_html(writer);
        writer.close();

        return htmlPath;
    }

    /**
     * Single balance row from the scalar fields build_date, total_amt, paid_amt and bal_amt with
     * patient_department_cur. There is no null check, so any missing value prints as the text null
     * and the page is always written.
     */
    void create_Patient_single_Balance_details_html(PrintWriter writer) {
        set_system_date_and_time();

        String html = "";
        // Sr.No is the constant 1 because only one balance record is shown.
        html = html + "<TR><TD>"
                + 1 + "</TD><TD>"
                + escapeHtml(this.glbObj.build_date) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.total_amt) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.paid_amt) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.bal_amt) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.patient_department_cur)
                + "</TD></TR>";

        writer.println("<html><body>");
        writer.println("<p>&nbsp;</p>"
                + "<p align=\"middle\"><strong><span style=\"font-size:20px;\"><u>"
                + "<FONT COLOR=#DE0011>"
                + "&nbsp;Patients Single Balance Details"
                + "</FONT>"
                + "</u></span></p><table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 1200px;\"><tbody >"
                + "<tr >"
                + "<td><FONT >&nbsp; Sr.No&nbsp;</FONT></td>"
                + "<td><FONT >&nbsp;Date</FONT></td>"
                + "<td><FONT >&nbsp; Total Amount</FONT></td>"
                + "<td><FONT >&nbsp;Paid Amount</FONT></td>"
                + "<td><FONT  >&nbsp; Balance Amount</FONT></td>"
                + "<td><FONT  >&nbsp;Department</FONT></td>"
                + "</tr>"
                + html
                + "</tbody>"
                + "</table>"
                + "  <p>&nbsp;</p>"
                + "<p>Date :&nbsp; &nbsp; " + this.glbObj.sysDate
                + "&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;Signature : </p>"
                + "<p>Time :&nbsp; &nbsp; " + this.glbObj.sysTime
                + "&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>");

        writer.println("</body></html>");
    }

    /**
     * Same behavior as get_writer_stream, used by the single balance report.
     */
    public PrintWriter get_writer_stream5() {

        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File htmlFile = new File(htmlPath);
        if (htmlFile.exists()) {
            return null;
        }
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(htmlPath, "utf-8");
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        }
        return writer;
    }

    /**
     * Delete step of the combined balance and transaction report, under
     * .\Patient_Balance_and_transaction_details\<hospid>\.
     */
    public void delete_create_Patient_Balance_and_transaction_details_html() {
        filepath = ".\\Patient_Balance_and_transaction_details\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_Balance_and_transaction_details.html";
        File file = new File(htmlPath);

        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Create step of the combined report; returns the path in both the written and the skipped
     * case.
     */
    public String create_Patient_Balance_and_transaction_details_html() {
        filepath = ".\\Patient_Balance_and_transaction_details\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_Balance_and_transaction_details.html";

        // get_writer_stream6 reads the path fields just set and returns null for an existing file.
        PrintWriter writer = get_writer_stream6();
        if (writer == null) {
            return htmlPath;
        }
        create_Patient_Balance_and_transaction_details_html(writer);
        writer.close();

        return htmlPath;
    }

    /**
     * Puts the single balance row from the scalar fields and every loaded transaction into two
     * separate tables on one page.
     */
    void create_Patient_Balance_and_transaction_details_html(PrintWriter writer) {
        set_system_date_and_time();

        String html = "", html_trans = "";
        // The balance row is built before the null check below, but a null trans_mode_lst returns
        // before either table is printed, so the caller closes an empty file.
        html = html + "<TR><TD>"
                + 1 + "</TD><TD>"
                + escapeHtml(this.glbObj.build_date) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.total_amt) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.paid_amt) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.bal_amt) + "</TD><TD>&nbsp;&nbsp;"
                + escapeHtml(this.glbObj.patient_department_cur)
                + "</TD></TR>";

        // Only trans_mode_lst is checked; the other transaction lists are read by index in the
        // loop and must be at least as long.
        if (this.glbObj.trans_mode_lst == null) {
            return;
        }
        System.out.println("this.glbObj.trans_mode_lst==" + this.glbObj.trans_mode_lst);
        // Same date-column rule as the transaction details report: Cheque fills only the cheque
        // date, DD only the DD date, the listed cash-like modes show "-" in both, and any other
        // mode prints null in both.
        for (int i = 0; i < this.glbObj.trans_mode_lst.size(); i++) {

            String check_date = null, dd_date = null, schid_str = "";
            String mode = this.glbObj.trans_mode_lst.get(i).toString();
            if (mode.equals("Cheque")) {
                check_date = this.glbObj.check_date_lst.get(i).toString();
                dd_date = "-";
            } else if (mode.equals("DD")) {
                check_date = "-";
                dd_date = this.glbObj.dd_date_lst.get(i).toString();
            } else if (mode.equals("Cash")
                    || mode.equals("Fees Consession")
                    || mode.equals("Fees Concession")
                    || mode.equals("Bank Deposite")) {
                dd_date = "-";
                check_date = "-";
            }

            // Transaction rows go into html_trans, kept apart from the balance row in html,
            // because the two are placed into different tables below.
            html_trans = html_trans + "<TR><TD>&nbsp;&nbsp;"
                    + (i + 1) + "</TD><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.trans_date_lst.get(i).toString()) + "</FONT></TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.current_paid_amt_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.trans_mode_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.check_no_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(check_date) + "</TD><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.dd_no_lst.get(i).toString()) + "</FONT></TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(dd_date) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.bank_name_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.challan_no_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.acc_no_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.ifsc_code_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.remark_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_dept_lst.get(i).toString())
                    + "</TD></TR>";

        }

        writer.println("<html><body>");
        // Both tables are printed in one println, the balance table from html first and the
        // transaction table from html_trans after it.
        writer.println("<p>&nbsp;</p>"
                + "<p align=\"middle\"><strong><span style=\"font-size:20px;\"><u>"
                + "<FONT COLOR=#DE0011>"
                + "&nbsp;Patients Balance And Transaction Details"
                + "</FONT>"
                + "</u></span></p><p><FONT COLOR=#DE0011>Patient Balance Summery</FONT></p><table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 1200px;\"><tbody >"
                + "<tr>"
                + "<td><FONT >&nbsp; Sr.No&nbsp;</FONT></td>"
                + "<td><FONT >&nbsp;Date</FONT></td>"
                + "<td><FONT>&nbsp; Total Amount</FONT></td>"
                + "<td><FONT>&nbsp;Paid Amount</FONT></td>"
                + "<td><FONT >&nbsp; Balance Amount</FONT></td>"
                + "<td><FONT  >&nbsp;Department</FONT></td>"
                + "</tr>"
                + html
                + "</tbody>"
                + "</table>"
                + "<p><FONT COLOR=#DE0011>Patient Transaction Summery</FONT></p>"
                + "<table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 1200px;\"><tbody >"
                + "<tr>"
                + "<td><FONT >&nbsp; Sr.No&nbsp;</FONT></td>"
                + "<td><FONT >&nbsp;Trans Date</FONT></td>"
                + "<td><FONT >&nbsp; Cr Amount</FONT></td>"
                + "<td><FONT >&nbsp;Payment Mode</FONT></td>"
                + "<td><FONT >&nbsp; Cheque No</FONT></td>"
                + "<td><FONT >&nbsp;Cheque Date</FONT></td>"
                + "<td><FONT>&nbsp; DD No </FONT></td>"
                + "<td><FONT >&nbsp;DD Date</FONT></td>"
                + "<td><FONT>&nbsp; bank name</FONT></td>"
                + "<td><FONT >&nbsp; Challan No</FONT></td>"
                + "<td><FONT >&nbsp; Bank Acc No</FONT></td>"
                + "<td><FONT >&nbsp; IFSC Code</FONT></td>"
                + "<td><FONT >&nbsp; Remark</FONT></td>"
                + "<td><FONT  >&nbsp;Department</FONT></td>"
                + "</tr>" + html_trans + "</tbody>"
                + "</table>"
                + "  <p>&nbsp;</p>"
                + "<p>Date :&nbsp; &nbsp; " + this.glbObj.sysDate
                + "&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;Signature : </p>"
                + "<p>Time :&nbsp; &nbsp; " + this.glbObj.sysTime
                + "&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>");

        writer.println("</body></html>");
    }

    /**
     * Same behavior as get_writer_stream, used by the combined balance and transaction report.
     */
    public PrintWriter get_writer_stream6() {

        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File htmlFile = new File(htmlPath);
        if (htmlFile.exists()) {
            return null;
        }
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(htmlPath, "utf-8");
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        }
        return writer;
    }

    /**
     * Delete step of the full financial history report, under
     * .\Patient_Full_Financial_History\<hospid>\.
     */
    public void delete_create_Patient_Full_Financial_History_html() {
        filepath = ".\\Patient_Full_Financial_History\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_Full_Financial_History.html";
        File file = new File(htmlPath);

        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Create step of the full financial history report. The overload may make network requests, so
     * this call can block until they finish.
     */
    public String create_Patient_Full_Financial_History_html() {
        filepath = ".\\Patient_Full_Financial_History\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_Full_Financial_History.html";

        // get_writer_stream7 returns null for an existing file, in which case no network request
        // is made at all.
        PrintWriter writer = get_writer_stream7();
        if (writer == null) {
            return htmlPath;
        }
        create_Patient_Full_Financial_History_html(writer);
        writer.close();

        return htmlPath;
    }

    /**
     * For each balance record in build_date_lst, builds its balance table, then fetches and builds
     * that record's transactions. The fetch replaces the transaction lists, patient_id_lst and
     * patient_usrid_lst in glbObj on every pass, so after this report they hold the last record's
     * data.
     */
    void create_Patient_Full_Financial_History_html(PrintWriter writer) {
        set_system_date_and_time();

        String html = "", html_trans = "";
        // Cleared so that a code left over from an earlier request is not taken as this report's
        // failure.
        log.error_code = 0;
        System.out.println("this.glbObj.patient_fees_id_lst==" + this.glbObj.patient_fees_id_lst);
        System.out.println("this.glbObj.patient_fees_id==" + this.glbObj.patient_fees_id);

        // The heading is collected into html with the tables, so nothing reaches the file until
        // every record has been processed.
        html = html + "<p align=\"middle\"><strong><span style=\"font-size:20px;\"><u>"
                + "<FONT COLOR=#DE0011>"
                + "&nbsp;Patients Balance And Transaction History"
                + "</FONT>"
                + "</u></span></p>";
        // build_date_lst must be non-null here, since this report has no null check;
        // patient_fees_id_lst, the balance lists and patient_dept_lst are read at index i and must
        // be at least as long.
        for (int i = 0; i < this.glbObj.build_date_lst.size(); i++) {
            html = html + "<br>";
            html = html + "<p><FONT COLOR=#DE0011>Balance Information</FONT></p>";
            html = html + "<table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 1200px;\">";
            html = html + "<tbody >";
            html = html + "<tr >";
            html = html + "<td><FONT >&nbsp; Sr.No&nbsp;</FONT></td>";
            html = html + "<td><FONT >&nbsp;Date</FONT></td>";
            html = html + "<td><FONT >&nbsp; Total Amount</FONT></td>";
            html = html + "<td><FONT >&nbsp;Paid Amount</FONT></td>";
            html = html + "<td><FONT >&nbsp; Balance Amount</FONT></td>";
            html = html + "<td><FONT  >&nbsp;Department</FONT></td>";
            html = html + "</tr>";
            // The fees id of record i is stored in glbObj just before the fetch below, which takes
            // no arguments; moving this line after the call changes the shared state the fetch
            // sees.
            this.glbObj.patient_fees_id = this.glbObj.patient_fees_id_lst.get(i).toString();
            html = html + "<TR><TD>&nbsp;&nbsp;"
                    + (i + 1) + "</TD><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.build_date_lst.get(i).toString()) + "</FONT></TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.total_amt_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.paid_amt_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.balance_amt_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_dept_lst.get(i).toString())
                    + "</TD></TR>";
            html = html + "</tbody>";
            html = html + "</table>";
            html = html + "</br>";
            // An IOException from the fetch is logged and swallowed here; do_all_network has
            // already set error_code to 101, so the check below still sees it.
            try {
                get_transaction_details_frm_ttransactiontbl();
            } catch (IOException ex) {
                Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Code 2 is handled as no transactions for this record: the mode list is replaced by
            // an empty one, so the inner loop prints only titles, and the code is cleared so the
            // next record starts from 0.
            if (log.error_code == 2) {
                this.glbObj.trans_mode_lst = new ArrayList<>();
                log.error_code = 0;
            }
            // On 101, or any other non-zero code, a dialog is shown and the method returns before
            // printing, so the caller closes an empty file even if earlier records were already
            // built.
            if (log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet Connection");
                return;
            } else if (log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Something Went wrong");
                return;
            }
            System.out.println("this.glbObj.trans_mode_lst==" + this.glbObj.trans_mode_lst);

            html = html + "<p><FONT COLOR=#DE0011>Transaction Information</FONT></p>";
            html = html + "<table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 1200px;\"><tbody >";
            html = html + "<tr >";
            html = html + "<td><FONT >&nbsp;Trans Date</FONT></td>";
            html = html + "<td><FONT >&nbsp; Cr Amount</FONT></td>";
            html = html + "<td><FONT >&nbsp;Payment Mode</FONT></td>";
            html = html + "<td><FONT >&nbsp; Cheque No</FONT></td>";
            html = html + "<td><FONT >&nbsp;Cheque Date</FONT></td>";
            html = html + "<td><FONT >&nbsp; DD No </FONT></td>";
            html = html + "<td><FONT >&nbsp;DD Date</FONT></td>";
            html = html + "<td><FONT  >&nbsp; bank name</FONT></td>";
            html = html + "<td><FONT >&nbsp; Challan No</FONT></td>";
            html = html + "<td><FONT >&nbsp; Bank Acc No</FONT></td>";
            html = html + "<td><FONT >&nbsp; IFSC Code</FONT></td>";
            html = html + "<td><FONT >&nbsp; Remark</FONT></td>";
            html = html + "<td><FONT  >&nbsp;Department</FONT></td>";
            html = html + "</tr>";
            // The inner loop runs over the freshly fetched trans_mode_lst; the other fetched lists
            // are read at index j and must be at least as long.
            for (int j = 0; j < this.glbObj.trans_mode_lst.size(); j++) {

                String check_date = null, dd_date = null, schid_str = "";
                String mode = this.glbObj.trans_mode_lst.get(j).toString();
                if (mode.equals("Cheque")) {
                    check_date = this.glbObj.check_date_lst.get(j).toString();
                    dd_date = "-";
                } else if (mode.equals("DD")) {
                    check_date = "-";
                    dd_date = this.glbObj.dd_date_lst.get(j).toString();
                } else if (mode.equals("Cash")
                        || mode.equals("Fees Consession")
                        || mode.equals("Fees Concession")
                        || mode.equals("Bank Deposite")) {
                    dd_date = "-";
                    check_date = "-";
                }

                // This table has no Sr.No column. The department cell uses index i, the balance
                // record, so every transaction row under one balance shows that record's
                // department.
                html = html + "<TR><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                        + escapeHtml(this.glbObj.trans_date_lst.get(j).toString()) + "</FONT></TD><TD>&nbsp;&nbsp;"
                        + escapeHtml(this.glbObj.current_paid_amt_lst.get(j).toString()) + "</TD><TD>&nbsp;&nbsp;"
                        + escapeHtml(this.glbObj.trans_mode_lst.get(j).toString()) + "</TD><TD>&nbsp;&nbsp;"
                        + escapeHtml(this.glbObj.check_no_lst.get(j).toString()) + "</TD><TD>&nbsp;&nbsp;"
                        + escapeHtml(check_date) + "</TD><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                        + escapeHtml(this.glbObj.dd_no_lst.get(j).toString()) + "</FONT></TD><TD>&nbsp;&nbsp;"
                        + escapeHtml(dd_date) + "</TD><TD>&nbsp;&nbsp;"
                        + escapeHtml(this.glbObj.bank_name_lst.get(j).toString()) + "</TD><TD>&nbsp;&nbsp;"
                        + escapeHtml(this.glbObj.challan_no_lst.get(j).toString()) + "</TD><TD>&nbsp;&nbsp;"
                        + escapeHtml(this.glbObj.acc_no_lst.get(j).toString()) + "</TD><TD>&nbsp;&nbsp;"
                        + escapeHtml(this.glbObj.ifsc_code_lst.get(j).toString()) + "</TD><TD>&nbsp;&nbsp;"
                        + escapeHtml(this.glbObj.remark_lst.get(j).toString()) + "</TD><TD>&nbsp;&nbsp;"
                        + escapeHtml(this.glbObj.patient_dept_lst.get(i).toString())
                        + "</TD></TR>";
            }
            // Each balance record gets its own pair of tables, so three records produce three
            // balance tables each followed by its transaction table.
            html = html + "</tbody>"
                    + "</table>";
        }

        // Everything, including the per-record headings, was gathered in html, so the page is
        // written in a single println after the last fetch.
        writer.println("<html><body>");
        writer.println("<p>&nbsp;</p>"
                + html
                + "  <p>&nbsp;</p>"
                + "<p>Date :&nbsp; &nbsp; " + this.glbObj.sysDate
                + "&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;Signature : </p>"
                + "<p>Time :&nbsp; &nbsp; " + this.glbObj.sysTime
                + "&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>");

        writer.println("</body></html>");
    }

    /**
     * Fetches transaction rows into the glbObj lists. It returns true only when the credential
     * check passed, the request was sent and error_code is 0.
     */
    public boolean get_transaction_details_frm_ttransactiontbl() throws IOException {
        boolean check = false;

        // setTlv prepares the request in tlvObj before the credential check and the send; the
        // argument is passed through as given.
        tlvObj.setTlv(48);
        // A false result returns at once without sending anything and without touching error_code
        // or any list, so a caller that reads only error_code goes on with the lists already in
        // glbObj.
        boolean c = log.check_startup_credentials(glbObj.req_type);
        if (!c) {
            return false;
        }

        // An IOException leaves this method after error_code has been set to 101; on return,
        // success or failure is read from log.error_code.
        do_all_network();

        // Any non-zero code, including the 2 that the full history report treats as an empty
        // result, leaves all lists as they were and returns false.
        if (log.error_code != 0) {
            check = false;
        } else {

            // Each list is read from the response by a "table.column" key. All fourteen lists are
            // replaced in one pass, so the report loops, which index them in parallel, see values
            // from one response.
            this.glbObj.trans_date_lst = log.GetValuesFromTbl("ttransactiontbl.1_transdate");
            this.glbObj.current_paid_amt_lst = log.GetValuesFromTbl("ttransactiontbl.2_paid");
            this.glbObj.trans_mode_lst = log.GetValuesFromTbl("ttransactiontbl.3_transmood");
            this.glbObj.check_no_lst = log.GetValuesFromTbl("ttransactiontbl.4_checkno");
            this.glbObj.check_date_lst = log.GetValuesFromTbl("ttransactiontbl.5_checkdate");
            this.glbObj.dd_no_lst = log.GetValuesFromTbl("ttransactiontbl.6_ddno");
            this.glbObj.dd_date_lst = log.GetValuesFromTbl("ttransactiontbl.7_dddate");
            this.glbObj.bank_name_lst = log.GetValuesFromTbl("ttransactiontbl.8_bankname");
            this.glbObj.challan_no_lst = log.GetValuesFromTbl("ttransactiontbl.9_chalanno");
            this.glbObj.acc_no_lst = log.GetValuesFromTbl("ttransactiontbl.9a_accountno");
            this.glbObj.ifsc_code_lst = log.GetValuesFromTbl("ttransactiontbl.9b_ifsccode");
            this.glbObj.remark_lst = log.GetValuesFromTbl("ttransactiontbl.9c_remark");
            // patient_id_lst and patient_usrid_lst are overwritten too; the patient details and
            // date-wise reports read these same fields.
            this.glbObj.patient_id_lst = log.GetValuesFromTbl("ttransactiontbl.9d_patientid");
            this.glbObj.patient_usrid_lst = log.GetValuesFromTbl("ttransactiontbl.9e_patientusrid");

            // check becomes true only on this path, where error_code was 0 after the send.
            check = true;

        }
        return check;
    }

    /**
     * Same behavior as get_writer_stream, used by the full financial history report.
     */
    public PrintWriter get_writer_stream7() {

        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File htmlFile = new File(htmlPath);
        if (htmlFile.exists()) {
            return null;
        }
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(htmlPath, "utf-8");
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        }
        return writer;
    }

    /**
     * Delete step of the date-wise transaction report, under
     * .\Patient_datewise_transaction_report\<hospid>\.
     */
    public void delete_create_Patient_datewise_transaction_report_html() {
        filepath = ".\\Patient_datewise_transaction_report\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_datewise_transaction_report.html";
        File file = new File(htmlPath);

        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Create step of the date-wise transaction report; as well as writing the page, it leaves the
     * computed total in glbObj.sum.
     */
    public String create_Patient_datewise_transaction_report_html() {
        filepath = ".\\Patient_datewise_transaction_report\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_datewise_transaction_report.html";

        // get_writer_stream8 returns null for an existing file, and then glbObj.sum is not
        // recomputed.
        PrintWriter writer = get_writer_stream8();
        if (writer == null) {
            return htmlPath;
        }
        create_Patient_datewise_transaction_report(writer);
        writer.close();

        return htmlPath;
    }

    /**
     * Transaction rows with a patient name column, plus an int total of the paid amounts kept in
     * glbObj.sum and printed as Total Amount under the table.
     */
    void create_Patient_datewise_transaction_report(PrintWriter writer) {
        set_system_date_and_time();

        String html = "";
        if (this.glbObj.trans_mode_lst == null) {
            return;
        }

        // sum is reset here, so the total covers only this call; it stays in glbObj after the
        // report for other code to read.
        this.glbObj.sum = 0;
        for (int i = 0; i < this.glbObj.trans_mode_lst.size(); i++) {

            String check_date = null, dd_date = null, schid_str = "";
            String mode = this.glbObj.trans_mode_lst.get(i).toString();
            if (mode.equals("Cheque")) {
                check_date = this.glbObj.check_date_lst.get(i).toString();
                dd_date = "-";
            } else if (mode.equals("DD")) {
                check_date = "-";
                dd_date = this.glbObj.dd_date_lst.get(i).toString();
            } else if (mode.equals("Cash")
                    || mode.equals("Fees Consession")
                    || mode.equals("Fees Concession")
                    || mode.equals("Bank Deposite")) {
                dd_date = "-";
                check_date = "-";
            }

            // patient_fname_lst and patient_usrid_lst are read at the same index as the
            // transaction lists, so they must be at least as long as trans_mode_lst.
            String pname = this.glbObj.patient_fname_lst.get(i).toString();
            // Both this user id and patient_usrid_cur must be int strings, or
            // NumberFormatException leaves the method before anything is printed.
            int pt_usrid = Integer.parseInt(this.glbObj.patient_usrid_lst.get(i).toString());
            if (pt_usrid == Integer.parseInt(this.glbObj.patient_usrid_cur)) {
                pname = this.glbObj.patient_fname_lst.get(i).toString();
            }

            html = html + "<TR><TD>&nbsp;&nbsp;"
                    + (i + 1) + "</TD><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.trans_date_lst.get(i).toString()) + "</FONT></TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.current_paid_amt_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.trans_mode_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.check_no_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(check_date) + "</TD><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.dd_no_lst.get(i).toString()) + "</FONT></TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(dd_date) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.bank_name_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.challan_no_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.acc_no_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.ifsc_code_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.remark_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(pname) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_dept_lst.get(i).toString())
                    + "</TD></TR>";
            System.out.println(" this.glbObj.Total_Amoun===" + this.glbObj.sum);
            // The amount is added after the row is built, so the trace above shows the total
            // before row i: for amounts 500 and 250 it prints 0, then 500, and the page shows 750.
            // Each amount must be an int string; a value such as 12.50 throws
            // NumberFormatException.
            this.glbObj.sum = this.glbObj.sum + Integer.parseInt(this.glbObj.current_paid_amt_lst.get(i).toString());
        }

        writer.println("<html><body>");
        // The sixteen title cells include Patient name before Department, matching the sixteen
        // cells built per row.
        writer.println("<p>&nbsp;</p>"
                + "<p align=\"middle\"><strong><span style=\"font-size:20px;\"><u>"
                + "<FONT COLOR=#DE0011>"
                + "&nbsp;Patients Transaction Details"
                + "</FONT>"
                + "</u></span></p><table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 1200px;\"><tbody >"
                + "<tr >"
                + "<td><FONT >&nbsp; Sr.No&nbsp;</FONT></td>"
                + "<td><FONT >&nbsp;Trans Date</FONT></td>"
                + "<td><FONT >&nbsp; Cr Amount</FONT></td>"
                + "<td><FONT  >&nbsp;Payment Mode</FONT></td>"
                + "<td><FONT>&nbsp; Cheque No</FONT></td>"
                + "<td><FONT >&nbsp;Cheque Date</FONT></td>"
                + "<td><FONT >&nbsp; DD No </FONT></td>"
                + "<td><FONT >&nbsp;DD Date</FONT></td>"
                + "<td><FONT >&nbsp; bank name</FONT></td>"
                + "<td><FONT >&nbsp; Challan No</FONT></td>"
                + "<td><FONT>&nbsp; Bank Acc No</FONT></td>"
                + "<td><FONT >&nbsp; IFSC Code</FONT></td>"
                + "<td><FONT >&nbsp; Remark</FONT></td>"
                + "<td><FONT >&nbsp; Patient name&nbsp;</FONT></td>"
                + "<td><FONT >&nbsp; Department&nbsp;</FONT></td>"
                + "</tr>" + html + "</tbody>"
                + "</table>"
                + "  <p>&nbsp;</p>"
                + "<p>Total Amount :&nbsp; &nbsp; " + this.glbObj.sum
                + "&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>"
                + "<p>Date :&nbsp; &nbsp; " + this.glbObj.sysDate
                + "&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;Signature : </p>"
                + "<p>Time :&nbsp; &nbsp; " + this.glbObj.sysTime
                + "&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>");

        writer.println("</body></html>");
    }

    /**
     * Same behavior as get_writer_stream, used by the date-wise transaction report.
     */
    public PrintWriter get_writer_stream8() {

        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File htmlFile = new File(htmlPath);
        if (htmlFile.exists()) {
            return null;
        }
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(htmlPath, "utf-8");
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        }
        return writer;
    }

    /**
     * Delete step of the particular-date report, under .\Patient_for_particular_date\<hospid>\.
     */
    public void delete_create_Patient_for_particular_datewise_report_html() {
        filepath = ".\\Patient_for_particular_date\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_for_particular_date.html";
        File file = new File(htmlPath);

        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Create step of the particular-date report; like the date-wise report, it leaves its total in
     * glbObj.sum.
     */
    public String create_Patient_for_particular_datewise_report_html() {
        filepath = ".\\Patient_for_particular_date\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patient_for_particular_date.html";

        // get_writer_stream9 reads the filepath and htmlPath set just above.
        PrintWriter writer = get_writer_stream9();
        if (writer == null) {
            return htmlPath;
        }
        create_Patient_for_particular_datewise_report(writer);
        writer.close();

        return htmlPath;
    }

    /**
     * Builds the same table and Total Amount as create_Patient_datewise_transaction_report from
     * the same glbObj lists and with the same int parsing rules.
     */
    void create_Patient_for_particular_datewise_report(PrintWriter writer) {
        set_system_date_and_time();

        String html = "";
        if (this.glbObj.trans_mode_lst == null) {
            return;
        }

        // sum starts from 0 on each call, so running the report twice gives the same total, not a
        // doubled one.
        this.glbObj.sum = 0;
        for (int i = 0; i < this.glbObj.trans_mode_lst.size(); i++) {

            String check_date = null, dd_date = null, schid_str = "";
            String mode = this.glbObj.trans_mode_lst.get(i).toString();
            if (mode.equals("Cheque")) {
                check_date = this.glbObj.check_date_lst.get(i).toString();
                dd_date = "-";
            } else if (mode.equals("DD")) {
                check_date = "-";
                dd_date = this.glbObj.dd_date_lst.get(i).toString();
            } else if (mode.equals("Cash")
                    || mode.equals("Fees Consession")
                    || mode.equals("Fees Concession")
                    || mode.equals("Bank Deposite")) {
                dd_date = "-";
                check_date = "-";
            }

            System.out.println(" this.glbObj.Total_Amoun===" + this.glbObj.sum);
            // Here the amount is added before the row is built; for amounts 500 and 250 the trace
            // prints 0 then 500, and the page still shows 750. A non-integer amount throws
            // NumberFormatException.
            this.glbObj.sum = this.glbObj.sum + Integer.parseInt(this.glbObj.current_paid_amt_lst.get(i).toString());
            System.out.println("patient_fname_lst===" + this.glbObj.patient_fname_lst);

            String pname = this.glbObj.patient_fname_lst.get(i).toString();
            int pt_usrid = Integer.parseInt(this.glbObj.patient_usrid_lst.get(i).toString());
            if (pt_usrid == Integer.parseInt(this.glbObj.patient_usrid_cur)) {
                pname = this.glbObj.patient_fname_lst.get(i).toString();
            }

            html = html + "<TR><TD>&nbsp;&nbsp;"
                    + (i + 1) + "</TD><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.trans_date_lst.get(i).toString()) + "</FONT></TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.current_paid_amt_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.trans_mode_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.check_no_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(check_date) + "</TD><TD><FONT COLOR=#000000>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.dd_no_lst.get(i).toString()) + "</FONT></TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(dd_date) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.bank_name_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.challan_no_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.acc_no_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.ifsc_code_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.remark_lst.get(i).toString()) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(pname) + "</TD><TD>&nbsp;&nbsp;"
                    + escapeHtml(this.glbObj.patient_dept_lst.get(i).toString())
                    + "</TD></TR>";

        }

        writer.println("<html><body>");
        writer.println("<p>&nbsp;</p>"
                + "<p align=\"middle\"><strong><span style=\"font-size:20px;\"><u>"
                + "<FONT COLOR=#DE0011>"
                + "&nbsp;Patients Transaction Details"
                + "</FONT>"
                + "</u></span></p><table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 1200px;\"><tbody >"
                + "<tr >"
                + "<td><FONT >&nbsp; Sr.No&nbsp;</FONT></td>"
                + "<td><FONT >&nbsp;Trans Date</FONT></td>"
                + "<td><FONT >&nbsp; Cr Amount</FONT></td>"
                + "<td><FONT  >&nbsp;Payment Mode</FONT></td>"
                + "<td><FONT>&nbsp; Cheque No</FONT></td>"
                + "<td><FONT >&nbsp;Cheque Date</FONT></td>"
                + "<td><FONT >&nbsp; DD No </FONT></td>"
                + "<td><FONT >&nbsp;DD Date</FONT></td>"
                + "<td><FONT >&nbsp; bank name</FONT></td>"
                + "<td><FONT >&nbsp; Challan No</FONT></td>"
                + "<td><FONT>&nbsp; Bank Acc No</FONT></td>"
                + "<td><FONT >&nbsp; IFSC Code</FONT></td>"
                + "<td><FONT >&nbsp; Remark</FONT></td>"
                + "<td><FONT >&nbsp; Patient name&nbsp;</FONT></td>"
                + "<td><FONT >&nbsp; Department&nbsp;</FONT></td>"
                + "</tr>" + html + "</tbody>"
                + "</table>"
                + "  <p>&nbsp;</p>"
                + "<p>Total Amount :&nbsp; &nbsp; " + this.glbObj.sum
                + "&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>"
                + "<p>Date :&nbsp; &nbsp; " + this.glbObj.sysDate
                + "&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;Signature : </p>"
                + "<p>Time :&nbsp; &nbsp; " + this.glbObj.sysTime
                + "&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; </p>");

        writer.println("</body></html>");
    }

    /**
     * Delete step of the follow-up history report, under .\Patients_follow_up_history\<hospid>\.
     */
    public void delete_create_follow_up_history_html() {
        filepath = ".\\Patients_follow_up_history\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patients_follow_up_history.html";
        File file = new File(htmlPath);

        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Create step of the follow-up history report; returns htmlPath whether or not a page was
     * written.
     */
    public String create_Patient_follow_up_history_html() {
        filepath = ".\\Patients_follow_up_history\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Patients_follow_up_history.html";

        // get_writer_stream reads only the filepath and htmlPath fields set above, so the method
        // shared with the patient details report writes this file too.
        PrintWriter writer = get_writer_stream();
        if (writer == null) {
            return htmlPath;
        }
        create_Patient_follow_up_history_html(writer);
        writer.close();

        return htmlPath;
    }

    /**
     * One row per patient loaded in the doctor's panel, with the complaints and treatment of the
     * follow-up sheet kept at the same index.
     */
    void create_Patient_follow_up_history_html(PrintWriter writer) {
        // The stamp is taken before the rows so the footer shows when the page was built.
        set_system_date_and_time();
        String html = "";
        // The null check sits in the loop condition, so a null list still produces a page with
        // titles and no rows, rather than the empty file the other reports leave.
        for (int i = 0; this.glbObj.patient_id_lst != null && i < this.glbObj.patient_id_lst.size(); i++) {
            // Elements go straight to escapeHtml without toString(), so a null entry prints as the
            // text null instead of throwing; each of the six lists must be at least as long as
            // patient_id_lst.
            html = html + "<TR><TD>&nbsp;&nbsp;" + (i + 1)
                    + "</TD><TD>&nbsp;&nbsp;" + escapeHtml(this.glbObj.patient_fname_lst.get(i))
                    + "</TD><TD>&nbsp;&nbsp;" + escapeHtml(this.glbObj.patient_contactno_lst.get(i))
                    + "</TD><TD>&nbsp;&nbsp;" + escapeHtml(this.glbObj.patient_vistdate_lst.get(i))
                    + "</TD><TD>&nbsp;&nbsp;" + escapeHtml(this.glbObj.patient_dept_lst.get(i))
                    + "</TD><TD>&nbsp;&nbsp;" + escapeHtml(this.glbObj.chng_in_cmplts_lst.get(i))
                    + "</TD><TD>&nbsp;&nbsp;" + escapeHtml(this.glbObj.trtment_and_advise_lst.get(i))
                    + "</TD></TR>";
        }
        // This page has no signature line; only the Date and Time lines follow the table.
        writer.println("<html><body>");
        writer.println("<p align=\"middle\"><strong><span style=\"font-size:20px;\"><u>&nbsp;Patients Follow Up History</u></span></strong></p>"
                + "<table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 1200px;\"><tbody>"
                + "<tr><td>&nbsp;Sr.No</td><td>&nbsp;Patient Name</td><td>&nbsp;Contact</td><td>&nbsp;Visited Date</td>"
                + "<td>&nbsp;Department</td><td>&nbsp;Complaints</td><td>&nbsp;Treatment</td></tr>"
                + html + "</tbody></table>"
                + "<p>Date :&nbsp; &nbsp; " + this.glbObj.sysDate + "</p>"
                + "<p>Time :&nbsp; &nbsp; " + this.glbObj.sysTime + "</p>");
        writer.println("</body></html>");
    }

    /**
     * Same behavior as get_writer_stream, used by the particular-date report.
     */
    public PrintWriter get_writer_stream9() {

        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File htmlFile = new File(htmlPath);
        if (htmlFile.exists()) {
            return null;
        }
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(htmlPath, "utf-8");
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(Reception_ReportsLib.class.getName()).log(Level.SEVERE, null, ex);
        }
        return writer;
    }

    /**
     * Points filepath and htmlPath at .\Payment_Report\<hospid>\Payment_Report.html and deletes
     * that file. createReport reads filepath, so calling this first sets the folder that
     * createReport writes into.
     */
    public void delete_payment_report_html() {
        filepath = ".\\Payment_Report\\" + glbObj.hospid + "\\";
        htmlPath = filepath + "Payment_Report.html";
        File file = new File(htmlPath);

        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns a file: URL string for the per-hospital header image and stores its plain path in
     * glbObj.hdrPath. The folder is created if missing, but the image itself is not checked here.
     */
    public String getHdrPath() {
        String imgBasePath = getCwd() + "\\images\\hdr\\" + glbObj.hospid + "\\";

        File file = new File(imgBasePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // get_header_html passes glbObj.hdrPath to checkIfFileExists right after this call, so the
        // field must be set here, before that check.
        glbObj.hdrPath = imgBasePath + "\\hdr.png";
        // get_header_html puts the returned string into an img src attribute, while hdrPath keeps
        // the plain file path for the existence check.
        return "file:\\" + imgBasePath + "\\hdr.png";
    }

    /**
     * Same pattern as getHdrPath for a per-hospital logo under images\logo\<hospid>, storing the
     * plain path in glbObj.tmpPath rather than in a field of its own.
     */
    public String getLogoPath() {
        String imgBasePath = getCwd() + "\\images\\logo\\" + glbObj.hospid + "\\";

        File file = new File(imgBasePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // tmpPath is also written by getInstLogoPath, so whichever of the two ran last decides its
        // value.
        glbObj.tmpPath = imgBasePath + "\\logo.png";

        return "file:\\" + imgBasePath + "\\logo.png";
    }

    /**
     * Builds the block placed above createReport's table: the hospital's header image when one
     * exists on disk, otherwise the logo and institution name.
     */
    private String get_header_html() {
        String hdrFile = getHdrPath();
        // This check depends on getHdrPath having just set glbObj.hdrPath; swapping the two lines
        // would check the previous hospital's or an unset path.
        boolean hdr = checkIfFileExists(this.glbObj.hdrPath);
        String html = "";

        // With a header image the block is that image alone in a borderless table; otherwise a
        // bordered row shows the logo at 80 by 80 pixels beside the escaped institution name.
        if (hdr == true) {
            html = "<table  align=\"center\" border=\"0\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 500px;\"><tbody><tr>"
                    +       "<td><img  src=\"" + hdrFile + "\" alt=\"upload institute icon\"/></td>"
                    +   "</tr>"
                    + "</tbody>"
                    + "</table>";
        } else {
            // getInstLogoPath points at <hospid>.png in the shared images\logo folder, not the
            // per-hospital folder that getLogoPath uses, and does not check that the file exists.
            this.glbObj.logoPath = getInstLogoPath();
            html = "<table border=\"1\" cellpadding=\"1\" cellspacing=\"1\" style=\"width: 600px;\"><tbody>"
                    + "<tr>"
                    +       "<td><img alt=\"Icon\" src=\"" + this.glbObj.logoPath + "\""
                    +           "style=\"width: 80px; height: 80px; border-width: 1px; border-style: solid; margin: 25px;\" alt=\"upload institute icon\"/></td>"
                    +       "<td>&nbsp; &nbsp; &nbsp; &nbsp;  " + escapeHtml(this.glbObj.inst_name) + "</td>"
                    +   "</tr>"
                    + "</tbody>"
                    + "</table>";
        }
        return html;
    }

    /**
     * Escapes the five characters that are special in HTML text and attribute values, so stored
     * values print literally and cannot open tags or end a quoted attribute. A null value becomes
     * the four-letter text "null", because String.valueOf turns null into that word. For example,
     * "A&B <x>" is written as "A&amp;B &lt;x&gt;".
     */
    private String escapeHtml(Object value) {
        // String.valueOf accepts any object, so list elements of any type can be passed in without
        // calling toString() first.
        String text = String.valueOf(value);
        // Sizing the builder to the input length means text with nothing to escape never makes it
        // grow; escaped text grows past that size as needed.
        StringBuilder sb = new StringBuilder(text.length());
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Absolute, normalized form of the working directory. The image paths are built on it, while
     * the report paths elsewhere stay relative with a leading dot.
     */
    String getCwd() {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * Returns a file: URL string for <hospid>.png in the shared logo folder, creating that folder
     * if missing, and stores the plain path in glbObj.tmpPath.
     */
    public String getInstLogoPath() {
        String imgBasePath = getCwd() + "\\images\\logo\\";

        File file = new File(imgBasePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // This overwrites the tmpPath that getLogoPath may have set for the per-hospital logo.
        glbObj.tmpPath = imgBasePath + "\\" + this.glbObj.hospid + ".png";

        return "file:\\" + imgBasePath + "\\" + this.glbObj.hospid + ".png";
    }

    /**
     * Writes a page made of the header block followed by tableStr, which is inserted as raw markup
     * without escaping. filepath must be set by an earlier call, because this method reads it
     * without setting it.
     */
    public void createReport(String tableStr, String fileName) {
        // The old file is deleted first because get_writer_stream returns null for an existing
        // file; if the delete fails, the method returns without writing.
        File file = new File(filepath + "/" + fileName);
        if (file.exists()) {
            file.delete();
        }

        PrintWriter writer = null;
        // htmlPath is set to the same joined path so get_writer_stream opens this file rather than
        // whichever report set htmlPath last.
        htmlPath = filepath + "/" + fileName;
        // get_writer_stream also creates filepath's folders, so a new folder needs no separate
        // step here.
        writer = get_writer_stream();
        if (writer == null) {
            return;
        }

        writer.println("<html><body>");

        // get_header_html may create image folders as a side effect through getHdrPath and
        // getInstLogoPath, and it overwrites glbObj.hdrPath and possibly glbObj.logoPath and
        // glbObj.tmpPath.
        writer.println(get_header_html() + tableStr);

        writer.println("</body></html>");
        // Closing flushes the page; on the early return above there is no writer to close.
        writer.close();
    }
}

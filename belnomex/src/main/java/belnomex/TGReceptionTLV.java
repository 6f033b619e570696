/*
 * Builds, for an integer request code, one text string describing a database request against
 * hospital reception, patient, doctor, fee and transaction tables, with every value taken from the
 * shared TGReceptionGlobal object. setTlv stores the code in that object and calls setTlvString,
 * which reads the code back, builds the string and writes it to glbObj.tlvStr. Callers must fill
 * the global fields a code reads before calling setTlv. Most strings are '&'-joined entries of the
 * form table.column#?, table.column#'value' or table.column#='value', plus numbered condition
 * entries. Code 33 instead yields plain SQL text, and unmatched codes yield an empty string.
 */
package belnomex;

public class TGReceptionTLV {
    /**
     * Shared state read by every branch and written by setTlv and setTlvString; it stays null
     * until the constructor runs, so any matched code or either setter would throw
     * NullPointerException on a null object.
     */
    TGReceptionGlobal glbObj = null;

    /**
     * Keeps the reference rather than copying fields, so values other code puts into the same
     * object later show up in every string built afterwards.
     */
    public TGReceptionTLV(TGReceptionGlobal obj) {
        this.glbObj = obj;
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal.
    private static String escapeSql(String value) {
        // Example: O'Neil becomes O''Neil. A null input stays null, and string concatenation then
        // inserts the four letters null into the text; only code 33 passes its value through here.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Walks one if/else-if chain on req_type; at most one outer branch assigns tlvStr, and some
     * branches choose a variant from global flags or strings. In the entries, value-less columns
     * carry numbered prefixes 1_ to 9, then 9a, 9b and so on. Condition entries have their own
     * numbering from 1, so 1_ can appear both on a column and on a condition in the same string.
     */
    public String getTlvStr(int req_type) {
        // Stays empty when req_type matches no branch, and also inside codes 28 and 32 when none
        // of their inner conditions holds.
        String tlvStr = "";

        // Five value-less columns keyed by glbObj.userid; example: userid 42 ends the string with
        // treceptiontbl.1_usrid_?#='42'.
        if (req_type == 11) {
            tlvStr = "treceptiontbl.1_receptionid#?&treceptiontbl.2_hospid#?&treceptiontbl.3_status#?&treceptiontbl" +
                    ".4_prev#?&treceptiontbl.5_level#?&treceptiontbl.1_usrid_?#='" + glbObj.userid + "'";
        } else if (req_type == 12) {
            // Keyed by hospid_cur, which is a separate field from hospid; branches use one or the
            // other, so both may need to be set.
            tlvStr = "thospitaltbl.1_hospname#?&thospitaltbl.2_hospaddress#?&thospitaltbl.3_expiry#?&thospitaltbl" +
                    ".4_status#?&thospitaltbl.1_hospid_?#='" + glbObj.hospid_cur + "'";
        } else if (req_type == 13) {
            // Reads no global fields and has no condition entry, so the string is the same on
            // every call.
            tlvStr = "pfatheroccptntbl.1_occupation#?&pfatheroccptntbl.2_foccptnid#?";
        } else if (req_type == 14) {
            // A single quoted-value entry; occup is also read by code 22.
            tlvStr = "pfatheroccptntbl.occupation#'" + glbObj.occup + "'";
        } else if (req_type == 15) {
            // status '1' and phint 'xyz' are fixed literals; name, mobile number and password come
            // from the patient_* fields.
            tlvStr = "tusertbl.usrname#'" + glbObj.patient_fname + "'&tusertbl.mobno#'" + glbObj.patient_login_id +
                    "'&tusertbl.status#'1'&tusertbl.password#'" + glbObj.patient_password + "'&tusertbl.phint#'xyz'";
        } else if (req_type == 16) {
            // The first condition is written _?#= and each later one _?$#=, a pattern every
            // multi-condition code here follows; this one matches on password, then mobile number.
            tlvStr = "tusertbl.1_usrid#?&tusertbl.2_usrname#?&tusertbl.1_password_?#='" + glbObj.patient_password +
                    "'&tusertbl.2_mobno_?$#='" + glbObj.patient_login_id + "'";
        } else if (req_type == 17) {
            // visitdate and regdate both take patient_visiting_date, so one field sets two
            // columns; hospid is used here, not hospid_cur.
            tlvStr = "tpatienttbl.patientusrid#'" + glbObj.patient_userid_cur +
                    "'&tpatienttbl.status#'1'&tpatienttbl.hospid#'" + glbObj.hospid +
                    "'&tpatienttbl.status#'1'&tpatienttbl.routine#'" + glbObj.routine_cur +
                    "'&tpatienttbl.visitdate#'" + glbObj.patient_visiting_date + "'&tpatienttbl.regdate#'" +
                    glbObj.patient_visiting_date + "'&tpatienttbl.dept#'" + glbObj.patient_department +
                    "'&tpatienttbl.type#'" + glbObj.type + "'&tpatienttbl.vistedtime#'" + glbObj.visted_time +
                    "'&tpatienttbl.epoch#'" + glbObj.epoch + "'";
        } else if (req_type == 18) {
            // Keyed on hospid first and patient_userid_cur second.
            tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.1_hospid_?#='" + glbObj
                    .hospid + "'&tpatienttbl.2_patientusrid_?$#='" + glbObj.patient_userid_cur + "'";
        } else if (req_type == 19) {
            // Uses patientid_cur and patient_userid_cur; code 21 and later codes read
            // patient_usrid_cur, a different field.
            tlvStr = "tpatientinformationtbl.patientid#'" + glbObj.patientid_cur +
                    "'&tpatientinformationtbl.patientusrid#'" + glbObj.patient_userid_cur +
                    "'&tpatientinformationtbl.fname#'" + glbObj.patient_fname +
                    "'&tpatientinformationtbl.gender#'" + glbObj.patient_gender +
                    "'&tpatientinformationtbl.dob#'" + glbObj.patient_date_of_birth +
                    "'&tpatientinformationtbl.contactno#'" + glbObj.patient_con_no +
                    "'&tpatientinformationtbl.emailid#'" + glbObj.patient_email +
                    "'&tpatientinformationtbl.peraddress#'" + glbObj.patient_addr +
                    "'&tpatientinformationtbl.adhaarno#'" + glbObj.patient_aadhar + "'";
        } else if (req_type == 20) {
            // Base filter is hospid plus a fixed status of '1'; the optional department filter
            // below becomes condition 3.
            tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                    ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl.7_type#?&tpatienttbl" +
                    ".8_vistedtime#?&tpatienttbl.9_dstatus#?&tpatienttbl.1_hospid_?#='" + glbObj.hospid +
                    "'&tpatienttbl.2_status_?$#='1'";
            // doc_dept_cur must be non-null, or isEmpty throws. An empty value skips the filter,
            // so patients of every department match. Example: ENT appends
            // &tpatienttbl.3_dept_?$#='ENT'.
            if (!glbObj.doc_dept_cur.isEmpty()) {
                tlvStr += "&tpatienttbl.3_dept_?$#='" + glbObj.doc_dept_cur + "'";
            }
        } else if (req_type == 21) {
            // Prefixes continue past 9 as 9a to 9f, so fifteen columns keep a single ordering key.
            tlvStr = "tpatientinformationtbl.1_patientinfoid#?&tpatientinformationtbl.2_title#?&tpatientinformationtbl" +
                    ".3_fname#?&tpatientinformationtbl.4_gender#?&tpatientinformationtbl.5_dob#?&tpatientinformationtbl" +
                    ".6_age#?&tpatientinformationtbl.7_contactno#?" +
                    "&tpatientinformationtbl.8_adhaarno#?&tpatientinformationtbl.9_emailid#?&tpatientinformationtbl" +
                    ".9a_paddress#?&tpatientinformationtbl.9b_peraddress#?&tpatientinformationtbl.9c_maritalstat#?" +
                    "&tpatientinformationtbl.9d_occup#?" +
                    "&tpatientinformationtbl.9e_religion#?&tpatientinformationtbl" +
                    ".9f_mothertongue#?&tpatientinformationtbl.1_patientusrid_?#='" + glbObj.patient_usrid_cur + "'";
        } else if (req_type == 22) {
            // Values use the #='value' form rather than #'value'. The row is matched on
            // patient_infoid_cur together with patientid_ctrlpnl.
            tlvStr = "tpatientinformationtbl.title#='" + glbObj.title + "'&tpatientinformationtbl.fname#='" + glbObj
                    .first_name + "'&tpatientinformationtbl" +
                    ".gender#='" + glbObj.gender + "'&tpatientinformationtbl.dob#='" + glbObj.date_of_birth +
                    "'&tpatientinformationtbl" +
                    ".age#='" + glbObj.age + "'&tpatientinformationtbl.contactno#='" + glbObj.contact_no +
                    "'&tpatientinformationtbl" +
                    ".adhaarno#='" + glbObj.aadhar_no + "'&tpatientinformationtbl.emailid#='" + glbObj.email_id +
                    "'&tpatientinformationtbl" +
                    ".paddress#='" + glbObj.present_addr + "'&tpatientinformationtbl.peraddress#='" + glbObj
                    .permanant_addr + "'&tpatientinformationtbl.maritalstat#='" + glbObj.marital_status + "'" +
                    "&tpatientinformationtbl.occup#='" + glbObj.occup + "'&tpatientinformationtbl.religion#='" + glbObj
                    .religion + "'&tpatientinformationtbl.mothertongue#='" + glbObj.mother_tongue + "'" +
                    "&tpatientinformationtbl.1_patientinfoid_?#='" + glbObj.patient_infoid_cur + "'" +
                    "&tpatientinformationtbl.2_patientid_?$#='" + glbObj.patientid_ctrlpnl + "'";
        } else if (req_type == 23) {
            // Four doctor columns for the hospital in hospid.
            tlvStr = "tdoctortbl.1_doctorid#?&tdoctortbl.2_usrid#?&tdoctortbl.3_doctorname#?&tdoctortbl.4_status#?" +
                    "&tdoctortbl.1_hospid_?#='" + glbObj.hospid + "'";
        } else if (req_type == 24) {
            // Only quoted-value entries and no conditions; the patient and doctor identity comes
            // from the *_cur and patientid_ctrlpnl fields, and the date, time and fees from their
            // own fields.
            tlvStr = "tpatientdoctortbl.patientid#'" + glbObj.patientid_ctrlpnl + "'&tpatientdoctortbl.patientusrid#'"
                    + glbObj.patient_usrid_cur + "'&tpatientdoctortbl.patientname#'" + glbObj.patient_name_cur + "'" +
                    "&tpatientdoctortbl.doctorid#'" + glbObj.doctor_id_cur + "'&tpatientdoctortbl.doctorusrid#'" + glbObj.doctor_usrid_cur + "'" +
                    "&tpatientdoctortbl.doctorname#'" + glbObj.doctor_name_cur + "'&tpatientdoctortbl.hospid#'" + glbObj.hospid + "'" +
                    "&tpatientdoctortbl.appointdate#'" + glbObj.appoint_date + "'&tpatientdoctortbl.appointtime#'" + glbObj.appoint_time + "'" +
                    "&tpatientdoctortbl.consultationfees#'" + glbObj.consult_fees + "'&tpatientdoctortbl" +
                    ".additionalfees#'" + glbObj.additional_fees + "'";
        } else if (req_type == 25) {
            // After the conditions, the string ends with an __o__ entry that holds an expression
            // instead of table.column; code 57 ends the same way with __o__asgndt.
            tlvStr = "tpatientdoctortbl.1_pdassignid#?&tpatientdoctortbl.2_doctorid#?&tpatientdoctortbl.3_doctorusrid#?"
                    + "&tpatientdoctortbl.4_doctorname#?&tpatientdoctortbl.5_appointdate#?&tpatientdoctortbl" +
                    ".6_appointtime#?" +
                    "&tpatientdoctortbl.7_consultationfees#?&tpatientdoctortbl.8_additionalfees#?" +
                    "&tpatientdoctortbl.1_hospid_?#='" + glbObj.hospid + "'" +
                    "&tpatientdoctortbl.2_patientid_?$#='" + glbObj.patientid_ctrlpnl + "'&__o__cast(appointdate as text)";
        } else if (req_type == 26) {
            // Sets both fee columns on the appointment that matches id, date and time together,
            // using the three *_cur fields.
            tlvStr = "tpatientdoctortbl.consultationfees#='" + glbObj.consultationfees_cur +
                    "'&tpatientdoctortbl.additionalfees#='" + glbObj.additionalfees_cur + "'" +
                    "&tpatientdoctortbl.1_pdassignid_?#='" + glbObj.appointmentid_cur + "'" +
                    "&tpatientdoctortbl.2_appointdate_?$#='" + glbObj.appointdate_cur + "'" +
                    "&tpatientdoctortbl.3_appointtime_?$#='" + glbObj.appointtime_cur + "'";
        } else if (req_type == 27) {
            // Department list for the hospital in hospid.
            tlvStr = "thospdpttbl.1_hdid#?&thospdpttbl.2_dept#?&thospdpttbl.3_type#?&thospdpttbl.1_hospid_?#='" +
                    glbObj.hospid + "'";
        } else if (req_type == 28) {
            // Code 28 picks one of sixteen blocks from the four flags pt_id, vist_date, routine
            // and pt_dept. The blocks are separate ifs, but their flag tests exclude one another,
            // so at most one assigns. all_pt is checked only here: with all four flags false and
            // all_pt false, the result stays empty.
            if (glbObj.all_pt && !glbObj.pt_id && !glbObj.vist_date && !glbObj.routine && !glbObj.pt_dept) {
                // Every code-28 block reads the same eleven columns; they differ only in their
                // conditions, which always end with hospid_cur.
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl" +
                        ".7_vistedtime#?&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_hospid_?#='" + glbObj.hospid_cur + "'";
            }

            // Conditions keep a fixed order of patient user id, visit date, routine and
            // department, then hospital, numbered from 1 in that order.
            if (glbObj.pt_id && !glbObj.vist_date && !glbObj.routine && !glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl" +
                        ".7_vistedtime#?&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_patientusrid_?#='" +
                        glbObj.patient_userid_cur + "'&tpatienttbl.2_hospid_?$#='" + glbObj.hospid_cur + "'";
            }

            // Visit-date filter alone: 1_visitdate, then 2_hospid.
            if (!glbObj.pt_id && glbObj.vist_date && !glbObj.routine && !glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl.7_vistedtime#?" +
                        "&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_visitdate_?#='" + glbObj
                        .patient_visiting_date + "'&tpatienttbl.2_hospid_?$#='" + glbObj.hospid_cur + "'";
            }

            // Patient and date: 1_patientusrid, 2_visitdate, then the hospital as 3_.
            if (glbObj.pt_id && glbObj.vist_date && !glbObj.routine && !glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl" +
                        ".7_vistedtime#?&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_patientusrid_?#='" + glbObj
                        .patient_userid_cur + "'" +
                        "&tpatienttbl.2_visitdate_?$#='" + glbObj.patient_visiting_date + "'&tpatienttbl" +
                        ".3_hospid_?$#='" + glbObj.hospid_cur + "'";
            }

            // Routine filter alone, taken from routine_cur.
            if (!glbObj.pt_id && !glbObj.vist_date && glbObj.routine && !glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl.7_vistedtime#?" +
                        "&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_routine_?#='" + glbObj.routine_cur
                        + "'&tpatienttbl.2_hospid_?$#='" + glbObj.hospid_cur + "'";
            }

            // Patient and routine; visit date is skipped, so routine moves up to 2_.
            if (glbObj.pt_id && !glbObj.vist_date && glbObj.routine && !glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl" +
                        ".7_vistedtime#?&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_patientusrid_?#='" +
                        glbObj.patient_userid_cur + "'" +
                        "&tpatienttbl.2_routine_?$#='" + glbObj.routine_cur + "'&tpatienttbl.3_hospid_?$#='" +
                        glbObj.hospid_cur + "'";
            }

            // Example: vist_date and routine true, others false, gives 1_visitdate, 2_routine,
            // 3_hospid.
            if (!glbObj.pt_id && glbObj.vist_date && glbObj.routine && !glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl" +
                        ".7_vistedtime#?&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_visitdate_?#='" + glbObj
                        .patient_visiting_date + "'&tpatienttbl.2_routine_?$#='" + glbObj.routine_cur + "'&tpatienttbl" +
                        ".3_hospid_?$#='" + glbObj.hospid_cur + "'";
            }

            // Three filters: the hospital condition moves to 4_.
            if (glbObj.pt_id && glbObj.vist_date && glbObj.routine && !glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl" +
                        ".7_vistedtime#?&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_patientusrid_?#='" + glbObj
                        .patient_userid_cur + "'" +
                        "&tpatienttbl.2_visitdate_?$#='" + glbObj.patient_visiting_date + "'&tpatienttbl" +
                        ".3_routine_?$#='" + glbObj.routine_cur + "'&tpatienttbl.4_hospid_?$#='" + glbObj.hospid_cur +
                        "'";
            }

            // Department filter alone, from patient_department.
            if (!glbObj.pt_id && !glbObj.vist_date && !glbObj.routine && glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl" +
                        ".7_vistedtime#?&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_dept_?#='" + glbObj.patient_department
                        + "'&tpatienttbl.2_hospid_?$#='" + glbObj.hospid_cur + "'";
            }

            // Patient and department, with the hospital as 3_.
            if (glbObj.pt_id && !glbObj.vist_date && !glbObj.routine && glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl" +
                        ".7_vistedtime#?&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_patientusrid_?#='" + glbObj
                        .patient_userid_cur + "'" +
                        "&tpatienttbl.2_dept_?$#='" + glbObj.patient_department + "'&tpatienttbl.3_hospid_?$#='" + glbObj.hospid_cur + "'";
            }

            // Date and department, with the hospital as 3_.
            if (!glbObj.pt_id && glbObj.vist_date && !glbObj.routine && glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl" +
                        ".7_vistedtime#?&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_visitdate_?#='" + glbObj
                        .patient_visiting_date + "'&tpatienttbl.2_dept_?$#='" + glbObj.patient_department + "'&tpatienttbl.3_hospid_?$#='" +
                        glbObj.hospid_cur + "'";
            }

            // Patient, date and department, with the hospital as 4_.
            if (glbObj.pt_id && glbObj.vist_date && !glbObj.routine && glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl" +
                        ".7_vistedtime#?&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_patientusrid_?#='" + glbObj
                        .patient_userid_cur + "'" +
                        "&tpatienttbl.2_visitdate_?$#='" + glbObj.patient_visiting_date + "'&tpatienttbl.3_dept_?$#='" +
                        glbObj.patient_department + "'&tpatienttbl.4_hospid_?$#='" + glbObj.hospid_cur + "'";
            }

            // Routine and department, with the hospital as 3_.
            if (!glbObj.pt_id && !glbObj.vist_date && glbObj.routine && glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl" +
                        ".7_vistedtime#?&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_routine_?#='" + glbObj.routine_cur +
                        "'&tpatienttbl.2_dept_?$#='" + glbObj.patient_department + "'&tpatienttbl.3_hospid_?$#='" +
                        glbObj.hospid_cur + "'";
            }

            // Patient, routine and department, with the hospital as 4_.
            if (glbObj.pt_id && !glbObj.vist_date && glbObj.routine && glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl" +
                        ".7_vistedtime#?&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_patientusrid_?#='" + glbObj
                        .patient_userid_cur + "'" +
                        "&tpatienttbl.2_routine_?$#='" + glbObj.routine_cur + "'&tpatienttbl.3_dept_?$#='" + glbObj.patient_department
                        + "'&tpatienttbl.4_hospid_?$#='" + glbObj.hospid_cur + "'";
            }

            // Date, routine and department, with the hospital as 4_.
            if (!glbObj.pt_id && glbObj.vist_date && glbObj.routine && glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl" +
                        ".7_vistedtime#?&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_visitdate_?#='" + glbObj
                        .patient_visiting_date + "'" +
                        "&tpatienttbl.2_routine_?$#='" + glbObj.routine_cur + "'&tpatienttbl.3_dept_?$#='" + glbObj
                        .patient_department + "'&tpatienttbl.4_hospid_?$#='" + glbObj.hospid_cur + "'";
            }

            // All four filters set, so the hospital becomes condition 5_.
            if (glbObj.pt_id && glbObj.vist_date && glbObj.routine && glbObj.pt_dept) {
                tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_patientusrid#?&tpatienttbl.3_status#?&tpatienttbl" +
                        ".4_visitdate#?&tpatienttbl.5_routine#?&tpatienttbl.6_dept#?&tpatienttbl" +
                        ".7_vistedtime#?&tpatienttbl.8_dstatus#?&tpatienttbl.9_doctorid#?&tpatienttbl" +
                        ".9a_doctorname#?&tpatienttbl.9b_epoch#?&tpatienttbl.1_patientusrid_?#='" + glbObj
                        .patient_userid_cur + "'" +
                        "&tpatienttbl.2_visitdate_?$#='" + glbObj.patient_visiting_date +
                        "'&tpatienttbl.3_routine_?$#='" + glbObj.routine_cur +
                        "'&tpatienttbl.4_dept_?$#='" + glbObj.patient_department +
                        "'&tpatienttbl.5_hospid_?$#='" + glbObj.hospid_cur + "'";
            }
        } else if (req_type == 29) {
            // Seven personal fields set with #= entries on the row whose patientusrid equals
            // patient_usrid_cur.
            tlvStr = "tpatientinformationtbl.fname#='" + glbObj.patient_fname +
                    "'&tpatientinformationtbl.gender#='" + glbObj.patient_gender + "'&tpatientinformationtbl.dob#='" + glbObj.patient_date_of_birth +
                    "'&tpatientinformationtbl.contactno#='" + glbObj.patient_con_no + "'&tpatientinformationtbl.emailid#='" + glbObj.patient_email +
                    "'&tpatientinformationtbl.peraddress#='" + glbObj.patient_addr + "'" +
                    "&tpatientinformationtbl.adhaarno#='" + glbObj.patient_aadhar + "'&tpatientinformationtbl.1_patientusrid_?#='" + glbObj.patient_usrid_cur + "'";
        } else if (req_type == 30) {
            // details_avrg_time picks the form. False gives a quoted-value pair carrying hospid
            // and avrgtime. True gives a #= entry for avrgtime matched on hospid. Being a boolean,
            // it always makes exactly one of the two ifs run.
            if (glbObj.details_avrg_time == false) {
                tlvStr = "tavrgtbl.hospid#'" + glbObj.hospid + "'&tavrgtbl.avrgtime#'" + glbObj.avrg_time + "'";
            }

            if (glbObj.details_avrg_time == true) {
                tlvStr = "tavrgtbl.avrgtime#='" + glbObj.avrg_time + "'&tavrgtbl.1_hospid_?#='" + glbObj.hospid + "'";
            }

        } else if (req_type == 31) {
            // The column and the condition both carry prefix 1_, because columns and conditions
            // are numbered separately.
            tlvStr = "tavrgtbl.1_avrgtime#?&tavrgtbl.1_hospid_?#='" + glbObj.hospid + "'";
        } else if (req_type == 32) {

            // The three accepted pt_status values give identical strings; any other value leaves
            // the result empty, and a null pt_status throws. The value written comes from dstatus,
            // not from pt_status.
            if (glbObj.pt_status.equals("pending")) {
                tlvStr = "tpatienttbl.dstatus#='" + glbObj.dstatus + "'&tpatienttbl.1_patientid_?#='" + glbObj.patientid_ctrlpnl + "'";
            }
            if (glbObj.pt_status.equals("attended")) {
                tlvStr = "tpatienttbl.dstatus#='" + glbObj.dstatus + "'&tpatienttbl.1_patientid_?#='" + glbObj.patientid_ctrlpnl + "'";
            }
            if (glbObj.pt_status.equals("check up completed")) {
                tlvStr = "tpatienttbl.dstatus#='" + glbObj.dstatus + "'&tpatienttbl.1_patientid_?#='" + glbObj.patientid_ctrlpnl + "'";
            }
        } else if (req_type == 33) {
            // Plain SQL with schema-qualified tables rather than the entry format. The escaped
            // search text is wrapped in % on both sides and compared through UPPER on both sides.
            // Example: ann matches a first name Joanne.
            tlvStr = "select tpatientinformationtbl.patientusrid from trueguide.tpatientinformationtbl,trueguide" +
                    ".tpatienttbl  where UPPER(fname) like UPPER('%" + escapeSql(glbObj.search_pattern) + "%') and " +
                    "tpatientinformationtbl.patientusrid=tpatienttbl.patientusrid and tpatienttbl.hospid='" +
                    glbObj.hospid_cur + "'";
        } else if (req_type == 34) {
            // Visit history of the patient in patient_usrid_cur, eight columns.
            tlvStr = "tpatienttbl.1_patientid#?&tpatienttbl.2_status#?&tpatienttbl.3_visitdate#?&tpatienttbl" +
                    ".4_routine#?&tpatienttbl.5_dept#?&tpatienttbl.6_type#?&tpatienttbl.7_vistedtime#?&tpatienttbl" +
                    ".8_dstatus#?&tpatienttbl.1_patientusrid_?#='" + glbObj.patient_usrid_cur + "'";
        } else if (req_type == 35) {
            // edit_val_date picks the form. False gives quoted-value entries carrying the patient,
            // hospital and validity range. True gives #= entries for the range on the row of
            // patient_usrid_cur. Exactly one of the two ifs runs.
            if (glbObj.edit_val_date == false) {
                tlvStr = "tcarddetails.patientusrid#'" + glbObj.patient_usrid_cur + "'&tcarddetails.hospid#'" + glbObj.hospid + "'" +
                        "&tcarddetails.vfrom#'" + glbObj.pt_validity_start_period_cur + "'&tcarddetails.vupto#'" + glbObj.pt_validity_end_period_cur + "'";
            }
            if (glbObj.edit_val_date == true) {
                tlvStr = "tcarddetails.vfrom#='" + glbObj.pt_validity_start_period_cur + "'&tcarddetails.vupto#='" + glbObj.pt_validity_end_period_cur + "'" +
                        "&tcarddetails.1_patientusrid_?#='" + glbObj.patient_usrid_cur + "'";
            }
        } else if (req_type == 36) {
            // Reads the validity range matched on both patient user id and hospid_cur.
            tlvStr = "tcarddetails.1_vfrom#?&tcarddetails.2_vupto#?&tcarddetails.1_patientusrid_?#='" + glbObj.patient_usrid_cur + "'" +
                    "&tcarddetails.2_hospid_?$#='" + glbObj.hospid_cur + "'";
        } else if (req_type == 37) {
            // Cheque, draft, challan, bank, account, IFSC and remark columns get a literal dash.
            // build_date fills checkdate, dddate and transdate alike, and the row also records
            // enttype and epoch.
            tlvStr = "ttransactiontbl.patientid#'" + glbObj.patientid_ctrlpnl + "'&ttransactiontbl.patientusrid#'" + glbObj.patient_usrid_cur + "'&ttransactiontbl.transmood#'" + glbObj.trans_mode + "'" +
                    "&ttransactiontbl.paid#'" + glbObj.total_amt + "'&ttransactiontbl.checkno#'-'&ttransactiontbl.checkdate#'" + glbObj.build_date + "'" +
                    "&ttransactiontbl.bankname#'-'&ttransactiontbl.ddno#'-'&ttransactiontbl.dddate#'" + glbObj.build_date + "'&ttransactiontbl.chalanno#'-'&ttransactiontbl.accountno#'-'&ttransactiontbl.ifsccode#'-'" +
                    "&ttransactiontbl.remark#'-'&ttransactiontbl.transdate#'" + glbObj.build_date + "'&ttransactiontbl.dept#'" + glbObj.patient_department_cur + "'&ttransactiontbl.enttype#'" + glbObj.enttype + "'&ttransactiontbl.epoch#'" + glbObj.epoch + "'";
        } else if (req_type == 111) {
            // Code 111 sits between 37 and 38 in the chain; position does not matter because every
            // code is compared for equality.
            tlvStr = "abctbl.srlno#'" + glbObj.pntsrlno + "'&abctbl.name#'" + glbObj.pntname + "'&abctbl.age#'" + glbObj.pntag + "'";
        } else if (req_type == 38) {
            // Paid and balance amounts set on the fee row in patient_fees_id.
            tlvStr = "tpatientfeestbl.paid#='" + glbObj.paid_amt + "'&tpatientfeestbl.balance#='" + glbObj.bal_amt + "'" +
                    "&tpatientfeestbl.1_ptfeesid_?#='" + glbObj.patient_fees_id + "'";
        } else if (req_type == 39) {
            // Matches on patientid_ctrlpnl, patient_usrid_cur and epoch, the same fields code 37
            // writes into patientid, patientusrid and epoch.
            tlvStr = "ttransactiontbl.1_pttransid#?&ttransactiontbl.1_patientid_?#='" + glbObj.patientid_ctrlpnl + "'" +
                    "&ttransactiontbl.2_patientusrid_?$#='" + glbObj.patient_usrid_cur + "'&ttransactiontbl.3_epoch_?$#='" + glbObj.epoch + "'";
        } else if (req_type == 40) {
            // Seven doctor columns keyed by userid, the same key code 11 uses on the reception
            // table.
            tlvStr = "tdoctortbl.1_doctorid#?&tdoctortbl.2_hospid#?&tdoctortbl.3_status#?&tdoctortbl" +
                    ".4_prev#?&tdoctortbl.5_dept#?&tdoctortbl.6_doctorname#?&tdoctortbl" +
                    ".7_consultfees#?&tdoctortbl.1_usrid_?#='" + glbObj.userid + "'";
        } else if (req_type == 41) {
            // Sets the doctor id and name from doct_id_cur and doct_name_cur on the patient's row
            // in hospid_cur.
            tlvStr = "tpatienttbl.doctorid#='" + glbObj.doct_id_cur + "'&tpatienttbl.doctorname#='" + glbObj.doct_name_cur +
                    "'&tpatienttbl.1_patientusrid_?#='" + glbObj.patient_usrid_cur + "'&tpatienttbl.2_hospid_?$#='" + glbObj.hospid_cur + "'";
        } else if (req_type == 42) {
            // Charge list for the hospital in hospid_cur.
            tlvStr = "thospchargetbl.1_chargeid#?&thospchargetbl.2_chargetype#?&thospchargetbl" +
                    ".3_stamount#?&thospchargetbl.1_hospid_?#='" + glbObj.hospid_cur + "'";
        } else if (req_type == 43) {
            // New charge entry built from add_chrg_type, add_amt and hospid_cur.
            tlvStr = "thospchargetbl.chargetype#'" + glbObj.add_chrg_type + "'&thospchargetbl.stamount#'" + glbObj.add_amt + "'&thospchargetbl.hospid#'" + glbObj.hospid_cur + "'";
        } else if (req_type == 44) {
            // Same three columns as code 42, keyed by patientusrid instead of hospital.
            tlvStr = "thospchargetbl.1_chargeid#?&thospchargetbl.2_chargetype#?&thospchargetbl.3_stamount#?&thospchargetbl.1_patientusrid_?#='" + glbObj.patient_usrid_cur + "'";
        } else if (req_type == 45) {
            // One fee component linking the fee id, the patient and a charge type with its
            // standard amount.
            tlvStr = "tptfeecomponenttbl.ptfeesid#'" + glbObj.patient_fees_id + "'&tptfeecomponenttbl.patientid#'" + glbObj.patientid_ctrlpnl + "'" +
                    "&tptfeecomponenttbl.patientusrid#'" + glbObj.patient_usrid_cur + "'&tptfeecomponenttbl.chargetype#'" + glbObj.charge_type_cur + "'" +
                    "&tptfeecomponenttbl.amount#'" + glbObj.stndrd_amt_cur + "'";
        } else if (req_type == 46) {
            // Fee history of the patient in patientid_ctrlpnl, seven columns.
            tlvStr = "tpatientfeestbl.1_ptfeesid#?&tpatientfeestbl.2_amount#?&tpatientfeestbl.3_builddate#?&tpatientfeestbl.4_paid#?" +
                    "&tpatientfeestbl.5_balance#?&tpatientfeestbl.6_epoch#?&tpatientfeestbl.7_dept#?&tpatientfeestbl.1_patientid_?#='" + glbObj.patientid_ctrlpnl + "'";
        } else if (req_type == 47) {
            // Like code 37, but every payment detail comes from its own global field and the date
            // from fees_trans_date. No epoch or enttype entry is included, and ptfeesid is added.
            tlvStr = "ttransactiontbl.ptfeesid#'" + glbObj.patient_fees_id + "'&ttransactiontbl.patientid#'" + glbObj.patientid_ctrlpnl + "'" +
                    "&ttransactiontbl.patientusrid#'" + glbObj.patient_usrid_cur + "'&ttransactiontbl.transdate#'" + glbObj.fees_trans_date + "'" +
                    "&ttransactiontbl.paid#'" + glbObj.current_paid_amt + "'&ttransactiontbl.transmood#'" + glbObj.trans_mode + "'" +
                    "&ttransactiontbl.checkno#'" + glbObj.check_no + "'&ttransactiontbl.checkdate#'" + glbObj.check_date + "'&ttransactiontbl.bankname#'" + glbObj.bank_name + "'" +
                    "&ttransactiontbl.ddno#'" + glbObj.dd_no + "'&ttransactiontbl.dddate#'" + glbObj.dd_date + "'&ttransactiontbl.chalanno#'" + glbObj.challanno + "'" +
                    "&ttransactiontbl.accountno#'" + glbObj.bank_account_no + "'&ttransactiontbl.ifsccode#'" + glbObj.ifsc_code + "'&ttransactiontbl.remark#'" + glbObj.trans_remark + "'&ttransactiontbl.dept#'" + glbObj.patient_department_cur + "'";
        }else if(req_type==48){
            // Transactions of one fee record, with prefixes running up to 9f.
            tlvStr ="ttransactiontbl.1_transdate#?&ttransactiontbl.2_paid#?&ttransactiontbl.3_transmood#?&ttransactiontbl.4_checkno#?&ttransactiontbl" +
                    ".5_checkdate#?&ttransactiontbl.6_ddno#?&ttransactiontbl.7_dddate#?&ttransactiontbl.8_bankname#?&ttransactiontbl.9_chalanno#?&ttransactiontbl.9a_accountno#?&ttransactiontbl" +
                    ".9b_ifsccode#?&ttransactiontbl.9c_remark#?&ttransactiontbl.9d_patientid#?&ttransactiontbl.9e_patientusrid#?&ttransactiontbl.9f_dept#?&ttransactiontbl.1_ptfeesid_?#='" +
                    glbObj.patient_fees_id+"'";
        }else if(req_type==49){
            // Prints the department on each call of this code.
            System.out.println("glbObj.patient_department==="+glbObj.patient_department);
            // patient_department must be non-null. The comparison ignores case, so ALL or All also
            // drops the department filter.
            if (glbObj.patient_department.equalsIgnoreCase("all")) {
                // Range conditions use #>= and #<= on transdate, so rows on both the from and the
                // till date are included.
                tlvStr = "ttransactiontbl.1_transdate#?&ttransactiontbl.2_paid#?&ttransactiontbl.3_transmood#?&ttransactiontbl.4_checkno#?&ttransactiontbl.5_checkdate#?" +
                        "&ttransactiontbl.6_ddno#?&ttransactiontbl.7_dddate#?&ttransactiontbl.8_bankname#?&ttransactiontbl.9_chalanno#?" +
                        "&ttransactiontbl.9a_accountno#?&ttransactiontbl.9b_ifsccode#?&ttransactiontbl.9c_remark#?&ttransactiontbl.9d_patientid#?&ttransactiontbl" +
                        ".9e_patientusrid#?&ttransactiontbl.9f_ptfeesid#?&ttransactiontbl.9g_dept#?&ttransactiontbl.1_transdate_?#>='" +
                        glbObj.trans_from_date+"'&ttransactiontbl.2_transdate_?$#<='" + glbObj.trans_till_date+"'";
            }else{
                // Same range as above, plus an exact department match as condition 3.
                tlvStr = "ttransactiontbl.1_transdate#?&ttransactiontbl.2_paid#?&ttransactiontbl.3_transmood#?&ttransactiontbl.4_checkno#?&ttransactiontbl.5_checkdate#?" +
                        "&ttransactiontbl.6_ddno#?&ttransactiontbl.7_dddate#?&ttransactiontbl.8_bankname#?&ttransactiontbl.9_chalanno#?" +
                        "&ttransactiontbl.9a_accountno#?&ttransactiontbl.9b_ifsccode#?&ttransactiontbl.9c_remark#?&ttransactiontbl.9d_patientid#?&ttransactiontbl" +
                        ".9e_patientusrid#?&ttransactiontbl.9f_ptfeesid#?&ttransactiontbl.9g_dept#?&ttransactiontbl.1_transdate_?#>='" +
                        glbObj.trans_from_date+"'&ttransactiontbl.2_transdate_?$#<='" + glbObj.trans_till_date+"'&ttransactiontbl.3_dept_?$#='" + glbObj.patient_department + "'";
            }
        }else if(req_type==50){
            // Prints the department on each call of this code.
            System.out.println("glbObj.patient_department==="+glbObj.patient_department);
            if (glbObj.patient_department.equalsIgnoreCase("all")) {
                // Single-day match on fees_trans_date instead of a range.
                tlvStr = "ttransactiontbl.1_transdate#?&ttransactiontbl.2_paid#?&ttransactiontbl.3_transmood#?&ttransactiontbl.4_checkno#?&ttransactiontbl.5_checkdate#?" +
                        "&ttransactiontbl.6_ddno#?&ttransactiontbl.7_dddate#?&ttransactiontbl.8_bankname#?&ttransactiontbl.9_chalanno#?" +
                        "&ttransactiontbl.9a_accountno#?&ttransactiontbl.9b_ifsccode#?&ttransactiontbl.9c_remark#?&ttransactiontbl.9d_patientid#?&ttransactiontbl" +
                        ".9e_patientusrid#?&ttransactiontbl.9f_ptfeesid#?&ttransactiontbl.9g_dept#?&ttransactiontbl.1_transdate_?#='" +
                        glbObj.fees_trans_date+"'";
            }else{
                // Single day plus department as condition 2.
                tlvStr = "ttransactiontbl.1_transdate#?&ttransactiontbl.2_paid#?&ttransactiontbl.3_transmood#?&ttransactiontbl.4_checkno#?&ttransactiontbl.5_checkdate#?" +
                        "&ttransactiontbl.6_ddno#?&ttransactiontbl.7_dddate#?&ttransactiontbl.8_bankname#?&ttransactiontbl.9_chalanno#?" +
                        "&ttransactiontbl.9a_accountno#?&ttransactiontbl.9b_ifsccode#?&ttransactiontbl.9c_remark#?&ttransactiontbl.9d_patientid#?&ttransactiontbl" +
                        ".9e_patientusrid#?&ttransactiontbl.9f_ptfeesid#?&ttransactiontbl.9g_dept#?&ttransactiontbl.1_transdate_?#='" +
                        glbObj.fees_trans_date+"'&ttransactiontbl.2_dept_?$#='" + glbObj.patient_department + "'";
            }
        }
        else if(req_type==51){
            // First name of the patient in patient_usrid_cur.
            tlvStr="tpatientinformationtbl.1_fname#?&tpatientinformationtbl.1_patientusrid_?#='" +
                    glbObj.patient_usrid_cur + "'";

        }
        else if(req_type==52){
            // Produces the same text as code 51.
            tlvStr="tpatientinformationtbl.1_fname#?" +
                "&tpatientinformationtbl.1_patientusrid_?#='" +glbObj.patient_usrid_cur + "'";

        }
        else if(req_type==53){
            // Two quoted-value entries taken from myname and contactname.
            tlvStr =  "tpracticetbl.name#'" + glbObj.myname + "'" +
                "&tpracticetbl.contactno#'" + glbObj.contactname + "'";
        }
        else if(req_type==54){
            // Two quoted-value entries taken from myname12 and myage22.
            tlvStr =  "tpersontbl12.name #'" + glbObj.myname12 + "'" +
                "&tpersontbl12.age#'" + glbObj.myage22 + "'";
        }
        else if(req_type==55){
            // Two quoted-value entries taken from urname and urrad.
            tlvStr =  "tsampletbl.name #'" + glbObj.urname + "'" +
                "&tsampletbl.contactno#'" + glbObj.urrad + "'";
        }
        else if(req_type==56){
            // Complaints and treatment for one patient on one visit date, matched on
            // patientid_ctrlpnl and patient_vistdate_cur.
            tlvStr = "tfollowupsheettbl.1_complaints#?&tfollowupsheettbl.2_treatment#?&tfollowupsheettbl.1_patientid_?#='" +
                    glbObj.patientid_ctrlpnl + "'&tfollowupsheettbl.2_visitdate_?$#='" + glbObj.patient_vistdate_cur + "'";
        }
        else if(req_type==57){
            // Reassignment list for the hospital in hospid, ending with an __o__ entry that
            // carries a column name and no table.
            tlvStr = "tpatientreassigntbl.1_ptid#?&tpatientreassigntbl.2_dept#?&tpatientreassigntbl.3_docname#?" +
                    "&tpatientreassigntbl.4_asgndt#?&tpatientreassigntbl.1_hid_?#='" + glbObj.hospid + "'&__o__asgndt";
        }
        // Returns the empty string when nothing above assigned.
        return tlvStr;
    }

    /**
     * Uses whatever req_type the global object holds at the time and overwrites any earlier
     * tlvStr.
     */
    public void setTlvString() {
        glbObj.tlvStr = getTlvStr(glbObj.req_type);
    }

    public void setTlv(int req_type) {
        // Must come before setTlvString, which reads the code back from the global object. It also
        // leaves the code stored there for later readers.
        glbObj.req_type = req_type;
        setTlvString();

    }
}

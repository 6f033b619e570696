/*
 * Holds application state as mutable public fields that other code reads and writes directly, with
 * no logic of its own to keep them consistent. Two static members, three Strings and the nested
 * opt_map, are shared by every instance. Everything else belongs to one instance and is set up by
 * the field initializers, in declaration order, when the implicit no-argument constructor runs.
 * The state takes a few shapes: raw Lists and Maps that start either empty or null, String scalars
 * that start empty or null, and int indices that mostly start at -1 or 0. Nothing here ties a list
 * to its matching index or current-value field, so outside code must keep list lengths, indices
 * and selected values in step itself.
 */
package belnomex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance gets its own copy of every non-static field. Code holding two instances therefore
 * sees two separate sets of lists and values.
 */
public class TGReceptionGlobal {
    
    /**
     * Static, so the class holds one value of each of these three Strings, and every instance
     * reads and writes that same value. All three start as empty strings, not null.
     */
    public static String screen="", uid="", srch_mob="";
    /**
     * Static three-level map keyed by String at each level and ending in raw Lists; it starts
     * empty. A get on an absent key at any level returns null, so code must create and put each
     * inner map before adding to it. Because it is static, entries put through one instance are
     * visible through all of them.
     */
    public static Map<String, Map<String, Map<String, List>>> opt_map = new HashMap<String, Map<String, Map<String, List>>>();
    /**
     * Instance counters, each 0 at construction. No code in this class changes them.
     */
    public int from_row=0, req_count=0, to_row=0, tot_rec=0;
    /**
     * These seven lists start null, unlike most lists here. Calling size, get or add on any of
     * them before outside code assigns a list throws NullPointerException.
     */
    public List login_profid_lst=null, login_usrid_lst=null, login_hospid_p_lst=null, login_level_lst=null, login_hosp_name_lst=null, login_roleid_lst=null,login_docname_lst=null;
    /**
     * tlvStr has no initializer and so starts null, while tlvStr2 starts empty. tlvStr2 is also a
     * different field from tlvstr2 further down, because Java names are case-sensitive.
     */
    public String tlvStr, tlvStr2="";
    /**
     * Defaults to 0 because it has no initializer.
     */
    public int req_type;
    /**
     * Values are raw ArrayLists, so elements come back as Object and need a cast. The map starts
     * empty.
     */
    public Map<String,ArrayList> genMap = new HashMap<String,ArrayList>();
    public long allotedTimeSec;
    
    /**
     * All of these start as empty strings, so equals, length or isEmpty work on them before any
     * assignment. The fields further down that have no initializer start null instead.
     */
    public String prof_id="", role_name_cur="", enttype="", total1_bed="", userid="", hospid_cur="", deptid_cur="", hospid="", hospname="", prev="", hospexpiry="", hospstatus="", receptionid="", previlage="", routine_cur="";
    /**
     * Each list here is created empty for each instance, so add works at once. No two of these
     * fields share a list.
     */
    public List hospname_lst=new ArrayList(), pid_lst=new ArrayList(), hospaddress_lst=new ArrayList(), hospexpiry_lst=new ArrayList(), hospstatus_lst=new ArrayList(), doctorname_lst=new ArrayList(),clmamt_lst=new ArrayList(), medicine1_lst=new ArrayList(),remarkdate2_lst=new ArrayList(), medremark3_lst=new ArrayList(), remarktime3_lst=new ArrayList(), diagnid_lst=new ArrayList(), remark1_lst=new ArrayList(), remarktime_lst=new ArrayList(), remarkdate_lst=new ArrayList();
    /**
     * This line mixes initial states. status_lst and pntage start as empty lists, and the others
     * start null until assigned.
     */
    public List receptionid_lst=null, level_lst=null, hospid_lst=null, status_lst=new ArrayList(), prev_lst=null, pntage=new ArrayList(), clmdt_lst=null;
    /**
     * All six start null. hosp_name_lst and hosp_address_lst are separate fields from hospname_lst
     * and hospaddress_lst above, so filling one pair leaves the other untouched.
     */
    public List hosp_name_lst=null, hosp_address_lst=null, previ_lst=null, hosp_expiry_lst=null, hosp_status_lst=null, reception_id_lst=null;
    /**
     * Starts at -1, which no list position can equal, so a value of 0 or more appears only after
     * outside code assigns one. Check it before passing it to a list get, because get(-1) throws
     * IndexOutOfBoundsException.
     */
    public int hosp_list_table_indx=-1;
    
    /**
     * Scalar Strings, all empty at start. None is derived from another, so patient_fname and
     * first_name, for example, hold independent values.
     */
    public String patient_fname="", patient_mname="", patient_lname="", hospname_cur="", payment_type="", patient_doc_name="", title="", first_name="", middle_name="", last_name="", gender="", faculty_name="", faculty_type="", search_pattern="", date_of_birth="", email_id="", father_occupation="", age="", contact_no="", aadhar_no="", present_addr="", permanant_addr="";
    /**
     * occup_lst alone starts null on this line; the other three start as empty lists.
     */
    public List occup_lst=null, policyno_lst=new ArrayList(), ins_no_lst=new ArrayList(), ins_vendor_name_lst=new ArrayList();
    /**
     * Amounts such as amount and payable are kept as Strings. Any arithmetic on them needs a
     * parse, which throws NumberFormatException on text that is not a number.
     */
    public String marital_status="", mother_tongue="", religion="", occup="", particulars="", hid="", pid="", pid_cur="", transid="", transtype="", date="", status="", deptid="", billid="", anci="", amount="", payable="", payment_id="", ptnt_apt_time="", ref_doc_curr="", patient_date_of_apt="";
    public String patient_password="", patient_con_no="", patient_login_id="", patient_gender="", patient_date_of_birth="", patient_email="", patient_addr="", patient_aadhar="", patient_name="";
    /**
     * Both flags start false.
     */
    public boolean patient_det=false, menus=false;
    /**
     * Sixteen String fields, all starting empty. The uppercase names are ordinary mutable instance
     * fields, not constants, since none is static or final.
     */
    public String P_V_OX19="", Physician="", P_V_OX2="", P_M_OXX="", SALMONELLA_PARA_TYPHI1="", SALMONELLA_PARA_TYPHI2="", HAEMOGLOBIN="", TOTAL_LEUCOCYLE_COUNT="", POLYMORPHS="", LYMPHOCYTES="", EOSINOPHILS="", MONOCYTES="", BASOPHILS="", ESR="", SALMONELLA_TYPHI1="", SALMONELLA_TYPHI2="";
    /**
     * patient_userid_cur and patientid_cur are separate fields from patient_usrid_cur and
     * patient_id_cur declared further on. A value set under one name is not seen under the other.
     */
    public String patient_userid_cur="",  patientid_cur="", patient_username_cur="", billid_cur="";
    
    /**
     * Twenty lists, each created empty. The class does not keep them the same length, so code that
     * reads several of them at one index must itself make sure each has that many elements.
     */
    public List patient_id_lst=new ArrayList(), reg_type_lst=new ArrayList(), payment_lst=new ArrayList(), comp_time_lst=new ArrayList(), appt_time_lst=new ArrayList(), appt_date_lst=new ArrayList(), assign_time_lst=new ArrayList(), discptn_lst=new ArrayList(), comp_date_lst=new ArrayList(), docname_lst=new ArrayList(), deprt_lst=new ArrayList(), assgn_date_lst=new ArrayList(), hid_lst=new ArrayList(), date_lst=new ArrayList(), payment_id_lst=new ArrayList(), patient_doc_name_lst=new ArrayList(), payment_type_lst=new ArrayList(), patient_usrid_lst=new ArrayList(), patient_name_lst=new ArrayList(), patient_status_lst=new ArrayList();
    /**
     * ampm, hour and min are Strings starting empty, so a time built from them is text, not a
     * numeric value.
     */
    public String  patient_id_cur="", ampm="", hour="", min="";
    /**
     * Defaults to 0 because it has no initializer.
     */
    public int patient_type;
    public String userid_cur="", patient_usrid_cur="", insurence_id_cur="", docname_cur="", deprt_cur="", assgn_date_cur="", patient_cur_fname="", patient_cur_contact="", patient_cur_id="", patient_name_cur="", consult_fees="", additional_fees="";
    /**
     * Declarators run left to right. patient_infoid_lst first gets one empty list; then the
     * initializer of q assigns a second new list to patient_infoid_lst and keeps that same list.
     * Afterwards q and patient_infoid_lst are one object, so adding to either shows in both, while
     * qno is separate.
     */
    public List qno=new ArrayList(), patient_infoid_lst=new ArrayList(), patient_title_lst=new ArrayList(), patient_fname_lst=new ArrayList(), patient_mname_lst=new ArrayList(), patient_lname_lst=new ArrayList(), patient_gender_lst=new ArrayList(), patient_dob_lst=new ArrayList(), patient_age_lst=new ArrayList(), patient_contactno_lst=new ArrayList(), patient_adhaarno_lst=new ArrayList(), patient_email_lst=new ArrayList(), patient_paddress_lst=new ArrayList(), patient_peraddress_lst=new ArrayList(), patient_maritalstat_lst=new ArrayList(), patient_occup_lst=new ArrayList(), patient_religion_lst=new ArrayList(), patient_mothertoungue_lst=new ArrayList(), q=patient_infoid_lst=new ArrayList(), transid_lst=new ArrayList(), insurence_id_lst=new ArrayList(), pno_lst=new ArrayList(), status1_lst=new ArrayList();
    /**
     * Both table indices start at -1. total_patients defaults to 0, and set_patient_for_op is set
     * to 0 explicitly.
     */
    public int patient_table_indx=-1, set_patient_for_op=0, total_patients, appointment_table_indx=-1; 
    public String search_patient_by="";
    public boolean patient_bulk_op=false;
    /**
     * The prefixes differ, ctrl_ for the first two names and cntrl_ for the rest. Each is its own
     * field, so the exact spelling decides which value is read or written.
     */
    public String patientid_ctrlpnl="", ctrl_patient_fname="", ctrl_patient_mname="", cntrl_patient_lname="", cntrl_patient_contno="", cntrl_patient_email="", cntrl_patient_adhaarno="";
    public String patient_infoid_cur="", patient_title_cur="", patient_gender_cur="", patient_dob_cur="", patient_age_cur="", patient_paddress_cur="", patient_peraddress_cur="", patient_maritalstat_cur="", patient_occup_cur="", patient_religion_cur="", patient_mothertoungue_cur="";
    public int patient_count=0;
    public double tot=0;
    public String sanction_amt="", claimno_cur="",venrname_cur="",clmamt_cur="",clmdt_cur="",sancamt_cur="",sancdate_cur="";
    public List description_lst=new ArrayList(), medicine_lst=new ArrayList(), doc_lst=new ArrayList(), insd_lst=new ArrayList(), claimno_lst=new ArrayList(), amount_lst=new ArrayList(), floor1_id_lst=new ArrayList();
    /**
     * sysDate has no initializer and starts null, unlike claimamt. sysTime on the next line is
     * also null until set.
     */
    public String sysDate,  claimamt="";
    public String sysTime;
    /**
     * Starts at -1, like the other table indices.
     */
    public int doctor_table_indx=-1;
    public List particulars_lst=new ArrayList(), doctor_usrid_lst=new ArrayList(), doctor_name_lst=new ArrayList(), doctor_status_lst=new ArrayList(), doctor_id_lst=new ArrayList();
    public String doctor_id_cur="", doctor_usrid_cur="", doctor_name_cur="", doctor_status_cur="";
    public String insurance_No="", policy_type="", ploicy_No="";
    public List pid_list=new ArrayList(), hosp_id_lst=new ArrayList();
    public String insurance_No_cur="", patient_date_of_reapt="";
    public List clmid_lst=new ArrayList(), sanction_amount_lst=new ArrayList(), sanction_date_lst=new ArrayList(), policyno_list=new ArrayList(), ins_no_list=new ArrayList();
    public List claimid_lst=new ArrayList(), claim_amount_lst=new ArrayList(), claim_date_lst=new ArrayList();
    public String pno="", insurence_id="";
    public String status1="";
    public String appoint_date="", appoint_time="";
    
    /**
     * consultationfees_cur here and consultation_fees_cur on the next line are two fields, as are
     * additionalfees_cur and additional_fees_cur. A value stored under one name is not seen under
     * the other.
     */
    public String appointmentid_cur="", appointdate_cur="", appointtime_cur="", consultationfees_cur="", additionalfees_cur="";
    public String consultation_fees_cur="", additional_fees_cur="";
    public String vendor_name="", claim_date="";
    public String firm_name="", insert_details="";
    public String cover_amount="", insurance_pr_contact="", insvendor_cur="", insvendor="", type_of_insurance="", firm_reg_no="", vendor_status="", firm_type="", gst_no="", firm_addr="";
    /**
     * Both lists start null.
     */
    public List  vendor_name_lst=null, firm_name_lst=null;
    
    /**
     * logoPath starts as a file: URL naming an absolute Windows path on one machine, so it
     * resolves only where that file exists. The other three start empty.
     */
    public String tmpPath="", hdrPath="", inst_name="", logoPath="file:///C:/Users/user/Desktop/Android/java/DemoDashBoard/logo.jpg";
    /**
     * Package-private, unlike the public fields around it, so only code in belnomex can read
     * it.
     */
    String id_photo_path="file:///C:/Users/user/Desktop/Android/java/DemoDashBoard/images/photoes";
    public List firm_reg_no_lst=null,firm_type_lst=null;
    /**
     * Starts at -1, like the other table indices.
     */
    public int table_indx=-1;
    /**
     * firm_address_lst and gst_no_lst start null. The seven firm_* lists after them start empty.
     */
    public List firm_address_lst=null, gst_no_lst=null,firm_orgid_list=new ArrayList(), firm_name_list=new ArrayList(),firm_addrs_list=new ArrayList(),firm_regno_list=new ArrayList(),firm_gstno_list=new ArrayList(),firm_type_list=new ArrayList(),firm_status_lst=new ArrayList();
    /**
     * Seven current-value Strings whose names mirror the seven firm lists on the line above.
     * Nothing here copies values between them.
     */
    public String firm_orgid_curr="",firm_name_curr="",firm_addrs_curr="",firm_regno_curr="",firm_gstno_curr="",firm_type_curr="",firm_status_curr="";
    
    public String stock_expid_cur="";
    /**
     * Eleven lists, all empty at start. stock_expid_cur above is a single String and is not linked
     * to stock_expid_lst.
     */
    public List stock_expid_lst=new ArrayList(),stock_expitem_name_lst=new ArrayList(),stock_expitem_hsn_lst=new ArrayList(),stock_expitem_brand_lst=new ArrayList(),stock_expitem_gst_lst=new ArrayList(),stock_expitem_mrp_lst=new ArrayList(),stock_expitem_totqnty_lst=new ArrayList(),stock_expitem_expqnty_lst=new ArrayList(),stock_expitem_descr_lst=new ArrayList(),stock_expitem_date_lst=new ArrayList(),stock_expitem_time_lst=new ArrayList();
    
    /**
     * The starts are mixed: invt_usrid_lst, invt_orgid_lst, invt_vertical_lst and invt_prev_lst
     * are null, and the other four are empty lists.
     */
    public List invt_usrid_lst=null, invt_orgid_lst=null, org_name_lst=new ArrayList(), type_of_insurance_lst=new ArrayList(), org_expiry_lst=new ArrayList(), org_status_lst=new ArrayList(), invt_vertical_lst=null,invt_prev_lst=null;
    /**
     * vendor_index defaults to 0, not -1 like the table indices. A value of 0 therefore cannot
     * tell an unset index from the first row.
     */
    public int  vendor_index;
    public String vendor_login_id="", intent="", vendor_password="", vendorname="", usrname="", mobno="", password="", vendor_userid_cur="", vendor_username_cur="", vendor_phint="";

    public String description="", medicine="", doc="", doins="";
    /**
     * vendor_userid_lst starts null; vendorname_lst starts empty.
     */
    public List vendor_userid_lst=null, vendorname_lst=new ArrayList();
    public String chapter_name="", heading_name="",chapter_code="",heading_code="";
    public List chapter_id_lst=new ArrayList(),chapter_name_lst=new ArrayList(),chapter_code_lst=new ArrayList();
    public String ch_id="", ch_name="", subheading_code="", subheading_name="", heading_id="",ch_id_curr="";
    public List subhead_name_lst=new ArrayList();
    public String item_name="", subheading_id="", hsn="", gst="";
    /**
     * item_id is a List, unlike the String item fields around it. It starts empty, as do the other
     * five lists here.
     */
    public List subheading_code_lst=new ArrayList(), head_code_lst=new ArrayList(),heading_id_lst=new ArrayList(),subheading_id_lst=new ArrayList(),item_id=new ArrayList(),item_name_lst=new ArrayList();
    /**
     * total_vendors defaults to 0, and set_vendor_for_op is set to 0 explicitly.
     */
    public int total_vendors, set_vendor_for_op=0;
    public boolean vendor_bulk_op=false;
    /**
     * Both start at -1. vendor_tabel_index is a different field from vendor_index above.
     */
    public int vendor_tabel_index=-1, inst_list_table_indx = -1;
    /**
     * These five have no initializers, so they start null rather than empty. Calling a method such
     * as equals on them before assignment throws NullPointerException.
     */
    public String vendor_name_cur, firm_name_cur, firm_reg_no_cur, firm_type_cur, gst_no_cur;
    /**
     * All three flags start false.
     */
    public boolean Add_HSN=false, ids_only=false, search_item_by_hsn=false;
    public String items_name="", itemid_cur="";
    /**
     * All seven lists start null.
     */
    public List item_ids_lst=null,item_names_lst=null,chapterid_ids_lst=null,heading_ids_lst=null,subheading_ids_lst=null,hsn_lst=null,gst_lst=null;
    public String item_ids_cur="",item_names_cur="",chapter_ids_cur="",heading_ids_cur="",sunheading_ids_cur="",hsn_cur="",gst_cur="";
    public int items_in_stock;
    public String add_items_stock="", ordritemid_curr="";
    public List items_names_lst=new ArrayList(), items_id_lst=new ArrayList(), items_chid_lst=new ArrayList(), items_headid_lst=new ArrayList(), items_subheadid_lst=new ArrayList(), items_hsn_lst=new ArrayList(), items_gst_lst=new ArrayList(), items_vnitemid_lst=new ArrayList(), brandname_lst=new ArrayList(), quantity_lst=new ArrayList(), mrp_lst=new ArrayList(), item_invusrid_lst=new ArrayList(), items_orgid_lst=new ArrayList(), unitdescr_lst=new ArrayList(), itemsperunit_lst=new ArrayList();
    /**
     * Starts at -1 like the other table indices. The capitalised name is still an ordinary
     * instance field.
     */
    public int Stock_item_table_index=-1;
    public String items_names_cur="", items_id_cur="", items_chid_cur="", items_headid_cur="", items_subheadid_cur="", items_hsn_cur="", items_gst_cur="", items_vnitemid_cur="", items_brandname_cur="", items_quantity_cur="", items_mrp_cur="", unitdescr_cur="", itemsperunit_cur="";
    public String item_name_curr="", item_id_curr="", item_chid_curr="", item_headid_curr="", item_subheadid_curr="", item_hsn_curr="", item_gst_curr="", item_vnitemid_curr="", item_brandname_curr="", item_quantity_curr="", item_mrp_curr="", item_invusrid_cur="", item_orgid_cur="";
    /**
     * tlvstr2 is a separate field from tlvStr2 near the top. The quantities and prices here are
     * Strings starting empty.
     */
    public String tlvstr2="",brand_name="",item_quantity="",item_mrp="",exp_quantity="",exp_descr="",total_itm_qty="",unit_descr="",items_per_unit="";
    public List user_id_lst=new ArrayList(), invt_userid_lst=null, username_lst=new ArrayList(), invt_verticle_lst=new ArrayList(), invt_org_lst=new ArrayList();
    public String user_id_cur="", invusrid_cur="",invorgid_cur="", invorgname_cur="", invt_org_cur="", invt_verticle_cur="";
    /**
     * chaptid_lst, headingid_lst and subheadingid_lst start null; the other five start empty.
     */
    public List chaptid_lst=null,headingid_lst=null,subheadingid_lst=null,itemid_lst=new ArrayList(),chaptname_lst=new ArrayList(),headingname_lst=new ArrayList(),subheadingname_lst=new ArrayList(),itemname_lst=new ArrayList();
    public String chaptid_cur="", chapt_name_cur="", headingid_cur="",heading_name_cur="", subheadingid_cur="",subheading_name_cur="", chapt_id_cur="";
    public String firmname="", firmaddress="", firmregno="",firmgstno="",org_id_cur="",vertical_cur="";
    public List firmname_lst=new ArrayList(), firmaddress_lst=new ArrayList(), firmregno_lst=new ArrayList(),firmgstno_lst=new ArrayList();
    public List item_hsn_lst=new ArrayList(), item_brand_lst=new ArrayList(), item_qnty_lst=new ArrayList(), item_gst_lst=new ArrayList(), item_mrp_lst=new ArrayList(), item_chid_lst=new ArrayList(), item_headid_lst=new ArrayList(), item_subheadid_lst=new ArrayList(),item_unitdescrp_lst=new ArrayList(),items_perunit_lst=new ArrayList();
    public String order_item_qty_reqd="", order_descr="";
    public List  order_item_name_lst=new ArrayList(), order_item_hsn_lst=new ArrayList(), order_item_brand_lst=new ArrayList(), order_item_qnty_lst=new ArrayList(), order_item_gst_lst=new ArrayList(), order_item_mrp_lst=new ArrayList(), order_item_qty_reqd_lst=new ArrayList(), order_item_descr_lst=new ArrayList(), order_itm_id_lst=new ArrayList(),order_itm_chid_lst=new ArrayList(),order_itm_headid_lst=new ArrayList(),order_itm_subheadid_lst=new ArrayList(),order_item_unitdescr_lst=new ArrayList(), order_items_per_unit_lst=new ArrayList();
    public int order_items_no;
    /**
     * total_item_cost and total_order_cost are floats starting at 0.0f. No code here sums
     * total_items_cost_lst into either, so outside code sets both.
     */
    public float  total_item_cost;
    public List  total_items_cost_lst=new ArrayList();
    public float  total_order_cost;
    public String item_cur="", item_hsn_cur="", item_brand_cur="", item_gst_cur="", item_mrp_cur="", item_qty_cur="", item_desc_cur="", item_id_cur="", ch_id_cur="", head_id_cur="", subhead_id_cur="",item_unitdescr_cur="",item_per_unit_cur="";
    /**
     * Maps item id to quantity, both as Strings. A put on an existing id replaces the old
     * quantity, and a get on an absent id returns null. Arithmetic on a quantity needs a parse
     * first.
     */
    public Map<String, String> item_id_to_quantity =new HashMap<String, String>();
    /**
     * Eight maps from String to List, each empty at start. A get on an absent key returns null, so
     * a list must be put before adding to it. type_lst_cur_map is a separate field from the
     * type_lst_cur list further down.
     */
    public Map<String, List> patient_id_lst_map=new HashMap<String, List>(), patient_status_lst_map=new HashMap<String, List>(), patient_vistdate_lst_map=new HashMap<String, List>(), patient_routine_lst_map=new HashMap<String, List>(), patient_dept_lst_map=new HashMap<String, List>(), type_lst_cur_map=new HashMap<String, List>(), ptnt_vist_time_lst_map=new HashMap<String, List>(), ptnt_dstatus_lst_map=new HashMap<String, List>();
    public String orderid_cur="", ammount="",head="";
    public List head_lst=new ArrayList(),hospital_dept_id_lst=new ArrayList(),hospital_dept_name_lst=new ArrayList(),role_lst=new ArrayList(),headid_lst=new ArrayList(),doctorid_lst=new ArrayList(),deptid_lst=new ArrayList(),deptname_lst=new ArrayList();
    public String order_itm_id_cur="",order_item_name_cur="", order_item_brand_cur="", order_item_hsn_cur="", order_item_gst_cur="", order_item_mrp_cur="", order_total_items_cost_cur="", order_item_qty_reqd_cur="", order_item_descr_cur="", order_itm_ch_id_cur="", order_itm_head_id_cur="", order_itm_subhead_id_cur="",order_item_unitdescr_cur = "",order_items_per_unit_cur="";
    public List orderid_lst=new ArrayList(), rolechargesid_lst=new ArrayList(), role_id_lst=new ArrayList(), role_name_lst=new ArrayList(), head_name_lst=new ArrayList();
    public List toorgid_list=new ArrayList(), toorgname_list=new ArrayList(), toinvusrid_list=new ArrayList(), orditem_list=new ArrayList(), ordcost_list=new ArrayList(), orddescr_list=new ArrayList(), orddate_list=new ArrayList(), ordtime_list=new ArrayList(), refl_tostock_list=new ArrayList(), head_amount_lst=new ArrayList();
    public String ordid_cur="", role_id_cur="", toinvusrid_cur="", toorgid_cur="", refl_tostock_cur="";
    public List orditemid_lst=new ArrayList(), itmid_lst=new ArrayList(), orditem_name_lst=new ArrayList(), orditem_brand_lst=new ArrayList(), orditem_hsn_lst=new ArrayList(), orditem_qty_lst=new ArrayList(), orditem_gst_lst=new ArrayList(), orditem_unitcost_lst=new ArrayList(), orditem_totcost_lst=new ArrayList(), orditem_descr_list=new ArrayList(), orditem_chid_list=new ArrayList(), orditem_headid_list=new ArrayList(), orditem_subheadid_list=new ArrayList();
    public String ord_status="";

    public List ordrid_lst=new ArrayList(), refl_tostock_lst=new ArrayList(), fromorgid_list=new ArrayList(), fromorgname_list=new ArrayList(), frominvusrid_list=new ArrayList(), ordrdescr_list=new ArrayList(), ordritems_list=new ArrayList(), ordrcost_list=new ArrayList(), ordrdate_list=new ArrayList(), ordrtime_list=new ArrayList();
    public String ordrid_cur="", fromorgid_cur="", frominvusrid_cur="", ordrdate_cur="", ordrtime_cur="",ref_tostock_cur="",ordr_status="";
    public List ordritemid_lst=new ArrayList(), item_id_lst=new ArrayList(), ordritem_name_lst=new ArrayList(), ordritem_brand_lst=new ArrayList(), ordritem_hsn_lst=new ArrayList(), ordritem_qty_lst=new ArrayList(), ordritem_gst_lst=new ArrayList(), ordritem_unitcost_lst=new ArrayList(), ordritem_totcost_lst=new ArrayList(), ordritem_descr_list=new ArrayList(), ordritem_chid_list=new ArrayList(), ordritem_headid_list=new ArrayList(), ordritem_subheadid_list=new ArrayList();
    public String itm_id_cur="", ordr_qty_cur="", ordritem_name_cur="", ordritem_brand_cur="", ordritem_hsn_cur="", ordritem_gst_cur="", ordritem_unitcost_cur="", ordritem_totcost_cur="", ordritem_descr_cur="", ordritem_chid_cur="", ordritem_headid_cur="", ordritem_subheadid_cur="";
    public String stock_qnty_lst=null, stock_qnty_cur="", tot_item_qty="";
    public String from_feature="";
    /**
     * Four flags, all false at start.
     */
    public boolean stock_reflect=false,insert_stock=false,stock_expense=false,stock_build=false;
    public String itmid_cur="", orditem_qty_cur="", orditem_name_cur="", orditem_brand_cur="", orditem_hsn_cur="", orditem_gst_cur="", orditem_unitcost_cur="", orditem_totcost_cur="", orditem_descr_cur="", orditem_chid_cur="", orditem_headid_cur="", orditem_subheadid_cur="";
    public String orditemid_curr="", chapter_id_curr="", heading_id_curr="", subheading_id_curr="";
    /**
     * Both lists are null until assigned.
     */
    public List dept_lst_cur=null,hosp_dptid_lst=null;
    public String hosp_dpt_cur="", patient_visiting_date="",  hospital_id="", patient_visitedtime_cur="", patient_vistdate_cur="", patient_routine_cur="", patient_department_cur="",patientusrid_ctrlpnl="";
    public String patient_start_date="", patient_end_date="", patient_search="", patient_reassign_date="";
    /**
     * Six flags, all false at start. Nothing in this class stops more than one from being true at
     * once.
     */
    public boolean pt_name=false, pt_id=false, vist_date=false, routine=false, pt_dept=false,all_pt=false;
    public List patient_vistdate_lst=new ArrayList(), patient_cid_lst=new ArrayList(), patient_routine_lst=new ArrayList(), patient_dept_lst=new ArrayList();
    public List lab_lst_cur=null;
    public String patient_department="", lab_type="", OPD="", dept_cur="", patient_doct_role="", patient_service_role="", ptnt_reassign_reason="";
    public String dpt_cur="", pt_usrid_cur="";
    public String dprmnt_type="";
    public String patient_amount="";
    public boolean dprtmnt_type=false;
    public String patient_lab="", ho="";
    public String patients_lab_test="", type="";
    /**
     * type_lst_cur starts null, unlike type_lst_cur_map, which starts as an empty map.
     */
    public List type_lst_cur=null;
    public String visted_time="", v_time="", ptnt_visted_time="";
    public List ptnt_vist_time_lst=new ArrayList();
    public String avrg_time="";
    public List Avrg_time_lst=null;
    public boolean details_avrg_time=false;
    public String dstatus="", pt_status="";
    public List ptnt_dstatus_lst=new ArrayList();
    public boolean pt_fname=false;
    public String pt_validity_start_period_cur="", pt_validity_end_period_cur="";
    public boolean edit_val_date=false;
    public String Collection_of_fees="", patient_fees_id="", fees_reason="", pt_remark="";
    public String role_cur="";
    public String head_cur="", amount_cur="";
    /**
     * pt_fees_id_lst and doc_dept_lst start null; doctid_lst starts empty.
     */
    public List pt_fees_id_lst=null,doctid_lst=new ArrayList(),doc_dept_lst=null;
    public String doct_name_cur="", doct_id_cur="", hosp_assign_deptid_cur="", typeid_cur="";
    public List chrge_type_lst=null,stndrd_amt_lst=null,chrge_id_lst=null;
    public String add_charge_type="";
    /**
     * indx defaults to 0, not -1.
     */
    public int indx;
    public String add_chrg_type="", add_amt="", charge_type_cur="", stndrd_amt_cur="";
    public String fid_cur="", ward_id_cur="", wid_cur="";
    /**
     * chrg_id is an int defaulting to 0, while chrge_id_lst above starts null.
     */
    public int chrg_id;
    public String epoch="";
    /**
     * chrgtype_lst and stamt_lst start null, and the other four start empty. charge_type_lst is a
     * separate field from chrge_type_lst above.
     */
    public List epoch_lst=new ArrayList(),qid=new ArrayList(),chrgtype_lst=null,stamt_lst=null, charge_type_lst=new ArrayList(), stndrd_amnt_lst=new ArrayList();
    public List consultation_fee_lst=null;
    public String consultation_fees="", hosp_deptid_curr="";
    public List appointmentid_lst=new ArrayList(), tt_id_lst=new ArrayList(), test_name_lst=new ArrayList(), doctor_head_lst=new ArrayList(), doct_amount_lst=new ArrayList(), additionalfees_lst=new ArrayList(), consultationfees_lst=new ArrayList(), appointtime_lst=new ArrayList(), doct_name_lst=new ArrayList(), consult_fee_lst=new ArrayList(), appointdate_lst=new ArrayList();
    public String build_date="", total_amt="", doct_amount_lst_cur="", amount_cur_main="", doct_head_cur="", doct_amount_cur="", chrgtype_cur="";
    /**
     * All four lists start null.
     */
    public List total_amt_lst=null,build_date_lst=null,paid_amt_lst=null,balance_amt_lst=null;
    public String stamtcur="", trans_mood="",payment_mood="", transaction_mood="", trans_remark="";
    public String cash_ifsc_code="", fees_trans_date="", todays_day="", todays_date="", check_no="", trans_mode="";
    public String check_date="";
    public boolean change_profile=false;
    public String dd_date="", dd_no="", bank_name="", challanno="";
    public String bank_account_no="", ifsc_code="", paid_amt="", bal_amt="";
    public String patient_feesid="";
    /**
     * Both lists start null.
     */
    public List patient_fees_id_lst=null,epochtime_lst=null;
    public String epoch_cur="", current_paid_amt="";
    /**
     * All twelve lists start null, so each must be assigned before use.
     */
    public List trans_date_lst=null,current_paid_amt_lst=null,trans_mode_lst=null,check_no_lst=null,check_date_lst=null,dd_no_lst=null,dd_date_lst=null,bank_name_lst=null,challan_no_lst=null,acc_no_lst=null,ifsc_code_lst=null,remark_lst=null;
    /**
     * Twelve current-value Strings whose names follow the twelve lists above. Each starts empty.
     */
    public String transdate_cur="", current_paid_amt_cur="", trans_mode_cur="", check_no_cur="", check_date_cur="",dd_no_cur="",dd_date_cur="",bank_name_cur="",challan_no_cur="",acc_no_cur="",ifsc_code_cur="",remark_cur="";
    public String trans_from_date="",trans_till_date="";
    public String ref_no="";
    public String mode="";
    /**
     * Defaults to 0.
     */
    public int sum;
    public boolean ver=false;
    public String myname="", totalbill="", contactname="",age33="", patient_status_cur="";
    public String myname12="", myage22="";
    /**
     * patient_userid_lst is a String starting empty, not a List; dossage_lst further down is the
     * same.
     */
    public String patient_userid_lst="";
    public List patient_followup_date_lst=new ArrayList(),diagnid4_lst=new ArrayList(),emarktime3_lst=new ArrayList(),  patient_visitedtime_lst=new ArrayList();
    public String pntsrlno="", pntname="", bed_occp_empty="";
    public String pntag="";
    public String room_id_cur="";
    public String total_bed="", bed_charges="", bed_no="", bed_charge="";
    public String urname="", urrad="";
    public String floor_no="";
    public String wardname="", wardtype="", ward="", dept_type="", ward_id="";
    public String roomno="", roomtype="", room_name="", totalbed="";
    public String dept_id_cur="", dept_name="";
    /**
     * Seventeen lists, each empty at start. roomid_lst and room_id_lst are separate objects, as
     * are dept_lst and dept_name_lst.
     */
    public List floor_id_lst=new ArrayList(), dept_type_lst=new ArrayList(),dept_name_lst=new ArrayList(),roomtypel2_lst=new ArrayList(),roomnol1_lst=new ArrayList(),roomnid_lst=new ArrayList(),floor_no_lst=new ArrayList(), floor_name_lst=new ArrayList(),ward_id_lst=new ArrayList(),ward_name_lst=new ArrayList(), ward_type_lst=new ArrayList(), room_type_lst=new ArrayList(), room_id_lst=new ArrayList(),roomid_lst=new ArrayList(),roomno_lst=new ArrayList(),roomtype_lst=new ArrayList(),dept_lst=new ArrayList();
    public List dept_id_lst=new ArrayList(),room_id_list=new ArrayList(),total_bed_list=new ArrayList(),wardtype_lst=new ArrayList();
    public String total_bed_cur="", bed_id_cur="", FFullname="", password_cur="", level="", fuserid="";
    /**
     * Starts at 1, the only int field here that starts above 0.
     */
    public int previliage_type=1;
    public List bedid_lst=new ArrayList(),patient_mode_lst=new ArrayList(),patient_rts_lst=new ArrayList(),bedno_lst=new ArrayList(),total_bd_lst=new ArrayList(),bed_chrg_lst=new ArrayList(),acc_lst=new ArrayList();
    public List dpt_lst=new ArrayList();
    /**
     * Declared as ArrayList rather than List, so only ArrayList instances can be assigned. All
     * four start empty.
     */
    public ArrayList dm_lst=new ArrayList(),di_lst=new ArrayList(),hosname_lst = new ArrayList(), hospital_idd_lst = new ArrayList();
    public String tdy_date="", hid_cur="", hname_cur="", city_cur="", receptionid_cur="";
    public String doc_id_curr="", fullname=""; 
    public String test_type_cur="", doc_login_lvl_cur="", cid_cur="";
    public String doc_name="", doc_name_cur="", doc_name_curr="";
    public String cont_no="";
    public String date_choos="";
    /**
     * dob has no initializer and starts null, while the Strings around it start empty.
     */
    public String dob;
    public String add_doc="";
    public String em_add="";
    public String ex_p="";
    public String dob_us="";
    public String conntact_cur="";
    public String area_1="";
    public String area_cur="";
    public String email_cur="";
    public String dept_name_cur="";
    public String experience="";
    public String usr_name="";
    public String usr_con="";
    public String u_name="";
    public String u_contact="";
    public String dp_curr="";
    public String dep_curr="";
    public String id_cur="";
    public String patient_fname_cur="";
    public String policyno_cur="";
    public String ins_no_cur="";
    public String ins_vendor_name_cur="";
    /**
     * medicine1 starts null and med_remark3 starts empty. medicine1 is separate from both medicine
     * and medicine1_lst.
     */
    public String medicine1, med_remark3="";
    public String dossage="";
    public String hosp_dptid_cur="";
    public String hosp_dpname_cur="";
    public String role="", role_id="";
    
    /**
     * These three ArrayList fields, like the four Strings on the next line, have no initializer
     * and start null.
     */
    public ArrayList dt_lst,temp_date_lst,venrname_lst;
    public String doctname, dept_id, contact_cur, dep_cur;
    /**
     * Twenty-four ArrayList fields, all null at start. patient_id_ls is distinct from
     * patient_id_lst, and fname_lst from patient_fname_lst, so filling one leaves the other as it
     * was.
     */
    public ArrayList floor_noo_lst,patient_id_ls,hdid_lst,patientid_lst,patientusrid_lst,visitdate_lst,routine_lst,vistedtime_lst,dstatus_lst,fname_lst,dob_lst,gender_lst,age_lst,contactno_lst,adhaarno_lst,emailid_lst,paddress_lst,maritalstat_lst,religion_lst,mothertongue_lst,followupdate_lst,title_lst,patientinfoid_lst,peraddress_lst;
    public String patient_id;
    public ArrayList depname_lst, hosp_dptid_lst_cur;
    public List hospital_id_lst=null;
    public String hosp_deptid_cur="", testtype_id_curr="";
    public String hcur="";
    public String name="", nurse_name = "", Nname = "";
    public ArrayList  dcid_lst,nurse_lst, nname_lst;
    public String room_id_cu, total_bd;
    public ArrayList wardid_lst,warid_lst;
    public ArrayList hspid_lst,rm_lst,rt_lst,bd_lst,nurseid_lst;
    public String hosp_roomid_cur;
    public String doctorid_cur, dcid_cur;
    public ArrayList rmn_lst,rmntp_lst, patient_department_name_lst;
    public String patient_dept_doctor="", test_type="";
    public ArrayList did_lst,dnm_lst;
    /**
     * Unlike the uninitialized ArrayList fields around them, these two start as empty lists.
     */
    public ArrayList doct_na_lst=new ArrayList(), doctrid_lst=new ArrayList();
    public String doctname_cur, hosp_doctid_cur, doc_id_cur, doct_id_curr, doct_name, doct_id_currr;
    public List patient_cdate_lst=new ArrayList(), patient_docname_lst=new ArrayList();
    public String dossage_lst="";
    /**
     * diag__lst, with two underscores, starts empty. diag_lst on the next line is another field
     * and starts null.
     */
    public ArrayList diag__lst=new ArrayList();
    public ArrayList diag_lst,mdid_lst,time_lst,dsg_lst,pnam_lst,paid_lst,dc_lst,rmc_lst,dat_lst,med_lst,dsog_lst;
    public String pateintid_cur;
    /**
     * cn_cur is an ArrayList, not a String, and like the other three it starts null.
     */
    public ArrayList cn_lst,cnn_lst, patid_lst,cn_cur;
    public String cnn_cur, contactno_cur, contact;
    public ArrayList pa_id_lst,patient_nm_lst,admt_id_lst,disdt_lst, wardid_id_lst; 
    /**
     * patient_dis starts empty; cost, pa_id and bedid_cur have no initializer and start null.
     */
    public String patient_dis="",cost,pa_id, bedid_cur;
    public ArrayList faculty_type_lst;
    public ArrayList userid_name_lst;
    public ArrayList cost_lst;
    public String patientid;
    public String bed_type;
    public ArrayList bed_type_lst,bed_charge_lst,bed_ch_lst;
    /**
     * vtype is a String starting as the text 10, the only field on this line with a non-empty
     * start. deptname_cur starts null.
     */
    public String deptname_cur, vtype="10"; 
    public String bedcharge_curr;
    public ArrayList patient_reqtime_lst,patient_alloc_lst,patient_req_lst,patient_all_lst;
    /**
     * Both are null until assigned.
     */
    public String allcur,jamun;
    public ArrayList patient_rtn_lst,patient_rt_lst;
    public String recept_ho;
    public String patient_st;
    public ArrayList patient_pay_lst,patient_i_lst,patient_visdate_lst,patient_follwup_date_lst,patient_dpt_lst,ptnt_dsttus_lst,patient_visitdtime_lst,patient_doc_nae_lst;
    public ArrayList patient_re_lst,patient_al_lst,hospidhistory_lst,patient_mod_lst,patient_rs_lst,patient_py_lst,payme_lst;

    /**
     * The follow-up sheets of the doctor's panel: complaints and treatment, as lists and as the
     * values of the current patient.
     */
    public List chng_in_cmplts_lst=new ArrayList(), trtment_and_advise_lst=new ArrayList();
    /**
     * All five start empty. treatment and trtment_and_advise are separate fields, as are
     * complaints and chng_in_cmplts_cur.
     */
    public String chng_in_cmplts_cur="", trtment_and_advise="", complaints="", treatment="", doc_dept_cur="";

    public String doctroid_lst() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String login_doctroid_lst() {
        throw new UnsupportedOperationException("Not supported yet.");
    }



}

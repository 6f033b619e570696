/*
 * Acts as the client data layer for a hospital reception desk, turning each operation into a
 * request to a remote service and copying the reply columns into shared lists on a
 * TGReceptionGlobal. Most methods follow one path. setTlv picks a numbered request,
 * check_startup_credentials may stop it early, do_all_network sends it, and GetValuesFromTbl reads
 * named columns once log.error_code is 0. Some writes also pass the request string through PrilaTo
 * before and after sending. Raw SQL goes through non_select, or through get_generic_ex and
 * generic_for_hospital, which page through get_generic_data_ex into genMap or named lists. That
 * path switches log.delim to a caret while parsing and can reuse column lists cached per screen
 * and uid in opt_map.
 */
package belnomex;

import fileFormatUtil.fileFormatUtil_2;

import java.io.IOException;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import prilato.PrilaTo;

import trueguidelibrary.TrueGuideLibrary;

import trueguidelogindesktop.TrueGuideLogin;

/**
 * Holds no results of its own. Every method reads its inputs from glbObj fields set by the caller
 * and leaves its outputs there, so calls that share a list overwrite each other's data.
 */
public class BelnoMex {
    /**
     * Points at the cache map for the current glbObj.screen and glbObj.uid, as chosen by
     * isOptimised. get_generic_data_ex then stores a "records" count and one column list per
     * numbered key in it.
     */
    Map<String,List> ListMap= null;
   /**
    * Shared input and output state for every request. It is handed to tlvObj and ReportsObj at
    * construction, so all three work on the same global object.
    */
   public TGReceptionGlobal glbObj=null;
   public TGReceptionTLV tlvObj=null;
   /**
    * Owns the network session: it carries error_code (0 means success, 101 is set on an
    * IOException here), the reply buffer rcv_buff and the delimiter used when parsing reply keys.
    */
   public TrueGuideLibrary log=null;
   /**
    * Used only by the write methods that set skip_db_exec and call get_from_db before sending; it
    * stays null after the no-argument constructor.
    */
   public PrilaTo dblib=null;
   public Reception_ReportsLib ReportsObj=null;
   public TrueGuideLogin loginobj=null;
   public fileFormatUtil_2 excel=null;
   private String version;

    /**
     * Makes a second instance that shares the network library, login object and dblib of obj, but
     * has its own global state, TLV builder and reports object. Query results of the two instances
     * therefore stay apart while they use one session.
     */
    public BelnoMex(BelnoMex obj)
    {
         glbObj=new TGReceptionGlobal();
         tlvObj=new TGReceptionTLV(glbObj);
         dblib=obj.dblib;
         log=obj.log;
         loginobj=obj.loginobj;
         ReportsObj=new Reception_ReportsLib();
         // Points the reports object at this instance's state and session, so reports read the
         // lists these methods fill.
         ReportsObj.glbObj=glbObj;
         ReportsObj.tlvObj=tlvObj;
         ReportsObj.log=log;
   }
    /**
     * Builds a standalone instance with a new library and login. dblib is not set here, so it must
     * be assigned before calling any method that touches dblib.
     */
    public BelnoMex()
    {
        glbObj=new TGReceptionGlobal();
        tlvObj = new TGReceptionTLV(glbObj);
        log=new TrueGuideLibrary();
        loginobj=new TrueGuideLogin(log);
        ReportsObj=new Reception_ReportsLib();
        ReportsObj.glbObj=glbObj;
        ReportsObj.tlvObj=tlvObj;
        ReportsObj.log=log;
        log.isjava=true;
    }
    /**
     * Sends whatever request tlvObj.glbObj currently holds. error_code is reset to 0 first so an
     * earlier failure cannot make this call look failed. An IOException sets error_code to 101 and
     * is rethrown, so callers that catch it still see the failure in error_code. It returns true
     * on every path that does not throw.
     */
    public boolean do_all_network() throws IOException
    {
        log.error_code=0;
        try {
            log.performFulloperation(tlvObj.glbObj.req_type,tlvObj.glbObj.tlvStr.length(),tlvObj.glbObj.tlvStr);
        } catch (IOException ex) {
            log.error_code=101;
            throw ex;
        }
        return true;
    }

    /**
     * Sets the module, role and version on the library before passing the same values to the login
     * object; keep this order, since loginobj receives the library fields just assigned.
     */
    public void Set_Patient_Management_ModuleIDAndRoleID() throws IOException
    {
        log.Module_ID="hospital";
        log.Role_id="reception";
        version = "1.0.0.0";
        log.version = version;
        loginobj.SetttingModuleAndRole(log.Module_ID, log.Role_id, version);
    }
    /**
     * The result reaches the caller only through glbObj.userid and glbObj.status, copied from the
     * login helper; the returned flag keeps its initial false.
     */
    public boolean handleLogin_select_user_id() throws IOException
    {
        boolean check=false;
        loginobj.handleLogin_select_user_id();
        glbObj.userid=loginobj.tutil.GetUserID();
        glbObj.status=loginobj.tutil.GetStatus();
        return check;
    }
    /**
     * Copies the password the login object received into glbObj, then clears error_code to 0.
     */
    public void GetPassword() throws IOException
    {
        loginobj.get_password();
        glbObj.password=loginobj.rcv_passwd;
        log.error_code=0;
        System.out.println("Get password func");
    }

    /**
     * Shows the pattern most read methods here use. setTlv(11) prepares the request. A false from
     * the credential check ends the call with false before any network traffic. A nonzero
     * error_code after sending returns false and leaves the five lists as they were. On success
     * the lists are replaced by the reply columns, and hospid_lst then feeds
     * get_hospital_name_and_details_from_hospid.
     */
    public boolean get_receptionist_details() throws IOException
    {
        boolean ret=false;
        tlvObj.setTlv(11);
        boolean c=log.check_startup_credentials(this.glbObj.req_type);
        if(c==false)return false;
        // Any IOException from the send is passed on to the caller here, not turned into a false
        // return.
        do_all_network();
        if(log.error_code !=0){
            ret=false;
        }else{
            glbObj.receptionid_lst=log.GetValuesFromTbl("treceptiontbl.1_receptionid");
            glbObj.hospid_lst=log.GetValuesFromTbl("treceptiontbl.2_hospid");
            glbObj.status_lst=log.GetValuesFromTbl("treceptiontbl.3_status");
            glbObj.prev_lst=log.GetValuesFromTbl("treceptiontbl.4_prev");
            glbObj.level_lst=log.GetValuesFromTbl("treceptiontbl.5_level");
            ret=true;
        }
        return ret;
    }

    /**
     * Sends request 12 once for each entry of hospid_lst, with no credential check, and appends
     * the first value of four hospital columns per successful reply. A failed id adds nothing, so
     * the four lists can end up shorter than hospid_lst. The returned flag reports only the last
     * id processed; an empty hospid_lst returns false with the lists cleared.
     */
    public boolean get_hospital_name_and_details_from_hospid() throws IOException
    {
        glbObj.hospname_lst.clear();
        glbObj.hospaddress_lst.clear();
        glbObj.hospexpiry_lst.clear();
        glbObj.hospstatus_lst.clear();
        boolean check=false;
        System.out.println("this.glbObj.hospid_lst==============="+this.glbObj.hospid_lst);
        for(int i=0;i<glbObj.hospid_lst.size();i++)
        {
            // The current id is placed in glbObj before setTlv(12) on every pass; keep it ahead of
            // setTlv when changing the loop.
            glbObj.hospid_cur=glbObj.hospid_lst.get(i).toString();
            tlvObj.setTlv(12);
            do_all_network();
            System.out.println("In Library"+log.error_code);
            if(log.error_code !=0){
                check=false;
            }
            else{
                // Only the first row of each reply column is kept, one entry per hospital id.
                glbObj.hospname_lst.add(log.GetValuesFromTbl("thospitaltbl.1_hospname").get(0).toString());
                glbObj.hospaddress_lst.add(log.GetValuesFromTbl("thospitaltbl.2_hospaddress").get(0).toString());
                glbObj.hospexpiry_lst.add(log.GetValuesFromTbl("thospitaltbl.3_expiry").get(0).toString());
                glbObj.hospstatus_lst.add(log.GetValuesFromTbl("thospitaltbl.4_status").get(0).toString());
                System.out.println("this.glbObj.hospname_lst============"+this.glbObj.hospname_lst);
                check=true;
            }
        }
        return check;
    }
    /**
     * Replaces occup_lst with every occupation value in the reply for request 13.
     */
    public boolean get_occupation() throws IOException
    {
        tlvObj.setTlv(13);
        boolean c=log.check_startup_credentials(this.glbObj.req_type);
        if(c==false)return false;
        do_all_network();
        boolean check=false;
        System.out.println("In Library"+log.error_code);
        if(log.error_code !=0){
            check=false;
        }else{
            glbObj.occup_lst=log.GetValuesFromTbl("pfatheroccptntbl.1_occupation");
            check=true;
        }
        return check;
    }
    /**
     * Success means only that the server reported error_code 0; no reply columns are read.
     */
    public boolean insert_occupation() throws IOException
    {
        boolean check=false;
        tlvObj.setTlv(14);
        boolean c=log.check_startup_credentials(this.glbObj.req_type);
        if(c==false)return false;
        boolean ch=false;
        do_all_network();
        if(log.error_code !=0){
            ch=false;
        }else{
            ch=true;
        }
        return ch;
    }
    /**
     * Sends request 15 with no credential check. The prepared string goes to dblib.get_from_db
     * with skip_db_exec set before sending. Only after a successful send is PostDBExec called with
     * the usrid column key. The returned flag reflects only the success branch.
     */
    public boolean insert_patient_details_into_usrtbl() throws IOException
    {
        boolean check=false;
        tlvObj.setTlv(15);
        boolean ch=false;
        this.dblib.skip_db_exec= true;
        this.dblib.get_from_db(this.glbObj.tlvStr);
        do_all_network();
        if(log.error_code !=0){
            check=false;
        }else{
            this.dblib.PostDBExec("tusertbl.1_usrid");
            ch=true;
        }
        return ch;
    }
    /**
     * Keeps only the first usrid and usrname from the reply as the current patient's user,
     * overwriting the previous values only on success.
     */
    public boolean get_userid_tusertbl() throws IOException
    {
        boolean check=false;
        tlvObj.setTlv(16);
        boolean c=log.check_startup_credentials(this.glbObj.req_type);
        if(c==false)return false;
        do_all_network();
        if(log.error_code !=0){
            check=false;
        }else{
            glbObj.patient_userid_cur=log.GetValuesFromTbl("tusertbl.1_usrid").get(0).toString();
            glbObj.patient_username_cur=log.GetValuesFromTbl("tusertbl.2_usrname").get(0).toString();
            check=true;
        }
        return check;
    }


      /**
       * Opens a new consultation for a patient in a hospital and returns its cid, or "-1" when the
       * insert yields no id. It first looks up an open consultation (status '1') for the same
       * hospid and pid. If one exists, that row is closed with status 0 and an end date, and its
       * cid is linked from the new row as lcid. Example: open cid "41" is closed, the new row is
       * inserted with lcid '41', and a returned cid such as "42" is written to the patient row and
       * glbObj.cid_cur.
       */
      public String insert_consultation(String hospid,String pid,String docid)
    {
        //generate cid and mark status 0 in old ones.
        Date cdate=new Date();
        // find last cid of pid
        String lcid="-1";
        glbObj.tlvStr2="select cid from trueguide.consultation where status='1' and hospid='"+sqlEscape(hospid)+"' and pid='"+sqlEscape(pid)+"'";
        get_generic_ex("");
        // get_generic_ex sets error_code 2 when the lookup finds no rows; the new consultation
        // then starts with lcid "-1".
        if(log.error_code==2)
        {
          lcid="-1";
        }else{
           // When several consultations are open, only the first row's cid is closed and linked.
           lcid=glbObj.genMap.get("1").get(0).toString();
           String q="update trueguide.consultation set status=0 , enddate='"+cdate+"' where cid='"+sqlEscape(lcid)+"'";
           non_select(q);
        }
        int status=1;
        // Date values are embedded through Date.toString(); "returning cid" makes the server send
        // the new id back as the first reply cell, which non_select returns.
        String q=  " Insert into trueguide.consultation (hospid,lcid,status,doctid,statdate,pid) values( '"+sqlEscape(hospid)+"','"+sqlEscape(lcid)+"','"+status+"','"+sqlEscape(docid)+"','"+cdate+"','"+sqlEscape(pid)+"') returning cid;"  ;
        String cid=non_select(q);
        String qq= "update trueguide.tpatienttbl set cdocid='"+sqlEscape(docid)+"', cid='"+sqlEscape(cid)+"' where patientid='"+sqlEscape(pid)+"'";
        // The patient row is pointed at the new consultation and doctor only when the insert
        // returned an id.
        if(!cid.equals("-1"))non_select(qq);
        this.glbObj.cid_cur=cid;
        return cid;
    }
 /**
  * Runs one raw SQL statement with request type 714 and returns the first cell of the reply, or
  * "-1" on error or an empty reply. The delimiter is switched to a caret so the "X^1_1" key can be
  * read, and it is set back to a dot on each of the three return paths. An IOException is logged
  * rather than thrown; error_code is then 101, so the call returns "-1".
  */
 public String non_select(String q)
 {
     this.glbObj.req_type=714;
     this.tlvObj.glbObj.tlvStr=q;
     this.tlvObj.glbObj.req_type=this.glbObj.req_type;
     this.log.delim="\\^";
        try {
            do_all_network();
            System.out.println(" this.glbObj.inc_value="+this.log.rcv_buff);
        } catch (IOException ex) {
            Logger.getLogger(BelnoMex.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Restores the dot delimiter before the early return, because the other methods read keys
        // of the form "table.1_column".
        if(this.log.error_code!=0){log.delim="\\.";return "-1";}
        List l1=log.GetValuesFromTbl("X^1_1");
        System.out.println("l1=>"+l1);
        log.delim="\\.";
        if(l1==null||l1.size()<=0) return "-1";
        return  l1.get(0).toString();
 }

 /**
  * Same PrilaTo pre- and post-step as the user insert, for request 17, with the patientid column
  * key passed to PostDBExec.
  */
 public boolean insert_patient_details_into_tpatienttbl() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(17);
    boolean ch=false;
    this.dblib.skip_db_exec= true;
    this.dblib.get_from_db(this.glbObj.tlvStr);
    do_all_network();
    if(log.error_code !=0){
        check=false;
   }else{
       this.dblib.PostDBExec("tpatienttbl.1_patientid");
       check=true;
   }
    return check;
   }


 /**
  * Stores the first patientid and its patient user id as the current patient; both stay unchanged
  * if the request fails.
  */
 public boolean get_patientid_from_tpatienttbl() throws IOException
 {
   boolean check=false;
   tlvObj.setTlv(18);
   boolean c=log.check_startup_credentials(this.glbObj.req_type);
   if(c==false)return false;
   do_all_network();
   if(log.error_code !=0){
       check=false;
   }else{
       glbObj.patientid_cur=log.GetValuesFromTbl("tpatienttbl.1_patientid").get(0).toString();
       glbObj.pt_usrid_cur=log.GetValuesFromTbl("tpatienttbl.2_patientusrid").get(0).toString();
       check=true;
   }
   return check;
    }



/**
 * Request 19 goes through the PrilaTo pre-step, and PostDBExec receives the patientinfoid column
 * key after a successful send.
 */
public boolean insert_patient_information_into_tpatientinformationtbl() throws IOException
 {
   boolean check=false;
   tlvObj.setTlv(19);
   boolean ch=false;
   this.dblib.skip_db_exec= true;
   this.dblib.get_from_db(this.glbObj.tlvStr);
   do_all_network();
   if(log.error_code !=0){
       check=false;
   }else{
       this.dblib.PostDBExec("tpatientinformationtbl.1_patientinfoid");
       check=true;
   }
   return check;
    }
/**
 * Fills nine parallel patient lists for request 20. The type column lands in type_lst_cur, which
 * get_hospital_dprtment and get_session_info_from_pusrid also overwrite.
 */
public boolean get_patientid_of_all_patients_for_current_hospital() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(20);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    do_all_network();
    if(log.error_code !=0){
        check=false;
    }else{
        glbObj.patient_id_lst=log.GetValuesFromTbl("tpatienttbl.1_patientid");
        glbObj.patient_usrid_lst=log.GetValuesFromTbl("tpatienttbl.2_patientusrid");
        glbObj.patient_status_lst=log.GetValuesFromTbl("tpatienttbl.3_status");
        glbObj.patient_vistdate_lst=log.GetValuesFromTbl("tpatienttbl.4_visitdate");
        glbObj.patient_routine_lst=log.GetValuesFromTbl("tpatienttbl.5_routine");
        glbObj.patient_dept_lst=log.GetValuesFromTbl("tpatienttbl.6_dept");
        glbObj.type_lst_cur=log.GetValuesFromTbl("tpatienttbl.7_type");
        glbObj.ptnt_vist_time_lst=log.GetValuesFromTbl("tpatienttbl.8_vistedtime");
        glbObj.ptnt_dstatus_lst=log.GetValuesFromTbl("tpatienttbl.9_dstatus");
        check=true;
        }
        return check;
    }

  /**
   * Loops over patient_usrid_lst, not patient_id_lst, so it is normally called after a method that
   * fills the user id list. Each pass sends request 21 for that user and appends the first value
   * of fifteen information columns on success. A failed user adds nothing, and the returned flag
   * reflects only the last user; an empty user list returns false with all fifteen lists cleared.
   */
  public boolean get_all_patient_details_of_current_hospital_using_patientid() throws IOException
 {
      glbObj.patient_infoid_lst.clear();
      glbObj.patient_title_lst.clear();
      glbObj.patient_fname_lst.clear();
      glbObj.patient_gender_lst.clear();
      glbObj.patient_dob_lst.clear();
      glbObj.patient_age_lst.clear();
      glbObj.patient_contactno_lst.clear();
      glbObj.patient_adhaarno_lst.clear();
      glbObj.patient_email_lst.clear();
      glbObj.patient_paddress_lst.clear();
      glbObj.patient_peraddress_lst.clear();
      glbObj.patient_maritalstat_lst.clear();
      glbObj.patient_occup_lst.clear();
      glbObj.patient_religion_lst.clear();
      glbObj.patient_mothertoungue_lst.clear();
     boolean check=false;
     System.out.println("this.glbObj.patient_id_lst==============="+this.glbObj.patient_id_lst);
     for(int i=0;i<glbObj.patient_usrid_lst.size();i++)
     {
         // The current user id must be in glbObj before setTlv(21) on each pass.
         glbObj.patient_usrid_cur=glbObj.patient_usrid_lst.get(i).toString();
         tlvObj.setTlv(21);
         do_all_network();
         if(log.error_code !=0){
            check=false;
         }
         else{
            glbObj.patient_infoid_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.1_patientinfoid").get(0).toString());
            glbObj.patient_title_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.2_title").get(0).toString());
            glbObj.patient_fname_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.3_fname").get(0).toString());
            glbObj.patient_gender_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.4_gender").get(0).toString());
            glbObj.patient_dob_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.5_dob").get(0).toString());
            glbObj.patient_age_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.6_age").get(0).toString());
            glbObj.patient_contactno_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.7_contactno").get(0).toString());
            glbObj.patient_adhaarno_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.8_adhaarno").get(0).toString());
            glbObj.patient_email_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.9_emailid").get(0).toString());
            glbObj.patient_paddress_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.9a_paddress").get(0).toString());
            glbObj.patient_peraddress_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.9b_peraddress").get(0).toString());
            glbObj.patient_maritalstat_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.9c_maritalstat").get(0).toString());
            glbObj.patient_occup_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.9d_occup").get(0).toString());
            glbObj.patient_religion_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.9e_religion").get(0).toString());
            glbObj.patient_mothertoungue_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.9f_mothertongue").get(0).toString());
            System.out.println("this.glbObj.hospname_lst============"+this.glbObj.hospname_lst);
            System.out.println("this.glbObj.patient_maritalstat_lst============"+this.glbObj.patient_maritalstat_lst);
            check=true;
        }

    }
    return check;
}
/**
 * Updates go through the same PrilaTo steps as inserts, but PostDBExec gets an empty key because
 * there is no new id column to read.
 */
public boolean update_patient_information_into_tpatientinformationtbl() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(22);
    boolean ch=false;
    this.dblib.skip_db_exec= true;
    this.dblib.get_from_db(this.glbObj.tlvStr);
    do_all_network();
    if(log.error_code !=0){
        check=false;
}else{
    this.dblib.PostDBExec("");
    check=true;
    }
    return check;
}
/**
 * Replaces four doctor lists with the full reply of request 23; the lists are not cleared on
 * failure.
 */
public boolean get_all_doctors_for_current_hospital() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(23);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    do_all_network();
    if(log.error_code !=0){
        check=false;
    }else{
        glbObj.doctor_id_lst=log.GetValuesFromTbl("tdoctortbl.1_doctorid");
        glbObj.doctor_usrid_lst=log.GetValuesFromTbl("tdoctortbl.2_usrid");
        glbObj.doctor_name_lst=log.GetValuesFromTbl("tdoctortbl.3_doctorname");
        glbObj.doctor_status_lst=log.GetValuesFromTbl("tdoctortbl.4_status");
        check=true;
        }
        return check;
    }
/**
 * Sends request 24 and reports only whether the server returned error_code 0.
 */
public boolean insert_assign_doctor_to_patient_for_appointment_in_tpatientdoctortbl() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(24);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    boolean ch=false;
    do_all_network();
    if(log.error_code !=0){
        ch=false;
    }else{
        ch=true;
    }
    return ch;
}


/**
 * Reads six appointment columns; reply columns 2 and 3 are not read, so the keys jump from 1 to 4.
 */
public boolean get_all_appointments_of_patient_from_tpatientdoctortbl() throws IOException
 {
     boolean check=false;
     tlvObj.setTlv(25);
     boolean c=log.check_startup_credentials(this.glbObj.req_type);
     if(c==false)return false;
     do_all_network();
     if(log.error_code !=0){
         check=false;
     }else{
         glbObj.appointmentid_lst=log.GetValuesFromTbl("tpatientdoctortbl.1_pdassignid");
         glbObj.doct_name_lst=log.GetValuesFromTbl("tpatientdoctortbl.4_doctorname");
         glbObj.appointdate_lst=log.GetValuesFromTbl("tpatientdoctortbl.5_appointdate");
         glbObj.appointtime_lst=log.GetValuesFromTbl("tpatientdoctortbl.6_appointtime");
         glbObj.consultationfees_lst=log.GetValuesFromTbl("tpatientdoctortbl.7_consultationfees");
         glbObj.additionalfees_lst=log.GetValuesFromTbl("tpatientdoctortbl.8_additionalfees");
         check=true;
     }
     return check;
 }
/**
 * Request 26 uses the PrilaTo pre-step and calls PostDBExec with an empty key after success.
 */
public boolean update_consultation_and_additional_fees_details_for_doctor() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(26);
    boolean ch=false;
    this.dblib.skip_db_exec= true;
    this.dblib.get_from_db(this.glbObj.tlvStr);
    do_all_network();
    if(log.error_code !=0){
        check=false;
}else{
    this.dblib.PostDBExec("");
    check=true;
    }
    return check;
}
/**
 * The three lists are set to null before anything else. After a credential failure or a server
 * error they stay null rather than holding older data, so callers must check for null when this
 * returns false.
 */
public boolean get_hospital_dprtment() throws IOException
 {
    boolean check=false;
    glbObj.hosp_dptid_lst=null;
    glbObj.dept_lst_cur=null;
    glbObj.type_lst_cur=null;
    tlvObj.setTlv(27);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    do_all_network();
    if(log.error_code !=0){
        check=false;
    }else{
        glbObj.hosp_dptid_lst=log.GetValuesFromTbl("thospdpttbl.1_hdid");
        glbObj.dept_lst_cur=log.GetValuesFromTbl("thospdpttbl.2_dept");
        glbObj.type_lst_cur=log.GetValuesFromTbl("thospdpttbl.3_type");
        check=true;
        }
        return check;
    }
/**
 * Loads the patient queue columns, including doctor and epoch, for request 28, then computes queue
 * positions into qid. The column numbering differs from request 20: here 7 is the visited time and
 * 8 the discharge-style status.
 */
public boolean get_combinations_for_patients_record() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(28);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    do_all_network();
    if(log.error_code !=0){
        check=false;
    }else{
        glbObj.patient_id_lst=log.GetValuesFromTbl("tpatienttbl.1_patientid");
        glbObj.patient_usrid_lst=log.GetValuesFromTbl("tpatienttbl.2_patientusrid");
        glbObj.patient_status_lst=log.GetValuesFromTbl("tpatienttbl.3_status");
        glbObj.patient_vistdate_lst=log.GetValuesFromTbl("tpatienttbl.4_visitdate");
        glbObj.patient_routine_lst=log.GetValuesFromTbl("tpatienttbl.5_routine");
        glbObj.patient_dept_lst=log.GetValuesFromTbl("tpatienttbl.6_dept");
        glbObj.ptnt_vist_time_lst=log.GetValuesFromTbl("tpatienttbl.7_vistedtime");
        glbObj.ptnt_dstatus_lst=log.GetValuesFromTbl("tpatienttbl.8_dstatus");
        glbObj.doctid_lst=log.GetValuesFromTbl("tpatienttbl.9_doctorid");
        glbObj.doct_name_lst=log.GetValuesFromTbl("tpatienttbl.9a_doctorname");
        glbObj.epoch_lst=log.GetValuesFromTbl("tpatienttbl.9b_epoch");
        // Must run after epoch_lst and ptnt_dstatus_lst are filled, since it reads them at the
        // same indexes as patient_id_lst.
        callculateQs();
        check=true;
        }
        return check;
    }
public boolean update_patients_details_into_tpatientinformationtbl() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(29);
    boolean ch=false;
    this.dblib.skip_db_exec= true;
    this.dblib.get_from_db(this.glbObj.tlvStr);
    do_all_network();
    if(log.error_code !=0){
        check=false;
}else{
    this.dblib.PostDBExec("");
    check=true;
    }
    return check;
}
/**
 * Sends request 30 after the credential check; only the server's error_code decides the result.
 */
public boolean insert_update_avrg_time() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(30);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    boolean ch=false;
    do_all_network();
    if(log.error_code !=0){
        ch=false;
    }else{
        ch=true;
    }
    return ch;
}
/**
 * Sets the dot delimiter before sending, so the "tavrgtbl.1_avrgtime" key is read with it whatever
 * an earlier call left behind; only the first value is kept.
 */
public boolean get_Average_time() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(31);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    log.delim="\\.";
    do_all_network();
    if(log.error_code !=0){
        check=false;
    }else{
        glbObj.avrg_time=log.GetValuesFromTbl("tavrgtbl.1_avrgtime").get(0).toString();
        check=true;
        }
        return check;
    }

/**
 * Request 32 follows the PrilaTo update pattern with an empty PostDBExec key.
 */
public boolean update_patients_dstatus() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(32);
    boolean ch=false;
    this.dblib.skip_db_exec= true;
    this.dblib.get_from_db(this.glbObj.tlvStr);
    do_all_network();
    if(log.error_code !=0){
        check=false;
}else{
    this.dblib.PostDBExec("");
    check=true;
    }
    return check;
}

/**
 * Replaces patient_usrid_lst with the first reply column, the list that
 * get_session_info_from_pusrid and get_pt_fname_from_informationtbl then iterate.
 */
public boolean search_patient_by_name() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(33);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    do_all_network();
    if(log.error_code !=0){
        check=false;
    }else{
        glbObj.patient_usrid_lst=log.GetValuesFromTbl("X^1_1");
        check=true;
        }
        return check;
    }

/**
 * Sends request 34 once for each user id in patient_usrid_lst and files the eight reply columns
 * into maps keyed by that user id. A credential failure returns false at once, leaving the maps
 * filled only for earlier users. A repeated user id replaces its earlier map entries. After the
 * loop the plain glbObj lists hold the last user's data, and the flag reflects only that last
 * user.
 */
public boolean get_session_info_from_pusrid() throws IOException
 {
    boolean check=false;
    for(int i=0;i<glbObj.patient_usrid_lst.size();i++)
         {
             glbObj.patient_usrid_cur=glbObj.patient_usrid_lst.get(i).toString();
             tlvObj.setTlv(34);
             boolean c=log.check_startup_credentials(this.glbObj.req_type);
            if(c==false)return false;
            do_all_network();
                    // Fresh empty lists are created before the error check, so a failed user is
                    // stored with empty lists instead of sharing the previous user's lists.
                    glbObj.patient_id_lst=new ArrayList<String>();
                    glbObj.patient_status_lst=new ArrayList<String>();
                    glbObj.patient_vistdate_lst=new ArrayList<String>();
                    glbObj.patient_routine_lst=new ArrayList<String>();
                    glbObj.patient_dept_lst=new ArrayList<String>();
                    glbObj.type_lst_cur=new ArrayList<String>();
                    glbObj.ptnt_vist_time_lst=new ArrayList<String>();
                    glbObj.ptnt_dstatus_lst=new ArrayList<String>();
            if(log.error_code !=0){
                check=false;
            }else{
                    glbObj.patient_id_lst=log.GetValuesFromTbl("tpatienttbl.1_patientid");
                    glbObj.patient_status_lst=log.GetValuesFromTbl("tpatienttbl.2_status");
                    glbObj.patient_vistdate_lst=log.GetValuesFromTbl("tpatienttbl.3_visitdate");
                    glbObj.patient_routine_lst=log.GetValuesFromTbl("tpatienttbl.4_routine");
                    glbObj.patient_dept_lst=log.GetValuesFromTbl("tpatienttbl.5_dept");
                    glbObj.type_lst_cur=log.GetValuesFromTbl("tpatienttbl.6_type");
                    glbObj.ptnt_vist_time_lst=log.GetValuesFromTbl("tpatienttbl.7_vistedtime");
                    glbObj.ptnt_dstatus_lst=log.GetValuesFromTbl("tpatienttbl.8_dstatus");
                    check=true;
            }
            glbObj.patient_id_lst_map.put(glbObj.patient_usrid_cur, glbObj.patient_id_lst);
            glbObj.patient_status_lst_map.put(glbObj.patient_usrid_cur, glbObj.patient_status_lst);
            glbObj.patient_vistdate_lst_map.put(glbObj.patient_usrid_cur, glbObj.patient_vistdate_lst);
            glbObj.patient_routine_lst_map.put(glbObj.patient_usrid_cur, glbObj.patient_routine_lst);
            glbObj.patient_dept_lst_map.put(glbObj.patient_usrid_cur, glbObj.patient_dept_lst);            
            glbObj.type_lst_cur_map.put(glbObj.patient_usrid_cur, glbObj.type_lst_cur);
            glbObj.ptnt_vist_time_lst_map.put(glbObj.patient_usrid_cur, glbObj.ptnt_vist_time_lst);
            glbObj.ptnt_dstatus_lst_map.put(glbObj.patient_usrid_cur,glbObj.ptnt_dstatus_lst);
         }
         return check;
    }

/**
 * Sends request 35 and reports only the server's error_code.
 */
public boolean insert_update_patient_validity_date() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(35);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    boolean ch=false;
    do_all_network();
    if(log.error_code !=0){
        ch=false;
    }else{
        ch=true;
    }
    return ch;
}

/**
 * Keeps the first validity start and end values from the card details reply.
 */
public boolean get_validity_details_for_patient() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(36);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    do_all_network();
    if(log.error_code !=0){
        check=false;
    }else{
            glbObj.pt_validity_start_period_cur=log.GetValuesFromTbl("tcarddetails.1_vfrom").get(0).toString();
            glbObj.pt_validity_end_period_cur=log.GetValuesFromTbl("tcarddetails.2_vupto").get(0).toString();
            check=true;
    }
    return check;
    }


/**
 * Runs the credential check and the PrilaTo pre-step, but no PostDBExec call follows the send.
 */
public boolean insert_patients_collection_of_fees() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(37);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    boolean ch=false;
    this.dblib.skip_db_exec= true;
    this.dblib.get_from_db(this.glbObj.tlvStr);
    do_all_network();
    if(log.error_code !=0){
        ch=false;
}else{
    ch=true;
    }
    return ch;
}

/**
 * Same flow as insert_patients_collection_of_fees, for request 38.
 */
public boolean update_patients_Transaction_fees() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(38);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    boolean ch=false;
    this.dblib.skip_db_exec= true;
    this.dblib.get_from_db(this.glbObj.tlvStr);
    do_all_network();
    if(log.error_code !=0){
        ch=false;
}else{
    ch=true;
    }
    return ch;
}

/**
 * Stores only the first transaction id from request 39.
 */
public boolean get_patient_fees_id() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(39);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    do_all_network();
    if(log.error_code !=0){
        check=false;
    }else{
            glbObj.patient_fees_id=log.GetValuesFromTbl("ttransactiontbl.1_pttransid").get(0).toString();
            check=true;
    }
    return check;
    }
/**
 * Overwrites hospid_lst and status_lst, which get_receptionist_details also fills, so whichever
 * runs last decides their contents.
 */
public boolean get_doctor_details() throws IOException
 {
    boolean ret=false;
    tlvObj.setTlv(40);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    do_all_network();
    if(log.error_code !=0){
        ret=false;
    }else{
        glbObj.doctid_lst=log.GetValuesFromTbl("tdoctortbl.1_doctorid");
        glbObj.hospid_lst=log.GetValuesFromTbl("tdoctortbl.2_hospid");
        glbObj.status_lst=log.GetValuesFromTbl("tdoctortbl.3_status");
        glbObj.doc_dept_lst=log.GetValuesFromTbl("tdoctortbl.4_dept");
        glbObj.doct_name_lst=log.GetValuesFromTbl("tdoctortbl.5_doctorname");
        glbObj.consultation_fee_lst=log.GetValuesFromTbl("tdoctortbl.6_consultfees");
        ret=true;
    }
    return ret;
}

/**
 * Request 41 uses the PrilaTo update pattern with an empty PostDBExec key.
 */
public boolean  update_doctor_details_in_tpatienttbl() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(41);
    boolean ch=false;
    this.dblib.skip_db_exec= true;
    this.dblib.get_from_db(this.glbObj.tlvStr);
    do_all_network();
    if(log.error_code !=0){
        check=false;
}else{
    this.dblib.PostDBExec("");
    check=true;
    }
    return check;
}
/**
 * Requests 42 and 44 (see get_details_in_thospchargetbl) both write the same three charge lists.
 */
public boolean get_charge_type_thospchargetbl() throws IOException
 {
    boolean ret=false;
    tlvObj.setTlv(42);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    do_all_network();
    if(log.error_code !=0){
        ret=false;
    }else{
        glbObj.chrge_id_lst=log.GetValuesFromTbl("thospchargetbl.1_chargeid");
        glbObj.chrge_type_lst=log.GetValuesFromTbl("thospchargetbl.2_chargetype");
        glbObj.stndrd_amt_lst=log.GetValuesFromTbl("thospchargetbl.3_stamount");
        ret=true;
    }
    return ret;
}
/**
 * Sends request 43 after the credential check and the PrilaTo pre-step, without PostDBExec.
 */
public boolean insert_charge_type_details() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(43);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    boolean ch=false;
    this.dblib.skip_db_exec= true;
    this.dblib.get_from_db(this.glbObj.tlvStr);
    do_all_network();
    if(log.error_code !=0){
        ch=false;
}else{
    ch=true;
    }
    return ch;
}
/**
 * Sends request 45 once for each charge type, pairing index i of charge_type_lst with index i of
 * stndrd_amnt_lst. The second list must be at least as long as the first. A credential failure
 * stops the loop after earlier rows were already sent. The flag reports the last row only, and an
 * empty type list returns false.
 */
public boolean insert_details_in_tptfeecomponenttbl() throws IOException
 {
    boolean check=false;
    for(int i=0;i<glbObj.charge_type_lst.size();i++)
    {
        glbObj.charge_type_cur=glbObj.charge_type_lst.get(i).toString();
        glbObj.stndrd_amt_cur=glbObj.stndrd_amnt_lst.get(i).toString();
       tlvObj.setTlv(45);
       boolean c=log.check_startup_credentials(this.glbObj.req_type);
       if(c==false)return false;
       do_all_network();
       if(log.error_code !=0){
            check=false;
        }else{
            check=true;
        }
    }
   return check;
}
public boolean get_details_in_thospchargetbl() throws IOException
 {
    boolean ret=false;
    tlvObj.setTlv(44);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    do_all_network();
    if(log.error_code !=0){
        ret=false;
    }else{
        glbObj.chrge_id_lst=log.GetValuesFromTbl("thospchargetbl.1_chargeid");
        glbObj.chrge_type_lst=log.GetValuesFromTbl("thospchargetbl.2_chargetype");
        glbObj.stndrd_amt_lst=log.GetValuesFromTbl("thospchargetbl.3_stamount");
        ret=true;
    }
    return ret;
}
/**
 * Sends request 111 without a credential check and returns true only when error_code is 0.
 */
public boolean insert_details_in_abctbl() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(111);
    boolean ch=false;
    do_all_network();
    if(log.error_code !=0){
        check=false;
    }else{
       ch=true;
    }
   return ch;
}
/**
 * Fills seven parallel fee lists from request 46; patient_dept_lst is shared with the patient and
 * transaction loaders.
 */
public boolean get_total_amt_details_in_tpatientfeestbl() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(46);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    do_all_network();
    if(log.error_code !=0){
        check=false;
    }else{
        glbObj.patient_fees_id_lst=log.GetValuesFromTbl("tpatientfeestbl.1_ptfeesid");
        glbObj.total_amt_lst=log.GetValuesFromTbl("tpatientfeestbl.2_amount");
        glbObj.build_date_lst=log.GetValuesFromTbl("tpatientfeestbl.3_builddate");
        glbObj.paid_amt_lst=log.GetValuesFromTbl("tpatientfeestbl.4_paid");
        glbObj.balance_amt_lst=log.GetValuesFromTbl("tpatientfeestbl.5_balance");
        glbObj.epochtime_lst=log.GetValuesFromTbl("tpatientfeestbl.6_epoch");
        glbObj.patient_dept_lst=log.GetValuesFromTbl("tpatientfeestbl.7_dept");
        check=true;
    }
    return check;
    }
/**
 * Sends request 47 with the credential check and PrilaTo pre-step; no reply is parsed.
 */
public boolean insert_into_ttransactiontbl() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(47);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    boolean ch=false;
    this.dblib.skip_db_exec= true;
    this.dblib.get_from_db(this.glbObj.tlvStr);
    do_all_network();
    if(log.error_code !=0){
        ch=false;
}else{
    ch=true;
    }
    return ch;
}


/**
 * Fills the transaction lists from request 48. Here the department is column 9f, and
 * patient_fees_id_lst is not touched.
 */
public boolean get_transaction_details_frm_ttransactiontbl() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(48);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    do_all_network();
    if(log.error_code !=0){
        check=false;
    }else{
        glbObj.trans_date_lst=log.GetValuesFromTbl("ttransactiontbl.1_transdate");
        glbObj.current_paid_amt_lst=log.GetValuesFromTbl("ttransactiontbl.2_paid");
        glbObj.trans_mode_lst=log.GetValuesFromTbl("ttransactiontbl.3_transmood");
        glbObj.check_no_lst=log.GetValuesFromTbl("ttransactiontbl.4_checkno");
        glbObj.check_date_lst=log.GetValuesFromTbl("ttransactiontbl.5_checkdate");
        glbObj.dd_no_lst=log.GetValuesFromTbl("ttransactiontbl.6_ddno");
        glbObj.dd_date_lst=log.GetValuesFromTbl("ttransactiontbl.7_dddate");
        glbObj.bank_name_lst=log.GetValuesFromTbl("ttransactiontbl.8_bankname");
        glbObj.challan_no_lst=log.GetValuesFromTbl("ttransactiontbl.9_chalanno");
        glbObj.acc_no_lst=log.GetValuesFromTbl("ttransactiontbl.9a_accountno");
        glbObj.ifsc_code_lst=log.GetValuesFromTbl("ttransactiontbl.9b_ifsccode");
        glbObj.remark_lst=log.GetValuesFromTbl("ttransactiontbl.9c_remark");
        glbObj.patient_id_lst=log.GetValuesFromTbl("ttransactiontbl.9d_patientid");
        glbObj.patient_usrid_lst=log.GetValuesFromTbl("ttransactiontbl.9e_patientusrid");
        glbObj.patient_dept_lst=log.GetValuesFromTbl("ttransactiontbl.9f_dept");
        check=true;
    }
    return check;
    }

/**
 * Request 49 fills the same lists as request 48, plus patient_fees_id_lst at 9f, which moves the
 * department to 9g.
 */
public boolean get_transaction_details_for_datewise_report() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(49);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    do_all_network();
    if(log.error_code !=0){
        check=false;
    }else{
        glbObj.trans_date_lst=log.GetValuesFromTbl("ttransactiontbl.1_transdate");
        glbObj.current_paid_amt_lst=log.GetValuesFromTbl("ttransactiontbl.2_paid");
        glbObj.trans_mode_lst=log.GetValuesFromTbl("ttransactiontbl.3_transmood");
        glbObj.check_no_lst=log.GetValuesFromTbl("ttransactiontbl.4_checkno");
        glbObj.check_date_lst=log.GetValuesFromTbl("ttransactiontbl.5_checkdate");
        glbObj.dd_no_lst=log.GetValuesFromTbl("ttransactiontbl.6_ddno");
        glbObj.dd_date_lst=log.GetValuesFromTbl("ttransactiontbl.7_dddate");
        glbObj.bank_name_lst=log.GetValuesFromTbl("ttransactiontbl.8_bankname");
        glbObj.challan_no_lst=log.GetValuesFromTbl("ttransactiontbl.9_chalanno");
        glbObj.acc_no_lst=log.GetValuesFromTbl("ttransactiontbl.9a_accountno");
        glbObj.ifsc_code_lst=log.GetValuesFromTbl("ttransactiontbl.9b_ifsccode");
        glbObj.remark_lst=log.GetValuesFromTbl("ttransactiontbl.9c_remark");
        glbObj.patient_id_lst=log.GetValuesFromTbl("ttransactiontbl.9d_patientid");
        glbObj.patient_usrid_lst=log.GetValuesFromTbl("ttransactiontbl.9e_patientusrid");
        glbObj.patient_fees_id_lst=log.GetValuesFromTbl("ttransactiontbl.9f_ptfeesid");
        glbObj.patient_dept_lst=log.GetValuesFromTbl("ttransactiontbl.9g_dept");
        check=true;
    }
    return check;
    }
/**
 * Request 50 uses the same column layout as request 49 and overwrites the same lists.
 */
public boolean get_transaction_details_for_particular_date() throws IOException
 {
     boolean check=false;
     tlvObj.setTlv(50);
     boolean c=log.check_startup_credentials(this.glbObj.req_type);
     if(c==false)return false;
     do_all_network();
     if(log.error_code !=0){
         check=false;
     }else{
        glbObj.trans_date_lst=log.GetValuesFromTbl("ttransactiontbl.1_transdate");
        glbObj.current_paid_amt_lst=log.GetValuesFromTbl("ttransactiontbl.2_paid");
        glbObj.trans_mode_lst=log.GetValuesFromTbl("ttransactiontbl.3_transmood");
        glbObj.check_no_lst=log.GetValuesFromTbl("ttransactiontbl.4_checkno");
        glbObj.check_date_lst=log.GetValuesFromTbl("ttransactiontbl.5_checkdate");
        glbObj.dd_no_lst=log.GetValuesFromTbl("ttransactiontbl.6_ddno");
        glbObj.dd_date_lst=log.GetValuesFromTbl("ttransactiontbl.7_dddate");
        glbObj.bank_name_lst=log.GetValuesFromTbl("ttransactiontbl.8_bankname");
        glbObj.challan_no_lst=log.GetValuesFromTbl("ttransactiontbl.9_chalanno");
        glbObj.acc_no_lst=log.GetValuesFromTbl("ttransactiontbl.9a_accountno");
        glbObj.ifsc_code_lst=log.GetValuesFromTbl("ttransactiontbl.9b_ifsccode");
        glbObj.remark_lst=log.GetValuesFromTbl("ttransactiontbl.9c_remark");
        glbObj.patient_id_lst=log.GetValuesFromTbl("ttransactiontbl.9d_patientid");
        glbObj.patient_usrid_lst=log.GetValuesFromTbl("ttransactiontbl.9e_patientusrid");
        glbObj.patient_fees_id_lst=log.GetValuesFromTbl("ttransactiontbl.9f_ptfeesid");
        glbObj.patient_dept_lst=log.GetValuesFromTbl("ttransactiontbl.9g_dept");

         check=true;
     }
     return check;
 }
/**
 * Builds patient_fname_lst with one first name per user id that succeeds. A failed user leaves no
 * entry, so indexes can fall out of line with patient_usrid_lst. A credential failure returns at
 * once.
 */
public boolean get_pt_fname_from_informationtbl() throws IOException
 {
     boolean check=false;
     glbObj.patient_fname_lst.clear();
     for(int i=0;i<glbObj.patient_usrid_lst.size();i++)
     {
         glbObj.patient_usrid_cur=glbObj.patient_usrid_lst.get(i).toString();
         tlvObj.setTlv(51);
         boolean c=log.check_startup_credentials(this.glbObj.req_type);
         if(c==false)return false;
         do_all_network();
         if(log.error_code !=0){
             check=false;
         }else{
             glbObj.patient_fname_lst.add(log.GetValuesFromTbl("tpatientinformationtbl.1_fname").get(0).toString());
            check=true;
         }
      }
    return check;
  }

public boolean get_follow_up_sheet() throws IOException
 {
     boolean check=false;
     tlvObj.setTlv(56);
     boolean c=log.check_startup_credentials(this.glbObj.req_type);
     if(c==false)return false;
     do_all_network();
     if(log.error_code !=0){
         check=false;
     }else{
         glbObj.chng_in_cmplts_lst=log.GetValuesFromTbl("tfollowupsheettbl.1_complaints");
         glbObj.trtment_and_advise_lst=log.GetValuesFromTbl("tfollowupsheettbl.2_treatment");
         check=true;
     }
     return check;
 }

    public static void main(String[] args) {
    }
     /**
      * Runs in quadratic time over all rows and parses epochs and statuses from strings, so a
      * non-numeric value throws NumberFormatException. qid ends with one entry per patient id: the
      * queue position for status 0 and -1 for any other status.
      */
     public void callculateQs()
    {
          // queue position: number of waiting patients (dstatus 0) with an earlier epoch
         int len=this.glbObj.patient_id_lst.size();
         int q=0;
         this.glbObj.qid.clear();
         for(int i=0;i<len;i++)
         {
              // A slot is appended first so the set() calls below have an index to replace.
              this.glbObj.qid.add(-1);
              q=0;
              long ep=Long.parseLong((String)this.glbObj.epoch_lst.get(i));
              int pid=Integer.parseInt((String)this.glbObj.patient_id_lst.get(i));
              int st1=Integer.parseInt(this.glbObj.ptnt_dstatus_lst.get(i).toString());
              for(int j=0;j<len;j++)
              {
                  int st2=Integer.parseInt(this.glbObj.ptnt_dstatus_lst.get(j).toString());
                  long ep1=Long.parseLong((String)this.glbObj.epoch_lst.get(j));
                  // Strict comparison means two waiting patients with equal epochs do not count
                  // each other. Example: epochs 100, 200, 300 with statuses 0, 1, 0 give qid [0,
                  // -1, 1]; the third counts only the first, because the second is not waiting.
                  if(ep>ep1&&st1==0&&st2==0)
                    q++;
              }
               if(st1==0)
                    this.glbObj.qid.set(i, q);
               else this.glbObj.qid.set(i, -1);
            System.out.println("for patient id="+pid+" q="+q+" st1="+st1);
         }
     }
    /**
     * Sends request 53 with the credential check and the PrilaTo pre-step.
     */
    public boolean insert_malumat() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(53);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    boolean ch=false;
    this.dblib.skip_db_exec= true;
    this.dblib.get_from_db(this.glbObj.tlvStr);
    do_all_network();
    if(log.error_code !=0){
        ch=false;
}else{
    ch=true;
    }
      return ch;
  }
    /**
     * Sends request 54 the same way as insert_malumat.
     */
    public boolean insert_asad() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(54);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    boolean ch=false;
    this.dblib.skip_db_exec= true;
    this.dblib.get_from_db(this.glbObj.tlvStr);
    do_all_network();
    if(log.error_code !=0){
        ch=false;
}else{
    ch=true;
    }
      return ch;
  }


  /**
   * Reads the number after the last "record#" marker, up to the next "&". For example,
   * "...record#37&..." gives 37. A reply containing "ErrorCode" counts as 0, which ends the paging
   * loops. A buffer with neither marker makes lastIndexOf return -1, and substring then throws
   * StringIndexOutOfBoundsException.
   */
  public static int  getRecordCount(String x)
   {
        if(x.contains("ErrorCode"))return  0;
        int r=x.lastIndexOf("record#");
        String y=x.substring(r);
        System.out.println("r="+r+" y="+y);
        String[] split = y.split("&");
        String[] split1 = split[0].split("#");
        int rec_no=Integer.parseInt(split1[1]);
        System.out.println("REC_NO="+rec_no);
        return rec_no;
   }

    // doubles single quotes so a value cannot close its SQL string literal
    private static String sqlEscape(String s)
    {
        // A null argument passes through as null, which string concatenation writes as the text
        // null.
        return s==null ? null : s.replace("'", "''");
    }

    /**
     * Checks a mobile number and password against the reception users of the current vtype. The
     * generic columns map to genMap keys "1" to "7" in select order: receptionid, usrid, hospid,
     * level, hname, roleid and name. It returns false when no rows come back, when any of the
     * first six columns is missing, or when those six differ in size. On success the lists stay in
     * glbObj, one entry per hospital the user may log in to.
     */
    public boolean login_generic_hospital(String uname,String pass)
    {
        glbObj.tlvStr2="select receptionid,treceptiontbl.usrid,treceptiontbl.hospid,treceptiontbl.level,hname,roleid,name  from trueguide.photeltbl,trueguide.tusertbl,trueguide.treceptiontbl "
                     + " where treceptiontbl.usrid=tusertbl.usrid and vtype="+this.glbObj.vtype+" and photeltbl.hid=treceptiontbl.hospid and  tusertbl.mobno='"+sqlEscape(uname)+"' and tusertbl.password='"+sqlEscape(pass)+"' ";
        get_generic_ex("");
    if(log.error_code==2)return false;
     glbObj.login_profid_lst=glbObj.genMap.get("1");
    glbObj.login_usrid_lst=glbObj.genMap.get("2");
    glbObj.login_hospid_p_lst=glbObj.genMap.get("3");
    glbObj.login_level_lst=glbObj.genMap.get("4");
    glbObj.login_hosp_name_lst=glbObj.genMap.get("5");
    glbObj.login_roleid_lst=glbObj.genMap.get("6");
    glbObj.login_docname_lst=glbObj.genMap.get("7");

   if(glbObj.login_hosp_name_lst==null)return false;
   if(glbObj.login_profid_lst==null)return false;
   if(glbObj.login_usrid_lst==null)return false;
   if(glbObj.login_hospid_p_lst==null)return false;
   if(glbObj.login_level_lst==null)return false;
   if(glbObj.login_roleid_lst==null)return false;

    // The five comparisons together force all six checked lists to the same length; the name list
    // from column 7 is not compared.
    if((glbObj.login_profid_lst.size()==glbObj.login_usrid_lst.size())
       &&(glbObj.login_hospid_p_lst.size()==glbObj.login_level_lst.size())
       &&(glbObj.login_hospid_p_lst.size()==glbObj.login_usrid_lst.size())
       &&(glbObj.login_hosp_name_lst.size()==glbObj.login_usrid_lst.size())
       &&(glbObj.login_profid_lst.size()==glbObj.login_roleid_lst.size())
        )
    return true;

    return false;
  }

     /**
      * Runs glbObj.tlvStr2 (empty loadType) or a named load in pages of 300 rows. The target is
      * cleared once: genMap for raw SQL, or the payment or patient lists for those load types.
      * Other load types are cleared by clear_lists on the first page. The loop stops when a reply
      * reports fewer than 300 records. Example: a reply reporting 300 moves the offset to 300 and
      * fetches again; a reply reporting 50 ends the call with true.
      */
     public boolean get_generic_ex(String loadType)
    {
      glbObj.from_row=0;
        int ret=0;
        glbObj.req_count = 300;
        glbObj.from_row=0;
        glbObj.to_row=0;
        if(loadType.isEmpty()){
           glbObj.genMap.clear();
        }
        else if(loadType.equalsIgnoreCase("GET_PAYMENT_TYPE")){
            glbObj.payment_type_lst.clear();
            glbObj.payment_id_lst.clear();
        }
        else if(loadType.equalsIgnoreCase("GET_PAYMENT_DTLS")){
            glbObj.particulars_lst.clear();
            glbObj.description_lst.clear();
            glbObj.amount_lst.clear();
            glbObj.status_lst.clear();
            glbObj.dept_id_lst.clear();
        }
        else if(loadType.equalsIgnoreCase("PATIENT_INFO")){
            glbObj.patient_id_lst.clear();
            glbObj.patient_usrid_lst.clear();
            glbObj.patient_status_lst.clear();
            glbObj.patient_vistdate_lst.clear();
            glbObj.patient_routine_lst.clear();
            glbObj.patient_dept_lst.clear();
            glbObj.patient_visitedtime_lst.clear();
            glbObj.ptnt_dstatus_lst.clear();
            glbObj.doctid_lst.clear();
            glbObj.doct_name_lst.clear();
            glbObj.epoch_lst.clear();
            glbObj.patient_fname_lst.clear();
            glbObj.patient_gender_lst.clear();
            glbObj.patient_dob_lst.clear();
            glbObj.patient_age_lst.clear();
            glbObj.patient_contactno_lst.clear();
            glbObj.patient_adhaarno_lst.clear();
            glbObj.patient_email_lst.clear();
            glbObj.patient_paddress_lst.clear();
            glbObj.patient_peraddress_lst.clear();
            glbObj.patient_maritalstat_lst.clear();
            glbObj.patient_occup_lst.clear();
            glbObj.patient_religion_lst.clear();
            glbObj.patient_mothertoungue_lst.clear();
            glbObj.patient_infoid_lst.clear();
            glbObj.patient_followup_date_lst.clear();
            glbObj.patient_title_lst.clear();
            glbObj.patient_contactno_lst.clear();
            glbObj.patient_contactno_lst.clear();
            glbObj.patient_doc_name_lst.clear();
        }
        glbObj.to_row=glbObj.from_row + glbObj.req_count;
boolean rem=true;
while(true)
{
        // rem is true only on the first page, so the cache check and clear_lists run once and
        // later pages append.
        get_generic_data_ex(rem,loadType);
        rem=false;
      glbObj.from_row = glbObj.to_row;
      glbObj.to_row   = glbObj.from_row + glbObj.req_count;

      ret = getRecordCount(log.rcv_buff);
      // Grows by 300 per page and goes back to 0 once paging ends.
      glbObj.tot_rec=glbObj.tot_rec+glbObj.req_count;
      System.out.println("ret=="+ret+" sfadmin.glbObj.req_count="+ glbObj.req_count);
      if( ret < glbObj.req_count )
         {
              glbObj.tot_rec=0;
              return true;
         }
      log.delim="\\.";
         System.out.println(">>sfadmin.glbObj.count==="+glbObj.req_count + "sfadmin.glbObj.from_row==="+ glbObj.from_row+ "sfadmin.glbObj.to_row==="+glbObj.to_row);
}
    }
        
     /**
      * Splits one formatted timestamp on "#", so sysDate gets the yyyy-MM-dd part and sysTime the
      * HH:mm:ss part taken from the same instant.
      */
     public void set_system_date_and_time()
     {
         DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm:ss");
        Date date = new Date();
        String today_date= dateFormat.format(date);
        String[] dt=today_date.split("#");
        glbObj.sysDate=dt[0];
        glbObj.sysTime=dt[1];
     }


     /****OPTIMISATION CODE*****/
     
     public List get_list(String val)
     {
         // This local map shadows the ListMap field; this method never changes the field.
         Map<String,List> ListMap=null;
         Map<String,Map<String,List>> screenMap=null;
         String screen=this.glbObj.screen;
         String uid=this.glbObj.uid;
         System.out.println("screen==>"+screen+" uid==>"+uid);
         if(screen.isEmpty()||uid.isEmpty()){
         }
         else
         {
             screenMap=this.glbObj.opt_map.get(screen);
             if(screenMap!=null)ListMap=screenMap.get(uid);
             else {screenMap=new HashMap<String,Map<String,List>>();this.glbObj.opt_map.put(screen, screenMap);}
             if(ListMap==null){ListMap=new HashMap<String,List>();screenMap.put(uid,ListMap);}
             // An empty cache returns null even when genMap holds data, so callers must handle
             // null here.
             if(ListMap.size()<=0){ return null;}
         }
         if(ListMap==null)return this.glbObj.genMap.get(val);
         //now we have the correct ListMap .. check for val list exist
         List lst=ListMap.get(val);
         if(lst==null)lst=this.glbObj.genMap.get(val);
         return lst;
     }

     /**
      * Reports whether cached columns for the current screen and uid can replace a network fetch.
      * It always points the ListMap field at that cache, creating an empty one if needed, so the
      * next fetch fills it. The cache counts as complete when its size is one more than its stored
      * "records" value. Example: "records" = ["7"] with keys "1" to "7" gives size 8, and 8 - 1
      * equals 7. Any other size clears the map and nulls its screen entries, forcing a reload.
      */
     public boolean isOptimised()
     {
          boolean opt=false;
         String screen="";
         String uid="";
         Map<String,Map<String,List>> screenMap=null;
         Map<String,List> ListMapTmp=null;
         if((!this.glbObj.screen.isEmpty())&&(!this.glbObj.uid.isEmpty()))
         {
             opt=true;screen=this.glbObj.screen;uid=this.glbObj.uid;
         }
         System.out.println("XXX optimised screen="+screen+" uid=="+uid+" >>"+this.glbObj.screen);
         
         if(screen.isEmpty()||uid.isEmpty())return false;

         
         screenMap=this.glbObj.opt_map.get(screen);

         
             if(screenMap!=null)ListMapTmp=screenMap.get(uid);
             else {screenMap=new HashMap<String,Map<String,List>>();this.glbObj.opt_map.put(screen, screenMap);}
             System.out.println("XXX ListMap="+ListMapTmp);
             if(ListMapTmp==null){ListMapTmp=new HashMap<String,List>();screenMap.put(uid,ListMapTmp);this.glbObj.opt_map.put(screen, screenMap);this.ListMap=ListMapTmp;return false;}
             this.ListMap=ListMapTmp;
             int sz=this.ListMap.size();

             if(sz<=0)return false;
             
             //check for cnt to failback if momory mess occurs
             //take "records"
             List r=this.ListMap.get("records");
             int cnt=0;
             // The count is kept as a string in a one-element list, so it is parsed back here;
             // with no "records" entry it stays 0.
             if(r!=null)cnt=Integer.parseInt(r.get(0).toString());
             System.out.println("XXX SZZZ="+sz+" CNNT="+cnt);
             if(sz-1==cnt)return opt;
             else
             {
                 this.ListMap.clear();opt=false;
                 screenMap.put(uid,null);this.glbObj.opt_map.put(screen,null);
                 return opt;
             }
     }
    /**
     * Fetches one page with request type 709, unless this is the first page and isOptimised finds
     * a complete cache. In that case it only clears error_code and returns, leaving get_list to
     * serve the cached columns. Otherwise it clears the target lists on the first page and builds
     * the SQL for loadType. It sends that SQL with the caret delimiter and appends the reply
     * either column-wise into genMap or row-wise into the named lists.
     */
    private void get_generic_data_ex(boolean rem, String loadType) 
    {
        String tlvStr="";
      boolean optimised=rem&&this.isOptimised();
       
      System.out.println("XXX optimised==>"+optimised);
      if(optimised){this.log.error_code=0; return;}

      
            this.glbObj.req_type=709;
         //clear the lists
         if(rem)clear_lists(loadType);
if(loadType.isEmpty()){
// Raw SQL gets limit and offset appended from req_count and from_row, which is how get_generic_ex
// pages through tlvStr2.
tlvStr= this.glbObj.tlvStr2   + "  limit  " + this.glbObj.req_count +" offset " + this.glbObj.from_row; 
}
else if(loadType.equalsIgnoreCase("Load_floors"))
{
tlvStr="select fid,floorno from trueguide.hfloortbl where hospid='"+this.glbObj.hospid+"'";
}
else if(loadType.equalsIgnoreCase("Load_ward"))
{
tlvStr="select wardid,ward from trueguide.hwardtbl where hospid='"+this.glbObj.hospid+"' and fid='"+this.glbObj.fid_cur+"'";
}
else  if(loadType.equalsIgnoreCase("Insert_floor"))
{
    
}
else if(loadType.equalsIgnoreCase("Load_wardtype"))
{
tlvStr="select wardid,wardtype from trueguide.hwaardtypetbl where hospid='"+this.glbObj.hospid+"' and fid='"+this.glbObj.fid_cur+"'";
}
else  if(loadType.equalsIgnoreCase(""))
{
   
}
else if(loadType.equalsIgnoreCase("Load_roomno"))
{
tlvStr="select roomid,roomno,roomtype, totalbed  from trueguide.hroomtbl where hospid='"+this.glbObj.hospid+"' and fid='"+this.glbObj.fid_cur+"' and wardid='"+this.glbObj.ward_id_cur+"'";
}
 else  if(loadType.equalsIgnoreCase("Insert_ward"))
{
    
}
else if(loadType.equalsIgnoreCase("Load_departments"))
{
tlvStr="select  deptid ,dept from trueguide.hfloortbl where hospid='"+this.glbObj.hospid+"'";
}
else if(loadType.equalsIgnoreCase("Load_total_bed"))
{
tlvStr="select roomid,totalbed from trueguide.hroomtbl where roomid='"+glbObj.room_id_cur+"'";

}
else if(loadType.equalsIgnoreCase("PATIENT_INFO"))
{
tlvStr= this.glbObj.tlvStr2   + "  limit  " + this.glbObj.req_count +" offset " + this.glbObj.from_row;
}
else if(loadType.equalsIgnoreCase("GET_PAYMENT_TYPE"))
{
tlvStr="select payment_id,payment_type from trueguide.tpaytypetbl where hospid='"+glbObj.hospid+"' order by payment_type limit  " + glbObj.req_count +" offset " + glbObj.from_row;

}
else if(loadType.equalsIgnoreCase("GET_PAYMENT_DTLS"))
{
tlvStr="select particulars,description,amount,date,status,deptid,hid from trueguide.tpaytypetbl limit  " + glbObj.req_count +" offset " + glbObj.from_row;

}
         System.out.println(">>>>tlvStr="+tlvStr);
         this.tlvObj.glbObj.tlvStr=tlvStr;
         this.tlvObj.glbObj.req_type=this.glbObj.req_type;
          this.log.delim="\\^";

        try {
          this.do_all_network();
          System.out.println("rcv="+this.log.rcv_buff);
          } catch (IOException ex) {
          }

        // A send failure, including an IOException swallowed above (error_code 101), returns with
        // the dot delimiter restored and nothing appended.
        if(log.error_code!=0){log.delim="\\.";return;}
        List l2=null;
        List l3=null;
        List l4=null;
        List l5=null;
        List l1=log.GetValuesFromTbl("X^1_1");
         
        /**OPTIMISE*/
        int rec_len=0; int i=0;
        // This branch handles raw SQL replies with data. Named load types skip it and read columns
        // 1 to 30 below, and an empty reply skips both branches.
        if(l1!=null&&l1.size()>0&&loadType.isEmpty())
        {
         rec_len=getRecLen(log.rcv_buff);
         // The column count is stored as "records" so that isOptimised can later compare it with
         // the number of cached columns.
         if(this.ListMap!=null){List x=new ArrayList();x.add(rec_len+"");this.ListMap.put("records",x);}
         

if(!loadType.isEmpty())
{
    
}
else
{
    System.out.println("RecLen="+rec_len+" GEN_LOAD");
    List tmpL=null;
    for(int z=1;z<=rec_len;z++)
    {
        tmpL=log.GetValuesFromTbl("X^"+z+"_"+z);
        if(tmpL==null){log.delim="\\.";return;}
        ArrayList lst=this.glbObj.genMap.get(z+"");
        // Existing lists are appended to rather than replaced, so later pages add rows under the
        // same numbered key; genMap is emptied only by get_generic_ex.
        if(lst==null){lst=new ArrayList();this.glbObj.genMap.put(z+"", lst);lst=this.glbObj.genMap.get(z+"");}
        for(i=0; tmpL!=null && i<tmpL.size(); i++)
        {
            lst.add(tmpL.get(i).toString());
        }
        this.glbObj.genMap.put(z+"", lst);
        // genMap and the cache hold the same list object, so rows added to one are seen through
        // the other.
        if(this.ListMap!=null)this.ListMap.put(z+"", lst);
            
    }
}

 log.delim="\\.";
 return;
}
l2=log.GetValuesFromTbl("X^2_2");
l3=log.GetValuesFromTbl("X^3_3");
l4=log.GetValuesFromTbl("X^4_4");
l5=log.GetValuesFromTbl("X^5_5");
 List l6=log.GetValuesFromTbl("X^6_6");;
 List l7=log.GetValuesFromTbl("X^7_7");;
 List l8=log.GetValuesFromTbl("X^8_8");;
 List l9=log.GetValuesFromTbl("X^9_9");;
 List l10=log.GetValuesFromTbl("X^10_10");;
 List l11=log.GetValuesFromTbl("X^11_11");;
 List l12=log.GetValuesFromTbl("X^12_12");;
 List l13=log.GetValuesFromTbl("X^13_13");;
 List l14=log.GetValuesFromTbl("X^14_14");;
 List l15=log.GetValuesFromTbl("X^15_15");;
 List l16=log.GetValuesFromTbl("X^16_16");;
 List l17=log.GetValuesFromTbl("X^17_17");;
 List l18=log.GetValuesFromTbl("X^18_18");;
 List l19=log.GetValuesFromTbl("X^19_19");;
 List l20=log.GetValuesFromTbl("X^20_20");;
 List l21=log.GetValuesFromTbl("X^21_21");;
 List l22=log.GetValuesFromTbl("X^22_22");;
 List l23=log.GetValuesFromTbl("X^23_23");;
 List l24=log.GetValuesFromTbl("X^24_24");;
 List l25=log.GetValuesFromTbl("X^25_25");;
 List l26=log.GetValuesFromTbl("X^26_26");;
 List l27=log.GetValuesFromTbl("X^27_27");;
 List l28=log.GetValuesFromTbl("X^28_28");;
 List l29=log.GetValuesFromTbl("X^29_29");;
 List l30=log.GetValuesFromTbl("X^30_30");;
  
        // The row count comes from the first column; each branch expects its other columns to hold
        // at least that many entries.
        for(i=0;i<l1.size();i++)
        {
            if(loadType.equalsIgnoreCase("Load_floors"))
            {
                glbObj.floor_id_lst.add(l1.get(i).toString());
                glbObj.floor_no_lst.add(l2.get(i).toString());
            }
            else if(loadType.equalsIgnoreCase("Load_ward"))
            {
                glbObj.ward_id_lst.add(l1.get(i).toString());
                glbObj.ward_name_lst.add(l2.get(i).toString());
            }
            else if(loadType.equalsIgnoreCase("Load_wardtype"))
            {
                // An empty second column for ward types sets error_code 2 and stops appending.
                if(l2.isEmpty()){log.error_code = 2; return;}
                glbObj.ward_id_lst.add(l1.get(i).toString());
                glbObj.ward_type_lst.add(l2.get(i).toString());
            }
            else  if(loadType.equalsIgnoreCase("Load_roomno"))
            {
                glbObj.roomid_lst.add(l1.get(i).toString());
                glbObj.roomno_lst.add(l2.get(i).toString());
                glbObj.roomtype_lst.add(l3.get(i).toString());
            }
            else if(loadType.equalsIgnoreCase("Load_total_bed"))
            {
                glbObj.room_id_list.add(l1.get(i).toString());
                glbObj.total_bed_list.add(l2.get(i).toString());
            }
            else if(loadType.equalsIgnoreCase("GET_PAYMENT_TYPE"))
            {
                    glbObj.payment_id_lst.add(l1.get(i).toString());
                    glbObj.payment_type_lst.add(l2.get(i).toString());

            }
            else if(loadType.equalsIgnoreCase("GET_PAYMENT_DTLS"))
            {
                    glbObj.particulars_lst.add(l1.get(i).toString());
                    glbObj.description_lst.add(l2.get(i).toString());
                    glbObj.amount_lst.add(l3.get(i).toString());
                    // Column 4 (date) is not stored; status comes from column 5 and deptid from
                    // column 6, matching the select order, and hid is not read.
                    glbObj.status_lst.add(l5.get(i).toString());
                    glbObj.dept_id_lst.add(l6.get(i).toString());

            }
            else if(loadType.equalsIgnoreCase("PATIENT_INFO"))
            {
                glbObj.patient_id_lst.add(l1.get(i).toString());
                glbObj.patient_usrid_lst.add(l2.get(i).toString());
                glbObj.patient_status_lst.add(l3.get(i).toString());
                glbObj.patient_vistdate_lst.add(l4.get(i).toString());
                glbObj.patient_routine_lst.add(l5.get(i).toString());
                glbObj.patient_dept_lst.add(l6.get(i).toString());
                glbObj.patient_visitedtime_lst.add(l7.get(i).toString());
                glbObj.ptnt_dstatus_lst.add(l8.get(i).toString());
                glbObj.doctid_lst.add(l9.get(i).toString());
                glbObj.doct_name_lst.add(l10.get(i).toString());
                glbObj.epoch_lst.add(l11.get(i).toString());
            
                glbObj.patient_fname_lst.add(l12.get(i).toString());
                glbObj.patient_gender_lst.add(l13.get(i).toString());
                glbObj.patient_dob_lst.add(l14.get(i).toString());
                glbObj.patient_age_lst.add(l15.get(i).toString());
                glbObj.patient_contactno_lst.add(l16.get(i).toString());
                glbObj.patient_adhaarno_lst.add(l17.get(i).toString());
                glbObj.patient_email_lst.add(l18.get(i).toString());
                glbObj.patient_paddress_lst.add(l19.get(i).toString());
                glbObj.patient_peraddress_lst.add(l20.get(i).toString());
                glbObj.patient_maritalstat_lst.add(l21.get(i).toString());
                glbObj.patient_occup_lst.add(l22.get(i).toString());
                glbObj.patient_religion_lst.add(l23.get(i).toString());
                glbObj.patient_mothertoungue_lst.add(l24.get(i).toString());
                glbObj.patient_infoid_lst.add(l25.get(i).toString());
                glbObj.patient_followup_date_lst.add(l26.get(i).toString());
                glbObj.patient_title_lst.add(l27.get(i).toString());
                // Column 28 overwrites the contact number just appended from column 16, so each
                // row keeps a single contact entry and column 28 wins.
                glbObj.patient_contactno_lst.set(glbObj.patient_contactno_lst.size()-1, l28.get(i).toString());
                glbObj.patient_doc_name_lst.add(l29.get(i).toString());
                

            }
            else if(loadType.equalsIgnoreCase("Load_roomtype"))
            {
                if(l2.isEmpty()){log.error_code = 2; return;}
                glbObj.ward_id_lst.add(l1.get(i).toString());
                glbObj.room_type_lst.add(l2.get(i).toString());
            }
            if(loadType.equalsIgnoreCase("Load_departments")) 
            {
             glbObj.deptid_lst.add(l1.get(i).toString());
             glbObj.dept_lst.add(l2.get(i).toString());
            }
        }
        log.delim="\\.";
     
return;

    }

  /**
   * Sends an arbitrary string as request type 715 under the caret delimiter and ignores any
   * IOException. The outcome is only left in log.error_code and log.rcv_buff; the dot delimiter is
   * restored afterwards.
   */
  public void sendMsg(String tlvStr)
  {
         this.tlvObj.glbObj.tlvStr=tlvStr;
         this.tlvObj.glbObj.req_type=715;
          this.log.delim="\\^";
        try {
          this.do_all_network();
          System.out.println("rcv="+this.log.rcv_buff);
          } catch (IOException ex) {
          }   
          this.log.delim="\\.";
  }
  
  
   /**
    * Sends request 55 with the credential check and PrilaTo pre-step; only error_code decides the
    * result.
    */
   public boolean insert_details() throws IOException
 {
    boolean check=false;
    tlvObj.setTlv(55);
    boolean c=log.check_startup_credentials(this.glbObj.req_type);
    if(c==false)return false;
    boolean ch=false;
    this.dblib.skip_db_exec= true;
    this.dblib.get_from_db(this.glbObj.tlvStr);
    do_all_network();
    if(log.error_code !=0){
        ch=false;
}else{
    ch=true;
    }
      return ch;
  }
   
   /**
    * Runs the same paging loop as get_generic_ex, but 100 rows per page and with no clearing up
    * front. Named lists are cleared by clear_lists on the first page through rem. Example: a reply
    * reporting 100 records moves the offset to 100 for the next page; fewer ends the loop with
    * true.
    */
   public boolean generic_for_hospital(String loadType)
    {
      glbObj.from_row=0;
        int ret=0;
        glbObj.req_count = 100;
        glbObj.from_row=0;
        glbObj.to_row=0;

        glbObj.to_row=glbObj.from_row + glbObj.req_count;
boolean rem=true;
while(true)
{
        get_generic_data_ex(rem,loadType);
        rem=false;
      glbObj.from_row = glbObj.to_row;
      glbObj.to_row   = glbObj.from_row + glbObj.req_count;

      ret = getRecordCount(log.rcv_buff);
      glbObj.tot_rec=glbObj.tot_rec+glbObj.req_count;
      System.out.println("ret=="+ret+" sfadmin.glbObj.req_count="+ glbObj.req_count);
      if( ret < glbObj.req_count )
         {
              glbObj.tot_rec=0;
              return true;
         }
         System.out.println(">>sfadmin.glbObj.count==="+glbObj.req_count + "sfadmin.glbObj.from_row==="+ glbObj.from_row+ "sfadmin.glbObj.to_row==="+glbObj.to_row);
}
    }

    /**
     * Empties the named lists for one load type before its first page. The three ward and room
     * types share ward_id_lst, and PATIENT_INFO has no branch here, so get_generic_ex clears its
     * lists instead.
     */
    private void clear_lists(String loadType) {
            if(loadType.equalsIgnoreCase("Load_floors"))
            {
               glbObj.floor_id_lst.clear();
               glbObj.floor_no_lst.clear();
               glbObj.floor_name_lst.clear();
            }
            else if(loadType.equalsIgnoreCase("Load_ward"))
            {
                glbObj.ward_id_lst.clear();
                glbObj.ward_name_lst.clear();
            }
            else if(loadType.equalsIgnoreCase("Load_wardtype"))
            {
                glbObj.ward_id_lst.clear();
                glbObj.ward_type_lst.clear();
            }
            else  if(loadType.equalsIgnoreCase("Load_roomno"))
            {
                glbObj.roomid_lst.clear();
                glbObj.roomno_lst.clear();
                glbObj.roomtype_lst.clear();
            }
            else if(loadType.equalsIgnoreCase("Load_roomtype"))
            {
                glbObj.ward_id_lst.clear();
                glbObj.room_type_lst.clear();
            }
             else if(loadType.equalsIgnoreCase("Load_total_bed"))
            {
                glbObj.room_id_list.clear();
                glbObj.total_bed_list.clear();
            }
            else if(loadType.equalsIgnoreCase("GET_PAYMENT_TYPE"))
            {
                glbObj.payment_id_lst.clear();
                glbObj.payment_type_lst.clear();
            }
            else if(loadType.equalsIgnoreCase("GET_PAYMENT_DTLS"))
            {
                glbObj.particulars_lst.clear();
                glbObj.description_lst.clear();
                glbObj.amount_lst.clear();
                glbObj.status_lst.clear();
                glbObj.dept_id_lst.clear();
            }
            else if(loadType.equalsIgnoreCase("Load_departments"))
            {
                glbObj.deptid_lst.clear();
                glbObj.dept_lst.clear();
            }
            
    }

    /**
     * Finds the number of columns in a generic reply from the last field of the first record.
     * Example: "...&X^3_3#c&record#2..." keeps text before "&record#2", takes "X^3_3#c", then
     * "X^3_3", and returns 3. A one-record reply has no "&record#2", so the last field of the
     * whole buffer is used.
     */
    private int getRecLen(String l) {
       String[] split = l.split("&record#2");

       String pr=split[0];
       String[] sp = pr.split("&");
       String last=sp[sp.length-1];
       String maxRecords=last.split("#")[0].split("_")[1];
       return Integer.parseInt(maxRecords);

    }

     /**
      * Logs a doctor in by mobile number and password. Only the first row's name (column 1) and id
      * (column 2) are stored. Both current fields are blanked first, so a failed login leaves them
      * empty rather than holding the previous doctor.
      */
     public boolean login_doctor(String u,String p)
     { glbObj.tlvStr2="select  doctorname,doctorid, hospid From trueguide.tdoctortbl,trueguide.tusertbl where tdoctortbl.usrid=tusertbl.usrid and password='"+sqlEscape(p)+"' and mobno='"+sqlEscape(u)+"' ";
        get_generic_ex("");
        // columns: doctorname, doctorid, hospid
        List l=glbObj.genMap.get("1");
        List l2=glbObj.genMap.get("2");
        glbObj.doct_name_cur="";
        glbObj.doct_id_cur="";
        if(l==null||l2==null||log.error_code!=0)return false;
        glbObj.doct_name_cur=l.get(0).toString();
        glbObj.doct_id_cur=l2.get(0).toString();
        return true;
     }
     

    public void update_dep() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
     /**
      * Runs a statement like non_select, with request type 714 and the caret delimiter, but reads
      * no reply. The dot delimiter is restored afterwards whether or not the send failed.
      */
     public void update_dep(String q)
     {
            this.glbObj.req_type=714;
     this.tlvObj.glbObj.tlvStr=q;
     this.tlvObj.glbObj.req_type=this.glbObj.req_type;
     this.log.delim="\\^";
        try {
            do_all_network();
            System.out.println(" this.glbObj.inc_value="+this.log.rcv_buff);
        } catch (IOException ex) {
            Logger.getLogger(BelnoMex.class.getName()).log(Level.SEVERE, null, ex);
        }
     this.log.delim="\\.";
     }
}

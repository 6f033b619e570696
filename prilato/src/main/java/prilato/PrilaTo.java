/*
 * Wraps a desktop SQLite handler so that TLV query strings can run against a local database file
 * and their replies can be parsed by a shared TrueGuideLibrary instance. The constructor picks a
 * versioned file name, creates the handler and publishes it in the static sqlitedbdesktop.dbhand,
 * which the query methods use instead of the instance field. initParser must run before
 * get_from_db, because get_from_db reads the reply buffer through pme. get_from_db runs one query
 * and parses its reply, and can treat a zero count(*) as failure; PostDBExec handles the follow-up
 * to a network fetch by splitting the last sent TLV string on "~" and replaying each segment
 * locally. State passes between calls through flags on the shared handler, static fields of
 * sqlitedbdesktop, and the library's sentTlvStr, delim and iSNetWorkFetch.
 */
package prilato;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import sqlitedblibdesktop.parseMakeExecute;
import sqlitedblibdesktop.sqlitedbdesktop;

import trueguidelibrary.TrueGuideLibrary;

public class PrilaTo {
    /**
     * Handler for this instance's file; the constructor also stores it in the static
     * sqlitedbdesktop.dbhand, and the methods here go through that static copy, so the most
     * recently constructed PrilaTo decides which file they touch.
     */
    public     sqlitedbdesktop           dbhand;
    String DBfile;
    /**
     * Prefixed to the file name with an underscore, so changing it makes the code open a
     * differently named file.
     */
    String DBVersion = "2";
    /**
     * When true, get_from_db hands the query to the handler in skip mode and returns false without
     * parsing a reply; get_from_db clears it again before every return.
     */
    public boolean skip_db_exec=false;
    /**
     * Null until initParser runs; get_from_db reads pme.Reply_Buff whether or not the query
     * succeeded, so initParser must be called first.
     */
    public parseMakeExecute              pme = null;
    /**
     * Same versioned name as DBfile; used as the path for schema creation and as the file
     * resync_db deletes.
     */
    String                              DB_NAME_PATH;
    /**
     * Static, so every instance shares the library most recently passed to a constructor.
     */
    static TrueGuideLibrary             log;
    /**
     * Holds the first value the library returns for the reply key during the last PostDBExec
     * network pass; it is spliced into the follow-up insert segment.
     */
    public String autoIncr=null;
    public String 						insttype_cur;
   
    /* Fills the name-to-symbol compression table, then clears it again */
    static void initCompressionTable()
    {
        TrueGuideLibrary.symbols = null;
        TrueGuideLibrary.symbols = new ConcurrentHashMap<>();
        TrueGuideLibrary.symbols.put("rating","W");
        TrueGuideLibrary.symbols.put("instdcsid","X");
        TrueGuideLibrary.symbols.put("todayfavactres","Y");
        TrueGuideLibrary.symbols.put("pincode","Z");
        TrueGuideLibrary.symbols.put("pnative","[");
        TrueGuideLibrary.symbols.put("books","1a");
        TrueGuideLibrary.symbols.put("tstudenttbl","I");
        TrueGuideLibrary.symbols.put("talukid","]");
        TrueGuideLibrary.symbols.put("usrname","^");
        TrueGuideLibrary.symbols.put("tparenttbl","K");
        TrueGuideLibrary.symbols.put("rollno","a");
        TrueGuideLibrary.symbols.put("favacter","b");
        TrueGuideLibrary.symbols.put("languages","c");
        TrueGuideLibrary.symbols.put("mail","d");
        TrueGuideLibrary.symbols.put("exdate","{");
        TrueGuideLibrary.symbols.put("pplid","e");
        TrueGuideLibrary.symbols.put("otpdatetime","g");
        TrueGuideLibrary.symbols.put("tparentstudtbl","L");
        TrueGuideLibrary.symbols.put("attserial","h");
        TrueGuideLibrary.symbols.put("instname","|");
        TrueGuideLibrary.symbols.put("password","j");
        TrueGuideLibrary.symbols.put("day","k");
        TrueGuideLibrary.symbols.put("attstat","l");
        TrueGuideLibrary.symbols.put("level","m");
        TrueGuideLibrary.symbols.put("gender","n");
        TrueGuideLibrary.symbols.put("studsubid","o");
        TrueGuideLibrary.symbols.put("tstat","p");
        TrueGuideLibrary.symbols.put("subid","q");
        TrueGuideLibrary.symbols.put("ttids","r");
        TrueGuideLibrary.symbols.put("ntouid","s");
        TrueGuideLibrary.symbols.put("pdisttbl","R");
        TrueGuideLibrary.symbols.put("nfrom","t");
        TrueGuideLibrary.symbols.put("street","u");
        TrueGuideLibrary.symbols.put("lng","v");
        TrueGuideLibrary.symbols.put("psid","w");
        TrueGuideLibrary.symbols.put("movies","1^");
        TrueGuideLibrary.symbols.put("etime","x");
        TrueGuideLibrary.symbols.put("studmarksid","y");
        TrueGuideLibrary.symbols.put("tstudsubtbl","J");
        TrueGuideLibrary.symbols.put("totmarks","1t");
        TrueGuideLibrary.symbols.put("studyingtoday","i");
        TrueGuideLibrary.symbols.put("instclassid","10");
        TrueGuideLibrary.symbols.put("pdepttbl","5");
        TrueGuideLibrary.symbols.put("usrid","11");
        TrueGuideLibrary.symbols.put("we","12");
        TrueGuideLibrary.symbols.put("pstatetbl","Q");
        TrueGuideLibrary.symbols.put("tclasectbl","8");
        TrueGuideLibrary.symbols.put("ntype","13");
        TrueGuideLibrary.symbols.put("cityname","14");
        TrueGuideLibrary.symbols.put("tacademicnotificationtbl","U");
        TrueGuideLibrary.symbols.put("stime","15");
        TrueGuideLibrary.symbols.put("parentid","16");
        TrueGuideLibrary.symbols.put("todayfavsong","17");
        TrueGuideLibrary.symbols.put("count(*)","1");
        TrueGuideLibrary.symbols.put("studid","18");
        TrueGuideLibrary.symbols.put("talukname","1c");
        TrueGuideLibrary.symbols.put("chairpersonname","19");
        TrueGuideLibrary.symbols.put("tinstclasstbl","N");
        TrueGuideLibrary.symbols.put("pcitytbl","S");
        TrueGuideLibrary.symbols.put("countryname","1A");
        TrueGuideLibrary.symbols.put("pclasstbl","6");
        TrueGuideLibrary.symbols.put("deptid","1B");
        TrueGuideLibrary.symbols.put("dreamloc","1C");
        TrueGuideLibrary.symbols.put("secdesc","1D");
        TrueGuideLibrary.symbols.put("psubtbl","7");
        TrueGuideLibrary.symbols.put("roomno","1F");
        TrueGuideLibrary.symbols.put("ttimetbl","C");
        TrueGuideLibrary.symbols.put("classname","1G");
        TrueGuideLibrary.symbols.put("distid","1H");
        TrueGuideLibrary.symbols.put("transid","1I");
        TrueGuideLibrary.symbols.put("tusertbl","M");
        TrueGuideLibrary.symbols.put("perc","1J");
        TrueGuideLibrary.symbols.put("examname","1K");
        TrueGuideLibrary.symbols.put("favmovie","1L");
        TrueGuideLibrary.symbols.put("area","1M");
        TrueGuideLibrary.symbols.put("sports","1N");
        TrueGuideLibrary.symbols.put("ErrorCode","2");
        TrueGuideLibrary.symbols.put("music","1O");
        TrueGuideLibrary.symbols.put("ptaluktbl","T");
        TrueGuideLibrary.symbols.put("type","1P");
        TrueGuideLibrary.symbols.put("texamtbl","D");
        TrueGuideLibrary.symbols.put("pinsttypetbl","4");
        TrueGuideLibrary.symbols.put("tteacherdcsstbl","B");
        TrueGuideLibrary.symbols.put("statusquote","1z");
        TrueGuideLibrary.symbols.put("todayrolemodel","1S");
        TrueGuideLibrary.symbols.put("attdate","1T");
        TrueGuideLibrary.symbols.put("nfromuid","1U");
        TrueGuideLibrary.symbols.put("otp","1V");
        TrueGuideLibrary.symbols.put("examid","1W");
        TrueGuideLibrary.symbols.put("info","1X");
        TrueGuideLibrary.symbols.put("isapproved","1Y");
        TrueGuideLibrary.symbols.put("distname","1Z");
        TrueGuideLibrary.symbols.put("tinstdcstbl","9");
        TrueGuideLibrary.symbols.put("marksobt","1@");
        TrueGuideLibrary.symbols.put("clerkrid","1]");
        TrueGuideLibrary.symbols.put("record","0");
        TrueGuideLibrary.symbols.put("favsong","z");
        TrueGuideLibrary.symbols.put("phint","1b");
        TrueGuideLibrary.symbols.put("tstudmarkstbl","E");
        TrueGuideLibrary.symbols.put("minutes","1d");
        TrueGuideLibrary.symbols.put("address","1E");
        TrueGuideLibrary.symbols.put("ndate","1e");
        TrueGuideLibrary.symbols.put("classid","1f");
        TrueGuideLibrary.symbols.put("livesin","1{");
        TrueGuideLibrary.symbols.put("timetblid","1g");
        TrueGuideLibrary.symbols.put("favlocation","1h");
        TrueGuideLibrary.symbols.put("teacherid","1i");
        TrueGuideLibrary.symbols.put("countryid","1Q");
        TrueGuideLibrary.symbols.put("deptname","1j");
        TrueGuideLibrary.symbols.put("pinsttbl","3");
        TrueGuideLibrary.symbols.put("advid","1k");
        TrueGuideLibrary.symbols.put("todayfavacter","1l");
        TrueGuideLibrary.symbols.put("chairpersonnum","f");
        TrueGuideLibrary.symbols.put("tprincipaltbl","@");
        TrueGuideLibrary.symbols.put("cityid","1n");
        TrueGuideLibrary.symbols.put("epoch","1o");
        TrueGuideLibrary.symbols.put("teacherdcssid","1p");
        TrueGuideLibrary.symbols.put("rolemodel","1m");
        TrueGuideLibrary.symbols.put("status","1q");
        TrueGuideLibrary.symbols.put("description","1r");
        TrueGuideLibrary.symbols.put("stateid","1s");
        TrueGuideLibrary.symbols.put("tattendstat","G");
        TrueGuideLibrary.symbols.put("mobno","1u");
        TrueGuideLibrary.symbols.put("nid","1v");
        TrueGuideLibrary.symbols.put("tattendencetbl","F");
        TrueGuideLibrary.symbols.put("favactres","25");
        TrueGuideLibrary.symbols.put("otptabel","O");
        TrueGuideLibrary.symbols.put("attendid","1x");
        TrueGuideLibrary.symbols.put("lat","1y");
        TrueGuideLibrary.symbols.put("tattperctbl","H");
        TrueGuideLibrary.symbols.put("tteachertbl","A");
        TrueGuideLibrary.symbols.put("typeid","1R");
        TrueGuideLibrary.symbols.put("tclerktbl","V");
        TrueGuideLibrary.symbols.put("todayfavmovie","1[");
        TrueGuideLibrary.symbols.put("dob","1|");
        TrueGuideLibrary.symbols.put("instid","20");
        TrueGuideLibrary.symbols.put("age","21");
        TrueGuideLibrary.symbols.put("statename","22");
        TrueGuideLibrary.symbols.put("attpercid","23");
        TrueGuideLibrary.symbols.put("subname","24");
        TrueGuideLibrary.symbols.put("landmark","1w");
        TrueGuideLibrary.symbols.put("clasecid","26");
        TrueGuideLibrary.symbols.put("ntorole","27");
        TrueGuideLibrary.symbols.put("pcountrytbl","P");

        TrueGuideLibrary.symbols=null;
    }


    public PrilaTo(TrueGuideLibrary lib)
    {
        log = lib;
        // An empty library file name falls back to "doctor.db", and the version prefix is then
        // added either way, so an empty name gives "2_doctor.db".
        if((TrueGuideLibrary.DBfile).isEmpty())
            DBfile = "doctor.db";
        else
            DBfile = TrueGuideLibrary.DBfile;
        DBfile = DBVersion + "_" + DBfile;
        DB_NAME_PATH = DBfile;
        dbhand = new sqlitedbdesktop(DBfile);
       
        System.out.println("Object in academci-->"+dbhand);
        // Publishing the handler statically is what lets CreateAcademicSchema, get_from_db and
        // PostDBExec reach it through sqlitedbdesktop.dbhand.
        sqlitedbdesktop.dbhand = dbhand;
        // A non-null library is marked standalone; with a null library the flag keeps its old
        // value and the reverse table below is not initialised.
        if(log!= null)
            TrueGuideLibrary.isstandalone = true;
        // The compression table setup runs before the library's reverse table is initialised.
        initCompressionTable();
        if(log!=null)
            log.initReverseCompressionTable();

    }
    /**
     * Installs the academic schema on the shared handler and asks the handler to create it at
     * DB_NAME_PATH, returning the handler's result; the assignment must come first because the
     * create call receives only the path.
     */
    public boolean  CreateAcademicSchema()
    {
        boolean check = false;

         sqlitedbdesktop.dbhand.schema = DBTables.AcademicSchema;
         check = sqlitedbdesktop.dbhand.CreateDBAcademicSchema(DB_NAME_PATH);
        
        System.out.println("Create Schema Check-->" + check);
        return check;
        
    }
    public void initParser(TrueGuideLibrary log)
    {
        /* Creates the parser and shares it with the database handler */
        pme    = new parseMakeExecute();
        // get_from_db reads the reply through the instance field, while PostDBExec reads operation
        // and tablename through the static copy, so both must point at this one parser.
        sqlitedbdesktop.pme = pme;
    }
    
    /**
     * Deletes the file named by DB_NAME_PATH only when it exists; a missing file is left alone and
     * the result of delete is not checked.
     */
    public void resync_db()
    {
    	File f = new File(DB_NAME_PATH);
    	System.out.println("Deleting " + DB_NAME_PATH);
    	System.out.println("exists=" + f.exists());
    	if(f.exists())
    		f.delete();
    }

    public boolean get_from_db_v2(String tlvStr)
    {
    	return false;
    }
    
    /**
     * Runs one TLV query through the shared handler and, on success, hands the reply buffer to the
     * library parser. Returns false when the handler fails or throws, when skip mode was set, or
     * when the count check finds a zero.
     */
    public boolean get_from_db(String tlvStrv)
    {
    	// Reset first so the error code printed below comes from this query.
    	log.error_code = 0;
        // The instance flag is copied onto the handler so the handler sees skip mode for this
        // call.
        sqlitedbdesktop.dbhand.skip_db_exec = skip_db_exec;
        System.out.println("get_from_db--> tlvStrv="+tlvStrv+" skip_db_exec="+sqlitedbdesktop.dbhand.skip_db_exec);
        boolean ret = false;
        // ClassNotFoundException and SQLException are logged and leave ret false, so to callers a
        // failing query looks the same as one that returned nothing.
        try {
            ret = sqlitedbdesktop.dbhand.get_from_db(tlvStrv);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PrilaTo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SQLException ex) {
            Logger.getLogger(PrilaTo.class.getName()).log(Level.SEVERE, null, ex);
        }
        System.out.println("Academic Lib recv buff-->" + pme.Reply_Buff + " boolean check-->" + ret + " error code-->"+log.error_code);
        
       

        // In skip mode the reply is not parsed; both copies of the flag are reset before returning
        // false so the next query runs normally.
        if(skip_db_exec)
        {
            sqlitedbdesktop.dbhand.skip_db_exec=skip_db_exec = false;
            return false;
        }
        
        if(ret)
        {
            // Clearing iSNetWorkFetch means a following PostDBExec falls through to its last
            // branch and returns false.
            log.iSNetWorkFetch =false;
            // rcv_buff is replaced with the parser's reply buffer and parsed by the library; an
            // encoding failure is only logged and does not change ret.
            log.rcv_buff = "";
            log.rcv_buff = pme.Reply_Buff;
            try {
                log.parseRcvBuff();
            } catch (UnsupportedEncodingException ex) {
                Logger.getLogger(PrilaTo.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Set by SetcountQuery. The parsed reply is looked up under the parser's table name
            // followed by ".1_count(*)", for example "pclasstbl.1_count(*)", and the first value
            // whose text equals "0" turns the result into false.
            if(sqlitedbdesktop.count_query)
            {
                int k=0;
                List countLst = log.GetValuesFromTbl(sqlitedbdesktop.pme.tablename+".1_count(*)");
                String sz="";
                for(k=0;k<countLst.size();k++)
                {
                    sz = countLst.get(k).toString();
                    if(sz.equals("0"))
                    {   //A zero count clears the ret flag
                        ret = false;
                        break;
                    }
                }
                countLst=null;
                // count_query is cleared only inside the success path, so after a failed query it
                // stays set for the next call.
                sqlitedbdesktop.count_query=false;
            }

        }

       
        // Both flags are also reset on the normal path, so skip mode never carries over to the
        // next query.
        sqlitedbdesktop.dbhand.skip_db_exec=skip_db_exec = false;

        return ret;
    }

    /**
     * Sets the count check for the next successful get_from_db, which clears the flag after use.
     */
    public void SetcountQuery()
    {
        sqlitedbdesktop.count_query = true;
    }

    /**
     * Follows up a query after a network fetch. It picks a path from iSNetWorkFetch, from whether
     * the handler's last operation was a select, and from whether tlvstr is empty. When there was
     * no network fetch, or tlvstr is null outside the select path, it returns false without
     * touching the database.
     */
    public boolean PostDBExec(String tlvstr)
    {

        System.out.println("log.sentTlvStr="+log.sentTlvStr+"Operation="+sqlitedbdesktop.pme.operation);
        boolean                 check = true;
        // The last sent TLV string; the two later branches split it on "~" and replay each
        // segment, so it must be non-null on those paths.
        String senttlv = log.sentTlvStr;


        // A network select reply in tlvstr goes straight to the handler's PostDBExec; any
        // exception makes the result false.
        if(sqlitedbdesktop.dbhand.isSelectOperation()&&log.iSNetWorkFetch)
        {
            System.out.println("Select to insert operation rcv buff="+tlvstr);
            try {
                check = sqlitedbdesktop.dbhand.PostDBExec(tlvstr);
            } catch (ClassNotFoundException ex) {
                Logger.getLogger(PrilaTo.class.getName()).log(Level.SEVERE, null, ex);
                check = false;
            } catch (SQLException ex) {
                Logger.getLogger(PrilaTo.class.getName()).log(Level.SEVERE, null, ex);
                check = false;
            }
        }
        else if(log.iSNetWorkFetch&&(tlvstr!=null&&!tlvstr.isEmpty())) // network fetch that returned a key string
        {
            // tlvstr is stored as keyStr for the handler, and it is also the key used below to
            // look up the generated value.
            sqlitedbdesktop.keyStr = tlvstr;
            String [] splitTlv = null;
            int i=0;
            splitTlv = senttlv.split("~");

            System.out.println("splitTlv size="+splitTlv.length);
            for(i=0;i<splitTlv.length;i++)
            {
                // Each segment is first run in skip mode and then passed to the handler's
                // PostDBExec; an exception in either step marks the result false and moves on to
                // the next segment.
                sqlitedbdesktop.dbhand.skip_db_exec = true;
                System.out.println("populating for splitted[:"+i+"]"+splitTlv[i]);
                try {
                    sqlitedbdesktop.dbhand.get_from_db(splitTlv[i]);
                } catch (ClassNotFoundException ex) {
                    Logger.getLogger(PrilaTo.class.getName()).log(Level.SEVERE, null, ex);
                    check = false;
                    continue;
                } catch (SQLException ex) {
                    Logger.getLogger(PrilaTo.class.getName()).log(Level.SEVERE, null, ex);
                    check = false;
                    continue;
                }
                // check is rewritten by each segment's PostDBExec, so after the loop it holds the
                // last outcome written rather than a combined one.
                sqlitedbdesktop.dbhand.skip_db_exec = false;

                try {
                    check = sqlitedbdesktop.dbhand.PostDBExec(splitTlv[i]);
                } catch (ClassNotFoundException ex) {
                    Logger.getLogger(PrilaTo.class.getName()).log(Level.SEVERE, null, ex);
                    check = false;
                    continue;
                } catch (SQLException ex) {
                    Logger.getLogger(PrilaTo.class.getName()).log(Level.SEVERE, null, ex);
                    check = false;
                    continue;
                }

                // The message type follows the library delimiter: "\\." gives 507, "\\^" gives
                // 702, and any other delimiter leaves -1.
                int ttype = -1;

                if (log.delim.equals("\\."))
                    ttype=507;
                if(log.delim.equals("\\^"))
                    ttype=702;

                try {
                    // The newTlv currently held on sqlitedbdesktop goes, with its length and the
                    // chosen type, to the library's performFulloperation; an IOException is only
                    // logged, and the loop goes on to read the reply.
                    log.performFulloperation(ttype,sqlitedbdesktop.newTlv.length(),sqlitedbdesktop.newTlv);
                } catch (IOException ex) {
                    Logger.getLogger(PrilaTo.class.getName()).log(Level.SEVERE, null, ex);
                }
                System.out.println("Sending 507 newTLV="+sqlitedbdesktop.newTlv);
                System.out.println("tlvstr=>"+tlvstr);
                // The generated value is the first entry the library holds under tlvstr; with no
                // entries the method returns false at once, and any remaining segments are not
                // processed.
                List autoIncrLst = log.GetValuesFromTbl(tlvstr);
                if(autoIncrLst==null || autoIncrLst.size()==0)
                {
                	System.out.println("value ="+tlvstr+" list"+autoIncrLst);
                	return false;
                }
                autoIncr = autoIncrLst.get(0).toString();
                System.out.println("autoIncr-------------------------"+autoIncr);
                String[] split = null;
                // tlvstr is split on the same delimiter the library uses; only the "\\." and "\\^"
                // forms are handled here.
                if (log.delim.equals("\\."))
                {
                    split = tlvstr.split("\\.");
                }
                    if(log.delim.equals("\\^"))
                    {
                    	 split = tlvstr.split("\\^");
                    }
              
                // The part after the first delimiter is split on "_" and its last piece becomes
                // the column. For example, tlvstr "pclasstbl.1_classid" with autoIncr "5" and
                // delimiter "\\." builds "pclasstbl.classid#'5'&" followed by the current segment.
                String[] split1 = split[1].split("_");
                String insertSeg="";
                if (log.delim.equals("\\."))
                {
                	 insertSeg = split[0]+"."+split1[split1.length-1]+"#'"+autoIncr+"'"+"&"+splitTlv[i];
                }
                if(log.delim.equals("\\^"))
                {
                	insertSeg = split[0]+"^"+split1[split1.length-1]+"#'"+autoIncr+"'"+"&"+splitTlv[i];
                }
               
                System.out.println("autoIncr="+autoIncr+" insertSeg="+insertSeg);
                System.out.println("insert query formed======="+insertSeg);
                try {
                    // The built segment runs with skip mode off, so it reaches the database;
                    // failures are only logged and leave check unchanged.
                    sqlitedbdesktop.dbhand.get_from_db(insertSeg);
                } catch (ClassNotFoundException ex) {
                    Logger.getLogger(PrilaTo.class.getName()).log(Level.SEVERE, null, ex);
                } catch (SQLException ex) {
                    Logger.getLogger(PrilaTo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        else if(log.iSNetWorkFetch&&(tlvstr!=null&&tlvstr.isEmpty())) // network fetch that returned nothing
        {
            // An empty reply means each sent segment is run locally as it is, with skip mode off;
            // failures are logged and the result stays true.
            sqlitedbdesktop.dbhand.skip_db_exec = false;
            /* Replays the locally held sent TLV string */

            String [] splitTlv = null;
            int i=0;
            splitTlv = senttlv.split("~");
            for(i=0;i<splitTlv.length;i++)
            {
                try {
                    System.out.println("splitTlv="+splitTlv[i]);
                    sqlitedbdesktop.dbhand.get_from_db(splitTlv[i]);
                } catch (ClassNotFoundException ex) {
                    Logger.getLogger(PrilaTo.class.getName()).log(Level.SEVERE, null, ex);
                } catch (SQLException ex) {
                    Logger.getLogger(PrilaTo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        else check =false;


        // Together with the reset after each segment's skip run, this means no return from this
        // method leaves the handler in skip mode.
        sqlitedbdesktop.dbhand.skip_db_exec = false;
        
        return check;
    }

    /**
     * Builds four "~"-joined query segments, the same separator PostDBExec splits on, sets up the
     * library and the compression table, and prints the lengths and results of compressing and
     * uncompressing.
     */
    public static void main(String[] args) {

        // The last two segments are identical.
        String tlvStr = "pclasstbl.1_classname#?&pclasstbl.1_classid_?#=\'1\'"
                +"~"+"pclasstbl.1_classname#?&pclasstbl.1_classid_?#=\'2\'"
                +"~"+"pclasstbl.1_classname#?&pclasstbl.1_classid_?#=\'3\'"
                +"~"+"pclasstbl.1_classname#?&pclasstbl.1_classid_?#=\'3\'"
                ;

        TrueGuideLibrary log = new TrueGuideLibrary();
        new PrilaTo(log);
        initCompressionTable();

        String compressed = log.compressData(tlvStr);
        // The uncompress step below works on this fixed string, not on the value computed from
        // tlvStr.
        compressed="0#1&A.1_]#5&A.2_1I#1&A.3_x#1&A.4_14#5";
        System.out.println("len= "+compressed.length()+"compressed="+compressed);
        System.out.println("len= "+tlvStr.length()+"tlvStr=    "+tlvStr);
        // The printed lengths let the uncompressed text be compared with tlvStr.
        String uncomp = log.uncompressData(compressed);
        System.out.println("len= "+uncomp.length()+"uncomp    ="+uncomp);

        

    }
}

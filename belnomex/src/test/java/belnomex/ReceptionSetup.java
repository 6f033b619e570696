package belnomex;

import prilato.PrilaTo;
import testdb.TestDb;

/** Builds the reception library as the login screen does, on a freshly loaded database. */
class ReceptionSetup {

    static BelnoMex open() throws Exception {
        TestDb.reload();
        BelnoMex recept = new BelnoMex();
        recept.dblib = new PrilaTo(recept.log);
        // Deletes the local SQLite file before the parser and schema are set up, so every test
        // starts on an empty mirror.
        recept.dblib.resync_db();
        recept.dblib.initParser(recept.log);
        recept.dblib.CreateAcademicSchema();
        recept.Set_Patient_Management_ModuleIDAndRoleID();
        recept.glbObj.hospid = "1";
        recept.glbObj.hospid_cur = "1";
        return recept;
    }
}

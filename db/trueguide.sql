-- Server schema for the hospital patient-management program (PostgreSQL 15).
-- Every table lives in schema trueguide. The file drops and recreates the schema, so it can be
-- loaded any number of times:
--   psql -v ON_ERROR_STOP=1 -h 127.0.0.1 -U postgres -d test -f db/trueguide.sql
-- Ids that the program inserts without a value and reads back are serial. Columns that the SQL
-- compares with dates or formats with to_char are date, amounts that are summed are numeric.
-- Columns that may receive '' or free text such as 'NA' are text.

SET client_min_messages = warning;

DROP SCHEMA IF EXISTS trueguide CASCADE;
CREATE SCHEMA trueguide;

-- ---------------------------------------------------------------------------------------------
-- Users, hospital and staff
-- ---------------------------------------------------------------------------------------------

CREATE TABLE trueguide.tusertbl (
    usrid      serial PRIMARY KEY,
    usrname    text,
    mobno      text,
    status     integer,
    password   text,
    contactno  text,
    phint      text
);

CREATE TABLE trueguide.photeltbl (
    hid    integer PRIMARY KEY,
    vtype  integer,
    hname  text
);

CREATE TABLE trueguide.thospitaltbl (
    hospid       integer PRIMARY KEY,
    hospname     text,
    hospaddress  text,
    expiry       text,
    status       integer
);

-- Staff logins and patients' own logins (level 32). roleid is the id in the person's role table.
CREATE TABLE trueguide.treceptiontbl (
    receptionid  serial PRIMARY KEY,
    usrid        integer,
    hospid       integer,
    level        integer,
    status       integer,
    prev         integer,
    password     text,
    loginid      text,
    name         text,
    roleid       integer
);

-- Hospital members (doctors). hmid is the doctor id stored in tpatienttbl.doctorid and
-- hosprolechargestbl.roleid, and deptid is a thospdpttbl.hdid.
CREATE TABLE trueguide.thmtbl (
    hmid      text PRIMARY KEY,
    usrid     integer,
    deptid    text,
    deptname  text,
    hmname    text,
    hid       integer
);

CREATE TABLE trueguide.tdoctortbl (
    doctorid     serial PRIMARY KEY,
    usrid        integer,
    hospid       integer,
    status       integer,
    prev         integer,
    dept         text,
    deptid       text,
    doctorname   text,
    consultfees  numeric
);

-- type is '0' (department) or '1' (lab) for the control panels, 'NON-LAB' or 'LAB' for the
-- reassign forms.
CREATE TABLE trueguide.thospdpttbl (
    hdid    serial PRIMARY KEY,
    hospid  integer,
    dept    text,
    type    text
);

CREATE TABLE trueguide.thospfacultytbl (
    fid     serial PRIMARY KEY,
    name    text,
    level   integer,
    deptid  text
);

CREATE TABLE trueguide.hosprolechargestbl (
    rolechargesid  serial PRIMARY KEY,
    hospid         integer,
    role           text,
    roleid         text,
    head           text,
    ammount        numeric,
    departmentid   text
);

CREATE TABLE trueguide.tavrgtbl (
    hospid    integer,
    avrgtime  integer
);

-- ---------------------------------------------------------------------------------------------
-- Patients and visits
-- ---------------------------------------------------------------------------------------------

CREATE TABLE trueguide.tpatienttbl (
    patientid      serial PRIMARY KEY,
    patientusrid   integer,
    status         integer,
    hospid         integer,
    routine        text,
    rout           text,
    visitdate      date,
    regdate        date,
    followupdate   date,
    dept           text,
    type           text,
    vistedtime     text,
    epoch          text,
    dstatus        integer DEFAULT 0,
    doctorid       text,
    doctorname     text,
    requestedtime  text,
    allocatedtime  text,
    apptmode       text,
    payment        text,
    reg_type       text,
    cdocid         text,
    cid            integer
);

CREATE TABLE trueguide.tpatientinformationtbl (
    patientinfoid  serial PRIMARY KEY,
    patientid      integer,
    patientusrid   integer,
    hospid         integer,
    title          text,
    fname          text,
    gender         text,
    dob            text,
    age            text,
    contactno      text,
    adhaarno       text,
    emailid        text,
    paddress       text,
    peraddress     text,
    maritalstat    text,
    occup          text,
    religion       text,
    mothertongue   text
);

CREATE TABLE trueguide.consultation (
    cid       serial PRIMARY KEY,
    hospid    integer,
    lcid      integer,
    status    integer,
    doctid    text,
    statdate  text,
    enddate   text,
    pid       integer
);

CREATE TABLE trueguide.tappointmenttbl (
    appointmentid    serial PRIMARY KEY,
    patientid        integer,
    hospid           integer,
    appointmentdate  date,
    status           integer,
    doctorid         text
);

CREATE TABLE trueguide.tpatientdoctortbl (
    pdassignid        serial PRIMARY KEY,
    patientid         integer,
    patientusrid      integer,
    patientname       text,
    doctorid          integer,
    doctorusrid       integer,
    doctorname        text,
    hospid            integer,
    appointdate       text,
    appointtime       text,
    consultationfees  text,
    additionalfees    text
);

CREATE TABLE trueguide.tpatientreassigntbl (
    reassignid  serial PRIMARY KEY,
    ptid        text,
    dept        text,
    docname     text,
    asgndt      date,
    hid         integer,
    role        text,
    head        text,
    reason      text
);

CREATE TABLE trueguide.tdiagnosistbl (
    diagnid       serial PRIMARY KEY,
    patientid     text,
    patientusrid  text,
    hospid        integer,
    date          date,
    time          text,
    doctorname    text,
    remark        text,
    medicine      text,
    dossage       text
);

-- Serves get_follow_up_sheet: complaints and treatment of a patient on a visit date, shown in the
-- doctor's panel (chng_in_cmplts / trtment_and_advise).
CREATE TABLE trueguide.tfollowupsheettbl (
    followupid  serial PRIMARY KEY,
    patientid   integer,
    visitdate   date,
    complaints  text,
    treatment   text,
    hospid      integer
);

CREATE TABLE trueguide.tcarddetails (
    patientusrid  integer,
    hospid        integer,
    vfrom         date,
    vupto         date
);

CREATE TABLE trueguide.tfoodytbl (
    fid     serial PRIMARY KEY,
    usrid   integer,
    rating  integer,
    status  integer,
    level   integer,
    advid   integer,
    vtype   integer
);

CREATE TABLE trueguide.pfatheroccptntbl (
    foccptnid   serial PRIMARY KEY,
    occupation  text
);

-- ---------------------------------------------------------------------------------------------
-- Laboratory
-- ---------------------------------------------------------------------------------------------

CREATE TABLE trueguide.tbloodlabtbl (
    hid                     integer,
    ptid                    text,
    dt                      date,
    cmptime                 text,
    technologist            text,
    haemoglobin             text,
    total_leucocyle_count   text,
    polymorphs              text,
    lymphocytes             text,
    eosinophils             text,
    monocytes               text,
    basophils               text,
    esr                     text,
    salmonella_typhi1       text,
    salmonella_typhi2       text,
    salmonella_para_typhi1  text,
    salmonella_para_typhi2  text,
    p_m_oxx                 text,
    p_v_ox2                 text,
    p_v_ox19                text
);

-- slid is generated on insert.
CREATE TABLE trueguide.tbloodlabreporttbl (
    slid          serial,
    ptid          text,
    refdoc        text,
    dt            date,
    technologist  text,
    mop           text,
    rno           text,
    amt           text,
    hid           integer,
    cmptime       text
);

CREATE TABLE trueguide.treportrequesttbl (
    requestid  serial PRIMARY KEY,
    patientid  text,
    compdate   date,
    comtime    text,
    status     text
);

-- ---------------------------------------------------------------------------------------------
-- Money
-- ---------------------------------------------------------------------------------------------

-- Positive amounts are charges, negative amounts payments (hospital_expensive_report sums them).
CREATE TABLE trueguide.tpatienttranstbl (
    transid      serial PRIMARY KEY,
    description  text,
    amount       numeric,
    pid          integer,
    hid          integer,
    date         date,
    particulars  text,
    deptid       text,
    ref          text,
    status       integer
);

CREATE TABLE trueguide.managementfinancetbl (
    mfid        serial PRIMARY KEY,
    hid         integer,
    department  text,
    deptid      text,
    empname     text,
    empid       text,
    trans_date  date,
    amount      numeric,
    ptid        integer,
    service     text
);

CREATE TABLE trueguide.tpaytypetbl (
    payment_id    serial PRIMARY KEY,
    payment_type  text,
    hospid        integer,
    particulars   text,
    description   text,
    amount        numeric,
    date          date,
    status        text,
    deptid        text,
    hid           integer
);

CREATE TABLE trueguide.tpatientfeestbl (
    ptfeesid   serial PRIMARY KEY,
    patientid  integer,
    amount     text,
    builddate  text,
    paid       text,
    balance    text,
    epoch      text,
    dept       text
);

CREATE TABLE trueguide.ttransactiontbl (
    pttransid     serial PRIMARY KEY,
    ptfeesid      integer,
    patientid     integer,
    patientusrid  integer,
    transdate     date,
    paid          text,
    transmood     text,
    checkno       text,
    checkdate     text,
    bankname      text,
    ddno          text,
    dddate        text,
    chalanno      text,
    accountno     text,
    ifsccode      text,
    remark        text,
    dept          text,
    enttype       text,
    epoch         text
);

CREATE TABLE trueguide.thospchargetbl (
    chargeid      serial PRIMARY KEY,
    chargetype    text,
    stamount      text,
    hospid        integer,
    patientusrid  integer
);

CREATE TABLE trueguide.tptfeecomponenttbl (
    ptfeesid      integer,
    patientid     integer,
    patientusrid  integer,
    chargetype    text,
    amount        text
);

-- ---------------------------------------------------------------------------------------------
-- Wards and rooms
-- ---------------------------------------------------------------------------------------------

CREATE TABLE trueguide.hfloortbl (
    fid      serial PRIMARY KEY,
    floorno  text,
    hospid   integer,
    deptid   text,
    dept     text
);

CREATE TABLE trueguide.hwardtbl (
    wardid  serial PRIMARY KEY,
    ward    text,
    hospid  integer,
    fid     integer
);

CREATE TABLE trueguide.hwaardtypetbl (
    wardid    serial PRIMARY KEY,
    wardtype  text,
    hospid    integer,
    fid       integer
);

CREATE TABLE trueguide.hroomtbl (
    roomid    serial PRIMARY KEY,
    roomno    text,
    roomtype  text,
    totalbed  integer,
    hospid    integer,
    fid       integer,
    wardid    integer
);

-- ---------------------------------------------------------------------------------------------
-- Sample tables written by request strings 53, 54, 55 and 111, and read by PrilaTo's example
-- ---------------------------------------------------------------------------------------------

CREATE TABLE trueguide.tpracticetbl (
    name       text,
    contactno  text
);

CREATE TABLE trueguide.tpersontbl12 (
    name  text,
    age   text
);

CREATE TABLE trueguide.tsampletbl (
    name       text,
    contactno  text
);

CREATE TABLE trueguide.abctbl (
    srlno  text,
    name   text,
    age    text
);

CREATE TABLE trueguide.pclasstbl (
    classid    integer PRIMARY KEY,
    classname  text
);

-- ---------------------------------------------------------------------------------------------
-- Rows a first login needs
-- ---------------------------------------------------------------------------------------------

-- Hospital 1.
INSERT INTO trueguide.photeltbl (hid, vtype, hname)
VALUES (1, 10, 'City Hospital');

INSERT INTO trueguide.thospitaltbl (hospid, hospname, hospaddress, expiry, status)
VALUES (1, 'City Hospital', 'Main Road, Bengaluru', '2099-12-31', 1);

-- Receptionist: mobile 9000000001, password recept123.
-- Doctor: mobile 9000000002, password doctor123.
INSERT INTO trueguide.tusertbl (usrid, usrname, mobno, status, password, contactno, phint)
VALUES (1, 'Priya Sharma', '9000000001', 1, 'recept123', '9000000001', 'NA'),
       (2, 'Dr. Arun Kumar', '9000000002', 1, 'doctor123', '9000000002', 'NA');

-- Staff logins (BelnoMex.login_generic_hospital): level 1 reception, level 2 doctor.
INSERT INTO trueguide.treceptiontbl (receptionid, usrid, hospid, level, status, prev, password, loginid, name, roleid)
VALUES (1, 1, 1, 1, 1, 1, 'recept123', '9000000001', 'Priya Sharma', 1),
       (2, 2, 1, 2, 1, 1, 'doctor123', '9000000002', 'Dr. Arun Kumar', 1);

-- Departments: rows 1 and 2 for the create-patient and reassign forms (NON-LAB / LAB),
-- rows 3 and 4 for the control panels (type 0 department / 1 lab).
INSERT INTO trueguide.thospdpttbl (hdid, hospid, dept, type)
VALUES (1, 1, 'GENERAL MEDICINE', 'NON-LAB'),
       (2, 1, 'PATHOLOGY', 'LAB'),
       (3, 1, 'GENERAL MEDICINE', '0'),
       (4, 1, 'PATHOLOGY', '1');

-- The doctor as hospital member 1 of department 1 (the doctor's control panels).
INSERT INTO trueguide.thmtbl (hmid, usrid, deptid, deptname, hmname, hid)
VALUES ('1', 2, '1', 'GENERAL MEDICINE', 'Dr. Arun Kumar', 1);

-- The doctor's own login (BelnoMex.login_doctor) and the doctor lists of the reassign forms.
INSERT INTO trueguide.tdoctortbl (doctorid, usrid, hospid, status, prev, dept, deptid, doctorname, consultfees)
VALUES (1, 2, 1, 1, 1, 'GENERAL MEDICINE', '1', 'Dr. Arun Kumar', 500);

-- The doctor's charges (create-patient OPD fee, reassign role and service).
INSERT INTO trueguide.hosprolechargestbl (rolechargesid, hospid, role, roleid, head, ammount, departmentid)
VALUES (1, 1, 'DOCTOR', '1', 'OPD', 500, '1'),
       (2, 1, 'DOCTOR', '1', 'FOLLOW UP', 300, '1');

-- Average consultation time in minutes.
INSERT INTO trueguide.tavrgtbl (hospid, avrgtime)
VALUES (1, 10);

-- Later inserts take ids after the seeded ones.
SELECT setval(pg_get_serial_sequence('trueguide.tusertbl', 'usrid'), (SELECT max(usrid) FROM trueguide.tusertbl));
SELECT setval(pg_get_serial_sequence('trueguide.treceptiontbl', 'receptionid'), (SELECT max(receptionid) FROM trueguide.treceptiontbl));
SELECT setval(pg_get_serial_sequence('trueguide.thospdpttbl', 'hdid'), (SELECT max(hdid) FROM trueguide.thospdpttbl));
SELECT setval(pg_get_serial_sequence('trueguide.hosprolechargestbl', 'rolechargesid'), (SELECT max(rolechargesid) FROM trueguide.hosprolechargestbl));
SELECT setval(pg_get_serial_sequence('trueguide.tdoctortbl', 'doctorid'), (SELECT max(doctorid) FROM trueguide.tdoctortbl));

package zenmeto;

/** Opened from a reception screen; its content is not part of this program. */
public class patients_other_doctor_pannel extends PlainScreen {

    public patients_other_doctor_pannel() {
        // Built on the reception object that the login screen keeps in glbrecept.
        super(Patient_Management_Login.glbrecept);
    }
}

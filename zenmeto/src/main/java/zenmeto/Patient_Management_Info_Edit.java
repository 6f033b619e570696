package zenmeto;

/** Opened from a reception screen; its content is not part of this program. */
public class Patient_Management_Info_Edit extends PlainScreen {

    public Patient_Management_Info_Edit() {
        // Reading this static first runs Patient_Management_Login's static setup if it has not run
        // yet.
        super(Patient_Management_Login.glbrecept);
    }
}

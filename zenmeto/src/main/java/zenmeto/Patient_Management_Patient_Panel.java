package zenmeto;

/** Opened from a reception screen; its content is not part of this program. */
public class Patient_Management_Patient_Panel extends PlainScreen {

    public Patient_Management_Patient_Panel() {
        // PlainScreen receives whatever glbrecept holds at the moment this screen is built.
        super(Patient_Management_Login.glbrecept);
    }
}

package zenmeto;

/** Opened from the doctor's panel; its content is not part of this program. */
public class Patient_Management_Patient_Panel_for_Doctor extends PlainScreen {

    public Patient_Management_Patient_Panel_for_Doctor() {
        // PlainScreen receives whatever glbdoc holds at the moment this screen is built.
        super(Patient_Management_Login.glbdoc);
    }
}

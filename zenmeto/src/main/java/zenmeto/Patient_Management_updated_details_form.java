package zenmeto;

/** Opened from a reception screen; its content is not part of this program. */
public class Patient_Management_updated_details_form extends PlainScreen {

    public Patient_Management_updated_details_form() {
        // Built around glbrecept as it stands when this screen is constructed.
        super(Patient_Management_Login.glbrecept);
    }
}

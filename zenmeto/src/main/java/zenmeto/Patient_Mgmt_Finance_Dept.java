package zenmeto;

/** Opened from a reception screen; its content is not part of this program. */
public class Patient_Mgmt_Finance_Dept extends PlainScreen {

    public Patient_Mgmt_Finance_Dept() {
        // PlainScreen gets the glbrecept value current at construction time, nothing later.
        super(Patient_Management_Login.glbrecept);
    }
}

package zenmeto;

import javax.swing.JFrame;

/**
 * The doctor's menu: Home leads to the doctor's panel, Logout to the login window.
 */
public class glbUIDoc extends glbUIReceptionist {

    /**
     * Only Home changes; Logout still opens a new login window.
     */
    @Override
    JFrame home() {
        return new Patient_Management_Patient_Control_Panel_for_doctor();
    }
}

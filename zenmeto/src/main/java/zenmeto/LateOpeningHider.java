package zenmeto;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Hides a wait dialog when its opening is handled. The work that the dialog waits on runs on the
 * event thread, so the opening is handled only after that work has hidden the dialog; a dialog that
 * its helper thread shows that late is hidden here.
 */
class LateOpeningHider extends WindowAdapter {

    @Override
    public void windowOpened(WindowEvent e) {
        // WINDOW_OPENED fires only on a window's first showing, so later showings stay visible.
        e.getWindow().setVisible(false);
    }
}

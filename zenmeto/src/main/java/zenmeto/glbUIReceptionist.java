/*
 * Builds one Menu with Home and Logout onto any frame. Home's target comes from home(), which a
 * subclass can override, so the same menu code serves both sides.
 */
package zenmeto;

import javax.swing.JFrame;

/**
 * The reception's menu: Home leads to PatientMgmtWelcome, Logout to the login window. Each hides
 * the frame it leaves.
 */
public class glbUIReceptionist {

    /**
     * Calling this again on a frame replaces its menu bar with a new one, since setJMenuBar keeps
     * only the last bar set.
     */
    public void populate_menu(final JFrame frame) {
        javax.swing.JMenuBar bar = new javax.swing.JMenuBar();
        javax.swing.JMenu menu = new javax.swing.JMenu("Menu");
        javax.swing.JMenuItem home = new javax.swing.JMenuItem("Home");
        home.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // home() builds a new frame on every click rather than reusing one.
                home().setVisible(true);
                frame.setVisible(false);
            }
        });
        javax.swing.JMenuItem logout = new javax.swing.JMenuItem("Logout");
        logout.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                new Patient_Management_Login().setVisible(true);
                frame.setVisible(false);
            }
        });
        menu.add(home);
        menu.add(logout);
        bar.add(menu);
        frame.setJMenuBar(bar);
    }

    JFrame home() {
        return new PatientMgmtWelcome();
    }
}

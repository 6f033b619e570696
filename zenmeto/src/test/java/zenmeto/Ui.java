package zenmeto;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import testdb.TestDb;

/** Drives the screens as a user does: log in, click, read the messages and windows. */
class Ui {

    /** Closes every window, reloads the database and logs in from a new login window. */
    static List<String> login(String mobno, String password, boolean doctor) throws Exception {
        // Windows close before the reload so none still shows data from the database before it.
        closeAll();
        TestDb.reload();
        Patient_Management_Login login = new Patient_Management_Login();
        login.setVisible(true);
        // Fields are set directly, so no key events fire.
        Ui.<javax.swing.JTextField>field(login, "jTextField1").setText(mobno);
        Ui.<javax.swing.JPasswordField>field(login, "jPasswordField1").setText(password);
        Ui.<javax.swing.JCheckBox>field(login, "jCheckBox1").setSelected(doctor);
        return click(login, "jButton1");
    }

    static List<String> loginReception() throws Exception {
        return login("9000000001", "recept123", false);
    }

    static void closeAll() throws Exception {
        // Disposing on the event thread and waiting means every window is gone when this returns.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /** The visible window of that class, or null. */
    static <T extends Window> T shown(Class<T> type) {
        for (Window w : Window.getWindows()) {
            // Window.getWindows also lists hidden and disposed windows, so only visible ones
            // count.
            if (type.isInstance(w) && w.isVisible()) {
                return type.cast(w);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object screen, String name) {
        try {
            // Only fields declared on the runtime class itself are found, and an unknown name
            // fails the test.
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(screen);
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    static List<String> click(Object screen, String button) throws Exception {
        AbstractButton b = field(screen, button);
        return run(b::doClick);
    }

    /** The button of that text inside a window, or null. */
    static AbstractButton button(Container root, String text) {
        // Searches depth first and answers the first match in component order.
        for (Component c : root.getComponents()) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
                return (AbstractButton) c;
            }
            if (c instanceof Container) {
                AbstractButton b = button((Container) c, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Runs the action on the event thread as a user's click does, closes each message it shows and
     * answers their texts in order.
     */
    static List<String> run(Runnable action) throws Exception {
        List<String> messages = new ArrayList<>();
        // invokeLater rather than invokeAndWait, because a modal message blocks the action until
        // it is closed and the wait would never end.
        SwingUtilities.invokeLater(action);
        while (true) {
            // This empty task runs only once the queue, or the modal loop of a message box,
            // reaches it, so any box the action opened is showing by then.
            SwingUtilities.invokeAndWait(() -> { });
            JOptionPane pane = null;
            JDialog dialog = null;
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isVisible()) {
                    for (Component c : ((JDialog) w).getContentPane().getComponents()) {
                        if (c instanceof JOptionPane) {
                            pane = (JOptionPane) c;
                            dialog = (JDialog) w;
                        }
                    }
                }
            }
            // Returns on the first pass with no message box, so boxes that background work shows
            // later are not caught.
            if (pane == null) {
                return messages;
            }
            messages.add(String.valueOf(pane.getMessage()));
            JDialog d = dialog;
            // Disposing the box lets the action go on, and the loop then looks for the next one.
            SwingUtilities.invokeAndWait(d::dispose);
        }
    }

    /** The text a report viewer shows, once it holds last (the page loads in the background). */
    static String text(HtmlEditorKitTest viewer, String last) throws Exception {
        String text = "";
        // Polls at most 100 times 50 ms, about 5 seconds, and answers the text so far even without
        // last, so the caller's assertion shows it.
        for (int i = 0; i < 100 && !text.contains(last); i++) {
            Thread.sleep(50);
            javax.swing.text.Document doc = viewer.jEditorPane1.getDocument();
            text = doc.getText(0, doc.getLength());
        }
        return text;
    }

    /** The rows of a table, each cell as text. */
    static List<List<String>> rows(JTable table) {
        List<List<String>> out = new ArrayList<>();
        for (int r = 0; r < table.getRowCount(); r++) {
            List<String> row = new ArrayList<>();
            for (int c = 0; c < table.getColumnCount(); c++) {
                // A null cell becomes the text "null".
                row.add(String.valueOf(table.getValueAt(r, c)));
            }
            out.add(row);
        }
        return out;
    }

    /** Selects a row and clicks it as a user does; answers the messages the click shows. */
    static List<String> clickRow(JTable table, int row) throws Exception {
        return run(() -> {
            // The row is selected first so listeners that read the selection see it.
            table.setRowSelectionInterval(row, row);
            java.awt.Rectangle r = table.getCellRect(row, 0, true);
            // A single click one pixel inside the row's first cell, handed to every listener
            // directly.
            java.awt.event.MouseEvent e = new java.awt.event.MouseEvent(table, java.awt.event.MouseEvent.MOUSE_CLICKED,
                    System.currentTimeMillis(), 0, r.x + 1, r.y + 1, 1, false);
            for (java.awt.event.MouseListener l : table.getMouseListeners()) {
                l.mouseClicked(e);
            }
        });
    }

    /** Clicks a button of the visible reception home and answers the messages it shows. */
    static List<String> fromHome(String button) throws Exception {
        // Throws NullPointerException when no home is visible or it has no such button.
        return run(button(shown(PatientMgmtWelcome.class).getContentPane(), button)::doClick);
    }

    /**
     * Runs the action, answers the file chooser it opens with that file and answers the messages
     * that follow, as run does.
     */
    static List<String> choose(Runnable action, java.io.File file) throws Exception {
        SwingUtilities.invokeLater(action);
        // Up to 200 passes with 25 ms pauses, at least 5 seconds, since the chooser may open only
        // after earlier work.
        for (int i = 0; i < 200; i++) {
            SwingUtilities.invokeAndWait(() -> { });
            for (Window w : Window.getWindows()) {
                javax.swing.JFileChooser fc = w instanceof JDialog && w.isVisible() ? chooser((Container) w) : null;
                if (fc != null) {
                    // Approving runs through run, so the messages that follow the choice are
                    // collected too.
                    return run(() -> {
                        fc.setSelectedFile(file);
                        fc.approveSelection();
                    });
                }
            }
            Thread.sleep(25);
        }
        // The action never opened a file chooser.
        throw new AssertionError("no file chooser");
    }

    private static javax.swing.JFileChooser chooser(Container root) {
        for (Component c : root.getComponents()) {
            javax.swing.JFileChooser fc = c instanceof javax.swing.JFileChooser ? (javax.swing.JFileChooser) c
                    : c instanceof Container ? chooser((Container) c) : null;
            if (fc != null) {
                return fc;
            }
        }
        return null;
    }
}

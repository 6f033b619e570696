/*
 * Shows an html file in a read-only window of 1000 by 600 pixels, centred on the screen and titled
 * with the file's name. If the file cannot be opened, the window shows a short message naming the
 * path instead.
 */
package zenmeto;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * A window that shows a report: the html file at the path it is given.
 */
public class HtmlEditorKitTest extends JFrame {

    JEditorPane jEditorPane1 = new JEditorPane();

    public HtmlEditorKitTest(String path) throws URISyntaxException {
        File file = new File(path);
        setTitle(file.getName());
        jEditorPane1.setEditable(false);
        jEditorPane1.setContentType("text/html");
        try {
            // A File gives a file: URL that setPage loads. An IOException is turned into a short
            // html message rather than passed on, so the constructor only throws
            // URISyntaxException.
            jEditorPane1.setPage(file.toURI().toURL());
        } catch (IOException ex) {
            jEditorPane1.setText("<html><body>Cannot open " + path + "</body></html>");
        }
        getContentPane().add(new JScrollPane(jEditorPane1));
        setSize(1000, 600);
        setLocationRelativeTo(null);
        // The constructor shows the window itself, so callers only create it.
        setVisible(true);
    }
}

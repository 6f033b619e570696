package zenmeto;

/**
 * The plain form of a screen whose content is not part of this program: a frame titled after it,
 * with the menu of the side that opens it so that the user can leave it.
 */
public class PlainScreen extends javax.swing.JFrame {

    public PlainScreen(glbUIReceptionist menu) {
        // getClass() names the subclass, so each screen is titled after itself.
        setTitle(getClass().getSimpleName());
        setSize(600, 400);
        setLocationRelativeTo(null);
        // A null menu throws NullPointerException here, before the frame shows.
        menu.populate_menu(this);
    }
}

/*
 * Helpers that let the tests drive Swing windows from the test thread. A timer started when the
 * class loads checks every 50 ms for showing dialogs, records each one's message in order and
 * closes it, so modal messages never block a test.
 */
package zaltevan;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/** Test helper: runs a user's action on the event thread and presses OK on each message dialog. */
class Gui {

    static final List<Object> messages = new ArrayList<>();

    static {
        new Timer(50, e -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    // Each showing dialog must have a JOptionPane as its first content component;
                    // its message is recorded before the dialog is closed.
                    messages.add(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage());
                    w.dispose();
                }
            }
        }).start();
    }

    /**
     * Throws IndexOutOfBoundsException if no message has been captured yet.
     */
    static Object lastMessage() {
        return messages.get(messages.size() - 1);
    }

    /**
     * Returns only when the action has finished. A modal message opened by the action is closed by
     * the timer first, so lastMessage is ready afterward.
     */
    static void run(Runnable action) throws Exception {
        SwingUtilities.invokeAndWait(action);
    }

    /**
     * Searches depth first through nested containers and returns all matches in that order.
     */
    static <T> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    /**
     * Polls 100 times at 50 ms intervals, about five seconds, before failing.
     */
    static <T extends Window> T showing(Class<T> type) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    return type.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " is showing");
    }
}

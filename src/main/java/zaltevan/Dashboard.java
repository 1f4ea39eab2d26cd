/*
 * Opens the main window for one account and puts the fee list and student information forms on its
 * desktop. The two menu items each create a new internal frame, add it to jDesktopPane1 and show
 * it. The Student Information item first asks for an id, then passes the account id and the
 * principal flag to the new form before it loads. main checks its arguments and builds the window
 * on the event thread.
 */
package zaltevan;

import java.awt.event.ActionEvent;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

/**
 * The program's start: the main window, whose desktop holds the other forms, for the account in
 * UserId. The principal only views student information.
 */
public class Dashboard extends javax.swing.JFrame {

    String UserId;
    /**
     * True only when main saw "principal" as the second argument; it is passed to each student
     * form it opens.
     */
    boolean Prinsipal;

    public Dashboard(String userId, boolean prinsipal) {
        UserId = userId;
        Prinsipal = prinsipal;
        initComponents();
    }

    private void initComponents() {

        jDesktopPane1 = new JDesktopPane();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        jMenuItem1 = new JMenuItem();
        jMenuItem2 = new JMenuItem();

        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("Dashboard");

        jDesktopPane1.setPreferredSize(new java.awt.Dimension(1200, 600));
        getContentPane().add(jDesktopPane1, java.awt.BorderLayout.CENTER);

        jMenu1.setText("Menu");

        jMenuItem1.setText("Fees and Charges");
        jMenuItem1.addActionListener((ActionEvent evt) -> {
            jMenuItem1ActionPerformed(evt);
        });
        jMenu1.add(jMenuItem1);

        jMenuItem2.setText("Student Information");
        jMenuItem2.addActionListener((ActionEvent evt) -> {
            jMenuItem2ActionPerformed(evt);
        });
        jMenu1.add(jMenuItem2);

        jMenuBar1.add(jMenu1);

        setJMenuBar(jMenuBar1);

        pack();
    }

    /**
     * Each click adds a new list frame, so several can be open at once; the list loads its rows in
     * its own constructor.
     */
    private void jMenuItem1ActionPerformed(ActionEvent evt) {
        Fees_Charges fees = new Fees_Charges();
        jDesktopPane1.add(fees);
        fees.setVisible(true);
    }

    private void jMenuItem2ActionPerformed(ActionEvent evt) {
        // showInputDialog returns null on Cancel, so no form opens; an empty entry still opens
        // one.
        String id = JOptionPane.showInputDialog(this, "Student ID:");
        if (id != null) {
            open_StudentInfo(id);
        }
    }

    /**
     * The account id and the mode must be set before loadInformation, so the form loads in the
     * right mode. A ParseException from loading is only logged, and the frame is still added and
     * shown.
     */
    void open_StudentInfo(String id) {
        StudentInfo_new info = new StudentInfo_new();
        info.UserId = UserId;
        info.set_prinsipalMode(Prinsipal);
        try {
            info.loadInformation(id);
        } catch (ParseException ex) {
            Logger.getLogger(Dashboard.class.getName()).log(Level.SEVERE, null, ex);
        }
        jDesktopPane1.add(info);
        info.setVisible(true);
    }

    /**
     * @param args the account id, then "principal" for the principal
     */
    public static void main(String args[]) {
        // With no arguments the program exits with status 1 before any window is built.
        if (args.length == 0) {
            System.out.println("usage: zaltevan.Dashboard <user id> [principal]");
            System.exit(1);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Any second argument other than exactly "principal", or none at all, opens the
                // normal view.
                new Dashboard(args[0], args.length > 1 && args[1].equals("principal")).setVisible(true);
            }
        });
    }

    public JDesktopPane jDesktopPane1;
    private JMenu jMenu1;
    private JMenuBar jMenuBar1;
    public JMenuItem jMenuItem1;
    public JMenuItem jMenuItem2;
}

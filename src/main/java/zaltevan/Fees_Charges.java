/*
 * Lists every fee and charge and opens the add or edit form for them. loaddata runs the join query
 * and refills the read-only table, both in the constructor and when the add or edit form asks for
 * it after a save. Add Charge passes this list to a new form through set_Main. Edit passes it
 * through setUpdatemode together with the selected row's id.
 */
package zaltevan;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * The list of every fee and charge with its category. Add Charge and Edit open
 * Add_update_chargesandfees, which calls loaddata after each save.
 */
public class Fees_Charges extends javax.swing.JInternalFrame {

    public Fees_Charges() {
        initComponents();
        loaddata();
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jButton1 = new JButton();
        jButton2 = new JButton();

        setClosable(true);
        setTitle("Fees and Charges");
        getContentPane().setLayout(new AbsoluteLayout());

        jTable1.setFont(new Font("Tahoma", 0, 13)); // NOI18N
        // Cells can't be edited in place; changes go through the Edit form.
        jTable1.setModel(new DefaultTableModel(
            new Object [][] {},
            new String [] {"Fee ID", "Particulars", "Description", "Amount", "Category"}
        ) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(jTable1);

        // The table spans x 10 to 770 and y 10 to 350. The buttons sit below it at y 360, and the
        // Edit button ends at 650 + 120 = 770, in line with the table's right edge.
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 10, 760, 340));

        jButton1.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jButton1.setText("Add Charge");
        jButton1.addActionListener((ActionEvent evt) -> {
            jButton1ActionPerformed(evt);
        });
        getContentPane().add(jButton1, new AbsoluteConstraints(510, 360, 120, 30));

        jButton2.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jButton2.setText("Edit");
        jButton2.addActionListener((ActionEvent evt) -> {
            jButton2ActionPerformed(evt);
        });
        getContentPane().add(jButton2, new AbsoluteConstraints(650, 360, 120, 30));

        pack();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        Add_update_chargesandfees form = new Add_update_chargesandfees();
        form.set_Main(this);
        form.setVisible(true);
    }

    /**
     * setUpdatemode stores the id that Load_data queries by, so it must run first.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        int row = jTable1.getSelectedRow();
        // getSelectedRow gives -1 when no row is selected, so the form isn't opened without an id.
        if (row == -1) {
            JOptionPane.showMessageDialog(this, "Please select a charge to edit.");
            return;
        }
        Add_update_chargesandfees form = new Add_update_chargesandfees();
        // Column 0 holds the fee id as a string, so String.valueOf leaves it unchanged.
        form.setUpdatemode(true, String.valueOf(jTable1.getValueAt(row, 0)), this);
        form.Load_data();
        form.setVisible(true);
    }

    /**
     * Lazily opens the shared connection, so the list works even if nothing else has done so.
     */
    void loaddata() {
        try {
            DBConnection.init();
            Connection c = DBConnection.getConnection();
            ResultSet rs = null;
            // The left join keeps charges whose category has no match in category_of_charges;
            // their Category cell is null.
            PreparedStatement ps = c.prepareStatement("Select f.idFee_Charges, f.Fee_name, f.Description, f.Value, c.Charge_Name from fee_charges f left join category_of_charges c on f.Category_of_charges = c.idCategory_of_charges");
            rs = ps.executeQuery();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            // Clearing first makes each repeated call a full reload, not an append. Every value is
            // read as a string, so amounts show as the database formats them.
            model.setRowCount(0);
            while (rs.next()) {
                model.addRow(new Object[]{rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5)});
            }
            ps.close();
        } catch (SQLException ex) {
            // On a SQL error the table stays as far as it got, possibly empty, and the error is
            // only logged.
            Logger.getLogger(Fees_Charges.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public JButton jButton1;
    public JButton jButton2;
    private JScrollPane jScrollPane1;
    public JTable jTable1;
}

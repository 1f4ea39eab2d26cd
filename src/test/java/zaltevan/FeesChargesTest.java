/*
 * Tests the fee list and its add/edit form against a live database, driving the GUI through Gui.
 * Each test makes a unique fee name, acts through buttons on the event thread, and then checks
 * three things: the message Gui captured, the fee_charges row found by name, and the list's table.
 * The fees field holds the list that the current test created, so row() can look up the refreshed
 * table.
 */
package zaltevan;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import org.junit.jupiter.api.Test;

class FeesChargesTest {

    /**
     * nanoTime makes names unique across runs, so fee() matches only this test's row even though
     * rows are never removed.
     */
    static String stamp() {
        return "Fee " + System.nanoTime();
    }

    static ResultSet fee(String name) throws Exception {
        DBConnection.init();
        PreparedStatement ps = DBConnection.getConnection().prepareStatement("Select idFee_Charges, Value, Category_of_charges from fee_charges where Fee_name = ?");
        ps.setString(1, name);
        return ps.executeQuery();
    }

    /**
     * Returns the first row whose cell in the given column equals value, or -1 if none does; value
     * must not be null.
     */
    static int row(Fees_Charges fees, Object value, int column) {
        for (int i = 0; i < fees.jTable1.getRowCount(); i++) {
            if (value.equals(fees.jTable1.getValueAt(i, column))) {
                return i;
            }
        }
        return -1;
    }

    Fees_Charges fees;

    /**
     * The list is built and Add Charge is clicked on the event thread. showing then waits for the
     * form to be displayed before the fields are filled.
     */
    Add_update_chargesandfees openAdd(String name, String amount) throws Exception {
        Gui.run(() -> {
            fees = new Fees_Charges();
            fees.jButton1.doClick();
        });
        Add_update_chargesandfees form = Gui.showing(Add_update_chargesandfees.class);
        form.Particulars.setText(name);
        form.Amount.setText(amount);
        return form;
    }

    @Test
    void addsChargeWithSecondCategoryAndListShowsIt() throws Exception {
        String name = stamp();
        Add_update_chargesandfees form = openAdd(name, "1500");
        form.Description.setText("added by a test");
        // Index 1 is the second category. The test expects the id stored for it to be
        // idCategory.get(1), the entry at the same index as the combo item.
        Gui.run(() -> form.Category.setSelectedIndex(1));
        Gui.run(form.jButton5::doClick);

        assertEquals("New Charge added ", Gui.lastMessage());
        assertFalse(form.isDisplayable());
        ResultSet rs = fee(name);
        assertTrue(rs.next());
        assertEquals(form.idCategory.get(1), rs.getString(3));
        int row = row(fees, name, 1);
        // The amount was entered as 1500 but comes back as "1500.00", both in the database and in
        // the refreshed list.
        assertEquals("1500.00", fees.jTable1.getValueAt(row, 3));
        assertEquals(form.Category.getItemAt(1), fees.jTable1.getValueAt(row, 4));
    }

    @Test
    void editOpensSelectedChargeAndSavesNewAmount() throws Exception {
        String name = stamp();
        DBConnection.init();
        // The row is inserted directly with category 3, so the test needs no earlier add through
        // the form.
        PreparedStatement ps = DBConnection.getConnection().prepareStatement("Insert into fee_charges (Fee_name, Value, Category_of_charges) values (?, 300, 3)");
        ps.setString(1, name);
        ps.execute();
        ResultSet rs = fee(name);
        rs.next();
        String id = rs.getString(1);

        Gui.run(() -> {
            fees = new Fees_Charges();
            int row = row(fees, id, 0);
            fees.jTable1.setRowSelectionInterval(row, row);
            fees.jButton2.doClick();
        });
        Add_update_chargesandfees form = Gui.showing(Add_update_chargesandfees.class);
        assertEquals(name, form.Particulars.getText());
        assertEquals(fees.jTable1.getValueAt(row(fees, id, 0), 4), form.Category.getSelectedItem());
        // Bad input first: the form must refuse it and stay open, and the same form then saves the
        // valid amount.
        form.Amount.setText("abc");
        Gui.run(form.jButton5::doClick);
        assertTrue(String.valueOf(Gui.lastMessage()).startsWith("Charge not saved."));
        assertTrue(form.isShowing());
        form.Amount.setText("2750");
        Gui.run(form.jButton5::doClick);

        assertEquals("Charge Updated ", Gui.lastMessage());
        rs = fee(name);
        rs.next();
        assertEquals("2750.00", rs.getString(2));
        assertEquals("2750.00", fees.jTable1.getValueAt(row(fees, id, 0), 3));
    }

    @Test
    void nonNumericAmountAddsNoRowAndKeepsFormOpen() throws Exception {
        String name = stamp();
        Add_update_chargesandfees form = openAdd(name, "abc");
        Gui.run(form.jButton5::doClick);

        assertTrue(String.valueOf(Gui.lastMessage()).startsWith("Charge not saved."));
        assertTrue(form.isShowing());
        assertEquals(name, form.Particulars.getText());
        assertFalse(fee(name).next());
        assertEquals(-1, row(fees, name, 1));
        Gui.run(form::dispose);
    }

    @Test
    void formsOwnMainSavesWithoutException() throws Exception {
        // The form's own main runs without a list behind it; saving must still insert the row and
        // close the form.
        Add_update_chargesandfees.main(new String[0]);
        Add_update_chargesandfees form = Gui.showing(Add_update_chargesandfees.class);
        String name = stamp();
        form.Particulars.setText(name);
        form.Amount.setText("150");
        Gui.run(form.jButton5::doClick);

        assertTrue(fee(name).next());
        assertFalse(form.isDisplayable());
    }
}

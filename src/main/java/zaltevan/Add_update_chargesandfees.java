/*
 * Provides a Swing window that adds a fee or charge row to the database table, or edits an
 * existing one. The constructor builds the form and loads the charge categories, keeping display
 * names and IDs in two lists that share the combo box's indexes. The button handler chooses an
 * insert or an update from the update flag, and closes the window only after a successful save.
 * The caller passes in the parent Fees_Charges window through set_Main or setUpdatemode, and that
 * window's loaddata is called after a save so its list shows the change. For edits, setUpdatemode
 * must run before Load_data, because Load_data reads Fee_ID.
 */
package zaltevan;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class Add_update_chargesandfees extends JFrame {

    /**
     * Holds the category names from the database. It replaces the placeholder model set in
     * initComponents.
     */
    DefaultComboBoxModel categoryBoxModel;
    /**
     * Holds category names in query order. Entry i matches entry i of idCategory.
     */
    ArrayList <String> cetegoryDisplay = new ArrayList<String>();
    /**
     * Holds category IDs as strings, in step with cetegoryDisplay, so the combo box's selected
     * index picks the ID to store.
     */
    ArrayList <String> idCategory = new ArrayList<String>();

    /**
     * When true, the button updates the row named by Fee_ID. When false, it inserts a new row.
     */
    boolean update = false;
    int ID;
    /**
     * Holds the key of the row being edited. It is used by Load_data to read the row and by
     * Update_Fee in its WHERE clause.
     */
    String Fee_ID;  
    
    /**
     * Refers to the parent list window, whose loaddata refreshes it after a save. It is null until
     * set_Main or setUpdatemode sets it.
     */
    Fees_Charges main;
    public Add_update_chargesandfees() {
        initComponents();
        // Must run after initComponents, because it replaces the model of the Category combo box
        // that initComponents creates.
        load_cetgory();
    }
    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        Particulars = new JTextField();
        Amount = new JTextField();
        jLabel3 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        FeeID = new JLabel();
        jLabel15 = new JLabel();
        Category = new JComboBox<>();
        jScrollPane3 = new JScrollPane();
        Description = new JTextArea();
        jButton5 = new JButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Only the location takes effect here. The zero width and height are replaced when pack()
        // sizes the frame from the absolute constraints.
        setBounds(new Rectangle(358, 194, 0, 0));
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(204, 255, 204));
        jPanel1.setBorder(BorderFactory.createTitledBorder(null, 
            "ADD CHARGES", 
            TitledBorder.CENTER, 
            TitledBorder.DEFAULT_POSITION, 
            new Font("Tahoma", 
            Font.BOLD, 
        14), 
            new Color(102, 102, 102))); // NOI18N
        jPanel1.setLayout(new AbsoluteLayout());

        jLabel2.setFont(new Font("Tahoma", 0, 13)); // NOI18N
        jLabel2.setText("Particulars:");
        jPanel1.add(jLabel2, new AbsoluteConstraints(20, 60, 70, 20));

        Particulars.setFont(new Font("Tahoma", 0, 13)); // NOI18N
        jPanel1.add(Particulars, new AbsoluteConstraints(100, 60, 400, -1));

        Amount.setFont(new Font("Tahoma", 0, 13)); // NOI18N
        jPanel1.add(Amount, new AbsoluteConstraints(100, 200, 400, -1));

        jLabel3.setFont(new Font("Tahoma", 0, 13)); // NOI18N
        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel3.setText("Amount:");
        jPanel1.add(jLabel3, new AbsoluteConstraints(10, 200, 80, 20));

        jLabel5.setFont(new Font("Tahoma", 0, 13)); // NOI18N
        jLabel5.setText("Description:");
        jPanel1.add(jLabel5, new AbsoluteConstraints(20, 90, 70, -1));

        jLabel6.setFont(new Font("Tahoma", 0, 13)); // NOI18N
        jLabel6.setText("Category:");
        jPanel1.add(jLabel6, new AbsoluteConstraints(30, 230, 60, 20));

        FeeID.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        FeeID.setForeground(new Color(0, 51, 255));
        jPanel1.add(FeeID, new AbsoluteConstraints(100, 30, 120, 20));

        jLabel15.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel15.setText("Fee ID:");
        jPanel1.add(jLabel15, new AbsoluteConstraints(30, 30, 70, -1));

        Category.setFont(new Font("Tahoma", 0, 13)); // NOI18N
        // Placeholder entries that load_cetgory replaces with the database categories. If that
        // load fails, these entries stay visible.
        Category.setModel(new DefaultComboBoxModel<>(new String[] { "Male", "Female", " " }));
        Category.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CategoryActionPerformed(evt);
            }
        });
        jPanel1.add(Category, new AbsoluteConstraints(100, 230, 170, -1));

        Description.setColumns(20);
        Description.setLineWrap(true);
        Description.setRows(5);
        jScrollPane3.setViewportView(Description);

        jPanel1.add(jScrollPane3, new AbsoluteConstraints(100, 90, 400, 100));

        jButton5.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        jButton5.setText("ADD TO CHARGES");
        jButton5.setActionCommand("Add");
        jButton5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new AbsoluteConstraints(360, 280, 140, 30));

        getContentPane().add(jPanel1, new AbsoluteConstraints(10, 10, 510, 330));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void CategoryActionPerformed(ActionEvent evt) {//GEN-FIRST:event_CategoryActionPerformed
    }//GEN-LAST:event_CategoryActionPerformed

    /**
     * A failed save shows the database's message and leaves the form open with what was typed.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed

        // An index of -1 means nothing is selected. This happens when no categories were loaded,
        // or when Load_data found no matching category ID.
        if (Category.getSelectedIndex() < 0) {
            JOptionPane.showMessageDialog(this, "Please select a category.");
            return;
        }
        boolean saved;
        if(update){
            saved = Update_Fee();
        }else{
            saved = SaveFee();
        }
        // On failure the form stays open. The save methods have already shown the error dialog.
        if (!saved) {
            return;
        }
        // main must already be set through set_Main or setUpdatemode; the main method sets it too.
        main.loaddata();
        this.dispose();
    }//GEN-LAST:event_jButton5ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Add_update_chargesandfees.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Add_update_chargesandfees.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Add_update_chargesandfees.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Add_update_chargesandfees.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
               Add_update_chargesandfees form = new Add_update_chargesandfees();
               // Gives the form its own parent window when run alone, so main.loaddata() has a
               // target after a save.
               form.set_Main(new Fees_Charges());
               form.setVisible(true);
            }
        });
    }
    /**
     * Switches the form to edit mode. It does not read the row itself; Load_data fills the fields
     * using the Fee_ID set here.
     */
    void setUpdatemode(boolean mode,String id,Fees_Charges main) {
    update = mode;
    jButton5.setText("Save Changes");
    Fee_ID = id;
    this.main = main;
    }
    
    void set_Main(Fees_Charges cc){
        main = cc;
    }
    
    /**
     * Fills the fields from the row whose idFee_Charges equals Fee_ID. If no row matches, the
     * fields keep their current text. The result columns are read by position: 1 name, 2
     * description, 3 value, 4 category ID, 5 row key.
     */
    void Load_data() {
                        
            try {
                DBConnection.init();
                Connection c = DBConnection.getConnection();
                ResultSet rs = null;
                PreparedStatement ps = c.prepareStatement("Select Fee_name,Description,Value,Category_of_charges,idFee_Charges from  fee_charges where  idFee_Charges= ?");
                ps.setString(1, Fee_ID);
                rs = ps.executeQuery();
                if (rs.next()) {
                    Particulars.setText(rs.getString(1));
                    Description.setText(rs.getString(2));
                    Amount.setText(rs.getString(3));
                    FeeID.setText(rs.getString(5));
                    // Maps the stored category ID back to a combo box index through idCategory.
                    // For example, ID "3" at position 1 in idCategory selects the second name. An
                    // ID not in the list gives -1, which clears the selection.
                    Category.setSelectedIndex(idCategory.indexOf(rs.getString(4)));

                }
                ps.close();
                // Calls the parent window here, so main must be set before this method runs, or
                // this line fails.
                main.loaddata();
            } catch (SQLException ex) {
                Logger.getLogger(Add_update_chargesandfees.class.getName()).log(Level.SEVERE, null, ex);
            }
    }
    
    /**
     * Inserts a new row from the form fields and returns true. On an SQLException it shows the
     * database message and returns false, so the caller keeps the window open.
     */
    private boolean SaveFee() {     
        try {
            DBConnection.init();
            Connection c = DBConnection.getConnection();
            // Formats the creation time as text in the pattern year/month/day
            // hours:minutes:seconds, with zero-padded fields and a 24-hour clock.
            String timeStamp = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Calendar.getInstance().getTime());
            // Looks up the selected index in idCategory and parses the ID to an int. The SQL call
            // below binds it back as a string.
            int category = Integer.parseInt(idCategory.get(Category.getSelectedIndex())) ;
            // The User column is always written as the literal '100'. It is not taken from the
            // form.
            PreparedStatement ps = c.prepareStatement("Insert into  fee_charges (Fee_name,Description,Value,Category_of_charges,createtime,User)values(?,?,?,?,?,'100')");
            ps.setString(1, Particulars.getText());
            ps.setString(2, Description.getText());
            // The amount is sent exactly as typed, with no number check here. The database decides
            // whether the text is accepted.
            ps.setString(3, Amount.getText());
            ps.setString(4, String.valueOf(category));
            ps.setString(5, timeStamp);
            ps.execute();
            ps.close();
            JOptionPane.showMessageDialog(this, "New Charge added ");
            return true;

        } catch (SQLException ex) {

            System.out.println(ex);
            JOptionPane.showMessageDialog(this, "Charge not saved.\n" + ex.getMessage(), "Charges", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    
    }
    
    /**
     * Updates name, description, value and category of the row keyed by Fee_ID. createtime and
     * User are left unchanged. It returns true on success and false after showing the SQL error.
     */
    private boolean Update_Fee() {
        
            try {
            DBConnection.init();
            Connection c = DBConnection.getConnection();
            int category = Integer.parseInt(idCategory.get(Category.getSelectedIndex())) ;
            
            PreparedStatement ps = c.prepareStatement("Update fee_charges set Fee_name=?,"
                    + "Description=?,Value=?,"
                            + "Category_of_charges=? where idFee_Charges=? ");
            ps.setString(1, Particulars.getText());
            ps.setString(2, Description.getText());
            ps.setString(3, Amount.getText());
            ps.setString(4, String.valueOf(category));
            // Binds Fee_ID as set by setUpdatemode. If no row has that key, the statement changes
            // nothing and still reports success.
            ps.setString(5, Fee_ID);
            ps.execute();
            ps.close();
            JOptionPane.showMessageDialog(this, "Charge Updated ");
            // Refreshes the parent window. The button handler calls main.loaddata() again after
            // this returns true.
            main.loaddata();
            return true;

        } catch (SQLException ex) {

            System.out.println(ex);
            JOptionPane.showMessageDialog(this, "Charge not saved.\n" + ex.getMessage(), "Charges", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public JTextField Amount;
    public JComboBox<String> Category;
    public JTextArea Description;
    private JLabel FeeID;
    public JTextField Particulars;
    public JButton jButton5;
    private JLabel jLabel15;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JScrollPane jScrollPane3;
    // End of variables declaration//GEN-END:variables

    void load_cetgory(){
        // Appends one name and one ID per row of category_of_charges. Each call adds to the lists
        // without clearing them, so the constructor's single call keeps names and IDs aligned with
        // the combo box indexes.
        try {
            DBConnection.init();
            Connection c = DBConnection.getConnection();
            ResultSet rs = null;
            PreparedStatement ps = c.prepareStatement("Select idCategory_of_charges,Charge_Name from category_of_charges");
            rs = ps.executeQuery();
           
          while (rs.next()) {  
            cetegoryDisplay.add(rs.getString(2));
            idCategory.add(rs.getString(1));
          } 
          ps.close();
        // Builds the model from the collected names. The combo box then selects the first entry,
        // or nothing if the table is empty.
        categoryBoxModel = new DefaultComboBoxModel<>(cetegoryDisplay.toArray());        
        Category.setModel(categoryBoxModel);
        System.out.println(idCategory);
           
        } catch (SQLException ex) {
            // On a query error the failure is only logged. The combo box keeps whatever model it
            // had before this call.
            Logger.getLogger(Add_update_chargesandfees.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}

/*
 * Shows an internal frame for viewing and editing one student's record in the student_info table:
 * personal details, four address parts, and contact and employer details for father, mother and
 * guardian. The constructor builds the form and then fills the Status combo from the student
 * status table. loadInformation remembers a student id, clears the main fields and copies that
 * row's columns into the controls. Pressing Update sends the form's inputs back in one UPDATE
 * keyed on the remembered id, so it relies on loadInformation having run first; on success it adds
 * an activity_log row and closes the frame. Each database method calls DBConnection.init() and
 * then DBConnection.getConnection() itself.
 */
package zaltevan;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * State is kept between calls: UpdateID and Address are set by loadInformation and read back by
 * Update_student, and UserId comes from outside and is recorded with each update and log entry.
 */
public class StudentInfo_new extends javax.swing.JInternalFrame {

    /**
     * Mode flag, true from construction; it is read only inside set_prinsipalMode, right after
     * being set.
     */
    boolean Prinsipal = true;
    /**
     * Set from outside this class. Update_student stores it in created_by_user and Activity_log in
     * the account column, both through String.valueOf, so if it was never set the four-letter text
     * "null" is written.
     */
    public String UserId;
    /**
     * Id of the student shown. loadInformation stores it before its query runs, so it holds the id
     * even when no row matched. Update_student uses it in the WHERE clause and Activity_log
     * receives it as the description. While unset, String.valueOf turns it into the text "null",
     * which normally matches no row and leads to the no-such-student warning.
     */
    String UpdateID;
    /**
     * Raw value of the Address column from the last loaded row; null until loadInformation finds a
     * row.
     */
    String Address;

    /**
     * Names collected by load_Status; entries are only ever appended, so each further call adds
     * the whole list again.
     */
    ArrayList<String> Status = new ArrayList();
    /**
     * Model built from Status and installed in StatusCombo, replacing the four fixed entries set
     * in initComponents.
     */
    DefaultComboBoxModel StaBoxModel;

    public StudentInfo_new() {
        // initComponents must run first, because load_Status puts its model into StatusCombo,
        // which initComponents creates.
        initComponents();
        // Runs after the pack call at the end of initComponents, so position 56,7 and size 1067 by
        // 535 are what the frame opens with; the size matches the preferred size that pack used.
        setBounds(56, 7, 1067, 535);
        load_Status();
    }

    /**
     * Builds the whole form. The content pane and the student and father panels use
     * AbsoluteLayout, where each AbsoluteConstraints gives x, y, width and height and a -1 keeps
     * the component's preferred size; the mother and guardian panels use GroupLayout instead. The
     * panels sit in two columns: student details at 10,20 above the father panel at 10,320, each
     * 530 wide, and the mother and guardian panels at 540,20 and 540,200, each 500 by 180, so the
     * right edge reaches 1040 inside the 1067-wide frame.
     */
    private void initComponents() {

        jTextField4 = new JTextField();
        jLabel4 = new JLabel();
        jLabel9 = new JLabel();
        jTextField8 = new JTextField();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        Fname = new JTextField();
        Lname = new JTextField();
        jLabel3 = new JLabel();
        jLabel5 = new JLabel();
        Mname = new JTextField();
        jLabel6 = new JLabel();
        NameEX = new JTextField();
        jLabel7 = new JLabel();
        Bdate = new JDateChooser();
        jLabel8 = new JLabel();
        Brt_place = new JTextField();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        Religion = new JTextField();
        Gender = new JComboBox<>();
        GradeLevel = new JTextField();
        jLabel17 = new JLabel();
        ContactNo = new JTextField();
        jLabel20 = new JLabel();
        StatusCombo = new JComboBox<>();
        City_mul = new JTextField();
        barangay = new JTextField();
        St_Barangay = new JTextField();
        province = new JTextField();
        provinceLabel = new JLabel();
        jLabel40 = new JLabel();
        jLabel35 = new JLabel();
        jLabel41 = new JLabel();
        jPanel3 = new JPanel();
        Fathers_name = new JTextField();
        jLabel25 = new JLabel();
        jLabel26 = new JLabel();
        Fathers_contact = new JTextField();
        jLabel27 = new JLabel();
        Fathers_employer = new JTextField();
        jLabel28 = new JLabel();
        Fathers_Emp_Address = new JTextField();
        jLabel29 = new JLabel();
        Fathers_Contact_emp = new JTextField();
        jPanel5 = new JPanel();
        jLabel36 = new JLabel();
        mama_contact = new JTextField();
        jLabel37 = new JLabel();
        mama_employer = new JTextField();
        jLabel38 = new JLabel();
        mama_employer_address = new JTextField();
        jLabel39 = new JLabel();
        mama_emp_contact = new JTextField();
        jLabel21 = new JLabel();
        Mother_maiden = new JTextField();
        jPanel4 = new JPanel();
        G_name = new JTextField();
        jLabel30 = new JLabel();
        jLabel31 = new JLabel();
        G_contact = new JTextField();
        jLabel32 = new JLabel();
        G_emplyer = new JTextField();
        jLabel33 = new JLabel();
        G_emp_address = new JTextField();
        jLabel34 = new JLabel();
        G_emp_contact = new JTextField();
        jLabel14 = new JLabel();
        jButton2 = new JButton();

        jTextField4.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N

        jLabel4.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel4.setText("First Name");

        jLabel9.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel9.setText("First Name");

        jTextField8.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N

        setBackground(new Color(51, 51, 51));
        setClosable(true);
        setTitle("Information Update");
        setMaximumSize(new java.awt.Dimension(560, 540));
        setMinimumSize(new java.awt.Dimension(550, 530));
        // This preferred size of 1067 by 535 is what pack uses at the end of this method.
        setPreferredSize(new java.awt.Dimension(1067, 535));
        // With AbsoluteLayout on the content pane, the four panels keep fixed positions and sizes
        // when the frame is resized.
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(22, 27, 34));
        jPanel1.setBorder(BorderFactory.createTitledBorder(null, "STUDENT DETAILS", TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14), new Color(102, 102, 102))); // NOI18N
        jPanel1.setForeground(new Color(255, 255, 255));
        jPanel1.setLayout(new AbsoluteLayout());

        // In the student panel each caption sits 30 pixels below its field: the name fields are on
        // row y=60 and their captions on y=90, left to right first, middle, last name and
        // extension.
        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setText("First Name");
        jPanel1.add(jLabel2, new AbsoluteConstraints(40, 90, 70, -1));

        Fname.setBackground(new Color(58, 59, 60));
        Fname.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        Fname.setForeground(new Color(204, 204, 204));
        jPanel1.add(Fname, new AbsoluteConstraints(10, 60, 140, -1));

        Lname.setBackground(new Color(58, 59, 60));
        Lname.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        Lname.setForeground(new Color(204, 204, 204));
        Lname.addActionListener((ActionEvent evt) -> {
            LnameActionPerformed(evt);
        });
        jPanel1.add(Lname, new AbsoluteConstraints(300, 60, 140, -1));

        jLabel3.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel3.setForeground(new Color(255, 255, 255));
        jLabel3.setText("Last Name");
        jPanel1.add(jLabel3, new AbsoluteConstraints(340, 90, -1, -1));

        jLabel5.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel5.setForeground(new Color(255, 255, 255));
        jLabel5.setText("Middle Name");
        jPanel1.add(jLabel5, new AbsoluteConstraints(190, 90, -1, -1));

        Mname.setBackground(new Color(58, 59, 60));
        Mname.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        Mname.setForeground(new Color(204, 204, 204));
        jPanel1.add(Mname, new AbsoluteConstraints(160, 60, 130, -1));

        jLabel6.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel6.setForeground(new Color(255, 255, 255));
        jLabel6.setText("Name Ex");
        jPanel1.add(jLabel6, new AbsoluteConstraints(450, 90, 60, 20));

        NameEX.setBackground(new Color(58, 59, 60));
        NameEX.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        NameEX.setForeground(new Color(204, 204, 204));
        jPanel1.add(NameEX, new AbsoluteConstraints(450, 60, 60, -1));

        jLabel7.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel7.setForeground(new Color(255, 255, 255));
        jLabel7.setText("Birthday");
        jPanel1.add(jLabel7, new AbsoluteConstraints(10, 120, -1, 20));

        // The display pattern "MMMM d, yyyy" only affects how the chooser shows the date;
        // loadInformation and Update_student use their own patterns to read and write the Birthday
        // column.
        Bdate.setBackground(new Color(51, 51, 51));
        Bdate.setForeground(new Color(255, 255, 255));
        Bdate.setDateFormatString("MMMM d, yyyy");
        jPanel1.add(Bdate, new AbsoluteConstraints(80, 110, 140, 30));

        jLabel8.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel8.setForeground(new Color(255, 255, 255));
        jLabel8.setText("Birth Place:");
        jPanel1.add(jLabel8, new AbsoluteConstraints(10, 150, -1, -1));

        Brt_place.setBackground(new Color(58, 59, 60));
        Brt_place.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        Brt_place.setForeground(new Color(255, 255, 255));
        jPanel1.add(Brt_place, new AbsoluteConstraints(80, 150, 420, -1));

        jLabel10.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel10.setForeground(new Color(255, 255, 255));
        jLabel10.setText("Gender");
        jPanel1.add(jLabel10, new AbsoluteConstraints(230, 120, -1, -1));

        jLabel11.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel11.setForeground(new Color(255, 255, 255));
        jLabel11.setText("Status");
        jPanel1.add(jLabel11, new AbsoluteConstraints(370, 120, -1, -1));

        jLabel12.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel12.setForeground(new Color(255, 255, 255));
        jLabel12.setText("Grade Level:");
        jPanel1.add(jLabel12, new AbsoluteConstraints(10, 270, -1, -1));

        jLabel13.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel13.setForeground(new Color(255, 255, 255));
        jLabel13.setText("Religion:");
        jPanel1.add(jLabel13, new AbsoluteConstraints(280, 240, -1, -1));

        Religion.setBackground(new Color(58, 59, 60));
        Religion.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        Religion.setForeground(new Color(255, 255, 255));
        jPanel1.add(Religion, new AbsoluteConstraints(340, 240, 160, -1));

        // The third entry is a single space; Clear_data selects it, index 2, to show no choice,
        // and if it is still selected on update the Sex column receives that space.
        Gender.setBackground(new Color(51, 51, 51));
        Gender.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        Gender.setForeground(new Color(255, 255, 255));
        Gender.setModel(new DefaultComboBoxModel<>(new String[]{"Male", "Female", " "}));
        Gender.addActionListener((ActionEvent evt) -> {
            GenderActionPerformed(evt);
        });
        jPanel1.add(Gender, new AbsoluteConstraints(280, 120, 80, -1));

        GradeLevel.setBackground(new Color(58, 59, 60));
        GradeLevel.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        GradeLevel.setForeground(new Color(255, 255, 255));
        jPanel1.add(GradeLevel, new AbsoluteConstraints(90, 270, 170, -1));

        jLabel17.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel17.setForeground(new Color(255, 255, 255));
        jLabel17.setText("Address:");
        jPanel1.add(jLabel17, new AbsoluteConstraints(10, 180, -1, -1));

        ContactNo.setBackground(new Color(58, 59, 60));
        ContactNo.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        ContactNo.setForeground(new Color(255, 255, 255));
        jPanel1.add(ContactNo, new AbsoluteConstraints(90, 240, 170, -1));

        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel20.setForeground(new Color(255, 255, 255));
        jLabel20.setText("Contact No.:");
        jPanel1.add(jLabel20, new AbsoluteConstraints(10, 240, -1, -1));

        // These four fixed names are shown only until load_Status succeeds and swaps in the names
        // from the database; if its query fails they remain the choices.
        StatusCombo.setBackground(new Color(51, 51, 51));
        StatusCombo.setForeground(new Color(255, 255, 255));
        StatusCombo.setModel(new DefaultComboBoxModel<>(new String[]{"NEW", "OLD", "TRANSFEREE", "RETURNEE"}));
        jPanel1.add(StatusCombo, new AbsoluteConstraints(420, 120, 80, -1));

        // The address is split over four fields on row y=180, captioned in green on row y=210:
        // Street/Subd. is St_Barangay, then barangay, City/Municipality is City_mul, and Province
        // is province. Each maps to its own column in loadInformation and Update_student.
        City_mul.setBackground(new Color(58, 59, 60));
        City_mul.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        City_mul.setForeground(new Color(255, 255, 255));
        City_mul.setCaretColor(new Color(255, 255, 255));
        jPanel1.add(City_mul, new AbsoluteConstraints(310, 180, 110, -1));

        barangay.setBackground(new Color(58, 59, 60));
        barangay.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        barangay.setForeground(new Color(255, 255, 255));
        barangay.setCaretColor(new Color(255, 255, 255));
        jPanel1.add(barangay, new AbsoluteConstraints(200, 180, 100, -1));

        St_Barangay.setBackground(new Color(58, 59, 60));
        St_Barangay.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        St_Barangay.setForeground(new Color(255, 255, 255));
        St_Barangay.setCaretColor(new Color(255, 255, 255));
        jPanel1.add(St_Barangay, new AbsoluteConstraints(80, 180, 110, -1));

        province.setBackground(new Color(58, 59, 60));
        province.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        province.setForeground(new Color(255, 255, 255));
        province.setCaretColor(new Color(255, 255, 255));
        jPanel1.add(province, new AbsoluteConstraints(430, 180, 70, -1));

        provinceLabel.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        provinceLabel.setForeground(new Color(153, 255, 153));
        provinceLabel.setText("Province");
        jPanel1.add(provinceLabel, new AbsoluteConstraints(440, 210, -1, 20));

        jLabel40.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel40.setForeground(new Color(153, 255, 153));
        jLabel40.setText("Barangay");
        jPanel1.add(jLabel40, new AbsoluteConstraints(220, 210, -1, -1));

        jLabel35.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel35.setForeground(new Color(153, 255, 153));
        jLabel35.setText("City/Municipality");
        jPanel1.add(jLabel35, new AbsoluteConstraints(310, 210, -1, -1));

        jLabel41.setFont(new java.awt.Font("Tahoma", 1, 13)); // NOI18N
        jLabel41.setForeground(new Color(153, 255, 153));
        jLabel41.setText("Street /Subd.");
        jPanel1.add(jLabel41, new AbsoluteConstraints(90, 210, -1, -1));

        getContentPane().add(jPanel1, new AbsoluteConstraints(10, 20, 530, 300));

        // Father panel, placed below the student panel; Fathers_name maps to the fatherName column
        // and the other four fields to the F_ columns.
        jPanel3.setBackground(new Color(22, 27, 34));
        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new AbsoluteLayout());

        Fathers_name.setBackground(new Color(58, 59, 60));
        Fathers_name.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        Fathers_name.setForeground(new Color(255, 255, 255));
        jPanel3.add(Fathers_name, new AbsoluteConstraints(182, 8, 320, -1));

        jLabel25.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel25.setForeground(new Color(255, 255, 255));
        jLabel25.setText("Father's Name:");
        jPanel3.add(jLabel25, new AbsoluteConstraints(82, 8, -1, -1));

        jLabel26.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel26.setForeground(new Color(255, 255, 255));
        jLabel26.setText("Contact No. :");
        jPanel3.add(jLabel26, new AbsoluteConstraints(93, 51, -1, -1));

        Fathers_contact.setBackground(new Color(58, 59, 60));
        Fathers_contact.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        Fathers_contact.setForeground(new Color(255, 255, 255));
        jPanel3.add(Fathers_contact, new AbsoluteConstraints(180, 50, 325, -1));

        jLabel27.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel27.setForeground(new Color(255, 255, 255));
        jLabel27.setText("Employer :");
        jPanel3.add(jLabel27, new AbsoluteConstraints(106, 79, -1, -1));

        Fathers_employer.setBackground(new Color(58, 59, 60));
        Fathers_employer.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        Fathers_employer.setForeground(new Color(255, 255, 255));
        jPanel3.add(Fathers_employer, new AbsoluteConstraints(180, 80, 325, -1));

        jLabel28.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel28.setForeground(new Color(255, 255, 255));
        jLabel28.setText("Employer  Address :");
        jPanel3.add(jLabel28, new AbsoluteConstraints(50, 110, -1, -1));

        Fathers_Emp_Address.setBackground(new Color(58, 59, 60));
        Fathers_Emp_Address.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        Fathers_Emp_Address.setForeground(new Color(255, 255, 255));
        jPanel3.add(Fathers_Emp_Address, new AbsoluteConstraints(180, 110, 325, -1));

        jLabel29.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel29.setForeground(new Color(255, 255, 255));
        jLabel29.setText("Employer  Contact No. :");
        jPanel3.add(jLabel29, new AbsoluteConstraints(30, 140, -1, -1));

        Fathers_Contact_emp.setBackground(new Color(58, 59, 60));
        Fathers_Contact_emp.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        Fathers_Contact_emp.setForeground(new Color(255, 255, 255));
        Fathers_Contact_emp.addActionListener((ActionEvent evt) -> {
            Fathers_Contact_empActionPerformed(evt);
        });
        jPanel3.add(Fathers_Contact_emp, new AbsoluteConstraints(180, 140, 325, -1));

        getContentPane().add(jPanel3, new AbsoluteConstraints(10, 320, 530, 170));

        // Mother panel; Mother_maiden maps to MotherName and the four other fields to the M_
        // columns. Its components are placed by the GroupLayout below rather than by
        // AbsoluteConstraints, so nothing is added to it directly.
        jPanel5.setBackground(new Color(22, 27, 34));
        jPanel5.setBorder(BorderFactory.createEtchedBorder());

        jLabel36.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel36.setForeground(new Color(255, 255, 255));
        jLabel36.setText("Contact No. :");

        mama_contact.setBackground(new Color(58, 59, 60));
        mama_contact.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        mama_contact.setForeground(new Color(255, 255, 255));

        jLabel37.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel37.setForeground(new Color(255, 255, 255));
        jLabel37.setText("Employer :");

        mama_employer.setBackground(new Color(58, 59, 60));
        mama_employer.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        mama_employer.setForeground(new Color(255, 255, 255));

        jLabel38.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel38.setForeground(new Color(255, 255, 255));
        jLabel38.setText("Employer  Address :");

        mama_employer_address.setBackground(new Color(58, 59, 60));
        mama_employer_address.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        mama_employer_address.setForeground(new Color(255, 255, 255));

        jLabel39.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel39.setForeground(new Color(255, 255, 255));
        jLabel39.setText("Employer  Contact No. :");

        mama_emp_contact.setBackground(new Color(58, 59, 60));
        mama_emp_contact.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        mama_emp_contact.setForeground(new Color(255, 255, 255));

        jLabel21.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel21.setForeground(new Color(255, 255, 255));
        jLabel21.setText("Mother's Maiden Name:");

        Mother_maiden.setBackground(new Color(58, 59, 60));
        Mother_maiden.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        Mother_maiden.setForeground(new Color(255, 255, 255));

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // Horizontally, captions are right-aligned against an 18-pixel gap and every field is
        // fixed at 300 pixels wide, with a trailing gap of 27 that may grow.
        jPanel5Layout.setHorizontalGroup(
                jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel5Layout.createSequentialGroup()
                                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(jPanel5Layout.createSequentialGroup()
                                                        .addGap(81, 81, 81)
                                                        .addComponent(jLabel37)
                                                        .addGap(18, 18, 18)
                                                        .addComponent(mama_employer, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE))
                                                .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                                                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                .addComponent(jLabel21)
                                                                .addComponent(jLabel36))
                                                        .addGap(18, 18, 18)
                                                        .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                                .addComponent(mama_contact, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(Mother_maiden, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)))
                                                .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                                                        .addComponent(jLabel38)
                                                        .addGap(18, 18, 18)
                                                        .addComponent(mama_employer_address, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(jPanel5Layout.createSequentialGroup()
                                                .addGap(15, 15, 15)
                                                .addComponent(jLabel39)
                                                .addGap(18, 18, 18)
                                                .addComponent(mama_emp_contact, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap(27, Short.MAX_VALUE))
        );
        // Vertically, each caption and its field share a baseline row; the first gap is 16, the
        // next 18, the rest use the look and feel's related spacing, with 14 below the last row.
        jPanel5Layout.setVerticalGroup(
                jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel5Layout.createSequentialGroup()
                                .addGap(16, 16, 16)
                                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(Mother_maiden, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel21))
                                .addGap(18, 18, 18)
                                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(mama_contact, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel36))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(mama_employer, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel37))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(mama_employer_address, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel38))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel5Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(mama_emp_contact, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel39))
                                .addContainerGap(14, Short.MAX_VALUE))
        );

        // Mother panel goes at the top of the right column, beside the student panel.
        getContentPane().add(jPanel5, new AbsoluteConstraints(540, 20, 500, 180));

        // Guardian panel, laid out like the mother panel; its fields map to Guardian, G_contact,
        // G_employer, G_employer_add and G_employer_contact.
        jPanel4.setBackground(new Color(22, 27, 34));
        jPanel4.setBorder(BorderFactory.createEtchedBorder());

        G_name.setBackground(new Color(58, 59, 60));
        G_name.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        G_name.setForeground(new Color(255, 255, 255));

        jLabel30.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel30.setForeground(new Color(255, 255, 255));
        jLabel30.setText("Guardian's Name:");

        jLabel31.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel31.setForeground(new Color(255, 255, 255));
        jLabel31.setText("Contact No. :");

        G_contact.setBackground(new Color(58, 59, 60));
        G_contact.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        G_contact.setForeground(new Color(255, 255, 255));

        jLabel32.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel32.setForeground(new Color(255, 255, 255));
        jLabel32.setText("Employer :");

        G_emplyer.setBackground(new Color(58, 59, 60));
        G_emplyer.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        G_emplyer.setForeground(new Color(255, 255, 255));

        jLabel33.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel33.setForeground(new Color(255, 255, 255));
        jLabel33.setText("Employer  Address :");

        G_emp_address.setBackground(new Color(58, 59, 60));
        G_emp_address.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        G_emp_address.setForeground(new Color(255, 255, 255));

        jLabel34.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        jLabel34.setForeground(new Color(255, 255, 255));
        jLabel34.setText("Employer  Contact No. :");

        G_emp_contact.setBackground(new Color(58, 59, 60));
        G_emp_contact.setFont(new java.awt.Font("Tahoma", 0, 13)); // NOI18N
        G_emp_contact.setForeground(new Color(255, 255, 255));

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // Same pattern as the mother panel: a 15-pixel left inset, right-aligned captions with an
        // 18-pixel gap and fixed 300-pixel fields.
        jPanel4Layout.setHorizontalGroup(
                jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                                .addGap(15, 15, 15)
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                                                        .addComponent(jLabel31)
                                                        .addGap(18, 18, 18)
                                                        .addComponent(G_contact, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE))
                                                .addGroup(jPanel4Layout.createSequentialGroup()
                                                        .addGap(74, 74, 74)
                                                        .addComponent(jLabel32)
                                                        .addGap(18, 18, 18)
                                                        .addComponent(G_emplyer, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE))
                                                .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                                                        .addComponent(jLabel33)
                                                        .addGap(18, 18, 18)
                                                        .addComponent(G_emp_address, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(jPanel4Layout.createSequentialGroup()
                                                .addGap(39, 39, 39)
                                                .addComponent(jLabel30)
                                                .addGap(18, 18, 18)
                                                .addComponent(G_name, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                                                .addComponent(jLabel34)
                                                .addGap(18, 18, 18)
                                                .addComponent(G_emp_contact, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap(22, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
                jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel4Layout.createSequentialGroup()
                                .addGap(16, 16, 16)
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(G_name, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel30))
                                .addGap(18, 18, 18)
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(G_contact, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel31))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(G_emplyer, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel32))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(G_emp_address, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel33))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(G_emp_contact, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel34))
                                .addContainerGap(14, Short.MAX_VALUE))
        );

        getContentPane().add(jPanel4, new AbsoluteConstraints(540, 200, 500, 180));

        // Red bold note placed under the guardian panel; horizontal alignment 2 is
        // SwingConstants.LEFT. The only input check in this class is the birthday check in
        // Update_student.
        jLabel14.setFont(new java.awt.Font("Tahoma", 1, 10)); // NOI18N
        jLabel14.setForeground(new Color(255, 0, 0));
        jLabel14.setHorizontalAlignment(2);
        jLabel14.setText("* PLEASE FILL UP ALL NECESSARY INFORMATION");
        getContentPane().add(jLabel14, new AbsoluteConstraints(550, 380, 350, 20));

        // The only control on the form that writes to the database; set_prinsipalMode(true) hides
        // it.
        jButton2.setText("Update");
        jButton2.addActionListener((ActionEvent evt) -> {
            jButton2ActionPerformed(evt);
        });
        getContentPane().add(jButton2, new AbsoluteConstraints(910, 450, 128, 40));

        // pack sizes the frame from the preferred size set above, before the constructor applies
        // setBounds.
        pack();
    }

    private void GenderActionPerformed(ActionEvent evt) {                                       
    }                                      

    private void LnameActionPerformed(ActionEvent evt) {                                      
    }                                     

    /**
     * Prints the frame bounds to standard output, then runs the whole update; validation,
     * messages, logging and closing all happen inside Update_student.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {                                         
        System.out.println(getBounds());
        Update_student();
    }                                        

    private void Fathers_Contact_empActionPerformed(ActionEvent evt) {                                                    
    }                                                   

    private void SavedData() throws ParseException {
        try {
            DBConnection.init();
            Connection c = DBConnection.getConnection();
            ResultSet rs = null;
            SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/d");
            String dateString = df.format(Bdate.getDate());
            System.out.println(dateString);

            String timeStamp = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Calendar.getInstance().getTime());
            String generatedID = null;
            PreparedStatement ps = c.prepareStatement("SELECT  count(idStudent_Info) FROM student_info");
            rs = ps.executeQuery();
            if (rs.next()) {
                int count = Integer.parseInt(rs.getString(1));
                // year followed by the zero-padded next sequence number
                generatedID = (new SimpleDateFormat("yyyy").format(new Date())) + String.format("%07d", count + 1);
                System.out.println(generatedID);
            }
            ps = c.prepareStatement("Insert into  student_info (id,F_name,M_name,L_name,Name_extention,Birthday,BirthPlace,Sex,Status,GradeLevel,Religion,create_time,update_time,created_by_user)values(?,?,?,?,?,?,?,?,?,?,?,?,?,'jordan')");
            ps.setString(1, String.valueOf(generatedID));
            ps.setString(2, Fname.getText());
            ps.setString(3, Mname.getText());
            ps.setString(4, Lname.getText());
            ps.setString(5, NameEX.getText());
            ps.setString(6, dateString);
            ps.setString(7, Brt_place.getText());
            ps.setString(8, String.valueOf(Gender.getSelectedItem()));
            ps.setString(9, String.valueOf(StatusCombo.getSelectedItem()));
            ps.setString(10, GradeLevel.getText());
            ps.setString(11, Religion.getText());
            ps.setString(12, timeStamp);
            ps.setString(13, timeStamp);
            ps.execute();
            JOptionPane.showMessageDialog(this, "Inventory Saved! ", "Inventory Information", JOptionPane.INFORMATION_MESSAGE);
            System.out.println("data saved");

        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    /**
     * Fills the form from the student_info row whose id equals the argument. The id is remembered
     * first, then the main fields are cleared, then the row, if any, is copied in. With no
     * matching row the cleared fields stay empty, while fields Clear_data does not touch, such as
     * the contact and employer fields and three of the address parts, keep whatever they held
     * before. SQL errors are logged, but a ParseException from the birthday is not caught here and
     * reaches the caller.
     */
    void loadInformation(String id) throws ParseException {
        try {
            DBConnection.init();
            Connection c = DBConnection.getConnection();
            ResultSet rs = null;
            UpdateID = id;

            // Selects 31 columns. The first 14 are read by position below, so their order here
            // fixes what rs.getString(1) to rs.getString(14) return: 1 F_name through 10 Religion,
            // 11 Address, 12 MotherName, 13 fatherName, 14 Contact; the rest are read by name.
            // Only the first matching row is used.
            PreparedStatement ps = c.prepareStatement("Select  F_name, M_name, L_name, Name_extention, Birthday, BirthPlace, Sex, Status, GradeLevel, Religion,Address,MotherName,fatherName,Contact,G_employer_contact, F_contact, F_employer, F_employer_add, F_employer_contact, M_contact, M_employer, M_employer_add, M_employer_contact, Guardian, G_contact, G_employer, G_employer_add,provice, purok_st, city_muni, brgy_ from student_info where id=?");
            ps.setString(1, id);
            rs = ps.executeQuery();
            // Clearing before checking for a row means an unknown id leaves the main fields blank
            // rather than showing the previous student's details.
            Clear_data();
            if (rs.next()) {
                // The Birthday column is read as text in yyyy-MM-dd form. Text whose start does
                // not match throws ParseException before any field is set, so every main field
                // stays cleared.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(rs.getString(5));
                Fname.setText(rs.getString(1));
                Mname.setText(rs.getString(2));
                Lname.setText(rs.getString(3));
                NameEX.setText(rs.getString(4));
                Bdate.setDate(date);
                // Only the exact text "Male" selects index 0; any other value, including a blank
                // or a different case, selects Female at index 1, so the blank entry is never
                // chosen here.
                if (rs.getString("Sex").equals("Male")) {
                    Gender.setSelectedIndex(0);
                } else {
                    Gender.setSelectedIndex(1);
                }
                // If the stored status is not among the combo's entries, the non-editable combo
                // keeps its current selection, which is index 0 after Clear_data.
                StatusCombo.setSelectedItem(rs.getString(8));
                GradeLevel.setText(rs.getString(9));
                Religion.setText(rs.getString(10));
                Brt_place.setText(rs.getString(6));
                // Column 11 (Address) is written here, but the "provice" line below writes into the
                // same field afterwards, so the "provice" value is what the user sees.
                province.setText(rs.getString(11));
                Address = rs.getString(11);
                Mother_maiden.setText(rs.getString(12));
                Fathers_name.setText(rs.getString(13));
                ContactNo.setText(rs.getString(14));
                // From here on columns are read by name, so their position in the SELECT list does
                // not matter.
                G_emp_contact.setText(rs.getString("G_employer_contact"));
                Fathers_contact.setText(rs.getString("F_contact"));
                Fathers_employer.setText(rs.getString("F_employer"));
                Fathers_Emp_Address.setText(rs.getString("F_employer_add"));
                Fathers_Contact_emp.setText(rs.getString("F_employer_contact"));
                mama_contact.setText(rs.getString("M_contact"));
                mama_employer.setText(rs.getString("M_employer"));
                mama_employer_address.setText(rs.getString("M_employer_add"));
                mama_emp_contact.setText(rs.getString("M_employer_contact"));
                G_name.setText(rs.getString("Guardian"));
                G_contact.setText(rs.getString("G_contact"));
                G_emplyer.setText(rs.getString("G_employer"));
                G_emp_address.setText(rs.getString("G_employer_add"));
                province.setText(rs.getString("provice"));
                // purok_st fills the Street/Subd. field, city_muni fills City_mul and brgy_ fills
                // barangay; these three are not reset by Clear_data.
                St_Barangay.setText(rs.getString("purok_st"));
                City_mul.setText(rs.getString("city_muni"));
                barangay.setText(rs.getString("brgy_"));
            }
            ps.close();

        } catch (SQLException ex) {
            // SQL failures only reach the log; the form then shows whatever had been filled before
            // the failure.
            Logger.getLogger(StudentInfo_new.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Resets 14 controls: setText(null) on a text field empties it, the birthday chooser is set to
     * no date, Gender goes to the blank third entry and Status to its first entry. StatusCombo
     * needs at least one entry, since JComboBox rejects an index at or past its size.
     */
    void Clear_data() {

        Fname.setText(null);
        Mname.setText(null);
        Lname.setText(null);
        NameEX.setText(null);
        Bdate.setDate(null);
        Gender.setSelectedIndex(2);
        StatusCombo.setSelectedIndex(0);
        GradeLevel.setText(null);
        Religion.setText(null);
        Brt_place.setText(null);
        province.setText(null);
        Mother_maiden.setText(null);
        Fathers_name.setText(null);
        ContactNo.setText(null);
    }

    /**
     * Writes the form's values back to the row whose id is UpdateID and, only when the update
     * reports changed rows, logs the activity and closes the frame. On a missing birthday, an
     * unmatched id or an SQL error the frame stays open with the user's input intact.
     */
    void Update_student() {
        try {
            DBConnection.init();
            Connection c = DBConnection.getConnection();
            // The birthday check comes before any statement is prepared, so nothing is written
            // without a date; the connection setup above has already run by then.
            if (Bdate.getDate() == null) {
                JOptionPane.showMessageDialog(this, "Please select the birthday.", "Student update", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // The pattern pads the month but not the day: the 5th of a month gives a day part of
            // 5, the 15th gives 15, and the month always has two digits, such as 03.
            SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/d");
            String dateString = df.format(Bdate.getDate());
            // One timestamp goes to update_time; create_time is not part of this statement, so it
            // keeps its stored value.
            String timeStamp = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Calendar.getInstance().getTime());
            // 34 placeholders: 33 in the SET list and the id in the WHERE clause. The setString
            // calls below must follow this column order one for one, so adding or moving a column
            // means renumbering every later index.
            PreparedStatement ps = c.prepareStatement("Update student_info set F_name=?, M_name=?, L_name=?, Name_extention=?, Birthday=?, BirthPlace=?, Sex=?, Status=?, GradeLevel=?, Religion=?, update_time=?,created_by_user=?,Address=?,MotherName=?,fatherName=?,Contact=? ,G_employer_contact=?,F_contact=?, F_employer=?, F_employer_add=?, F_employer_contact=?, M_contact=?, M_employer=?, M_employer_add=?, M_employer_contact=?, Guardian=?, G_contact=?, G_employer=?, G_employer_add=?,provice=?, purok_st=?, city_muni=?, brgy_=?     where id=?");
            // Parameters 1 to 10 take the basic details from the fields; an empty text field sends
            // an empty string, not NULL.
            ps.setString(1, Fname.getText());
            ps.setString(2, Mname.getText());
            ps.setString(3, Lname.getText());
            ps.setString(4, NameEX.getText());
            ps.setString(5, dateString);
            ps.setString(6, Brt_place.getText());
            // String.valueOf of the selected entry writes "Male", "Female" or the single space.
            ps.setString(7, String.valueOf(Gender.getSelectedItem()));
            ps.setString(8, String.valueOf(StatusCombo.getSelectedItem()));
            ps.setString(9, GradeLevel.getText());
            ps.setString(10, Religion.getText());
            ps.setString(11, timeStamp);
            ps.setString(12, String.valueOf(UserId));
            // Address has no field of its own on the form, so the loaded value is written back.
            ps.setString(13, Address);
            ps.setString(14, Mother_maiden.getText());
            ps.setString(15, Fathers_name.getText());
            ps.setString(16, ContactNo.getText());
            // G_employer_contact sits at 17, ahead of the father columns, because that is where it
            // appears in the SET list; the guardian's other employer fields come later at 28 and
            // 29.
            ps.setString(17, G_emp_contact.getText());
            ps.setString(18, Fathers_contact.getText());
            ps.setString(19, Fathers_employer.getText());
            ps.setString(20, Fathers_Emp_Address.getText());
            ps.setString(21, Fathers_Contact_emp.getText());
            ps.setString(22, mama_contact.getText());
            ps.setString(23, mama_employer.getText());
            ps.setString(24, mama_employer_address.getText());
            ps.setString(25, mama_emp_contact.getText());
            ps.setString(26, G_name.getText());
            ps.setString(27, G_contact.getText());
            ps.setString(28, G_emplyer.getText());
            ps.setString(29, G_emp_address.getText());
            // The address parts go to parameters 30 to 33 in the order province, street, city,
            // barangay, matching provice, purok_st, city_muni and brgy_ in the SET list.
            ps.setString(30, province.getText());
            ps.setString(31, St_Barangay.getText());
            ps.setString(32, City_mul.getText());
            ps.setString(33, barangay.getText());
            ps.setString(34, String.valueOf(UpdateID));
            // executeUpdate returns the number of rows the database reports as updated; if several
            // rows share the id, all are changed, and any count above zero is treated as success.
            int updated = ps.executeUpdate();
            ps.close();
            // Zero rows updated is reported as an unknown id; the activity is not logged and the
            // frame stays open.
            if (updated == 0) {
                JOptionPane.showMessageDialog(this, "No student has the id " + UpdateID + ".", "Student update", JOptionPane.WARNING_MESSAGE);
                return;
            }
            JOptionPane.showMessageDialog(this, "Student information updated!", "Student update", JOptionPane.INFORMATION_MESSAGE);
            // The log row is written before dispose. Activity_log catches its own SQL errors, so a
            // failure there is only logged and the frame still closes.
            Activity_log(UpdateID);
            this.dispose();
        } catch (SQLException ex) {
            // SQL errors are logged only; the message dialogs are skipped and the frame remains
            // open.
            Logger.getLogger(StudentInfo_new.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Adds one activity_log row for a finished update: the activity name is fixed in the SQL text,
     * the description is the student id, the date is the current time as yyyy/MM/dd HH:mm:ss, and
     * the account is UserId. Update_student calls it after a successful update, and failures are
     * logged without stopping the caller.
     */
    void Activity_log(String StudentId) {
        try {
            DBConnection.init();
            Connection c = DBConnection.getConnection();
            String timeStamp = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Calendar.getInstance().getTime());
            // Only three values are bound; the first column's value is part of the statement text.
            PreparedStatement ps = c.prepareStatement("Insert into activity_log ( Activity_name, Description, Date, UseAccounts_idUseAccounts) values ('Stdent Info Update',?,?,?)");
            ps.setString(1, String.valueOf(StudentId));
            ps.setString(2, timeStamp);
            // String.valueOf turns an unset UserId into the text "null" here too.
            ps.setString(3, String.valueOf(UserId));
            ps.execute();
            ps.close();
            System.out.println("activity loged new Student Enrolled");

        } catch (SQLException ex) {
            Logger.getLogger(StudentInfo_new.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Reads every row of the status table and uses its second column as the Status combo's
     * entries, in the order the database returns them, since the query has no ORDER BY. The
     * constructor calls it after the form is built.
     */
    void load_Status() {
        try {
            DBConnection.init();
            Connection c = DBConnection.getConnection();
            ResultSet rs = null;
            // The table name is qualified with its schema, so the query reads that schema
            // regardless of the connection's default one.
            PreparedStatement ps = c.prepareStatement("SELECT * FROM dcaa_databse.student_status_list");
            rs = ps.executeQuery();
            while (rs.next()) {
                // Column 2 is read by position, so the table's column order matters; an SQL NULL
                // is added to the list as null.
                Status.add(rs.getString(2));
            }
            rs.close();
            // The model is built from an array copy of the list, so later additions to Status do
            // not show in the combo until a new model is built.
            StaBoxModel = new DefaultComboBoxModel(Status.toArray());
            StatusCombo.setModel(StaBoxModel);
        } catch (SQLException ex) {
            // On failure the error is printed and StatusCombo keeps the four fixed names from
            // initComponents.
            System.out.println(ex);
        }
    }

    /**
     * Records the mode; true hides the Update button so the frame only displays data, while false
     * leaves the button as it is.
     */
    void set_prinsipalMode(boolean mode) {
        Prinsipal = mode;
        if (Prinsipal == true) {
            jButton2.setVisible(false);
        }
    }

    /**
     * Form controls, each created in initComponents; their text is what loadInformation fills and
     * Update_student sends.
     */
    private JDateChooser Bdate;
    private JTextField Brt_place;
    private JTextField City_mul;
    private JTextField ContactNo;
    private JTextField Fathers_Contact_emp;
    private JTextField Fathers_Emp_Address;
    private JTextField Fathers_contact;
    private JTextField Fathers_employer;
    private JTextField Fathers_name;
    private JTextField Fname;
    private JTextField G_contact;
    private JTextField G_emp_address;
    private JTextField G_emp_contact;
    private JTextField G_emplyer;
    private JTextField G_name;
    private JComboBox<String> Gender;
    private JTextField GradeLevel;
    private JTextField Lname;
    private JTextField Mname;
    private JTextField Mother_maiden;
    private JTextField NameEX;
    private JTextField Religion;
    private JTextField St_Barangay;
    private JComboBox<String> StatusCombo;
    private JLabel provinceLabel;
    private JTextField barangay;
    /**
     * Public, unlike the other controls, so code outside this class can reach the Update button
     * directly.
     */
    public JButton jButton2;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel17;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel3;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel jLabel38;
    private JLabel jLabel39;
    private JLabel jLabel4;
    private JLabel jLabel40;
    private JLabel jLabel41;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JTextField jTextField4;
    private JTextField jTextField8;
    private JTextField mama_contact;
    private JTextField mama_emp_contact;
    private JTextField mama_employer;
    private JTextField mama_employer_address;
    /**
     * Sent back to the provice column by Update_student as parameter 30.
     */
    private JTextField province;
}

/*
 * Tests the student information form against a live database. student() inserts a row in which
 * each text column holds its column name plus the id, so every field value can be matched to one
 * column. open() opens the form through a fresh Dashboard and returns the only frame on its
 * desktop. The tests then read the form's text fields, date chooser and combo boxes, or click
 * Update. They check the database and activity_log afterward and compare the outcomes for normal
 * and principal accounts.
 */
package zaltevan;

import static org.junit.jupiter.api.Assertions.*;

import com.toedter.calendar.JDateChooser;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.stream.Collectors;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class StudentInfoTest {

    /**
     * Twenty-seven text columns; the order only ties each column name to its own parameter.
     */
    static final String[] COLUMNS = {"F_name", "M_name", "L_name", "Name_extention", "BirthPlace", "GradeLevel", "Religion", "Contact",
        "provice", "purok_st", "city_muni", "brgy_", "MotherName", "M_contact", "M_employer", "M_employer_add", "M_employer_contact",
        "fatherName", "F_contact", "F_employer", "F_employer_add", "F_employer_contact", "Guardian", "G_contact", "G_employer",
        "G_employer_add", "G_employer_contact"};

    /** Adds a student whose every text column holds its own name followed by the id. */
    static String student() throws Exception {
        String id = String.valueOf(System.nanoTime());
        DBConnection.init();
        // The fixed part sets the id, date, sex, status and address. ", ?" repeated 27 times adds
        // one parameter per column, making 28 in all with the id.
        PreparedStatement ps = DBConnection.getConnection().prepareStatement("Insert into student_info (id, Birthday, Sex, Status, Address, "
                + String.join(", ", COLUMNS) + ") values (?, '2011-07-04', 'Female', 'OLD', 'Purok 1, Tipolo, Mandaue, Cebu'" + ", ?".repeat(COLUMNS.length) + ")");
        ps.setString(1, id);
        for (int i = 0; i < COLUMNS.length; i++) {
            // Parameter 1 is the id, so column i goes in parameter i + 2; for example, F_name is
            // parameter 2 and G_employer_contact is parameter 28.
            ps.setString(i + 2, COLUMNS[i] + id);
        }
        ps.execute();
        return id;
    }

    static StudentInfo_new open(Dashboard dash, String id) throws Exception {
        Gui.run(() -> dash.open_StudentInfo(id));
        // Each test opens only one form on a fresh Dashboard, so the first frame on the desktop is
        // the one just opened.
        return (StudentInfo_new) dash.jDesktopPane1.getAllFrames()[0];
    }

    static List<String> texts(StudentInfo_new info) {
        return Gui.find(info.getContentPane(), JTextField.class).stream().map(JTextField::getText).collect(Collectors.toList());
    }

    @Test
    void showsEveryFieldOfTheStudentAndBlankForUnknownId() throws Exception {
        String id = student();
        StudentInfo_new info = open(new Dashboard("7", false), id);

        for (String column : COLUMNS) {
            assertTrue(texts(info).contains(column + id), column);
        }
        assertEquals("2011-07-04", new SimpleDateFormat("yyyy-MM-dd").format(Gui.find(info.getContentPane(), JDateChooser.class).get(0).getDate()));
        List<Object> selected = Gui.find(info.getContentPane(), JComboBox.class).stream().map(JComboBox::getSelectedItem).collect(Collectors.toList());
        assertTrue(selected.containsAll(List.of("Female", "OLD")));

        // For an id with no row, every text field must stay empty.
        StudentInfo_new unknown = open(new Dashboard("7", false), "no such id");
        assertTrue(texts(unknown).stream().allMatch(String::isEmpty));
    }

    @Test
    void updateSavesFieldsWritesActivityLogAndCloses() throws Exception {
        String id = student();
        String user = "u" + System.nanoTime();
        Dashboard dash = new Dashboard(user, false);
        StudentInfo_new info = open(dash, id);
        // The Religion field is found by its unique value and changed. Everything else is left as
        // loaded, so the test can check that update keeps the other columns.
        Gui.find(info.getContentPane(), JTextField.class).stream().filter(f -> f.getText().equals("Religion" + id)).findFirst().get().setText("Changed");
        Gui.run(info.jButton2::doClick);

        assertEquals("Student information updated!", Gui.lastMessage());
        // After a successful update the form closes itself, leaving the desktop empty.
        assertEquals(0, dash.jDesktopPane1.getAllFrames().length);
        PreparedStatement ps = DBConnection.getConnection().prepareStatement("Select Religion, Birthday, F_name, update_time, Address from student_info where id = ?");
        ps.setString(1, id);
        ResultSet rs = ps.executeQuery();
        rs.next();
        assertEquals("Changed", rs.getString(1));
        assertEquals("2011-07-04", rs.getString(2));
        assertEquals("F_name" + id, rs.getString(3));
        assertNotNull(rs.getString(4));
        assertEquals("Purok 1, Tipolo, Mandaue, Cebu", rs.getString(5));
        // The log entry is looked up by the account id from the Dashboard, which is made unique
        // per run. It must hold the student id as its description.
        ps = DBConnection.getConnection().prepareStatement("Select Activity_name, Description from activity_log where UseAccounts_idUseAccounts = ?");
        ps.setString(1, user);
        rs = ps.executeQuery();
        assertTrue(rs.next());
        assertEquals("Stdent Info Update", rs.getString(1));
        assertEquals(id, rs.getString(2));
    }

    @Test
    void updateWithoutBirthdayOrStudentRowIsRefusedAndLogsNothing() throws Exception {
        String user = "u" + System.nanoTime();
        Dashboard dash = new Dashboard(user, false);
        StudentInfo_new info = open(dash, "no such id");
        // With no birthday chosen, the update is refused before the database is touched.
        Gui.run(info.jButton2::doClick);
        assertEquals("Please select the birthday.", Gui.lastMessage());

        Gui.find(info.getContentPane(), JDateChooser.class).get(0).setDate(new java.util.Date());
        Gui.run(info.jButton2::doClick);
        assertEquals("No student has the id no such id.", Gui.lastMessage());
        // When no student row has the id, the update is refused, the form stays open and nothing
        // is logged.
        assertEquals(1, dash.jDesktopPane1.getAllFrames().length);
        PreparedStatement ps = DBConnection.getConnection().prepareStatement("Select 1 from activity_log where UseAccounts_idUseAccounts = ?");
        ps.setString(1, user);
        assertFalse(ps.executeQuery().next());
    }

    @Test
    void principalSeesNoUpdateButton() throws Exception {
        String id = student();
        // The same student opened by a principal hides the Update button; a normal account sees
        // it.
        assertFalse(open(new Dashboard("7", true), id).jButton2.isVisible());
        assertTrue(open(new Dashboard("7", false), id).jButton2.isVisible());
    }
}

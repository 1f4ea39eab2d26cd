-- Schema of the school-office program. Load it as root: mariadb < database/dcaa_databse.sql
CREATE DATABASE IF NOT EXISTS dcaa_databse;
CREATE USER IF NOT EXISTS 'dcaa'@'localhost' IDENTIFIED BY 'dcaa';
GRANT ALL ON dcaa_databse.* TO 'dcaa'@'localhost';
USE dcaa_databse;

CREATE TABLE IF NOT EXISTS student_info (
  idStudent_Info INT AUTO_INCREMENT PRIMARY KEY,
  id VARCHAR(45) NOT NULL UNIQUE,
  F_name VARCHAR(45), M_name VARCHAR(45), L_name VARCHAR(45), Name_extention VARCHAR(45),
  Birthday DATE, BirthPlace VARCHAR(255), Sex VARCHAR(10), Status VARCHAR(45),
  GradeLevel VARCHAR(45), Religion VARCHAR(45), Contact VARCHAR(45),
  Address VARCHAR(255), provice VARCHAR(45), purok_st VARCHAR(100), city_muni VARCHAR(45), brgy_ VARCHAR(45),
  MotherName VARCHAR(100), M_contact VARCHAR(45), M_employer VARCHAR(100), M_employer_add VARCHAR(255), M_employer_contact VARCHAR(45),
  fatherName VARCHAR(100), F_contact VARCHAR(45), F_employer VARCHAR(100), F_employer_add VARCHAR(255), F_employer_contact VARCHAR(45),
  Guardian VARCHAR(100), G_contact VARCHAR(45), G_employer VARCHAR(100), G_employer_add VARCHAR(255), G_employer_contact VARCHAR(45),
  create_time VARCHAR(45), update_time VARCHAR(45), created_by_user VARCHAR(45)
);

CREATE TABLE IF NOT EXISTS student_status_list (
  idStudent_status_list INT AUTO_INCREMENT PRIMARY KEY,
  Status_name VARCHAR(45) NOT NULL
);
INSERT IGNORE INTO student_status_list VALUES (1, 'NEW'), (2, 'OLD'), (3, 'TRANSFEREE'), (4, 'RETURNEE');

CREATE TABLE IF NOT EXISTS activity_log (
  idActivity_log INT AUTO_INCREMENT PRIMARY KEY,
  Activity_name VARCHAR(100), Description VARCHAR(255), Date VARCHAR(45), UseAccounts_idUseAccounts VARCHAR(45)
);

CREATE TABLE IF NOT EXISTS category_of_charges (
  idCategory_of_charges INT AUTO_INCREMENT PRIMARY KEY,
  Charge_Name VARCHAR(100) NOT NULL
);
INSERT IGNORE INTO category_of_charges VALUES (1, 'Tuition'), (2, 'Miscellaneous'), (3, 'Laboratory');

CREATE TABLE IF NOT EXISTS fee_charges (
  idFee_Charges INT AUTO_INCREMENT PRIMARY KEY,
  Fee_name VARCHAR(100), Description TEXT, Value DECIMAL(10,2),
  Category_of_charges INT, createtime VARCHAR(45), User VARCHAR(45)
);

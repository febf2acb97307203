/*
 * Shared constant values for a user name, password, code, two dates and image resource paths.
 */
package setting;

import java.time.LocalDate;

public interface settings {


    String USER_NAME = "Admin";
    String PASSWORD = "<PASSWORD>";
    String SECRET_CODE = "<SECRET_CODE>";
    /**
     * Dates are fixed once, when the interface initializes; EXPIRE_DATE is thirty days after that
     * day.
     */
    LocalDate INSTALL_DATE = LocalDate.now();
    LocalDate date = LocalDate.now();
    LocalDate EXPIRE_DATE = date.plusDays(30);
    String HEADER_IMAGE = "reportImages/header.png";
    String PORTRAIR_IMAGE = "reportImages/forPortrait.png";
    String FOOTER_IMAGE = "reportImages/Tag.png";
    String ICON = "Image/pos.png";
}

package TalneNia;

import java.util.regex.Pattern;

/**
 * Checks the form of an email address: name@domain.tld.
 */
public class EmailFormat {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.%+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$");

    public boolean isValidEmailAddress(String email) {
        // null gives false.
        return email != null && EMAIL.matcher(email).matches();
    }
}

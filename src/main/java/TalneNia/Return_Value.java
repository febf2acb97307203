/*
 * Turns text from JavaFX text fields or plain strings into an int, a double or a one-character
 * string, returning 0 or an empty string when the text is empty.
 */
package TalneNia;

import javafx.scene.control.TextField;

public class Return_Value {

    public int getValuInt(TextField txt) {
        if (txt.getText().isEmpty()) {
            return 0;
        }
        return Integer.valueOf(txt.getText());
    }

    public int getValuInt(String txt) {
        if (txt.isEmpty()) {
            return 0;
        }
        // Parses as a double and rounds half up, so 2.5 gives 3 and -2.5 gives -2; the TextField
        // overload uses Integer.valueOf, so 2.5 there throws NumberFormatException.
        return (int) Math.round(Double.valueOf(txt));
    }

    public double getValuDouble(TextField txt) {
        if (txt.getText().isEmpty()) {
            return 0;
        }
        return Double.valueOf(txt.getText());
    }

    public double getValuDouble(String txt) {
        if (txt.isEmpty()) {
            return 0;
        }
        return Double.valueOf(txt);
    }

    public String getValstring(TextField txt) {
        if (txt.getText().isEmpty()) {
            return "";
        }
        return String.valueOf(txt.getText().charAt(0));
    }

}

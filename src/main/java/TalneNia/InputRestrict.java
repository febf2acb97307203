/*
 * Each method builds a new key handler. The handler lets a typed character through only if it fits
 * that method's character class, and consumes it otherwise so the text control never receives it.
 * The handlers keep no state, so one InputRestrict can serve many fields.
 */
package TalneNia;

import javafx.event.EventHandler;
import javafx.scene.input.KeyEvent;

// check whether keys is input validate or not

public class InputRestrict {
    public EventHandler<KeyEvent> letter_Validation() {
        return e -> {
            // For a KEY_TYPED event, getCharacter() holds the typed text, and matches() must cover
            // the whole string, so anything but one allowed character is consumed. Attach these
            // handlers for KEY_TYPED, because other event types report an undefined character and
            // every key would then be blocked.
            if (!e.getCharacter().matches("[A-Za-z .0-9(),-_+:&]"))
                e.consume();
        };
    }

    public EventHandler<KeyEvent> Customer_letter_Validation() {
        return e -> {
            // The hyphen stands last in the class, so it is a literal minus and not a range.
            if (!e.getCharacter().matches("[A-Za-z 0-9.-]"))
                e.consume();
        };
    }

    public EventHandler<KeyEvent> cnic_validation() {
        return e -> {
            // Example: typing '7' or '-' passes, while a space or a letter is consumed.
            if (!e.getCharacter().matches("[0-9-]"))
                e.consume();
        };
    }

    public EventHandler<KeyEvent> numeric_validation() {
        return e -> {
            if (!e.getCharacter().matches("[0-9]"))
                e.consume();
        };
    }

    public EventHandler<KeyEvent> negative_value_validation() {
        return e -> {
            if (!e.getCharacter().matches("[0-9]"))
                e.consume();
        };
    }

    public EventHandler<KeyEvent> numeric_point_validation() {
        return e -> {
            // Each keystroke is checked alone, without looking at the text already in the field,
            // so "1..2" can still be typed.
            if (!e.getCharacter().matches("[0-9.]"))
                e.consume();
        };
    }

    public EventHandler<KeyEvent> Quantity_validation(){
        return e -> {
            if (!e.getCharacter().matches("[0-9.]"))
                e.consume();
        };
    }

    public EventHandler<KeyEvent> floating_point_validation() {
        return e -> {
            if (!e.getCharacter().matches("[0-9.]"))
                e.consume();
        };
    }

    public EventHandler<KeyEvent> alphabet() {
        return e -> {
            if (!e.getCharacter().matches("[A-Za-z ]"))
                e.consume();
        };
    }

    public EventHandler<KeyEvent> phone_validation() {
        return e -> {
            // The hyphen sits last in the class, so it is literal; plus and space pass alongside
            // digits.
            if (!e.getCharacter().matches("[0-9+ -]"))
                e.consume();
        };
    }

    public EventHandler<KeyEvent> address_Validation(){
        return e -> {
            if (!e.getCharacter().matches("[A-Za-z 0-9.,-_@#]"))
                e.consume();
        };
    }

    public EventHandler<KeyEvent> date_Validation() {
        return e -> {
            if (!e.getCharacter().matches("[0-9/]"))
                e.consume();
        };
    }

    public EventHandler<KeyEvent> email_Validation(){
        return e -> {
            // Lower case only: an upper-case letter typed here is consumed.
            if (!e.getCharacter().matches("[a-z0-9._@]"))
                e.consume();
        };
    }
}

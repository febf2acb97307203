package TalneNia;

import javafx.geometry.NodeOrientation;
import javafx.scene.control.Alert;

/**
 * Error and save messages, in English and in Urdu (right to left).
 */
public class Alerts {

    /**
     * title goes in the window title bar. The header is left empty, so only message shows in the
     * body.
     */
    public static void showErrorAlert(String title, String message) {
        show(Alert.AlertType.ERROR, title, message, NodeOrientation.LEFT_TO_RIGHT);
    }

    public static void showErrorAlertUrdu(String title, String message) {
        show(Alert.AlertType.ERROR, title, message, NodeOrientation.RIGHT_TO_LEFT);
    }

    public static void showSaveAlert(String title, String message) {
        show(Alert.AlertType.INFORMATION, title, message, NodeOrientation.LEFT_TO_RIGHT);
    }

    public static void showSaveAlertUrdu(String title, String message) {
        show(Alert.AlertType.INFORMATION, title, message, NodeOrientation.RIGHT_TO_LEFT);
    }

    /**
     * Shows the alert without waiting, so it may also be called while a view is being built.
     */
    private static void show(Alert.AlertType type, String title, String message, NodeOrientation orientation) {
        Alert alert = new Alert(type);
        alert.setTitle(title);
        alert.setHeaderText(null);
        alert.setContentText(message);
        // RIGHT_TO_LEFT mirrors the dialog's layout so Urdu text reads from the right.
        alert.getDialogPane().setNodeOrientation(orientation);
        alert.show();
    }
}

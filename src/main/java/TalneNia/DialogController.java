/*
 * Opens FXML views either in new owned windows or inside an existing StackPane, and shows the
 * confirmation and information alerts. After loadViewStage or loadStage, the stage field holds the
 * window just opened, which getStage returns; showAddUserStage instead reuses whatever stage the
 * field already holds. setDataPane records its last loaded pane in v for getV. Each method returns
 * its loader after load, so callers can reach the view's controller.
 */
package TalneNia;

import java.io.IOException;
import java.util.Optional;

import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.layout.StackPane;
import javafx.stage.Modality;
import javafx.stage.Stage;

public class DialogController {

  Stage stage = new Stage();
  Func fn = new Func();
  private StackPane v;

  public FXMLLoader loadViewStage(String url, Stage ownerStage, String title) throws IOException {
    // A fresh Stage has no owner, so the ownership check below always runs here; owner and
    // modality must be set before the window is first shown.
    stage = new Stage();

    FXMLLoader loader = new FXMLLoader();
    loader.setLocation(getClass().getResource(url));
    stage.setScene(new Scene((Parent) loader.load()));

    if (stage.getOwner() == null) {
      stage.initOwner(ownerStage);
      stage.initModality(Modality.WINDOW_MODAL);
    }
    stage.setTitle(title);
    stage.setMaximized(true);
    stage.resizableProperty().set(true);
    stage.getIcons().add(fn.getJImage("Image/pos.png"));
    stage.show();
    return loader;
  }

  public FXMLLoader loadStage(String url, Stage ownerStage, String title) throws IOException {
    stage = new Stage();

    FXMLLoader loader = new FXMLLoader();
    loader.setLocation(getClass().getResource(url));
    stage.setScene(new Scene((Parent) loader.load()));

    if (stage.getOwner() == null) {
      stage.initOwner(ownerStage);
      stage.initModality(Modality.WINDOW_MODAL);
    }
    stage.setTitle(title);
    // Unlike loadViewStage, this window opens at its FXML size and cannot be resized.
    stage.setMaximized(false);
    stage.resizableProperty().set(false);
    stage.getIcons().add(fn.getJImage("Image/pos.png"));
    stage.show();
    return loader;
  }

  public Stage getStage() {
    return stage;
  }

  public FXMLLoader showAddUserStage(String url, Stage ownerStage, String title) throws IOException {
    Func fn = new Func();
    FXMLLoader loader = new FXMLLoader();
    loader.setLocation(getClass().getResource(url));
    // Sets a new scene on the stage already held in the field, which may be one opened by an
    // earlier call, rather than creating a new window.
    stage.setScene(new Scene((Parent) loader.load()));
    stage.setResizable(false);

    // If that stage already has an owner from an earlier call, owner and modality are left as they
    // were.
    if (stage.getOwner() == null) {
      stage.initOwner(ownerStage);
      stage.initModality(Modality.WINDOW_MODAL);
    }
    stage.setTitle(title);
    stage.getIcons().add(fn.getJImage("Image/pos.png"));
    stage.resizableProperty().set(false);
    stage.show();
    return loader;
  }

  public void showMessageAndClose(String type) {
    Alert alert = new Alert(Alert.AlertType.INFORMATION);
    alert.setTitle("Info");
    // Any type other than "add" or "update" leaves the header unset; showAndWait blocks until the
    // alert is dismissed.
    if ("add".equals(type)) {
      alert.setHeaderText("Record added successfully");
    } else if ("update".equals(type)) {
      alert.setHeaderText("Record updated successfully");
    }
    alert.showAndWait();
  }

  public boolean isMsgDeleteOk(String language_Name) {
    boolean isOk = false;
    // Any other value, including null, falls through to the English dialog, since equals is called
    // on the literal.
    if ("Urdu".equals(language_Name)) {
      Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
      alert.setTitle("\u062a\u0635\u062f\u06cc\u0642");
      alert.setHeaderText("\u06a9\u06cc\u0627 \u0622\u067e \u0648\u0627\u0642\u0639\u06cc \u0645\u0646\u062a\u062e\u0628 \u06a9\u0631\u062f\u06c1 \u0631\u06cc\u06a9\u0627\u0631\u0688 \u062d\u0630\u0641 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
      Optional<ButtonType> result = alert.showAndWait();
      // Returns true only when the user picks OK; Cancel leaves isOk false.
      if (result.get() == ButtonType.OK) {
        isOk = true;
      }
    } else {
      Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
      alert.setTitle("Confirmation");
      alert.setHeaderText("Are you sure want to delete selected record?");
      Optional<ButtonType> result = alert.showAndWait();
      if (result.get() == ButtonType.OK) {
        isOk = true;
      }
    }

    return isOk;
  }

  public boolean isMsgDeleteOkUrdu() {
    boolean isOk = false;

    Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
    alert.setTitle("\u0627\u0646\u062a\u0628\u0627\u06c1");
    alert.setHeaderText("\u06a9\u06cc\u0627 \u0622\u067e \u06cc\u06c1 \u0631\u06a9\u0627\u0631\u0688 \u062d\u0632\u0641 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba?");
    Optional<ButtonType> result = alert.showAndWait();
    if (result.get() == ButtonType.OK) {
      isOk = true;
    }
    return isOk;
  }

  public void msgNoRecordsFound() {
    Alert alert = new Alert(Alert.AlertType.INFORMATION);
    alert.setTitle("Info");
    alert.setContentText("No record is selected in table...");
    // show() returns at once without waiting, unlike the other alerts here.
    alert.show();
  }

  public FXMLLoader setDataPane(String url, StackPane rootStackPane) throws IOException {
    FXMLLoader loader = new FXMLLoader();
    loader.setLocation(getClass().getResource(url));
    // The FXML root must be a StackPane; it is added on top of the existing children, so earlier
    // panes stay underneath rather than being replaced.
    v = (StackPane) loader.load();
    rootStackPane.getChildren().addAll(new Node[]{v});
    return loader;
  }

  public StackPane getV() {
    return v;

  }

}

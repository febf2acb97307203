/*
 * Builds a JavaFX panel with a header, a close button, a text field for an email verification code
 * and a footer button. The constructor builds everything into view. The owner must assign root and
 * pane before the close button is used, because the close handler removes view from root and hides
 * pane. No action is attached to the footer button here, and it has no text.
 */
package AddForms;

import TalneNia.Fonts;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;

public class EmailVerification {

    private StackPane view;

    private VBox vbxMain;

    private VBox content;

    private HBox hbxhader;
    private Label lblhader;

    private HBox hbxRight;
    private Button btnClose;

    private HBox hbxImage;

    //Text field
    public TextField txtEmailverefasctioncoade;

    private HBox hbxfutter;
    private Button bthSave;

    /**
     * Left null here; the owner assigns both, since the close handler reads them when clicked.
     */
    public StackPane root;
    public Pane pane;

    public boolean IsEdit;
    public int id;
    private String language_Name;
    public String businessId;

    public EmailVerification() {

        // view is assigned before initUI runs, so getView returns the node tree built there.
        initUI(view = new StackPane());

    }

    private void initUI(StackPane view) {

        view.getStylesheets().add("css/Maincss.css");

        new Fonts();

        vbxMain = new VBox(20);

        content = new VBox(10);

        hbxhader = new HBox();
        lblhader = new Label();

        hbxRight = new HBox(10);
        btnClose = new Button();

        hbxImage = new HBox();

        //Text field
        txtEmailverefasctioncoade = new TextField();
        txtEmailverefasctioncoade.setPromptText("Email Verification Code:");

        hbxfutter = new HBox();

        vbxMain.setPadding(new Insets(10));
        vbxMain.setAlignment(Pos.CENTER);

        content.setPadding(new Insets(10));

        content.setPrefWidth(350);
        content.setMaxWidth(350);

        HBox.setHgrow(hbxRight, Priority.ALWAYS);
        HBox.setMargin(btnClose, new Insets(0, -8, 0, 0));

        // The handler reads root and pane only when clicked, so they can be assigned any time
        // after construction.
        btnClose.setOnAction(event -> {
            root.getChildren().remove(view);
            pane.setVisible(false);
        });

        // Style classes can be added before the header text and children, because they attach to
        // nodes that already exist.
        set_Style_on_Fields();

        // The header text is fixed here and does not depend on language_Name.
        lblhader.setText("Sale Analyst");

        hbxImage.setPrefWidth(35);
        hbxImage.setPrefHeight(35);

        btnClose.setGraphic(hbxImage);
        hbxRight.getChildren().add(btnClose);

        hbxhader.getChildren().addAll(lblhader, hbxRight);

        // bthSave is created here, before it is added to the footer.
        bthSave = new Button();
        hbxfutter.getChildren().add(bthSave);

        content.getChildren().addAll(hbxhader, txtEmailverefasctioncoade, hbxfutter);

        vbxMain.getChildren().add(content);
        view.getChildren().addAll(vbxMain);

    }

    public StackPane getView() {
        return view;
    }

    public void set_Style_on_Fields() {

        lblhader.getStyleClass().add("label_Header");
        content.getStyleClass().add("Contentradius");
        hbxhader.getStyleClass().add("hbx_Header");
        hbxRight.getStyleClass().add("hbx_Right");
        btnClose.getStyleClass().add("btnCancel");
        hbxImage.getStyleClass().add("ImgClose");
        hbxfutter.getStyleClass().add("hbx_Futter");

    }

}

/*
 * Small helpers for date pickers and for loading classpath images as JavaFX or AWT images.
 */
package TalneNia;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javafx.embed.swing.SwingFXUtils;
import javafx.scene.control.DatePicker;
import javafx.scene.image.Image;

public class Func {
  public void showDateOnClicked(DatePicker dpk) {
    // Clicking the picker's text field, not just its button, opens the calendar popup.
    dpk.getEditor().setOnMouseClicked(e -> {
      showOnClicked(dpk);
    });
  }

  private void showOnClicked(DatePicker dpk) {
    dpk.show();
  }

  public BufferedImage getImage(String imgPath) {
    ClassLoader loader = getClass().getClassLoader();
    // ClassLoader lookup resolves imgPath from the classpath root, so paths such as
    // "Image/pos.png" take no leading slash.
    InputStream is = loader.getResourceAsStream(imgPath);
    Image img = new Image(is);
    // Converts through SwingFXUtils; passing null makes it allocate a new BufferedImage.
    return SwingFXUtils.fromFXImage(img, null);
  }

  public javafx.scene.image.Image getJImage(String imgPath) {
    ClassLoader loader = getClass().getClassLoader();
    InputStream is = loader.getResourceAsStream(imgPath);
    return new Image(is);
  }

  public String getItextImage(String imgPath) {
    ClassLoader loader = getClass().getClassLoader();
    InputStream is = loader.getResourceAsStream(imgPath);
    return is.toString();
  }

}

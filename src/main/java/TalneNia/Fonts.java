/*
 * Maps each text role to a font resource path. The paths live in static fields that the
 * constructor fills, so getReport_fonts, being static, returns null until some Fonts object has
 * been constructed.
 */
package TalneNia;

//This file is used to get font from resource
public class Fonts {

  public static String report_fonts;
  public static String urdu_Font;
  public static String english_Font;
  public static String dash_Board_font;
  public static String label_Font;
  public static String getReport_fonts() {
    return report_fonts;
  }

  public Fonts() {
    // The report and label roles share the same font path.
    report_fonts = "/fonts/Times New Roman.ttf";
    urdu_Font = "/fonts/_PDMS_Jauhar Regular.ttf";
    english_Font = "/fonts/DaunPenh.ttf";
    dash_Board_font = "/fonts/arialbd.ttf";
    label_Font = "/fonts/Times New Roman.ttf";
  }

  public String geturdu_Font() {
    return urdu_Font;
  }

  public String getenglish_Font() {
    return english_Font;
  }

  public String getdash_Board_font() {
    return dash_Board_font;
  }

  public String getlabel_Font() {
    return label_Font;
  }

}

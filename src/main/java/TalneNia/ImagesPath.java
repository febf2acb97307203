/*
 * Holds a set of public text fields, each starting as an empty string, plus three iText images;
 * building an instance loads only the footer image from the classpath.
 */
package TalneNia;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;

import java.io.IOException;

public class ImagesPath {
	public String adr_1 = "" ;
	public String adr_2 = "" ;
	public String adr_3 = "" ;
	public String buisness = "" ;
	public String phn_1 = "" ;
	public String phn_2 = "";
	public String phn_3 = "" ;
	public String amir_and_co = "";
	/**
	 * Header_image and Icon stay null until a caller assigns them.
	 */
	public Image Header_image;
	public Image Icon;
	public Image Footer_Image ;
        public String All_payments_to_amir = "";      
        public String Address_Line = "";
        public String Phone_No = "";
        public String phone_no_2 = "";
        public String phone_no_3 = "";
        public String Address_line_2 = "";


	public ImagesPath() throws BadElementException, IOException {
		super();
		// The image is read while the object is built, so an unreadable file makes the constructor
		// throw an IOException or BadElementException.
		Footer_Image = Image.getInstance(getClass().getResource("/Report_Images/Tag.png"));

	}


	
}

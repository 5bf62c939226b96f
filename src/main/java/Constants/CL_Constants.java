/*
 * Holds project-wide constants: a version and product label, shared AWT fonts in a few sizes and
 * styles, and shared date formatters for display and compact timestamps. Interface fields are
 * implicitly public static final, so any class can implement or reference this interface to use
 * them.
 */
package Constants;

import java.awt.Font;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * CL_Constants: Constants used project wise.
 * Alle defininitions used project wide are organized here.
 */
public interface CL_Constants {
	
	/**
	 * Compile-time constant that is inlined into classes using it, so those classes must be
	 * recompiled when it changes.
	 */
	String 	VERSION 	= "2025.0.0";
	/**
	 * Appends " v" and VERSION to the product name, so the label ends in "v2025.0.0".
	 */
	String 	SOFTWARE 	= "AcmeWorks ConvertToTxtMyFiles v"+ VERSION;
 
	 /**
	  * If this family is not installed, AWT falls back to a default logical font.
	  */
	 Font	FONT_ARIAL_PLAIN_11	= new Font("Arial Unicode MS", Font.PLAIN, 11);
	 Font	FONT_ARIAL_PLAIN_12	= new Font("Arial Unicode MS", Font.PLAIN, 12);
	 Font	FONT_ARIAL_PLAIN_14	= new Font("Arial Unicode MS", Font.PLAIN, 14);
	 Font	FONT_ARIAL_PLAIN_16	= new Font("Arial Unicode MS", Font.PLAIN, 16);
	 Font	FONT_ARIAL_BOLD_11 = new Font("Arial Unicode MS", Font.BOLD, 11);
	 Font	FONT_ARIAL_BOLD_12 = new Font("Arial Unicode MS", Font.BOLD, 12);
	 Font	FONT_ARIAL_BOLD_14 = new Font("Arial Unicode MS", Font.BOLD, 14);
	 Font	FONT_ARIAL_BOLD_16 = new Font("Arial Unicode MS", Font.BOLD, 16);
	 Font	FONT_ARIAL_BOLD_18 = new Font("Arial Unicode MS", Font.BOLD, 18);
	 Font	FONT_ARIAL_BOLD_20 = new Font("Arial Unicode MS", Font.BOLD, 20);
	 Font	FONT_ARIAL_BOLD_24 = new Font("Arial Unicode MS", Font.BOLD, 24);
	 Font	FONT_COURIER_PLAIN_12	= new Font("Courier",Font.PLAIN,12);
	    
	/**
	 * Each formatter uses the JVM's default time zone and locale.
	 */
	DateFormat	DATEFORMATHHmm 				= new SimpleDateFormat("HH:mm");
	DateFormat 	DATEFORMATHHmmss 			= new SimpleDateFormat("HH:mm:ss");
	DateFormat 	DATEFORMATyyyy 				= new SimpleDateFormat("yyyy");
	DateFormat 	DATEFORMATMMyyyy 			= new SimpleDateFormat("MMyyyy");
	DateFormat 	DATEFORMATyyyyMMdd 			= new SimpleDateFormat("yyyyMMdd");
	/**
	 * Day comes before month here, so 5 March 2025 gives "20250503", while yyyyMMdd gives
	 * "20250305".
	 */
	DateFormat	DATEFORMATyyyyddMM 			= new SimpleDateFormat("yyyyddMM");
	/**
	 * Gives "03/05/2025" for 5 March 2025, while the dd/MM variant gives "05/03/2025".
	 */
	DateFormat 	DATEFORMATMMddyyyy 			= new SimpleDateFormat("MM/dd/yyyy");
	DateFormat 	DATEFORMATddMMyyyy 			= new SimpleDateFormat("dd/MM/yyyy");
	DateFormat 	DATEFORMATMMddyyyyHHmm 		= new SimpleDateFormat("MM/dd/yyyy HH:mm");
	DateFormat 	DATEFORMATddMMyyyyHHmm		= new SimpleDateFormat("dd/MM/yyyy HH:mm");
	DateFormat 	DATEFORMATMMddyyyyHHmmss 	= new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
	DateFormat 	DATEFORMATddMMyyyyHHmmss	= new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	/**
	 * HH is 24-hour, so 14:07 on 5 March 2025 gives "202503051407".
	 */
	DateFormat 	DATEFORMATyyyyMMddHHmm 		= new SimpleDateFormat("yyyyMMddHHmm");
	DateFormat	DATEFORMATyyyyddMMHHmm 		= new SimpleDateFormat("yyyyddMMHHmm");
	DateFormat 	DATEFORMATyyyyMMddHHmmss 	= new SimpleDateFormat("yyyyMMddHHmmss");
	DateFormat	DATEFORMATyyyyddMMHHmmss 	= new SimpleDateFormat("yyyyddMMHHmmss");
	
 }

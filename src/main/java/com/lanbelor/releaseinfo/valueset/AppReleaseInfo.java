/*
 * Supplies fixed release metadata by overriding each ReleaseInfo getter to return a static field
 * set when the class loads. The values are literals, so changing a release detail means editing
 * the matching field. The main method hands this class to JReleaseInfoViewer, which prints the
 * data as text when the first argument is "-t" and otherwise calls showInfo.
 */
package com.lanbelor.releaseinfo.valueset;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;
import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo{

	/**
	 * Created once from a millisecond count, so every getBuildDate call returns this same Date
	 * instance.
	 */
	private static Date buildDate = new Date( 1572431863725L );
	@Override public Date getBuildDate(){return buildDate;}
	
	private static String project = "ValueSet";
	@Override public String getProject(){return project;}
	
	/**
	 * Kept as its own literal and not derived from buildDate, so the two fields must be edited
	 * together.
	 */
	private static String buildTimeStamp = "2019-10-30T10:36:03Z";
	@Override public String getBuildTimeStamp(){return buildTimeStamp;}

	private static String copyright = "Example Vendor GmbH.";
	@Override public String getCopyright(){return copyright;}
	
	private static String mail = "office@vendor.example";
	@Override public String getMail(){return mail;}
	
	private static String version = "5.4.0-SNAPSHOT";
	@Override public String getVersion(){return version;}

	private static String company = "Example Vendor GmbH.";
	@Override public String getCompany(){return company;}
	
	private static String buildHost = "buildhost.example 203.0.113.71";
	@Override public String getBuildHost(){return buildHost;}
	
	private static String buildNumber = "1524";
	@Override public String getBuildNumber(){return buildNumber;}
	
	private static String home = "http://www.vendor.example";
	@Override public String getHome() {return home;}

	
	
	/*****************************************************************************/
	/**  VIEWER */
	/*****************************************************************************/
	
    /**
     * shows the release info, as text when called with "-t"
     */
    public static void main( final String args[] ) throws Exception {
    	// The length check comes first so that running with no arguments does not index past the
    	// array; equals is case-sensitive, so "-T" falls through to showInfo.
    	if( args.length != 0 && args[0].equals("-t") ) {
        	// The viewer receives the class object, not an instance of it.
        	JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
        	view.showText();
    	}
    	else {
        	JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
        	view.showInfo();
    	}
    }

}

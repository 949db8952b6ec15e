/*
 * Supplies fixed release metadata for the ValueSet project by overriding the ReleaseInfo getters,
 * each returning a private static field set to a constant. The main method passes this class to
 * JReleaseInfoViewer, which shows those values as text or through showInfo.
 */
package valueset;

import com.lanbelor.releaseinfo.JReleaseInfoViewer;
import com.lanbelor.releaseinfo.ReleaseInfo;

import java.util.Date;

public class AppReleaseInfo extends ReleaseInfo {
    // stamp
    private static Date buildDate = new Date(1528797959673L);

    /**
     * Returns the shared static Date object itself, not a copy, so a caller that calls setTime on
     * it changes what every later call returns.
     */
    @Override
    public Date getBuildDate() {
        return buildDate;
    }

    // mail
    private static String mail = "office@vendor.example";

    @Override
    public String getMail() {
        return mail;
    }

    // home
    private static String home = "http://www.vendor.example";

    @Override
    public String getHome() {
        return home;
    }

    // buildNumber
    private static String buildNumber = "Y";

    @Override
    public String getBuildNumber() {
        return buildNumber;
    }

    // company
    private static String company = "Example Vendor GmbH.";

    @Override
    public String getCompany() {
        return company;
    }

    // stamp_day
    private static String buildTimeStamp = "20180612-1105";

    @Override
    public String getBuildTimeStamp() {
        return buildTimeStamp;
    }

    // project
    private static String project = "ValueSet";

    @Override
    public String getProject() {
        return project;
    }

    // copyright
    private static String copyright = "Example Vendor GmbH.";

    @Override
    public String getCopyright() {
        return copyright;
    }

    // version
    private static String version = "TS-INTERNAL_HEAD";

    @Override
    public String getVersion() {
        return version;
    }

    // host
    private static String buildHost = "build-machine.example 192.168.1.101";

    @Override
    public String getBuildHost() {
        return buildHost;
    }

    // revision
    private static String buildRevision = "norevision";

    @Override
    public String getBuildRevision() {
        return buildRevision;
    }

    /**
     * Display releaseinfo
     *
     * @param args "-t" as first argument shows the info as text.
     * @throws Exception Error.
     */
    public static void main(String[] args) throws Exception {
        // The length test runs first so that an empty args array never reaches args[0] and throws.
        // Only an exact, case-sensitive "-t" selects text; no arguments, "-T" or any other value
        // falls through to showInfo, and arguments after the first are ignored.
        if (args.length != 0 && args[0].equals("-t")) {
            // The viewer gets the class object, not an instance of it.
            JReleaseInfoViewer view =
                    new JReleaseInfoViewer(AppReleaseInfo.class);
            view.showText();
        } else {
            JReleaseInfoViewer view =
                    new JReleaseInfoViewer(AppReleaseInfo.class);
            view.showInfo();
        }
    }
}

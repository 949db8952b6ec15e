package com.lanbelor.releaseinfo;

import java.util.Date;

/**
 * The release values of a build; a project's AppReleaseInfo returns its own.
 */
public abstract class ReleaseInfo {

	public abstract Date getBuildDate();
	public abstract String getProject();
	public abstract String getBuildTimeStamp();
	public abstract String getCopyright();
	public abstract String getMail();
	public abstract String getVersion();
	public abstract String getCompany();
	public abstract String getBuildHost();
	public abstract String getBuildNumber();
	public abstract String getHome();

	/** @return the revision of the sources, null where the build records none */
	public String getBuildRevision() { return null; }

}

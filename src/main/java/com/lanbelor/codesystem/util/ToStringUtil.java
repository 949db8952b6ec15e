package com.lanbelor.codesystem.util;

/**
 * Short figures for log and console output.
 */
public class ToStringUtil {

	/**
	 * @return the used heap (total - free) in MB
	 */
	public static long usedMemoryShortMB() {
		final Runtime rt = Runtime.getRuntime();
		return ( rt.totalMemory() - rt.freeMemory() ) / ( 1024 * 1024 );
	}

}

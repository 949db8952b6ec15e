/*
 * Runs two AppReleaseInfo programs with "-t" while standard output is captured, then checks the
 * combined text. The first and last lines and one middle block are matched literally.
 */
package com.lanbelor.releaseinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class JReleaseInfoViewerTest {

	@Test void bothReleaseInfosPrintEveryValueWithT() throws Exception {
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush and UTF-8 make the captured bytes complete and decodable with the same charset
		// below.
		System.setOut( new PrintStream( printed , true , StandardCharsets.UTF_8 ) );
		try {
			com.lanbelor.releaseinfo.valueset.AppReleaseInfo.main( new String[] { "-t" } );
			valueset.AppReleaseInfo.main( new String[] { "-t" } );
		} finally {
			// Restored in finally so that a failing main cannot leave System.out redirected for
			// later tests.
			System.setOut( out );
		}
		final String text = printed.toString( StandardCharsets.UTF_8 );
		// 22 lines is two blocks of the eleven values each viewer prints.
		assertEquals( 22 , text.lines().count() , text );
		assertTrue( text.startsWith( "Project: ValueSet\nVersion: 5.4.0-SNAPSHOT\nBuild number: 1524\n" ) , text );
		// One of the two infos reports a revision text instead of the null default of
		// getBuildRevision.
		assertTrue( text.contains( "Version: TS-INTERNAL_HEAD\nBuild number: Y\nBuild revision: norevision\n" ) , text );
		assertTrue( text.endsWith( "Mail: office@vendor.example\nHome: http://www.vendor.example\n" ) , text );
	}

}

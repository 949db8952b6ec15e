/*
 * Creates a ReleaseInfo subclass by reflection, collects its eleven values into an ordered
 * name-to-value map, and renders them as "name: value" lines. The lines are either printed to
 * standard output or shown in a read-only window. Both outputs go through values(), so the order
 * of its puts is the order of the lines.
 */
package com.lanbelor.releaseinfo;

import java.awt.Font;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Shows the values of a ReleaseInfo as text or in a window.
 */
public class JReleaseInfoViewer {

	private final ReleaseInfo info;

	/**
	 * Needs an accessible no-argument constructor; a missing constructor, an abstract class or an
	 * exception inside the constructor surfaces as the declared Exception.
	 */
	public JReleaseInfoViewer( final Class<? extends ReleaseInfo> infoClass ) throws Exception {
		info = infoClass.getDeclaredConstructor().newInstance();
	}

	private Map<String, Object> values() {
		// LinkedHashMap keeps insertion order, so Project always comes first and Home last; null
		// values such as the default build revision are kept as entries.
		final Map<String, Object> values = new LinkedHashMap<>();
		values.put( "Project" , info.getProject() );
		values.put( "Version" , info.getVersion() );
		values.put( "Build number" , info.getBuildNumber() );
		values.put( "Build revision" , info.getBuildRevision() );
		values.put( "Build date" , info.getBuildDate() );
		values.put( "Build time stamp" , info.getBuildTimeStamp() );
		values.put( "Build host" , info.getBuildHost() );
		values.put( "Company" , info.getCompany() );
		values.put( "Copyright" , info.getCopyright() );
		values.put( "Mail" , info.getMail() );
		values.put( "Home" , info.getHome() );
		return values;
	}

	private String text() {
		final StringBuilder sb = new StringBuilder();
		// A null value is appended as the text "null", and every entry ends in '\n', so eleven
		// values give eleven lines.
		values().forEach( ( name , value ) -> sb.append( name ).append( ": " ).append( value ).append( '\n' ) );
		return sb.toString();
	}

	/** prints every value, a line each */
	public void showText() {
		// print rather than println, because the text already ends with its own newline.
		System.out.print( text() );
	}

	/** shows the values in a window; closing it ends the program */
	public void showInfo() {
		// Swing components must be built on the event dispatch thread, so showInfo only queues the
		// work and returns before the window appears.
		SwingUtilities.invokeLater( () -> {
			final JFrame frame = new JFrame( info.getProject() + " " + info.getVersion() );
			final JTextArea area = new JTextArea( text() );
			area.setEditable( false );
			area.setFont( new Font( Font.MONOSPACED , Font.PLAIN , 13 ) );
			area.setBorder( BorderFactory.createEmptyBorder( 10 , 10 , 10 , 10 ) );
			frame.add( area );
			frame.setDefaultCloseOperation( WindowConstants.EXIT_ON_CLOSE );
			// pack sizes the frame to the text area before setLocationRelativeTo(null) centres it
			// on the screen.
			frame.pack();
			frame.setLocationRelativeTo( null );
			frame.setVisible( true );
		} );
	}

}

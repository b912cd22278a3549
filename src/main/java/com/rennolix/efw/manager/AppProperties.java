/*
 * Reads the descriptor attributes the manager screens need, once at startup; each missing
 * attribute leaves its field null. split is a separate helper that cuts text at every occurrence
 * of a separator.
 */
package com.rennolix.efw.manager;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;

public final class AppProperties
{
	final String gameName;
	final String continueText;
	final String description;
	final String price;
	final String quitText;
	final String activatedText;
	final String activatedText2;
	final String activatedText3;
	final String activationFailedText;
	final String startGameText;
	final String buyText;
	final String playText;
	final boolean fullVersion;

	AppProperties(MIDlet midlet)
	{
		gameName = midlet.getAppProperty("MIDlet-Name");
		continueText = midlet.getAppProperty("Continue-Text");
		description = midlet.getAppProperty("Description");
		price = midlet.getAppProperty("Price");
		quitText = midlet.getAppProperty("Quit-Text");
		activatedText = midlet.getAppProperty("Activated-Text");
		activatedText2 = midlet.getAppProperty("Activated-Text-2");
		activatedText3 = midlet.getAppProperty("Activated-Text-3");
		activationFailedText = midlet.getAppProperty("Activation-Failed-Text");
		startGameText = midlet.getAppProperty("Start-Game-Text");
		buyText = midlet.getAppProperty("Buy-Text");
		playText = midlet.getAppProperty("Play-Text");
		// Only the exact value "true" enables the full version; "TRUE", "yes" or a missing
		// attribute all give false.
		fullVersion = "true".equals(midlet.getAppProperty("Full-Version"));
	}

	/**
	 * Keeps empty pieces: "a|b||c" split on "|" gives four parts a, b, an empty string and c, "a|"
	 * gives a and an empty string, and text without the separator comes back as one element. The
	 * separator must be non-empty, since indexOf would keep returning start and the loop would not
	 * advance.
	 */
	public static String[] split(String text, String separator)
	{
		Vector parts = new Vector();
		int start = 0;
		for(int end; (end = text.indexOf(separator, start)) >= 0; start = end + separator.length())
			parts.addElement(text.substring(start, end));
		parts.addElement(text.substring(start));
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}
}

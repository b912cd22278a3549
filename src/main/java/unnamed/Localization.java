/*
 * Looks up the descriptor attribute named by the text and falls back to the text itself.
 */
package unnamed;

import com.rennolix.efw.manager.EMidlet;

final class Localization
{
	static String translate(String raw)
	{
		String text = EMidlet.getInstance().getAppProperty(raw);
		return text == null ? raw : text;
	}
}

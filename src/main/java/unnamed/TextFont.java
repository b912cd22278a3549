/*
 * Wraps an LCDUI Font for FontManager and the components.
 */
package unnamed;

import javax.microedition.lcdui.Font;

public class TextFont
{
	final Font font;

	TextFont(Font font)
	{
		this.font = font;
	}
}

/*
 * Measures and draws text with the device's default font. beginUpdate and endUpdate bracket page
 * building: PageManager skips painting while updating is set, and endUpdate repaints once the page
 * is done.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class FontManager
{
	private static final FontManager instance = new FontManager();
	private final TextFont font = new TextFont(Font.getDefaultFont());
	boolean updating;

	public static FontManager getInstance()
	{
		return instance;
	}

	int stringWidth(String text)
	{
		return font.font.stringWidth(text);
	}

	/**
	 * Returns the font height whatever the text is, so even empty text measures as a full line.
	 */
	public int stringHeight(String text)
	{
		return font.font.getHeight();
	}

	void drawString(Graphics graphics, String text, int x, int y)
	{
		graphics.setFont(font.font);
		graphics.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public void beginUpdate()
	{
		updating = true;
	}

	public void endUpdate()
	{
		updating = false;
		PageManager.getInstance().repaint();
	}
}

/*
 * Text component with an optional background and a one-pixel frame, drawn in the shared font.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Label extends Component
{
	String text = "";

	public Label(String name)
	{
		super(name);
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public void paint(Graphics graphics)
	{
		if(!visible)
			return;
		if(backgroundColor != -1)
		{
			graphics.setColor(backgroundColor);
			graphics.fillRect(posX, posY, width, height);
		}
		graphics.setColor(textColor);
		FontManager fonts = FontManager.getInstance();
		// Anchor 0 centres the text: with width 60, text width 30, height 20 and font height 14,
		// it is drawn at posX + 15, posY + 3.
		if(anchor == 0)
			fonts.drawString(graphics, text, posX + (width - fonts.stringWidth(text)) / 2, posY + (height - fonts.stringHeight(text)) / 2);
		else
			fonts.drawString(graphics, text, posX, posY);
		if(frameWidth > 0)
		{
			graphics.setColor(frameColor);
			// drawRect covers width + 1 pixels, so width - 1 keeps the frame inside the bounds.
			graphics.drawRect(posX, posY, width - 1, height - 1);
		}
	}
}

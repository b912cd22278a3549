/*
 * A focusable Label that runs its action on the translated fire key or 5 key. The up, 2, down and
 * 8 keys clear its focus so that Page moves focus on.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Button extends Label implements Focusable
{
	private Callback action;
	private boolean focused;

	public Button(String name)
	{
		super(name);
		setSize(60, 20);
	}

	public void setAction(Callback action)
	{
		this.action = action;
	}

	public void setBorderColor(int color)
	{
		frameColor = color;
		frameWidth = 1;
	}

	public void keyPressed(int key)
	{
		// Code 225 is FIRE and 205 is the 5 key after PageManager.toCode; 221, 202, 222 and 208
		// are UP, 2, DOWN and 8.
		if((key == 225 || key == 205) && action != null)
			action.invoke();
		else if(key == 221 || key == 202 || key == 222 || key == 208)
			focused = false;
	}

	public void setFocused(boolean focused)
	{
		this.focused = focused;
	}

	public boolean isFocused()
	{
		return focused;
	}

	public void paint(Graphics graphics)
	{
		// Focus is shown by filling the bounds in the frame colour underneath the text.
		if(focused)
		{
			graphics.setColor(frameColor);
			graphics.fillRect(posX, posY, width, height);
		}
		super.paint(graphics);
	}
}

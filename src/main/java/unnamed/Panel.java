/*
 * Full-screen background rectangle that draws only when style is 2; with the default style 0 it
 * paints nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Panel extends Component
{
	private int style;

	public Panel()
	{
		super("panel");
		setBounds(0, 0, ScreenInfo.getInstance().getWidth(), ScreenInfo.getInstance().getHeight());
		backgroundColor = 0x202040;
	}

	public void setStyle(int style)
	{
		this.style = style;
	}

	public void paint(Graphics graphics)
	{
		if(visible && style == 2)
		{
			graphics.setColor(backgroundColor);
			graphics.fillRect(posX, posY, width, height);
		}
	}
}

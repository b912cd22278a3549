/*
 * Vertical bar that paints one thumb per step at the selected index.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ScrollBar extends Component
{
	private int stepCount;
	private int selectedIndex;
	private int thumbColor;

	ScrollBar(String name)
	{
		super(name);
	}

	void setStepCount(int count)
	{
		stepCount = count;
	}

	int getStepCount()
	{
		return stepCount;
	}

	int getSelectedIndex()
	{
		return selectedIndex;
	}

	void setSelectedIndex(int index)
	{
		selectedIndex = index;
	}

	void setThumbColor(int color)
	{
		thumbColor = color;
	}

	public void paint(Graphics graphics)
	{
		graphics.setColor(backgroundColor);
		graphics.fillRect(posX, posY, width, height);
		// stepCount must be above 0 before painting. A height of 100 with 4 steps gives 25-pixel
		// thumbs, with index 2 at offset 50; with 3 steps, a 1-pixel remainder stays below the
		// last thumb.
		int thumb = height / stepCount;
		graphics.setColor(thumbColor);
		graphics.fillRect(posX, posY + selectedIndex * thumb, width, thumb);
	}
}

/*
 * Base for drawable page elements, holding the bounds, colours, clip and frame settings that
 * subclasses read in paint. Page reads name, placed and focusable. The beginPaint and endPaint
 * pair lets a subclass restore the Graphics clip after narrowing it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Component
{
	final String name;
	int posX;
	int posY;
	int width;
	int height;
	boolean visible = true;
	Component background;
	/**
	 * -1 means no background fill in Label.paint.
	 */
	int backgroundColor = -1;
	int textColor = 0xffffff;
	Component content;
	boolean clipEnabled;
	int clipX;
	int clipY;
	int clipWidth;
	int clipHeight;
	int frameWidth;
	int frameColor;
	ComponentListener listener;
	TextFont font;
	int anchor;
	boolean focusable = true;
	/**
	 * Set by setPosition, so Page's stacking layout leaves the component where it was placed.
	 */
	boolean placed;
	private int[] savedClip;

	Component(String name)
	{
		this.name = name;
	}

	public void setPosition(int x, int y)
	{
		posX = x;
		posY = y;
		placed = true;
	}

	public void setSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public void setBounds(int x, int y, int width, int height)
	{
		setPosition(x, y);
		setSize(width, height);
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public void setBackgroundColor(int color)
	{
		backgroundColor = color;
	}

	public void setTextColor(int color)
	{
		textColor = color;
	}

	public void setFont(TextFont font)
	{
		this.font = font;
	}

	public void setAnchor(int anchor)
	{
		this.anchor = anchor;
	}

	public void setFocusable(boolean focusable)
	{
		this.focusable = focusable;
	}

	void beginPaint(Graphics graphics)
	{
		// beginPaint must run before endPaint, which restores this clip; without it savedClip is
		// null.
		savedClip = new int[] {graphics.getClipX(), graphics.getClipY(), graphics.getClipWidth(), graphics.getClipHeight()};
	}

	void endPaint(Graphics graphics)
	{
		graphics.setClip(savedClip[0], savedClip[1], savedClip[2], savedClip[3]);
	}

	public abstract void paint(Graphics graphics);
}

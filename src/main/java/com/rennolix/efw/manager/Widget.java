package com.rennolix.efw.manager;

import javax.microedition.lcdui.Graphics;

/**
 * Base class for painted items. New instances are visible, enabled and selectable.
 */
public abstract class Widget
{
	int marginX;
	int marginY;
	boolean visible;
	boolean enabled;
	boolean selectable;

	public abstract void update();
	public abstract void paint(Graphics graphics);

	// The argument is ignored; the margin is always set to 40.
	public final void setMarginX(int _margin_x)
	{
	 marginX=40;
	}

	// The argument is ignored; the margin is always set to 40.
	public final void setMarginY(int _margin_y)
	{


	 marginY=40;
	}

	public void onKeyPressed(int key)
	{
	}

	public void onKeyReleased(int key)
	{
	}

	public Widget()
	{
		// The default margin is 50, while both setters store 40.
		marginX = 50;
		marginY = 50;
		visible = true;
		enabled = true;
		selectable = true;
	}

	public void onActivate()
	{
	}
}

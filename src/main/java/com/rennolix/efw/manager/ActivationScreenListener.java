/*
 * Widget that draws nothing and goes back to the demo intro on code 227, which PageManager.toCode
 * makes from raw key -7.
 */
package com.rennolix.efw.manager;

import javax.microedition.lcdui.Graphics;

final class ActivationScreenListener extends Widget
{
	public void update()
	{
	}

	public void paint(Graphics graphics)
	{
	}

	public void onKeyPressed(int key)
	{
		if(key == 227)
			new QuitAction().invoke();
	}
}

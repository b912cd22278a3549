/*
 * A named screen of components and widgets with one focused Focusable, which starts as the first
 * focusable component added. Each key goes to every widget and then to the focus. When the focus
 * lets go, Page moves it to the next or previous focusable component, wrapping around at the ends.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import com.rennolix.efw.manager.Widget;

public class Page
{
	final String name;
	final Vector components = new Vector();
	private final Vector widgets = new Vector();
	private int layoutMode;
	private int nextY;
	Focusable focus;

	public Page(String name)
	{
		this.name = name;
	}

	public void setLayoutMode(int mode)
	{
		layoutMode = mode;
	}

	public void add(Component component)
	{
		// In mode 2 each unplaced component is centred and stacked: on a 240-wide screen a 60-wide
		// button gets x 90, and its y is the total height of the components above it.
		if(layoutMode == 2 && !component.placed)
		{
			component.posX = (ScreenInfo.getInstance().getWidth() - component.width) / 2;
			component.posY = nextY;
			nextY += component.height;
		}
		components.addElement(component);
		if(focus == null && canFocus(component))
		{
			focus = (Focusable) component;
			focus.setFocused(true);
		}
	}

	public void add(Widget widget)
	{
		widgets.addElement(widget);
	}

	private static boolean canFocus(Object component)
	{
		return component instanceof Focusable && ((Component) component).focusable;
	}

	void keyPressed(int key)
	{
		for(int i = 0; i < widgets.size(); i++)
			((Widget) widgets.elementAt(i)).onKeyPressed(key);
		if(focus == null)
			return;
		focus.keyPressed(key);
		if(!focus.isFocused())
		{
			// Up and 2 step backwards and any other key steps forwards; with three components,
			// stepping -1 from index 0 gives (0 - 1 + 3) % 3 = 2. If the old focus is the only
			// focusable component, it is chosen again.
			int step = key == 221 || key == 202 ? -1 : 1;
			int count = components.size();
			int i = components.indexOf(focus);
			do
				i = (i + step + count) % count;
			while(!canFocus(components.elementAt(i)));
			focus = (Focusable) components.elementAt(i);
			focus.setFocused(true);
		}
	}

	void paint(Graphics graphics)
	{
		// Components paint first in insertion order, then widgets update and paint on top.
		for(int i = 0; i < components.size(); i++)
			((Component) components.elementAt(i)).paint(graphics);
		for(int i = 0; i < widgets.size(); i++)
		{
			Widget widget = (Widget) widgets.elementAt(i);
			widget.update();
			widget.paint(graphics);
		}
	}
}

/*
 * Canvas that holds pages by name, displays the current page and feeds it translated key codes.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import com.rennolix.efw.manager.EMidlet;

public final class PageManager extends Canvas
{
	private static final int[] GAME_ACTIONS = {UP, DOWN, LEFT, RIGHT, FIRE};
	private static PageManager instance;
	private final Hashtable pages = new Hashtable();
	Page current;

	public static synchronized PageManager getInstance()
	{
		if(instance == null)
			instance = new PageManager();
		return instance;
	}

	public void addPage(Page page, boolean replace)
	{
		// With replace false, an existing page with the same name is kept.
		if(replace || !pages.containsKey(page.name))
			pages.put(page.name, page);
	}

	public void show(String name)
	{
		Page page = (Page) pages.get(name);
		if(page == null)
			throw new LoadException(name);
		current = page;
		EMidlet.getInstance().setUserCanvas(this);
		repaint();
	}

	int toCode(int keyCode)
	{
		// Number keys map to 200 to 209, so '5' becomes 205. This runs before getGameAction so
		// that 2 and 8 stay distinct from UP and DOWN even on devices that map them to those
		// actions.
		if(keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9)
			return 200 + keyCode - KEY_NUM0;
		// Raw -6 becomes 226 and -7 becomes 227.
		if(keyCode == -6 || keyCode == -7)
			return 220 - keyCode;
		int action = getGameAction(keyCode);
		// UP, DOWN, LEFT, RIGHT and FIRE become 221 to 225 by their index in GAME_ACTIONS; other
		// codes pass through unchanged.
		for(int i = 0; i < GAME_ACTIONS.length; i++)
			if(action == GAME_ACTIONS[i])
				return 221 + i;
		return keyCode;
	}

	protected void keyPressed(int keyCode)
	{
		if(current != null)
			current.keyPressed(toCode(keyCode));
		repaint();
	}

	protected void paint(Graphics graphics)
	{
		// Painting is skipped while a page is being built and before the first show.
		if(FontManager.getInstance().updating || current == null)
			return;
		graphics.setColor(0);
		graphics.fillRect(0, 0, getWidth(), getHeight());
		current.paint(graphics);
	}
}

/*
 * Tests drive pages by calling PageManager.keyPressed directly on the test thread, and they
 * inspect labels on the current page by component name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.microemu.app.Headless;

/**
 * Test helper: starts the MIDlet in the headless emulator and reads the shown page.
 */
public final class Emulator
{
	public static void launch() throws InterruptedException
	{
		// The descriptor supplies the app properties; launch returns only once the demo intro
		// appears.
		Headless.main(new String[] {"--usesystemclassloader", "--propertiesjad", "src/main/resources/WHGMidlet.jad", "unnamed.WHGMidlet"});
		waitFor("demointro");
	}

	public static String page()
	{
		Page page = PageManager.getInstance().current;
		return page == null ? null : page.name;
	}

	public static void waitFor(String name) throws InterruptedException
	{
		// Polls every 50 ms for up to about 10 seconds, then the assertion reports the page
		// actually shown.
		for(int i = 0; i < 200 && !name.equals(page()); i++)
			Thread.sleep(50);
		assertEquals(name, page());
	}

	public static void press(int keyCode)
	{
		PageManager.getInstance().keyPressed(keyCode);
	}

	public static void fire()
	{
		press(PageManager.getInstance().getKeyCode(Canvas.FIRE));
	}

	public static Component find(String name)
	{
		// Searches only components, not widgets, and returns null when no name matches.
		for(int i = 0; i < PageManager.getInstance().current.components.size(); i++)
		{
			Component component = (Component) PageManager.getInstance().current.components.elementAt(i);
			if(component.name.equals(name))
				return component;
		}
		return null;
	}

	public static String text(String name)
	{
		// Throws ClassCastException for a component that is not a Label and NullPointerException
		// for an unknown name.
		return ((Label) find(name)).text;
	}
}

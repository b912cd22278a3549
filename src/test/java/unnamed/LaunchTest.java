/*
 * Checks the demo intro's button texts, that focus starts on the first button, and that it moves
 * with the translated DOWN and UP keys.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LaunchTest
{
	@Test
	public void launchShowsDemoIntroAndMovesFocus() throws Exception
	{
		Emulator.launch();
		assertEquals("Buy", Emulator.text("buy"));
		assertEquals("Play", Emulator.text("play"));
		assertEquals("Quit", Emulator.text("quit"));
		assertSame(Emulator.find("buy"), PageManager.getInstance().current.focus);
		Emulator.press(PageManager.getInstance().getKeyCode(Canvas.DOWN));
		// Two DOWN presses move focus from buy to play to quit; UP then steps back to play.
		Emulator.press(PageManager.getInstance().getKeyCode(Canvas.DOWN));
		assertSame(Emulator.find("quit"), PageManager.getInstance().current.focus);
		Emulator.press(PageManager.getInstance().getKeyCode(Canvas.UP));
		assertSame(Emulator.find("play"), PageManager.getInstance().current.focus);
	}
}

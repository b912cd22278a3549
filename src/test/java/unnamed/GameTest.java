/*
 * Starts a game from the intro and checks the running canvas. Setup stores a 9-byte all-zero
 * savedata record and sets gameMode to 1 in memory only. It then presses DOWN and fire to trigger
 * the second focusable control.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

import com.rennolix.efw.manager.EMidlet;
import com.rennolix.efw.manager.Settings;

public class GameTest
{
	@BeforeClass
	public static void play() throws Exception
	{
		Emulator.launch();
		Settings.write("savedata", new byte[9]);
		EMidlet.getInstance().getSettings().set("gameMode", "1");
		Emulator.press(PageManager.getInstance().getKeyCode(Canvas.DOWN));
		Emulator.fire();
	}

	@Test
	public void playResetsSaveDataOfOtherModeAndRunsLoop() throws Exception
	{
		// Waits up to about 5 seconds for MainCanvas to become the displayed screen.
		for(int i = 0; i < 100 && Display.getDisplay(EMidlet.getInstance()).getCurrent() != MainCanvas.getInstance(); i++)
			Thread.sleep(50);
		assertSame(MainCanvas.getInstance(), Display.getDisplay(EMidlet.getInstance()).getCurrent());
		// Starting play must have deleted the savedata store.
		assertFalse(Arrays.asList(RecordStore.listRecordStores()).contains("savedata"));
		assertTrue(MainCanvas.getInstance().session.active);
		long elapsed = MainCanvas.getInstance().elapsed;
		// With 50 ms ticks, 300 ms gives the world thread several chances to add time.
		Thread.sleep(300);
		assertTrue(MainCanvas.getInstance().elapsed > elapsed);
	}

	@Test
	public void pauseClearsHeldDirections() throws Exception
	{
		MainCanvas.getInstance().keyPressed(MainCanvas.getInstance().getKeyCode(Canvas.LEFT));
		MainCanvas.getInstance().keyPressed(MainCanvas.getInstance().getKeyCode(Canvas.UP));
		// Releasing UP clears only its own flag, so LEFT stays held.
		MainCanvas.getInstance().keyReleased(MainCanvas.getInstance().getKeyCode(Canvas.UP));
		assertTrue(MainCanvas.leftPressed);
		assertFalse(MainCanvas.upPressed);
		// Pausing through the emulator's bridge must clear the held directions.
		MIDletBridge.getMIDletAccess(EMidlet.getInstance()).pauseApp();
		assertFalse(MainCanvas.leftPressed);
	}
}

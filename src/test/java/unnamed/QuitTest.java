/*
 * Drives a launched emulator by pressing the key mapped to UP and then fire, then reloads Settings
 * and expects gameMode "0" and a stored savedata record.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import com.rennolix.efw.manager.Settings;

public class QuitTest
{
	@Test
	public void quitStoresGameModeAndSaveData() throws Exception
	{
		Emulator.launch();
		Emulator.press(PageManager.getInstance().getKeyCode(Canvas.UP));
		Emulator.fire();
		Settings settings = new Settings();
		settings.load();
		assertEquals("0", settings.get("gameMode"));
		assertNotNull(Settings.read("savedata"));
	}
}

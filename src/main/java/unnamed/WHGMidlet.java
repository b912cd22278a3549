/*
 * Adapts the game to the EMidlet lifecycle around the MainCanvas singleton. start resets the save
 * data when a stored "gameMode" setting differs from GameConfig's mode, initializes the canvas and
 * installs it. pause clears the four held-direction flags. destroy stops the world loop and sound,
 * releases resources, empties the level collections and resets score and flags. It then closes an
 * active session and stores the save data, passing false when a session was active and true
 * otherwise.
 */
package unnamed;

import com.rennolix.efw.manager.EMidlet;
import com.rennolix.efw.manager.GameConfig;

public class WHGMidlet extends EMidlet
{

	public WHGMidlet()
	{
	}

	public void start()
	{
		// The setting is read twice; a value that is not a number makes parseInt throw
		// NumberFormatException.
		if(getInstance().getSettings().get("gameMode") != null && GameConfig.getInstance().getGameMode() != Integer.parseInt(getInstance().getSettings().get("gameMode")))
			MainCanvas.getInstance().saveData.reset();
		try
		{
			// An initialization failure is only printed, and the canvas is still installed below.
			MainCanvas.getInstance().initialize();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		setUserCanvas(MainCanvas.getInstance());

	}

	public void pause()
	{
		// Clears held direction keys so none stays set after a pause.
		MainCanvas.leftPressed = false;
		MainCanvas.rightPressed = false;
		MainCanvas.upPressed = false;
		MainCanvas.downPressed = false;
	}

	public void resume()
	{
	}

	public void destroy()
	{
		// The loop and sound are stopped before the collections they use are emptied.
		MainCanvas.getInstance().world.stopped = true;
		MainCanvas.getInstance().world.stopLoop();
		MainCanvas.getInstance().world.stopSound();
		MainCanvas.getInstance().world.releaseResources();
		if(MainCanvas.getInstance().world.objects != null)
			MainCanvas.getInstance().world.objects.removeAllElements();
		MainCanvas.getInstance().world.level.enemies.removeAllElements();
		MainCanvas.getInstance().world.level.items.removeAllElements();
		MainCanvas.getInstance().world.level.bullets.removeAllElements();
		MainCanvas.getInstance().score = 0;
		MainCanvas.getInstance().gameOver = false;
		MainCanvas.getInstance().levelComplete = false;
		MainCanvas.getInstance().timeUp = false;
		MainCanvas.getInstance().elapsed = 0;
		MainCanvas.getInstance().world.level.hero = null;
		MainCanvas.getInstance().world.level.effects.removeAllElements();
		MainCanvas.getInstance().world.level.tiles.removeAllElements();
		// current is removed from entries before entries is set to null below; the reverse order
		// would fail.
		if(MainCanvas.getInstance().world.current != null)
			MainCanvas.getInstance().world.entries.remove(MainCanvas.getInstance().world.current);
		MainCanvas.getInstance().world.current = null;
		MainCanvas.getInstance().world.running = false;
		MainCanvas.getInstance().world.paused = false;
		if(MainCanvas.getInstance().world.player != null)
			MainCanvas.getInstance().world.closePlayer();
		MainCanvas.getInstance().world.entries = null;
		MainCanvas.getInstance().world.level.map = null;
		MainCanvas.getInstance().world.level.tileset = null;
		// An active session is marked inactive before it is closed.
		if(MainCanvas.getInstance().session.active)
		{
			MainCanvas.getInstance().session.active = false;
			MainCanvas.getInstance().session.close();
			MainCanvas.getInstance().saveData.store(false);
		} else
		{
			MainCanvas.getInstance().saveData.store(true);
		}
	}
}

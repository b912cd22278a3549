/*
 * Game loop on its own thread that adds the real elapsed milliseconds to the canvas about every 50
 * ms and repaints. It also holds the level data and a media player.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.media.Player;

final class World implements Runnable
{
	volatile boolean stopped;
	boolean running;
	boolean paused;
	Vector objects;
	final Level level = new Level();
	Object current;
	Vector entries = new Vector();
	Player player;
	private final MainCanvas canvas;
	private Thread thread;

	World(MainCanvas canvas)
	{
		this.canvas = canvas;
	}

	void start()
	{
		stopped = false;
		running = true;
		thread = new Thread(this);
		thread.start();
	}

	public void run()
	{
		long last = System.currentTimeMillis();
		while(!stopped)
		{
			long now = System.currentTimeMillis();
			canvas.elapsed += now - last;
			last = now;
			canvas.repaint();
			try
			{
				Thread.sleep(50);
			}
			catch(InterruptedException e)
			{
				// An interrupt ends the loop at once.
				return;
			}
		}
	}

	void stopLoop()
	{
		stopped = true;
		// Joining from the loop thread itself would never return, so in that case only the flag is
		// set.
		if(thread != null && thread != Thread.currentThread())
			try
			{
				thread.join();
			}
			catch(InterruptedException e)
			{
			}
	}

	void stopSound()
	{
		if(player != null)
			try
			{
				player.stop();
			}
			catch(Exception e)
			{
			}
	}

	void closePlayer()
	{
		// player must be non-null here, unlike in stopSound.
		player.close();
		player = null;
	}

	void releaseResources()
	{
		ResourceManager.getInstance().release();
	}
}

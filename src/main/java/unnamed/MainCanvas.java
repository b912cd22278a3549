/*
 * Game canvas singleton that owns the save data, the world loop and the current session. Key
 * events set static flags for the held directions. paint shows the score and the elapsed time,
 * which the world thread increases.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

final class MainCanvas extends Canvas
{
	private static MainCanvas instance;
	static boolean leftPressed;
	static boolean rightPressed;
	static boolean upPressed;
	static boolean downPressed;
	/**
	 * Created along with the canvas, so the stored play time is read on the first getInstance
	 * call.
	 */
	final SaveData saveData = new SaveData();
	final World world = new World(this);
	Session session = new Session();
	int score;
	boolean gameOver;
	boolean levelComplete;
	boolean timeUp;
	long elapsed;

	static synchronized MainCanvas getInstance()
	{
		if(instance == null)
			instance = new MainCanvas();
		return instance;
	}

	void initialize()
	{
		// A fresh Session starts its clock here; the world thread then begins adding to elapsed.
		session = new Session();
		session.active = true;
		world.start();
	}

	protected void paint(Graphics graphics)
	{
		graphics.setColor(0);
		graphics.fillRect(0, 0, getWidth(), getHeight());
		graphics.setColor(0xffffff);
		FontManager.getInstance().drawString(graphics, "Score " + score, 2, 2);
		// elapsed is in milliseconds, so 12345 shows as "Time 12"; this line sits one font height
		// below the score.
		FontManager.getInstance().drawString(graphics, "Time " + elapsed / 1000, 2, 2 + FontManager.getInstance().stringHeight(""));
	}

	protected void keyPressed(int keyCode)
	{
		setDirection(getGameAction(keyCode), true);
	}

	protected void keyReleased(int keyCode)
	{
		setDirection(getGameAction(keyCode), false);
	}

	private static void setDirection(int action, boolean pressed)
	{
		// Other game actions, such as FIRE, change no flag.
		if(action == LEFT)
			leftPressed = pressed;
		else if(action == RIGHT)
			rightPressed = pressed;
		else if(action == UP)
			upPressed = pressed;
		else if(action == DOWN)
			downPressed = pressed;
	}
}

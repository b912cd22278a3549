/*
 * Base MIDlet whose subclasses supply the start, pause, resume and destroy hooks. It registers
 * itself as the static instance when constructed and owns the shared Settings and TryAction. On
 * the first startApp it reads the descriptor properties and launches the intro.
 */
package com.rennolix.efw.manager;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public abstract class EMidlet extends MIDlet
{
	private static EMidlet instance;
	private final Settings settings = new Settings();
	private AppProperties properties;
	ActivationWorker worker;
	final TryAction tryAction = new TryAction();

	protected EMidlet()
	{
		instance = this;
	}

	public static EMidlet getInstance()
	{
		return instance;
	}

	public Settings getSettings()
	{
		return settings;
	}

	public AppProperties getProperties()
	{
		return properties;
	}

	public void setUserCanvas(Canvas canvas)
	{
		Display.getDisplay(this).setCurrent(canvas);
	}

	public abstract void start();
	public abstract void pause();
	public abstract void resume();
	public abstract void destroy();

	protected void startApp()
	{
		// properties doubles as the first-start flag: after a pause the platform calls startApp
		// again, and that call must resume rather than rebuild the intro.
		if(properties != null)
		{
			resume();
			return;
		}
		properties = new AppProperties(this);
		new IntroLauncher().launch();
	}

	protected void pauseApp()
	{
		pause();
	}

	protected void destroyApp(boolean unconditional)
	{
		destroy();
	}
}

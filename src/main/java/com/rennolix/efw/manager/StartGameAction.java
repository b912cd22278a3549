/*
 * Starts the game after a successful activation; otherwise returns to the demo intro.
 */
package com.rennolix.efw.manager;

import unnamed.Callback;
import unnamed.PageManager;

final class StartGameAction implements Callback
{
	private final boolean activated;

	StartGameAction(boolean activated)
	{
		this.activated = activated;
	}

	public void invoke()
	{
		if(activated)
			EMidlet.getInstance().start();
		else
			PageManager.getInstance().show("demointro");
	}
}

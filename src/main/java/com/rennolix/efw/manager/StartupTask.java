/*
 * Releases all resources, replaces the shared worker with a new ActivationWorker, sets
 * tryAction.state to 1, and starts the worker on its own thread.
 */
package com.rennolix.efw.manager;

import unnamed.Callback;
import unnamed.ResourceManager;

final class StartupTask implements Callback
{

	StartupTask(ActivationPrompt owner)
	{
	}

	public final void invoke()
	{
		ResourceManager.getInstance().release();

		EMidlet.getInstance().worker = new ActivationWorker(EMidlet.getInstance());

		EMidlet.getInstance().tryAction.state = 1;
		System.out.println("geldimi ");
		(new Thread(EMidlet.getInstance().worker)).start();
		try
		{
			// The pending flag is cleared only after a 50 ms pause; an interrupted sleep is
			// printed and the flag is still cleared.
			Thread.sleep(50L);
		}
		catch(InterruptedException e)
		{
			e.printStackTrace();
		}
		EMidlet.getInstance().tryAction.pending = false;
	}
}

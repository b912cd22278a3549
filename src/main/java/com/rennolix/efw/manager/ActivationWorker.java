/*
 * Asks the server at Activation-URL whether activation succeeded, then shows the result. Only an
 * HTTP 200 reply counts as success, and any exception counts as failure.
 */
package com.rennolix.efw.manager;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import unnamed.PageManager;

final class ActivationWorker implements Runnable
{
	private final EMidlet midlet;
	private volatile boolean active = true;

	ActivationWorker(EMidlet midlet)
	{
		this.midlet = midlet;
	}

	void setActive(boolean active)
	{
		this.active = active;
	}

	public void run()
	{
		boolean ok = false;
		try
		{
			HttpConnection connection = (HttpConnection) Connector.open(midlet.getAppProperty("Activation-URL"));
			try
			{
				ok = connection.getResponseCode() == HttpConnection.HTTP_OK;
			}
			finally
			{
				connection.close();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Checked after the request, so a cancel during a slow connection still takes effect; the
		// status is then left untouched and the activation screen returns.
		if(!active)
		{
			PageManager.getInstance().show("activationscreen");
			return;
		}
		if(ok)
		{
			GameConfig.getInstance().status = 1;
			midlet.getSettings().set("status", "1");
			midlet.getSettings().save();
		}
		ActivationScreenBuilder.buildActivatedScreen(ok);
		PageManager.getInstance().show("activatedscreen");
	}
}

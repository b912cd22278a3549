/*
 * Rebuilds the activation screen and shows it, so each visit gets a fresh page.
 */
package com.rennolix.efw.manager;

import unnamed.Callback;
import unnamed.PageManager;

final class BuyAction implements Callback
{
	public void invoke()
	{
		ActivationScreenBuilder.buildActivationScreen();
		PageManager.getInstance().show("activationscreen");
	}
}

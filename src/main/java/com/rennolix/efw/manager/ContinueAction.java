/*
 * Opens the activation prompt, whose constructor builds and shows the page.
 */
package com.rennolix.efw.manager;

import unnamed.Callback;

final class ContinueAction implements Callback
{
	public void invoke()
	{
		new ActivationPrompt();
	}
}

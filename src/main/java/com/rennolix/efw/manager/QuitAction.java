/*
 * Returns to the "demointro" page; show throws LoadException if that page is not registered.
 */
package com.rennolix.efw.manager;

import unnamed.Callback;
import unnamed.PageManager;

final class QuitAction implements Callback
{
	public void invoke()
	{
		PageManager.getInstance().show("demointro");
	}
}

/*
 * Exits the MIDlet; destroyApp runs first because notifyDestroyed does not call it.
 */
package com.rennolix.efw.manager;

import unnamed.Callback;

final class DemoQuitAction implements Callback
{
	public void invoke()
	{
		EMidlet midlet = EMidlet.getInstance();
		midlet.destroyApp(true);
		midlet.notifyDestroyed();
	}
}

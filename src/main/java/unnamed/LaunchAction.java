/*
 * Passes control to the concrete MIDlet's start hook.
 */
package unnamed;

import com.rennolix.efw.manager.EMidlet;

public class LaunchAction implements Callback
{
	public void invoke()
	{
		EMidlet.getInstance().start();
	}
}

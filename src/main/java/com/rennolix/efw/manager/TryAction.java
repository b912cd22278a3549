/*
 * Runs a task only while pending is false, setting the flag first so that nested calls are
 * dropped.
 */
package com.rennolix.efw.manager;

import unnamed.Callback;

final class TryAction
{
	int state;
	boolean pending;

	void run(Callback task)
	{
		if(pending)
			return;
		pending = true;
		task.invoke();
	}
}

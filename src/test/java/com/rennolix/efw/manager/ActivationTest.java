/*
 * Runs the activation flows in the headless emulator, which is launched once for the class. The
 * tests run in name order because each starts on the page the previous one left. Test a opens the
 * activation screen from the intro and leaves with raw key -7, b runs a switched-off worker, and c
 * lets a local server answer the activation request.
 */
package com.rennolix.efw.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.Emulator;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ActivationTest
{
	@BeforeClass
	public static void launch() throws Exception
	{
		Emulator.launch();
	}

	@Test
	public void a_buyShowsActivationScreenAndRightSoftKeyLeavesIt() throws Exception
	{
		Emulator.fire();
		Emulator.waitFor("activationscreen");
		assertEquals("WHG", Emulator.text("name"));
		Emulator.press(-7);
		Emulator.waitFor("demointro");
	}

	@Test
	public void b_cancelSwitchesWorkerOff() throws Exception
	{
		ActivationWorker worker = new ActivationWorker(EMidlet.getInstance());
		EMidlet.getInstance().worker = worker;
		new ActivationScreenBuilder(null).invoke();
		assertEquals(1, EMidlet.getInstance().tryAction.state);
		assertFalse(EMidlet.getInstance().tryAction.pending);
		// run is called directly on the test thread; reaching activationscreen confirms the
		// builder made the worker inactive.
		worker.run();
		Emulator.waitFor("activationscreen");
	}

	@Test
	public void c_continueAgainstStandInShowsFailure() throws Exception
	{
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ActivationServer.java", "8765").start();
		try
		{
			// Polls up to 200 times at 50 ms intervals, about 10 seconds, until the server accepts
			// connections.
			for(int i = 0; i < 200; i++)
				try
				{
					new Socket("127.0.0.1", 8765).close();
					break;
				}
				catch(Exception e)
				{
					Thread.sleep(50);
				}
			Emulator.fire();
			Emulator.waitFor("activatedscreen");
			assertEquals("Activation failed", Emulator.text("activatedlabel"));
			// The server's first output line must be the request line, which shows the worker
			// actually contacted it.
			assertTrue(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine().startsWith("GET /activate"));
		}
		finally
		{
			server.destroy();
		}
	}
}

/*
 * Caches the activation status, which is read from Settings once on first use, so that first call
 * must follow Settings.load. The game mode is 1 when activated or a full version, else 0.
 */
package com.rennolix.efw.manager;

public final class GameConfig
{
	private static GameConfig instance;
	int status;

	public static synchronized GameConfig getInstance()
	{
		if(instance == null)
		{
			instance = new GameConfig();
			String status = EMidlet.getInstance().getSettings().get("status");
			instance.status = status == null ? 0 : Integer.parseInt(status);
		}
		return instance;
	}

	public int getGameMode()
	{
		return status != 0 || EMidlet.getInstance().getProperties().fullVersion ? 1 : 0;
	}
}

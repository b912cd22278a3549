/*
 * Keeps the total play time in the "savedata" store: the constructor reads it, store writes it
 * along with a flag, and reset deletes the store.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

import com.rennolix.efw.manager.EMidlet;
import com.rennolix.efw.manager.GameConfig;
import com.rennolix.efw.manager.Settings;

final class SaveData
{
	private static final String STORE = "savedata";
	long playTime;

	SaveData()
	{
		try
		{
			byte[] record = Settings.read(STORE);
			if(record != null)
				playTime = new DataInputStream(new ByteArrayInputStream(record)).readLong();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	void reset()
	{
		playTime = 0;
		try
		{
			// Failures are ignored, including the case where the store does not exist.
			RecordStore.deleteRecordStore(STORE);
		}
		catch(Exception e)
		{
		}
	}

	void store(boolean flag)
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			// The record is 9 bytes: an 8-byte long followed by a 1-byte boolean.
			out.writeLong(playTime);
			out.writeBoolean(flag);
			Settings.write(STORE, bytes.toByteArray());
			Settings settings = EMidlet.getInstance().getSettings();
			// Also records the current game mode in Settings and saves it after the record.
			settings.set("gameMode", String.valueOf(GameConfig.getInstance().getGameMode()));
			settings.save();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}

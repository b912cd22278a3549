/*
 * Key-value strings kept in memory and saved as one RMS record. read and write also serve other
 * stores, each keeping its data in record 1. load merges that record into the map, and save writes
 * the whole map back.
 */
package com.rennolix.efw.manager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class Settings
{
	private static final String STORE = "settings";
	private final Hashtable values = new Hashtable();

	/**
	 * Opening with create set makes a missing store empty instead of an error, so on a first run
	 * this returns null.
	 */
	public static byte[] read(String name) throws RecordStoreException
	{
		RecordStore store = RecordStore.openRecordStore(name, true);
		try
		{
			return store.getNumRecords() == 0 ? null : store.getRecord(1);
		}
		finally
		{
			store.closeRecordStore();
		}
	}

	/**
	 * The first addRecord in a new store gets ID 1, which is why later writes overwrite record 1.
	 */
	public static void write(String name, byte[] data) throws RecordStoreException
	{
		RecordStore store = RecordStore.openRecordStore(name, true);
		try
		{
			if(store.getNumRecords() == 0)
				store.addRecord(data, 0, data.length);
			else
				store.setRecord(1, data, 0, data.length);
		}
		finally
		{
			store.closeRecordStore();
		}
	}

	public void load() throws IOException
	{
		try
		{
			byte[] record = read(STORE);
			if(record == null)
				return;
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(record));
			// The layout is an int count followed by that many UTF key and value pairs; a
			// truncated record throws EOFException. Keys already in memory but absent from the
			// record are kept.
			for(int i = in.readInt(); i > 0; i--)
				values.put(in.readUTF(), in.readUTF());
		}
		catch(RecordStoreException e)
		{
			throw new IOException(e.getMessage());
		}
	}

	public String get(String key)
	{
		return (String) values.get(key);
	}

	public void set(String key, String value)
	{
		// Hashtable rejects null, so a null key or value throws NullPointerException.
		values.put(key, value);
	}

	/**
	 * Errors are only printed, so callers cannot tell that a save failed. For example, status=1
	 * serialises to 4 count bytes, 8 bytes for "status" and 3 for "1", 15 bytes in all.
	 */
	public void save()
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(values.size());
			for(Enumeration keys = values.keys(); keys.hasMoreElements();)
			{
				String key = (String) keys.nextElement();
				out.writeUTF(key);
				out.writeUTF(get(key));
			}
			write(STORE, bytes.toByteArray());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}

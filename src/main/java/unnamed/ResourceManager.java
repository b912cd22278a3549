/*
 * Image cache keyed by resource path: each path loads once and is reused until release clears the
 * cache.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class ResourceManager
{
	private static final ResourceManager instance = new ResourceManager();
	private final Hashtable images = new Hashtable();

	public static ResourceManager getInstance()
	{
		return instance;
	}

	Image getImage(String path)
	{
		Image image = (Image) images.get(path);
		if(image == null)
		{
			try
			{
				// A failed load is not cached, so a later call tries again; the IOException
				// becomes a LoadException naming the path.
				image = Image.createImage(path);
			}
			catch(IOException e)
			{
				throw new LoadException(path);
			}
			images.put(path, image);
		}
		return image;
	}

	public void release()
	{
		images.clear();
	}
}

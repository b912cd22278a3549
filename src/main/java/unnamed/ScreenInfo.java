/*
 * Screen size taken from the PageManager canvas; getMaxWidth returns the same width.
 */
package unnamed;

public final class ScreenInfo
{
	private static final ScreenInfo instance = new ScreenInfo();

	public static ScreenInfo getInstance()
	{
		return instance;
	}

	public int getWidth()
	{
		return PageManager.getInstance().getWidth();
	}

	public int getHeight()
	{
		return PageManager.getInstance().getHeight();
	}

	int getMaxWidth()
	{
		return getWidth();
	}
}

/*
 * Play session whose close adds the wall time since it was created to the saved play time.
 */
package unnamed;

final class Session
{
	boolean active;
	private final long startTime = System.currentTimeMillis();

	void close()
	{
		MainCanvas.getInstance().saveData.playTime += System.currentTimeMillis() - startTime;
	}
}

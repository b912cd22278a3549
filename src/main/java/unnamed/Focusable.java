/*
 * For components that take keys while focused and report through isFocused when they give focus
 * up.
 */
package unnamed;

public interface Focusable
{
	void keyPressed(int key);
	void setFocused(boolean focused);
	boolean isFocused();
}

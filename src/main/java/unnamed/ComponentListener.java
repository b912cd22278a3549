/*
 * Package-private hooks for focus, press and release events on a component.
 */
package unnamed;

interface ComponentListener
{
	void onFocus();
	void onPress();
	void onRelease();
}

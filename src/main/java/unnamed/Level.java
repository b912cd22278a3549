/*
 * Plain holder for one level's objects with no behaviour of its own; callers fill and read the
 * vectors.
 */
package unnamed;

import java.util.Vector;

final class Level
{
	final Vector enemies = new Vector();
	final Vector items = new Vector();
	final Vector bullets = new Vector();
	final Vector effects = new Vector();
	final Vector tiles = new Vector();
	Object hero;
	Object map;
	Object tileset;
}

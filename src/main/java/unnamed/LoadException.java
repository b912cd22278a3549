/*
 * Unchecked error carrying the page name or resource path that could not be found or loaded.
 */
package unnamed;

public class LoadException extends RuntimeException
{
	LoadException(String name)
	{
		super(name);
	}
}

/*
 * Holds one SharedInstance, created when the class initializes and shared through the static
 * field.
 */
package app.ads2;

public final class SharedInstanceHolder
{
	public static final SharedInstance instance = new SharedInstance();



	public SharedInstanceHolder()
	{
	}
}

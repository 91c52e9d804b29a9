/*
 * Abstract lookup that returns an Object for a given string argument.
 */
package app.ads2;

public abstract class ConfigSource {

  public abstract Object getValue(String arg0);
}

/*
 * A final class that declares no fields, constructors or methods.
 */
package analytics.internal;

public final class SwitchMaps { }

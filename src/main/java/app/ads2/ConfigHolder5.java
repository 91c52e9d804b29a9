/*
 * Mutable holder for a single MediaFormat2, which stays null until assigned.
 */
package app.ads2;

public final class ConfigHolder5 {
	public MediaFormat2 config;
}

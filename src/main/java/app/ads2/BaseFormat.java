package app.ads2;

/**
 * An ad format's holder (FormatHolder). It declares no members.
 */
public abstract class BaseFormat {
}

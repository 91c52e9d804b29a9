package app.analytics2;

/**
 * The last argument of a flag's constructor (RefreshableValue); the flag keeps nothing of it and
 * no file calls a member on it.
 */
public class AbstractMapBase {
}

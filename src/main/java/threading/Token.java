/*
 * Empty type with no members; Guard's constructor takes one but stores nothing.
 */
package threading;

public final class Token {
}

/*
 * Holds no state; its constructor takes a Token and ignores it, so null is accepted.
 */
package threading;

public final class Guard {

    public Guard(Token token) {
    }
}

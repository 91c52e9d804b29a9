/*
 * A payload message that can be deep-copied through copy and is also marked Cloneable.
 */
package app.ads2;

public interface DeepCopyable extends PayloadMessage, Cloneable {

    public DeepCopyable copy();
}

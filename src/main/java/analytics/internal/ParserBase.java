/*
 * A parser base whose class initialization first runs Initializer.initialize.
 */
package analytics.internal;

public class ParserBase<MessageType extends MessageLite3> implements Parser<MessageType> {
    static {
        Initializer.initialize();
    }
}

/*
 * A checked exception that wraps a cause with a fixed message about a failed media codec query.
 */
package app.ads2;

public final class CodecQueryException extends Exception {
     public CodecQueryException(Throwable th, Placeholder3 placeholder3) {
          super("Failed to query underlying media codecs", th);
     }
}

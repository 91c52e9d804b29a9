/*
 * Reports protobuf parse failures as an IOException subtype, so any caller that already handles
 * IOException catches them too. The static factories each build an exception with a fixed message
 * for one kind of failure: truncated input, a negative length, a malformed varint, a zero tag, a
 * mismatched or unmatched end-group tag, a bad wire type, invalid UTF-8 and an oversize message.
 */
package app.ads2;

import java.io.IOException;

/** Protobuf wire data that can't be parsed. */
public class SignalException extends IOException {

  /**
   * Accepts any message text; the factories below are the fixed-message way to make one.
   */
  public SignalException(String description) {
    super(description);
  }

  /**
   * Each factory returns a new instance, so every throw gets its own stack trace.
   */
  public static SignalException truncatedMessage() {
    return new SignalException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
  }

  public static SignalException negativeSize() {
    return new SignalException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
  }

  public static SignalException malformedVarint() {
    return new SignalException("CodedInputStream encountered a malformed varint.");
  }

  public static SignalException invalidTag() {
    return new SignalException("Protocol message contained an invalid tag (zero).");
  }

  public static SignalException invalidEndTag() {
    return new SignalException("Protocol message end-group tag did not match expected tag.");
  }

  public static SignalException invalidWireType() {
    return new SignalException("Protocol message tag had invalid wire type.");
  }

  public static SignalException invalidEndGroup() {
    return new SignalException("Protocol message had an end-group tag without a matching start-group tag.");
  }

  public static SignalException invalidUtf8() {
    return new SignalException("Protocol message had invalid UTF-8.");
  }

  public static SignalException sizeLimitExceeded() {
    return new SignalException("Protocol message was too large.  May be malicious.");
  }
}

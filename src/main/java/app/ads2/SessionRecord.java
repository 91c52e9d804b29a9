/*
 * Immutable record pairing a session id and event name with a count and a timestamp; every field
 * is set once in the constructor without validation.
 */
package app.ads2;

public final class SessionRecord {
  public final long timestamp;
  public final String sessionId;
  public final String eventName;
  public final int count;
  
  public SessionRecord(long timestamp, String sessionId, String eventName, int count) {
    this.timestamp = timestamp;
    this.sessionId = sessionId;
    this.eventName = eventName;
    this.count = count;
  }
}

package app.ads2;

/** The parsed server response of a LinkEvent (JsonParsing.parse); its readers are not pointed at it yet. */
public final class ServerResponse {
}

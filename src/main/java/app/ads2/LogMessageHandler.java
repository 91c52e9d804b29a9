/*
 * Handles an event by logging the map's "string" entry at info level, after a fixed prefix.
 */
package app.ads2;

import java.util.Map;

import app.ads2.Preconditions.AdLogger;

/**
 * The log message handler.
 */
public final class LogMessageHandler implements ParameterizedListener<Object> {
  @Override
  public void onEvent(Object object, Map<String, String> map) {
    String stringToShow = map.get("string");
    // A missing entry is logged as the text "null" by both String.valueOf and append.
    AdLogger.info(new StringBuilder(33 + String.valueOf(stringToShow).length()).append("Received log message: ").append(stringToShow).toString());
  }
}

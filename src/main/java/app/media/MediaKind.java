/*
 * Kinds of media that MediaInfo derives from its media_type field.
 */
package app.media;

public enum MediaKind {

  VIDEO,

  DISPLAY,

  UNKNOWN,
}

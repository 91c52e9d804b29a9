package app.media;

import org.json.JSONObject;

public class MediaInfo {

  /**
   * The {@link JSONObject} that backs this media info object.
   */
  public final JSONObject json;

  /**
   * Creates a new media info instance from the given {@code json}.
   *
   * @param json The {@link JSONObject} that represents the media info.
   */
  public MediaInfo(final JSONObject json) {
    this.json = json;
  }

  // "media_type": 0 is display, 1 is video, anything else is unknown.
  public MediaKind getMediaKind() {
    // A missing or unparseable media_type falls back to -1, which reads as UNKNOWN.
    int mediaType = this.json.optInt("media_type", -1);

    if (mediaType != 0) {
      if (mediaType != 1) {
        return MediaKind.UNKNOWN;
      }
      return MediaKind.VIDEO;
    }
    return MediaKind.DISPLAY;
  }

  /**
   * Only display media yields null; unknown kinds get the same language as video.
   */
  public String getScriptLanguage() {
    switch (this.getMediaKind()) {
      case VIDEO:
        return "javascript";

      case DISPLAY:
        return null;

      default:
        return "javascript";
    }
  }
}

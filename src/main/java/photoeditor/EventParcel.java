package photoeditor;

/**
 * The kind of layer an editor event is about.
 */
public enum EventParcel {
    BRUSH_DRAWING,
    TEXT,
    IMAGE,
    EMOJI
}

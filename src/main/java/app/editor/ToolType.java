/*
 * Editing tools the editor can name; the adapter lists six of these eight.
 */
package app.editor;

public enum ToolType{
    CROP,
    BRUSH,
    TEXT,
    ERASER,
    FILTER,
    EMOJI,
    STICKER,
    ROTATE
}

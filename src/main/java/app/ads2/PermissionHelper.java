package app.ads2;

/** Holder of the runtime's permission checks; nothing calls it yet. */
public final class PermissionHelper {
}

package api.manager;

/**
 * Adds no members; it behaves exactly like CancelableLifecycleCallback.
 */
public class ConnectionErrorDialog extends CancelableLifecycleCallback {
}

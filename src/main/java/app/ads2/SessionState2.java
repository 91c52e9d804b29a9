/*
 * Mutable session record starting disabled, not closed, at time zero, with null token and key
 * data.
 */
package app.ads2;

public final class SessionState2 {
    public boolean enabled = false;
    public boolean closed = false;
    public long timestampMillis = 0;
    public String token;
    public VisibilityEvent keyData = null;

    public SessionState2() {
    }
}

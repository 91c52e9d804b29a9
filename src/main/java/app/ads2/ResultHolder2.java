/*
 * Immutable bundle of a timeline, a value, a resolver and an integer code. The constructor's
 * requestMode argument is stored as code.
 */
package app.ads2;

public final class ResultHolder2 {
    public final AdTimeline timeline;
    public final Object value;
    public final ResultResolver resolver;
    public final int code;

    public ResultHolder2(AdTimeline timeline, Object value, ResultResolver resolver, int requestMode) {
        this.timeline = timeline;
        this.value = value;
        this.resolver = resolver;
        this.code = requestMode;
    }

}

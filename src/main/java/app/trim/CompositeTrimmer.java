/*
 * Shortens a stack trace to at most limit frames. It tries each given Trimmer in order, stops as
 * soon as a result fits, then cuts any remainder with a HeadTailTrimmer built from the same limit.
 */
package app.trim;

public class CompositeTrimmer implements Trimmer {

    public final int limit;
    public final Trimmer[] trimmers;
    public final HeadTailTrimmer headTail;

    public CompositeTrimmer(final int limit, final Trimmer... trimmers) {
        this.limit = limit;
        this.trimmers = trimmers;

        this.headTail = new HeadTailTrimmer(limit);
    }

    @Override
    public StackTraceElement[] trim(final StackTraceElement[] stackTraceElements) {
        if (stackTraceElements.length <= limit) {
            return stackTraceElements;
        }

        StackTraceElement[] trimmed = stackTraceElements;
        for (final Trimmer trimmer : trimmers) {
            if (trimmed.length <= limit) {
                break;
            }

            // Each trimmer is handed the untouched input, not the previous result, so their
            // outputs don't stack: only the last one tried moves on to the head-tail cut.
            trimmed = trimmer.trim(stackTraceElements);
        }

        if (trimmed.length > limit) {
            trimmed = headTail.trim(trimmed);
        }

        return trimmed;
    }
}

/*
 * Keeps the first and last frames of an over-long stack trace and drops the middle, returning
 * exactly limit frames.
 */
package app.trim;

public class HeadTailTrimmer implements Trimmer {

    public final int limit;

    public HeadTailTrimmer(final int limit) {
        this.limit = limit;
    }

    @Override
    public StackTraceElement[] trim(final StackTraceElement[] stackTraceElements) {
        if (stackTraceElements.length <= limit) {
            return stackTraceElements;
        }

        // For limit 5, tail is 2 and head is 3, so a 10-frame input keeps indices 0, 1, 2, 8 and
        // 9. An odd limit gives the extra frame to the head.
        final int tail = limit / 2;
        final int head = limit - tail;

        final StackTraceElement[] trimmedStackTraceElements = new StackTraceElement[limit];

        System.arraycopy(stackTraceElements, 0, trimmedStackTraceElements, 0, head);
        System.arraycopy(stackTraceElements, stackTraceElements.length - tail, trimmedStackTraceElements, head, tail);

        return trimmedStackTraceElements;
    }
}

/*
 * Merges several deadline sources into one whose deadline is the earliest among them, with
 * Long.MIN_VALUE meaning no deadline.
 */
package app.ads2;

public final class MinimumDeadlineSource implements DeadlineSource {
    public final DeadlineSource[] children;

    public MinimumDeadlineSource(DeadlineSource[] deadlineSourceArr) {
        this.children = deadlineSourceArr;
    }

    // Smallest deadline among the children, or Long.MIN_VALUE when none has one.
    @Override
    public final long getDeadline() {
        DeadlineSource[] deadlineSourceArr = this.children;
        // Example: children reporting 50, MIN_VALUE and 30 give 30; if every child reports
        // MIN_VALUE, j stays MAX_VALUE and MIN_VALUE is returned.
        long j = Long.MAX_VALUE;
        for (DeadlineSource deadlineSource : deadlineSourceArr) {
            long deadline = deadlineSource.getDeadline();
            if (deadline != Long.MIN_VALUE) {
                j = Math.min(j, deadline);
            }
        }
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    // Keeps processing the children at the earliest deadline as long as one of them made progress.
    @Override
    public final boolean processDeadline(long j) {
        long deadline;
        boolean z = false;
        boolean z2;
        do {
            deadline = getDeadline();
            if (deadline == Long.MIN_VALUE) {
                break;
            }
            z2 = false;
            // Only children due at the current minimum run in a pass, all with the same j; the
            // minimum is recomputed on the next pass, so children that moved later give way to
            // others.
            for (DeadlineSource deadlineSource : this.children) {
                if (deadlineSource.getDeadline() == deadline) {
                    z2 = deadlineSource.processDeadline(j) | z2;
                }
            }
            // The result is true if any pass made progress; the loop stops on the first pass where
            // no processed child reports progress, or as soon as no child has a deadline.
            z = z2 | z;
        } while (z2);
        return z;
    }
}

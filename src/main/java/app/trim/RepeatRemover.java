/*
 * Collapses frames that repeat as a block, keeping at most maxRuns back-to-back copies of each
 * block. It walks the array once and records in prevIndices the last step-start index of each
 * frame. When a frame recurs, it tests whether the stretch since that index repeats immediately.
 * Frames outside a repeat are copied one at a time into a scratch array, which is cut to size at
 * the end.
 */
package app.trim;

import java.util.HashMap;

public class RepeatRemover implements Trimmer {

    public final int maxRuns;

    public RepeatRemover(final int maxRuns) {
        this.maxRuns = maxRuns;
    }

    @Override
    public StackTraceElement[] trim(final StackTraceElement[] stackTraceElements) {
        final int maxRuns = this.maxRuns;
        final HashMap<StackTraceElement, Integer> prevIndices = new HashMap<>();
        final StackTraceElement[] newStackTraceElements = new StackTraceElement[stackTraceElements.length];

        int newSize = 0;
        int runs = 1;
        int lastIndex;
        StackTraceElement stackTraceElement;
        Integer prevIndex;
        // The loop jumps to lastIndex + 1, which is the next frame after a plain copy or d frames
        // ahead after a detected repeat, so a repeated block is consumed whole.
        for (int i = 0; i < stackTraceElements.length; i = lastIndex + 1) {
            stackTraceElement = stackTraceElements[i];

            prevIndex = prevIndices.get(stackTraceElement);
            boolean contiguous = false;
            if (prevIndex != null) {
                // detect repeating blocks
                int d = i - prevIndex;
                // The block of length d starting at i must fit in the array. prevIndex + t always
                // stays below i, so only the i + t side needs this bound.
                contiguous = (i + d) <= stackTraceElements.length;
                if (contiguous) {
                    for (int t = 0; t < d; t++) {
                        if (!(stackTraceElements[prevIndex + t].equals(stackTraceElements[i + t]))) {
                            contiguous = false;
                            break;
                        }
                    }
                }
            }

            if (contiguous) {
                final int d = i - prevIndex;
                // only the first maxRuns repetitions are kept
                if (runs < maxRuns) {
                    System.arraycopy(stackTraceElements, i, newStackTraceElements, newSize, d);
                    newSize += d;
                    runs++;
                }

                // continue after the repeated sequence
                lastIndex = d - 1 + i;
            } else {
                newStackTraceElements[newSize] = stackTraceElements[i];
                newSize++;
                lastIndex = i;
                runs = 1;
            }

            // Only the frame at the start of the step is recorded; frames inside a consumed block
            // keep their older indices.
            prevIndices.put(stackTraceElement, i);
        }


        final StackTraceElement[] copy = new StackTraceElement[newSize];
        System.arraycopy(newStackTraceElements, 0, copy, 0, newSize);
        // When nothing was removed, the caller gets the same input array back rather than the
        // copy.
        return (newSize < stackTraceElements.length) ? copy : stackTraceElements;
    }
}

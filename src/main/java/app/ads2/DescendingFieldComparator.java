/*
 * Orders MediaFormat2 objects by descending bitrate: compare subtracts the first argument's
 * bitrate from the second's, so higher bitrates sort first.
 */
package app.ads2;

import java.util.Comparator;

public final class DescendingFieldComparator implements Comparator {
    public DescendingFieldComparator(Constants constants) {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((MediaFormat2) obj2).bitrate - ((MediaFormat2) obj).bitrate;
    }
}

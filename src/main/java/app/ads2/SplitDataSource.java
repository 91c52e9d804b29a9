/*
 * Joins two data sources at a fixed byte offset: positions before splitPosition come from the
 * first source, positions from it onward come from the second. open cuts the requested range into
 * a part for each source and opens only the parts that are non-empty. read then serves bytes in
 * order, keeping bytesRead as the absolute stream position. A read that reaches the boundary
 * finishes the first part and continues into the second in the same call. open must run before
 * read, since it sets the starting position.
 */
package app.ads2;

import android.net.Uri;

import java.io.IOException;

public final class SplitDataSource
implements DataSource2 {
    public final DataSource2 firstSource;
    public final long splitPosition;
    public final DataSource2 secondSource;
    /**
     * Absolute position in the joined stream, not a count from open; it starts at the requested
     * position and is compared against splitPosition.
     */
    public long bytesRead;
    public Uri uri;

    public SplitDataSource(DataSource2 firstSource, int splitPosition, DataSource2 secondSource) {
        this.firstSource = firstSource;
        this.splitPosition = splitPosition;
        this.secondSource = secondSource;
    }

    @Override
    public final void close() throws IOException {
        this.firstSource.close();
        this.secondSource.close();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesReturned = 0;
        long position = this.bytesRead;
        if (position < this.splitPosition) {
            // The length is capped so a read never runs past the split; with split 100, position
            // 60 and length 50, at most 40 bytes come from the first source.
            long firstLength = Math.min(length, this.splitPosition - position);
            bytesReturned = this.firstSource.read(buffer, offset, (int)firstLength);
            this.bytesRead += (long)bytesReturned;
        }
        // Continuing from the example, if all 40 bytes arrive, bytesRead reaches 100 and the
        // remaining 10 are read from the second source into the buffer after those 40 bytes; a
        // short first read keeps bytesRead below the split and skips this step.
        if (this.bytesRead >= this.splitPosition) {
            int secondRead = this.secondSource.read(buffer, offset + bytesReturned, length - bytesReturned);
            if (secondRead < 0) {
                // An end-of-input from the second source is hidden when the first already returned
                // bytes, so the caller still gets them and sees the end on the next call.
                return bytesReturned > 0 ? bytesReturned : secondRead;
            }
            bytesReturned += secondRead;
            this.bytesRead += (long)secondRead;
        }
        return bytesReturned;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        long firstOpened;
        long length;
        DataSpec firstSpec;
        DataSpec secondSpec;
        this.uri = dataSpec.uri;
        long position = dataSpec.position;
        // A request that starts at or after the split needs nothing from the first source.
        if (position >= this.splitPosition) {
            firstSpec = null;
        } else {
            length = dataSpec.length;
            long remaining = this.splitPosition - position;
            // An unbounded length of -1 still becomes bounded for the first part: with split 100
            // and position 60, the first source is opened for 40 bytes.
            length = length != -1L ? Math.min(length, remaining) : remaining;
            firstSpec = new DataSpec(dataSpec.uri, position, length, null);
        }
        length = dataSpec.length;
        // The second part is needed when the request is unbounded or ends beyond the split; with
        // position 60 and length 80 it is opened at 100 for 140 - 100 = 40 bytes, and an unbounded
        // request stays unbounded.
        if (length == -1L || dataSpec.position + length > this.splitPosition) {
            long secondPosition = Math.max(this.splitPosition, dataSpec.position);
            length = dataSpec.length;
            length = length != -1L ? Math.min(length, dataSpec.position + length - this.splitPosition) : -1L;
            secondSpec = new DataSpec(dataSpec.uri, secondPosition, length, null);
        } else {
            secondSpec = null;
        }
        long secondOpened = 0L;
        firstOpened = firstSpec != null ? this.firstSource.open(firstSpec) : 0L;
        if (secondSpec != null) {
            secondOpened = this.secondSource.open(secondSpec);
        }
        // Reading resumes from the requested position, so the next read knows which source to use.
        this.bytesRead = dataSpec.position;
        // If either part reports an unknown length, the total is unknown; otherwise the parts add
        // up, for example 40 + 40 = 80.
        if (firstOpened == -1L || secondOpened == -1L) {
            return -1L;
        }
        return firstOpened + secondOpened;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}

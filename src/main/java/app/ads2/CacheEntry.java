/*
 * Holds the metadata of one cached HTTP response and writes it to, or reads it back from, a byte
 * stream in a fixed order: marker, key, etag, server date, last-modified, ttl, soft ttl, header
 * count, then each header's name and value. readFrom must read the fields in exactly the order
 * writeTo writes them, so a change to one needs the same change to the other. Entries are built
 * either from raw fields or from a CacheRecord, whose header list or header map supplies the
 * headers.
 */
package app.ads2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.util.MiscUtils;

public final class CacheEntry {

    /**
     * Not written by writeTo, not read by readFrom and not set by either constructor, so it starts
     * at zero until assigned.
     */
    public long expiresAt;

    // Marker written at the start of every serialized entry.
    private static final int MAGIC = 538247942;

    public final List<HttpHeader> headers;
    public final String key;
    public final String etag;
    public final long serverDate;
    public final long lastModified;
    public final long ttl;
    public final long softTtl;

    public final boolean writeTo(OutputStream os) {
        try {
            CacheIo.writeInt(os, MAGIC);
            CacheIo.writeString(os, key);
            // A null etag is written as an empty string, which the constructor turns back into
            // null on read, so null survives a round trip.
            CacheIo.writeString(os, etag == null ? "" : etag);
            CacheIo.writeLong(os, serverDate);
            CacheIo.writeLong(os, lastModified);
            CacheIo.writeLong(os, ttl);
            CacheIo.writeLong(os, softTtl);
            List<HttpHeader> headers = this.headers;
            // A null header list is written as a count of zero and reads back as an empty list
            // rather than null.
            if (headers != null) {
                final int headerCount = headers.size();
                CacheIo.writeInt(os, headerCount);
                for (int i = 0; i < headerCount; ++i) {
                    HttpHeader header = headers.get(i);
                    CacheIo.writeString(os, header.name);
                    CacheIo.writeString(os, header.headerValue);
                }
            } else {
                CacheIo.writeInt(os, 0);
            }
            os.flush();
        } catch (IOException ie) {
            CacheLog.error("", ie.toString());
            return false;
        }
        return true;
    }

    public static CacheEntry readFrom(CountingInputStream is) throws IOException {
        int magic = CacheIo.readInt(is);
        // A wrong marker means the stream does not start with an entry, so reading stops before
        // any other field is parsed.
        if (magic != MAGIC) {
            throw new IOException();
        }

        String key = CacheIo.readString(is);
        String etag = CacheIo.readString(is);
        long serverDate = CacheIo.readLong(is);
        long lastModified = CacheIo.readLong(is);
        long ttl = CacheIo.readLong(is);
        long softTtl = CacheIo.readLong(is);

        int headerCount = CacheIo.readInt(is);
        // writeTo never produces a negative count, so one here is treated as a corrupt stream.
        if (headerCount < 0) {
            throw new IOException(MiscUtils.buildStringWithInt(31, "readHeaderList size=", headerCount));
        }
        List<HttpHeader> headers;
        if (headerCount == 0) {
            // The empty list is immutable, which works because the loop below adds nothing when
            // the count is zero.
            headers = Collections.emptyList();
        } else {
            headers = new ArrayList<>();
        }

        for (int i = 0; i < headerCount; ++i) {
            // Header names and values are interned, so repeated headers across many entries share
            // one string instance.
            String name = CacheIo.readString(is).intern();
            String value = CacheIo.readString(is).intern();
            headers.add(new HttpHeader(name, value));
        }
        return new CacheEntry(key, etag, serverDate, lastModified, ttl, softTtl, headers);
    }

    private static List<HttpHeader> headersOf(CacheRecord otherAdInfo) {
        List<HttpHeader> headers = otherAdInfo.headers;
        // The record's header list is used as is when present; otherwise one header is built per
        // map entry, in the map's iteration order.
        if (headers == null) {
            Map<String, String> rawHeaders = otherAdInfo.responseHeaders;
            headers = new ArrayList<>(rawHeaders.size());
            for (Map.Entry<String, String> entry : rawHeaders.entrySet()) {
                headers.add(new HttpHeader(entry.getKey(), entry.getValue()));
            }
        }
        return headers;
    }

    public CacheEntry(String key, CacheRecord otherAdInfo) {
        this(key, otherAdInfo.etag, otherAdInfo.serverDate, otherAdInfo.lastModified,
                otherAdInfo.ttl, otherAdInfo.softTtl, headersOf(otherAdInfo));
    }

    public CacheEntry(String key, String etag, long serverDate, long lastModified,
               long ttl, long softTtl, List<HttpHeader> headers) {
        this.key = key;
        // An empty etag is stored as null, so callers only need to test for null.
        this.etag = "".equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.headers = headers;
    }

}

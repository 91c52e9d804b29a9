/*
 * Holds an immutable parcelable record of a session's identifiers, timestamps, flags, counters and
 * text fields. writeToParcel serializes each field under a fixed numeric id, and RecordCreator is
 * the creator used to rebuild instances. There are two constructors: one copies every argument as
 * given, and the other first requires a non-empty sessionId and stores an empty displayName as
 * null. The two parameter lists place createdAt differently, so the argument types decide which
 * constructor is chosen.
 */
package app.analytics2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import app.ads2.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

public final class SessionInfo extends AbstractSafeParcelable
{
    public final String sessionId;
    public final String displayName;
    public final String token;
    public final String userId;
    public final long createdAt;
    public final long expiresAt;
    public final long lastAccessed;
    public final String clientTag;
    public final boolean active;
    public final boolean verified;
    public final long startedAt;
    public final String source;
    public final long endedAt;
    public final int count;
    public final boolean paused;
    public final boolean shared;
    public final boolean locked;
    public final String label;
    /**
     * Boxed so that three states can be stored; a null value is left out of the parcel entirely
     * rather than written as false.
     */
    public final Boolean retained;
    public final long durationMs;
    /**
     * The list reference is stored as passed, so it is shared with whoever supplied it.
     */
    public final List<String> tags;
    public final String errorMessage;
    public final String description;

    /**
     * Assigns every argument unchanged, with no check on sessionId or displayName. Here createdAt
     * is the tenth parameter, after verified, which gives this overload a signature distinct from
     * the validating one.
     */
    public SessionInfo(
            String sessionId,
            String displayName,
            String token,
            String userId,
            long expiresAt,
            long lastAccessed,
            String clientTag,
            boolean active,
            boolean verified,
            long createdAt,
            String source,
            long startedAt,
            long endedAt,
            int count,
            boolean paused,
            boolean shared,
            boolean locked,
            String label,
            Boolean retained,
            long durationMs,
            List<String> tags,
            String errorMessage,
            String description
    )
    {
        this.sessionId = sessionId;
        this.displayName = displayName;
        this.token = token;
        this.userId = userId;
        this.lastAccessed = lastAccessed;
        this.expiresAt = expiresAt;
        this.active = active;
        this.verified = verified;
        this.createdAt = createdAt;
        this.clientTag = clientTag;
        this.source = source;
        this.startedAt = startedAt;
        this.paused = paused;
        this.shared = shared;
        this.locked = locked;
        this.label = label;
        this.retained = retained;
        this.durationMs = durationMs;
        this.tags = tags;
        this.endedAt = endedAt;
        this.count = count;
        this.errorMessage = errorMessage;
        this.description = description;
    }

    /**
     * Validating overload, chosen when the fourth argument is a long createdAt. It rejects an
     * empty sessionId through Preconditions before any field is set.
     */
    public SessionInfo(
            String sessionId,
            String displayName,
            String token,
            long createdAt,
            String userId,
            long expiresAt,
            long lastAccessed,
            String clientTag,
            boolean active,
            boolean verified,
            String source,
            long startedAt,
            long endedAt,
            int count,
            boolean paused,
            boolean shared,
            boolean locked,
            String label,
            Boolean retained,
            long durationMs,
            List<String> tags,
            String errorMessage,
            String description
    )
    {
        Preconditions.checkNotEmpty(sessionId);
        this.sessionId = sessionId;
        // Normalizes a blank display name, so both null and "" end up as null.
        this.displayName = TextUtils.isEmpty(displayName) ? null : displayName;
        this.token = token;
        this.createdAt = createdAt;
        this.userId = userId;
        this.expiresAt = expiresAt;
        this.lastAccessed = lastAccessed;
        this.clientTag = clientTag;
        this.active = active;
        this.verified = verified;
        this.source = source;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.count = count;
        this.paused = paused;
        this.shared = shared;
        this.locked = locked;
        this.label = label;
        this.retained = retained;
        this.durationMs = durationMs;
        this.tags = tags;
        this.errorMessage = errorMessage;
        this.description = description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be passed to finishHeader after the last field, so that the
        // header encloses every field written in between.
        int sz = ParcelHelper.beginHeader(parcel);
        // Each field goes under a fixed id that the reader must match. Ids follow no declaration
        // order: expiresAt is 6 while createdAt is 11, and ids 1 and 20 are never written.
        ParcelHelper.writeString(parcel, 2, this.sessionId, false);
        ParcelHelper.writeString(parcel, 3, this.displayName, false);
        ParcelHelper.writeString(parcel, 4, this.token, false);
        ParcelHelper.writeString(parcel, 5, this.userId, false);
        ParcelHelper.writeLong(parcel, 6, this.expiresAt);
        ParcelHelper.writeLong(parcel, 7, this.lastAccessed);
        ParcelHelper.writeString(parcel, 8, this.clientTag, false);
        ParcelHelper.writeBoolean(parcel, 9, this.active);
        ParcelHelper.writeBoolean(parcel, 10, this.verified);
        ParcelHelper.writeLong(parcel, 11, this.createdAt);
        ParcelHelper.writeString(parcel, 12, this.source, false);
        ParcelHelper.writeLong(parcel, 13, this.startedAt);
        ParcelHelper.writeLong(parcel, 14, this.endedAt);
        ParcelHelper.writeInt(parcel, 15, this.count);
        ParcelHelper.writeBoolean(parcel, 16, this.paused);
        ParcelHelper.writeBoolean(parcel, 17, this.shared);
        ParcelHelper.writeBoolean(parcel, 18, this.locked);
        ParcelHelper.writeString(parcel, 19, this.label, false);
        // When retained is set, a length-4 field header for id 21 is written by hand, followed by
        // 1 for true or 0 for false. When it is null, id 21 is skipped, so absence stays distinct
        // from false.
        if (this.retained != null) {
            ParcelHelper.writeFieldHeader(parcel, 21, 4);
            parcel.writeInt(this.retained ? 1 : 0);
        }
        ParcelHelper.writeLong(parcel, 22, this.durationMs);
        // The tags list is written as a string list under id 23, after durationMs at id 22.
        ParcelHelper.writeStringList(parcel, 23, this.tags, false);
        ParcelHelper.writeString(parcel, 24, this.errorMessage, false);
        ParcelHelper.writeString(parcel, 25, this.description, false);
        ParcelHelper.finishHeader(parcel, sz);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SessionInfo> CREATOR = new RecordCreator();
}

/*
 * Holds DRM initialization data as an array of per-scheme entries, each keyed by a UUID with a
 * MIME type and raw bytes, and carries it across Android Parcels. The main constructor sorts the
 * entries with this object as the Comparator, which orders them by UUID with Uuids.commonUuid
 * entries last, then rejects duplicate UUIDs. Sorting puts equal UUIDs next to each other, so a
 * single pass over neighbouring pairs finds every duplicate. Equality and hashing work on the
 * sorted array, so the same entries given in a different order compare equal.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.MiscUtils;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

/**
 * Acts as its own Comparator: the constructor passes this to Arrays.sort, and compare casts both
 * arguments to SchemeData.
 */
public final class DrmInitData implements Parcelable, Comparator {
    public static final Creator<DrmInitData> CREATOR = new DrmInitDataCreator();
    /**
     * Zero means not yet computed; a real hash of 0 is just recomputed on each call, with the same
     * result.
     */
    public int cachedHashCode;
    public final int count;
    public final SchemeData[] schemeDatas;

    /**
     * One scheme's entry. equals and hashCode both use uuid, mimeType and the contents of data and
     * both ignore requiresSecureDecryption, so the two stay consistent.
     */
    public static final class SchemeData implements Parcelable {
        public static final Creator<SchemeData> CREATOR = new SchemeDataCreator();
        public int cachedHashCode;
        public final byte[] data;
        public final String mimeType;
        public final boolean requiresSecureDecryption;
        public final UUID uuid;

        /**
         * A null argument throws NullPointerException. Entries built here always have
         * requiresSecureDecryption set to false.
         */
        public SchemeData(UUID uuid, String mimeType2, byte[] data2) {
            if (uuid == null) {
                throw new NullPointerException();
            }
            this.uuid = uuid;
            if (mimeType2 == null) {
                throw new NullPointerException();
            }
            this.mimeType = mimeType2;
            if (data2 == null) {
                throw new NullPointerException();
            }
            this.data = data2;
            this.requiresSecureDecryption = false;
        }

        /**
         * Reads in exactly the order writeToParcel writes: the UUID's most then least significant
         * long, the MIME string, the byte array, then one byte where any nonzero value means true.
         */
        public SchemeData(Parcel in) {
            this.uuid = new UUID(in.readLong(), in.readLong());
            this.mimeType = in.readString();
            this.data = in.createByteArray();
            this.requiresSecureDecryption = in.readByte() != (byte) 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeData other = (SchemeData) obj;
            if (!(this.mimeType.equals(other.mimeType) && LoadUtil.areEqual(this.uuid, other.uuid) && Arrays.equals(this.data, other.data))) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (this.cachedHashCode == 0) {
                this.cachedHashCode = (((this.uuid.hashCode() * 31) + this.mimeType.hashCode()) * 31) + Arrays.hashCode(this.data);
            }
            return this.cachedHashCode;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.uuid.getMostSignificantBits());
            dest.writeLong(this.uuid.getLeastSignificantBits());
            dest.writeString(this.mimeType);
            dest.writeByteArray(this.data);
            dest.writeByte(this.requiresSecureDecryption ? (byte) 1 : (byte) 0);
        }
    }

    /**
     * Pass clone as true if the caller keeps using the array; otherwise Arrays.sort reorders the
     * caller's array in place and this object keeps that same array. Two commonUuid entries
     * compare equal and sort together at the end, so they are caught as duplicates too.
     */
    public DrmInitData(boolean clone, SchemeData... schemeDatas) {
        if (clone) {
            schemeDatas = (SchemeData[]) schemeDatas.clone();
        }
        Arrays.sort(schemeDatas, this);
        for (int i = 1; i < schemeDatas.length; i++) {
            if (schemeDatas[i - 1].uuid.equals(schemeDatas[i].uuid)) {
                String valueOf = String.valueOf(schemeDatas[i].uuid);
                // 25 is the length of the "Duplicate data for uuid: " prefix, added to the length
                // of the UUID text.
                throw new IllegalArgumentException(MiscUtils.buildStrStr(25 + valueOf.length(), "Duplicate data for uuid: ", valueOf));
            }
        }
        this.schemeDatas = schemeDatas;
        this.count = schemeDatas.length;
    }

    /**
     * Takes the array in the order it was written, with no sort or duplicate check.
     */
    public DrmInitData(Parcel in) {
        this.schemeDatas = in.createTypedArray(SchemeData.CREATOR);
        this.count = this.schemeDatas.length;
    }

    @Override
    public int compare(Object firstObject, Object secondObject) {
        SchemeData first = (SchemeData) firstObject;
        SchemeData second = (SchemeData) secondObject;
        // A commonUuid entry compares after any other entry, and two commonUuid entries compare
        // equal.
        if (Uuids.commonUuid.equals(first.uuid)) {
            return Uuids.commonUuid.equals(second.uuid) ? 0 : 1;
        } else if (Uuids.commonUuid.equals(second.uuid)) {
            return -1;
        } else {
            return first.uuid.compareTo(second.uuid);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class. Arrays.equals then compares the entries pairwise with
        // SchemeData.equals, so order matters, and the sorting constructor fixes that order.
        if (obj == null || DrmInitData.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.schemeDatas, ((DrmInitData) obj).schemeDatas);
    }

    @Override
    public int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = Arrays.hashCode(this.schemeDatas);
        }
        return this.cachedHashCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(this.schemeDatas, 0);
    }
}

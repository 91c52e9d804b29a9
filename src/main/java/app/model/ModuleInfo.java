/*
 * Parcelable name-and-version record whose version may come from an int or a long field. equals,
 * hashCode, toString and writeToParcel all use getVersion rather than either raw field, so two
 * instances built through different constructors compare equal when their names and resolved
 * versions match.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.internal.ToStringHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

import java.util.Arrays;

public class ModuleInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModuleInfo> CREATOR = new ModuleInfoCreator();
    public final String name;
    @Deprecated
    public final int version;
    public final long longVersion;

    public boolean equals(Object obj) {
        boolean equal = false;
        if (!(obj instanceof ModuleInfo)) {
            return false;
        }
        ModuleInfo moduleInfo = (ModuleInfo) obj;
        // Names match when both are equal strings or both are null.
        if ((this.name == null || !this.name.equals(moduleInfo.name)) && !(this.name == null && moduleInfo.name == null)) {
            return false;
        }
        if (getVersion() == moduleInfo.getVersion()) {
            equal = true;
        }
        return equal;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    public String toString() {
        ToStringHelper toStringHelper = new ToStringHelper(this, null);
        toStringHelper.addField("name", this.name);
        toStringHelper.addField("version", getVersion());
        return toStringHelper.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeString(parcel, 1, this.name, false);
        ParcelHelper.writeInt(parcel, 2, this.version);
        // Field 3 receives the resolved version rather than longVersion itself, so a longVersion
        // of -1 is written as the int version.
        ParcelHelper.writeLong(parcel, 3, getVersion());
        ParcelHelper.finishHeader(parcel, beginHeader);
    }

    public ModuleInfo(String name, int version, long longVersion) {
        this.name = name;
        this.version = version;
        this.longVersion = longVersion;
    }

    public ModuleInfo(String name, long longVersion) {
        this.name = name;
        this.longVersion = longVersion;
        // With the int version set to -1, getVersion returns longVersion, or -1 when longVersion
        // is itself -1.
        this.version = -1;
    }

    public long getVersion() {
        // For example, ModuleInfo("a", 7, -1) resolves to 7, while ModuleInfo("a", 7, 12) resolves
        // to 12; the first then equals ModuleInfo("a", 7L).
        return this.longVersion == -1 ? (long) this.version : this.longVersion;
    }
}

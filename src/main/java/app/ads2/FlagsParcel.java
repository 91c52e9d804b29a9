/*
 * A parcelable pair of an enabled flag and a list of string tags, written under field ids 2 and 3.
 * The no-argument constructor gives a disabled flag with an empty list.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

@ParametersAreNonnullByDefault
public final class FlagsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new FlagListCreator();
    
    public final boolean enabled;
    public final List<String> tags;
    
    public FlagsParcel() {
        // Collections.emptyList is immutable, so tags cannot be modified in this case.
        this(false, Collections.<String>emptyList());
    }
    
    public FlagsParcel(boolean enabled, List<String> tags) {
        this.enabled = enabled;
        // The list is stored as given without a copy, so later changes by the caller show through.
        this.tags = tags;
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel);
        ParcelHelper.writeBoolean(parcel, 2, enabled);
        ParcelHelper.writeStringList(parcel, 3, tags, false);
        ParcelHelper.finishHeader(parcel, header);
    }
}

/*
 * Wraps a Bundle so it can be parcelled and read through typed getters. Writing emits a copy of
 * the bundle as field 2 inside a safe-parcel header. The getters read the wrapped bundle directly.
 */
package app.analytics2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcel.ParcelHelper;

public final class ParcelableBundle extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParamsCreator();
    public final Bundle bundle;

    public final void writeToParcel(final Parcel dest, final int flags) {
        final int token = ParcelHelper.beginHeader(dest);
        // A fresh copy is written, so the wrapped bundle itself is not handed to the parcel.
        final Bundle bundle = this.copyBundle();
        ParcelHelper.writeBundle(dest, 2, bundle, false);
        ParcelHelper.finishHeader(dest, token);
    }

    public final Object getObject(final String key) {
        return this.bundle.get(key);
    }

    public final Double getDouble(final String key) {
        // Bundle.getDouble returns 0.0 for a missing key, so this never returns null.
        return bundle.getDouble(key);
    }

    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    public final Long getLong(final String key) {
        // Likewise, a missing key yields 0, not null.
        return this.bundle.getLong(key);
    }

    public final String getString(final String key) {
        return this.bundle.getString(key);
    }

    public final Iterator<String> iterator() {
        return new BundleKeyIterator(this);
    }

    public final String toString() {
        return this.bundle.toString();
    }

    public ParcelableBundle(Bundle bundle) {
        super();
        this.bundle = bundle;
    }
}

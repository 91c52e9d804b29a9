/*
 * Holds one fixed, possibly null value that every get call returns unchanged; equality, hashing
 * and text all derive from that value.
 */
package analytics.internal;

import java.io.Serializable;
import java.util.Arrays;

import app.ads2.Preconditions;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import app.util.MiscUtils;

public final class ConstantSupplier<T> implements Supplier<T>, Serializable {
    @NullableDecl
    public final T instance;

    public ConstantSupplier(@NullableDecl T instance) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return this.instance;
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        // A null argument fails instanceof and returns false, and the raw cast ignores T, so only
        // the held values are compared.
        if (!(obj instanceof ConstantSupplier)) {
            return false;
        }
        ConstantSupplier constantSupplier = (ConstantSupplier) obj;
        return Preconditions.equal(this.instance, constantSupplier.instance);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.instance);
        // 22 is the length of "Suppliers.ofInstance(" (21) plus ")" (1).
        return MiscUtils.buildStrStrStr(text.length() + 22, "Suppliers.ofInstance(", text, ")");
    }
}

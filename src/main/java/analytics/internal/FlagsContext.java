/*
 * Value object pairing an Android Context with an optional supplier of hermetic file overrides,
 * compared field by field. The context is required and checked in the constructor. The override
 * supplier may be null, and equals, hashCode and toString each treat null as a value of its own:
 * null matches only null.
 */
package analytics.internal;

import android.content.Context;

import javax.annotation.Nullable;

import app.util.MiscUtils;

public final class FlagsContext extends FlagsBase {
    public final Context context;
    public final Supplier<Optional<ConfigMap>> hermeticFileOverrides;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsBase) {
            FlagsBase other = (FlagsBase) obj;
            if (context.equals(((FlagsContext) other).context)) {
                Supplier<Optional<ConfigMap>> overrides = this.hermeticFileOverrides;
                FlagsContext otherContext = (FlagsContext) other;
                if (overrides == null ? otherContext.hermeticFileOverrides == null : overrides.equals(otherContext.hermeticFileOverrides)) {
                    return true;
                }
            }
        }
        return false;
    }

    public FlagsContext(Context context, @Nullable Supplier<Optional<ConfigMap>> hermeticFileOverrides) {
        if (context == null) {
            throw new NullPointerException("Null context");
        }
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final int hashCode() {
        // Context hash is XORed with 1000003 (0xf4243) and then multiplied by it. The result is
        // XORed with the supplier's hash, or with 0 when there is no supplier, so equal instances
        // hash alike.
        int i = (context.hashCode() ^ 0xf4243) * 1000003;
        Supplier<Optional<ConfigMap>> overrides = this.hermeticFileOverrides;
        return i ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(context);
        String valueOf2 = String.valueOf(hermeticFileOverrides);
        // 46 is the fixed text length: 21 characters for "FlagsContext{context=", 24 for ",
        // hermeticFileOverrides=" and 1 for the closing brace, used to presize the builder.
        int length = valueOf.length() + 46;
        return MiscUtils.buildFourStrings(valueOf2.length() + length, "FlagsContext{context=", valueOf, ", hermeticFileOverrides=", valueOf2).append("}")
                .toString();
    }
}

/*
 * Builds text of the form ClassName{a=1, b=2} from a non-null object and the name-value pairs
 * added in order by addField, which returns the helper for chaining.
 */
package app.account.internal;

import java.util.ArrayList;
import java.util.List;

import app.ads2.Preconditions;
import app.util.MiscUtils;

public final class ToStringHelper {

    public final List<String> fields;

    public final Object object;

    public ToStringHelper(final Object object, final EmptyMarker marker) {
        Preconditions.checkNotNull(object);
        this.object = object;
        this.fields = new ArrayList<>();
    }

    public final ToStringHelper addField(final String name, final Object value) {
        Preconditions.checkNotNull(name);
        // A null value is rendered as the text null instead of failing, but a null name is
        // rejected above.
        final String valueString = String.valueOf(value);
        final int capacity = MiscUtils.stringLengthPlus(name, 1) + valueString.length();
        this.fields.add(new StringBuilder(capacity)
                .append(name).append("=").append(valueString)
                .toString());
        return this;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder(100)
                .append(this.object.getClass().getSimpleName())
                .append('{');
        final int count = this.fields.size();
        for (int i = 0; i < count; i++) {
            builder.append(this.fields.get(i));
            // The separator goes only between entries, so two fields give {a=1, b=2} and no fields
            // give {}.
            if (i < count - 1) {
                builder.append(", ");
            }
        }
        return builder.append('}').toString();
    }
}

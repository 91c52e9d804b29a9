/*
 * Immutable value holding a name, lower and upper bounds, a percent and a count, with equality,
 * hashing and a text form built from all five fields.
 */
package ads.internal;

import app.account.internal.ToStringHelper;

import java.util.Arrays;
import parcel.ParcelHelper;
import app.ads2.Preconditions;

public final class NamedRange {
  public final String name;
  public final double minBound;
  public final double maxBound;
  public final double percent;
  public final int count;

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {
            this.name,
            this.maxBound,
            this.minBound,
            this.percent,
            this.count
    });
  }

  public NamedRange(String name, double minBound, double maxBound, double percent, int count) {
    this.name = name;
    this.minBound = minBound;
    this.maxBound = maxBound;
    this.percent = percent;
    this.count = count;
  }

  @Override
  public final boolean equals(Object other) {
    // Null and objects of other types are never equal.
    if (!(other instanceof NamedRange)) {
      return false;
    }
    NamedRange other1 = (NamedRange) other;
    // Names go through Preconditions.equal. Bounds compare with ==, so 0.0 equals -0.0 and NaN
    // never matches, while percent uses Double.compare, where NaN matches NaN and 0.0 differs from
    // -0.0.
    return Preconditions.equal(this.name, other1.name)
            && this.maxBound == other1.maxBound
            && this.minBound == other1.minBound
            && this.count == other1.count
            && Double.compare(this.percent, other1.percent) == 0;
  }

  @Override
  public final String toString() {
    ToStringHelper toStringHelper = new ToStringHelper(this, null);
    toStringHelper.addField("name", this.name);
    toStringHelper.addField("minBound", this.minBound);
    toStringHelper.addField("maxBound", this.maxBound);
    toStringHelper.addField("percent", this.percent);
    toStringHelper.addField("count", this.count);
    return toStringHelper.toString();
  }
}

/*
 * Immutable record of a name with two Version values, either of which may be null.
 */
package app.ads2;

import javax.annotation.Nullable;

public final class TaggedPair {
  public final String name;
  @Nullable
  public final Version first;
  @Nullable
  public final Version second;

  public TaggedPair(String name, @Nullable Version version, @Nullable Version version2) {
    this.name = name;
    first = version;
    second = version2;
  }
}

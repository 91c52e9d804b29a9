/*
 * Wraps a set of scope strings, stored as given in a public final field.
 */
package app.ads2;

import java.util.Set;

public class ScopedSet {
  public final Set<String> scopes;

  public ScopedSet(Set<String> scopes) {
    this.scopes = scopes;
  }
}

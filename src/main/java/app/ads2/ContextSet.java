/*
 * Holds a context source, a set of context entries and an error source, all fixed at construction;
 * the set is kept as passed.
 */
package app.ads2;

import java.util.Set;

public class ContextSet {
  public final Preconditions.ErrorSource errorSource;
  public final Set<ContextEntry> set;
  public final ContextSource source;

  public ContextSet(ContextSource source, Set<ContextEntry> set, Preconditions.ErrorSource errorSource) {
    this.source = source;
    this.set = set;
    this.errorSource = errorSource;
  }
}

package app.ads2;

/**
 * A predicate that checks data presence; ie, not null.
 */
public final class ResultPresenceCheck implements IntPredicate {

  public static final IntPredicate INSTANCE = new ResultPresenceCheck();

  @Override
  public final boolean test(int value) {
    return (Lookup.find(value) != null);
  }
}

package app.ads2;

/** Accepts the keys for which {@link StatusLookup#lookup} finds an entry. */
public final class NonNullLookupFilter implements IntPredicate {
  public static final IntPredicate INSTANCE = new NonNullLookupFilter();

  @Override
  public boolean isValid(int key) { return StatusLookup.lookup(key) != null; }
}

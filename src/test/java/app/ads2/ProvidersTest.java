/*
 * Checks the provider helpers. DoubleCheckProvider and CachedProvider call their delegate once and
 * reuse the result. SetUnionBuilder merges single items and collections into one set, and
 * RequestContextBuilderProvider yields a builder that keeps its module's session info. counting()
 * returns a new string on each call, so a repeated value shows a cache was hit.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ProvidersTest {

  private static Provider4<Object> counting(AtomicInteger calls) {
    return () -> "value " + calls.incrementAndGet();
  }

  @Test
  public void cachingProvidersAskTheirDelegateOnce() {
    AtomicInteger calls = new AtomicInteger();
    Provider4<Object> doubleCheck = DoubleCheckProvider.provider(counting(calls));
    assertEquals("value 1", doubleCheck.get());
    assertEquals("value 1", doubleCheck.get());
    // Wrapping a provider that is already a DoubleCheckProvider returns it unchanged instead of
    // adding a second layer.
    assertSame(doubleCheck, DoubleCheckProvider.provider(doubleCheck));

    Provider4<Object> single = CachedProvider.of(counting(calls));
    // The shared counter continues from 1, so the CachedProvider's first and only delegate call
    // yields "value 2".
    assertEquals("value 2", single.get());
    assertEquals("value 2", single.get());
    // DoubleCheckProvider.provider also returns a CachedProvider unchanged.
    assertSame(single, DoubleCheckProvider.provider(single));
    // Four get() calls cost two delegate calls in all, one for each caching provider.
    assertEquals(2, calls.get());
  }

  @Test
  public void setUnionMergesItemsAndCollections() {
    SetUnionBuilder<String> builder = SetUnionProvider.create(2, 1);
    builder.individualProviders.add(() -> "a");
    builder.individualProviders.add(() -> "b");
    builder.collectionProviders.add(() -> (Collection<String>) Arrays.asList("b", "c"));
    Set<?> union = (Set<?>) builder.build().get();
    // b comes from both an individual provider and the collection, yet appears once in the union.
    assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), union);
  }

  @Test
  public void theRequestContextBuilderKeepsTheSessionInfo() {
    RequestContext.Builder seed = new RequestContext.Builder();
    seed.sessionInfo = new StringPair("session", "info");
    RequestContext module = seed.build();
    // The builder from the provider is built again, and assertSame shows the same session info
    // object is carried through.
    RequestContext built = ((RequestContext.Builder) new RequestContextBuilderProvider(module).get()).build();
    assertSame(module.sessionInfo, built.sessionInfo);
  }
}

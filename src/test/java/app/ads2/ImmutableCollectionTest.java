/*
 * Checks the immutable collections. SetBuilder and ImmutableSet keep first-seen order and drop
 * repeats, and ImmutableList copies and null-checks its input. The small map from
 * ImmutableMapBase.of matches a HashMap and survives Java serialization. Equality and hash codes
 * are compared with java.util collections, so the immutable types must follow the Set, List and
 * Map contracts.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ImmutableCollectionTest {

  /**
   * Fails if the action returns normally, and otherwise checks the type of whatever it threw. The
   * AssertionError from fail() is raised inside the try and caught as well, so it fails the
   * isInstance check unless the expected type is AssertionError.
   */
  private static void assertThrows(Class<? extends Throwable> type, Runnable action) {
    try {
      action.run();
      fail("no " + type.getSimpleName());
    } catch (Throwable t) {
      assertTrue(t.toString(), type.isInstance(t));
    }
  }

  @Test
  public void setBuilderDropsRepeatsKeepsOrderAndRejectsNull() {
    SetBuilder<String> builder = new SetBuilder<>(2);
    builder.add("b");
    builder.addAll(Arrays.asList("a", "b", "c", "a"));
    ImmutableSet<String> set = builder.build();
    // The order is by first appearance: b was added first, then a and c, and the later b and a
    // were dropped.
    assertEquals(Arrays.asList("b", "a", "c"), Arrays.asList(set.toArray()));
    assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), set);
    // The hash code must equal that of a HashSet with the same elements, as the Set contract
    // requires.
    assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")).hashCode(), set.hashCode());
    assertTrue(set.contains("c"));
    assertFalse(set.contains("d"));
    assertThrows(UnsupportedOperationException.class, () -> set.add("d"));
    assertThrows(NullPointerException.class, () -> new SetBuilder<String>().add(null));
    // construct is given a count of 3 but yields two elements, because the repeated x is dropped.
    assertEquals(Arrays.asList("x", "y"), Arrays.asList(ImmutableSet.construct(3, "x", "y", "x").toArray()));
  }

  @Test
  public void listsCopyCheckNullsAndIterateBothWays() {
    List<String> list = ImmutableList.copyOf(Arrays.asList("a", "b", "c", "d"));
    assertEquals(Arrays.asList("a", "b", "c", "d"), list);
    assertEquals(Arrays.asList("b", "c"), list.subList(1, 3));
    // Sublist indexes are relative to its start: d is at 3 in the list and at 2 in the sublist
    // from 1.
    assertEquals(2, list.subList(1, 4).indexOf("d"));
    assertEquals(ImmutableList.of(), ImmutableList.copyOf(Arrays.asList()));
    // listIterator(4) starts past the last element, so previous() returns d.
    java.util.ListIterator<String> it = list.listIterator(4);
    assertEquals("d", it.previous());
    assertThrows(NullPointerException.class, () -> ImmutableList.copyOf(Arrays.asList("a", null)));
    assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
    // A start greater than the end is rejected.
    assertThrows(IndexOutOfBoundsException.class, () -> list.subList(3, 2));
  }

  @Test
  public void smallMapLooksUpKeysAndRejectsDuplicates() {
    Map<String, Integer> map = ImmutableMapBase.of("a", 1, "b", 2, "c", 3, "d", 4);
    Map<String, Integer> expected = new HashMap<>();
    for (String key : new String[] {"a", "b", "c", "d"}) {
      // Builds a=1, b=2, c=3, d=4 from each key's offset from the letter a, matching the pairs
      // given to of.
      expected.put(key, key.charAt(0) - 'a' + 1);
    }
    assertEquals(expected, map);
    // Under the Map contract, the hash code is the sum of each entry's key hash XOR value hash, so
    // equal contents must give equal hashes.
    assertEquals(expected.hashCode(), map.hashCode());
    assertEquals(expected.keySet(), map.keySet());
    assertTrue(map.values().contains(4));
    assertNull(map.get("e"));
    // A key repeated among the four pairs is rejected rather than overwritten.
    assertThrows(IllegalArgumentException.class, () -> ImmutableMapBase.of("a", 1, "b", 2, "a", 3, "d", 4));
  }

  @Test
  public void smallMapKeepsItsEntriesThroughSerialization() throws Exception {
    Map<String, Integer> map = ImmutableMapBase.of("a", 1, "b", 2, "c", 3, "d", 4);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(map);
    }
    // The copy is read back from the bytes written above; equality and a lookup of c show the
    // entries survived.
    Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    assertEquals(map, copy);
    assertEquals(Integer.valueOf(3), ((Map<?, ?>) copy).get("c"));
  }
}

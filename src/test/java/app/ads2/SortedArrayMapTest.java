/*
 * Checks a SortedArrayMap whose array holds three entries. The entries with the smallest keys stay
 * in the array and the rest overflow. Iteration visits all keys in ascending order, and
 * makeImmutable blocks later puts.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class SortedArrayMapTest {

  @Test
  public void keepsTheSmallestKeysInTheArrayAndTheRestInOverflow() {
    SortedArrayMap<Integer, String> map = new SortedArrayMap<>(3, null);
    for (int key : new int[] {50, 10, 40, 30, 20}) {
      map.put(key, "v" + key);
    }
    // Five keys are put out of order: the array ends up with 10, 20 and 30, and overflow holds 40
    // and 50.
    assertEquals(3, map.getArrayLength());
    assertEquals(Integer.valueOf(30), map.getArrayEntry(2).getKey());
    List<Object> keys = new ArrayList<>();
    for (Map.Entry<Integer, String> e : map.entrySet()) {
      keys.add(e.getKey());
    }
    assertEquals(List.of(10, 20, 30, 40, 50), keys);

    assertEquals("v20", map.remove(20));
    assertEquals(3, map.getArrayLength());
    // Removing 20 frees an array slot, and the smallest overflow key, 40, moves into it, leaving
    // 10, 30 and 40 in the array.
    assertEquals(Integer.valueOf(40), map.getArrayEntry(2).getKey());
    assertFalse(map.containsKey(20));

    map.makeImmutable();
    assertEquals("v50", map.get(50));
    try {
      map.put(60, "v60");
      fail();
    } catch (UnsupportedOperationException expected) {
    }
  }
}

/*
 * Feeds three one-sentence inputs to a single HashManager and compares the signature strings that
 * computeHash returns.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The content signature: shingles of words, so case and punctuation don't change it, words do. */
@RunWith(RobolectricTestRunner.class)
public class HashManagerTest {
  @Test
  public void signatureFollowsTheWordsNotTheirCaseOrPunctuation() {
    // One instance, built with 10, serves all three calls, so the signatures are compared under
    // the same setting.
    HashManager hashes = new HashManager(10);
    String page = hashes.computeHash(new ArrayList<>(Arrays.asList("The quick brown fox jumps over the lazy dog again")));
    assertEquals(page, hashes.computeHash(new ArrayList<>(Arrays.asList("the QUICK brown fox, jumps over -- the lazy dog again!"))));
    // Changing a single word, fox to cat, changes the signature, while the case and punctuation
    // changes above did not.
    assertNotEquals(page, hashes.computeHash(new ArrayList<>(Arrays.asList("The quick brown cat jumps over the lazy dog again"))));
    assertNotEquals("", page);
  }
}

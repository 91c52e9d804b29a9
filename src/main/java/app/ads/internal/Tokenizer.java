package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

/** Splits page text into the words its content hashes are built from. */
public final class Tokenizer {
  private Tokenizer() {}

  /**
   * The runs of letters and digits of {@code text}, in order; with {@code keepApostrophes} an
   * apostrophe belongs to the word it touches (so "'s" stays a word). An ideograph is a word of
   * its own, since such text has no spaces between words.
   */
  public static String[] tokenize(String text, boolean keepApostrophes) {
    List<String> words = new ArrayList<>();
    int start = -1;
    int i = 0;
    while (i < text.length()) {
      int codePoint = text.codePointAt(i);
      int next = i + Character.charCount(codePoint);
      if (Character.isIdeographic(codePoint)) {
        if (start >= 0) {
          words.add(text.substring(start, i));
          start = -1;
        }
        words.add(text.substring(i, next));
      } else if (Character.isLetterOrDigit(codePoint) || (keepApostrophes && codePoint == '\'')) {
        if (start < 0) {
          start = i;
        }
      } else if (start >= 0) {
        words.add(text.substring(start, i));
        start = -1;
      }
      i = next;
    }
    if (start >= 0) {
      words.add(text.substring(start));
    }
    return words.toArray(new String[0]);
  }
}

/*
 * Builds one Base64 string from word-sequence fingerprints of ad texts. computeHash walks the
 * AdBounds in QueryComparator order and uses each one's gravity as an index into texts. It
 * normalizes and splits that text into lines, cleans apostrophes, tokenizes each line and collects
 * every run of minWordCount consecutive words in a set until maxHashes distinct runs are held.
 * Each run is then hashed by the HasherImpl built in the constructor, and all hash bytes are
 * streamed through a single Base64 encoder.
 */
package app.ads2;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import app.ads2.Preconditions;
import app.ads2.Preconditions.AdLogger;
import app.ads.internal.Tokenizer;

public final class HashManager2 {
    /**
     * Created with the clamped maxLength, so it never receives a value above 64.
     */
    public final BaseHasher hasher;
    public final int maxHashes;
    public final int maxLength;
    public final int minWordCount;

    /**
     * Sorts spots in place, so the caller's list order changes; each spot's gravity must be a
     * valid index into texts. Output order follows HashSet iteration, not input order.
     */
    public final String computeHash(ArrayList<String> texts, ArrayList<AdBounds> spots) {
        Collections.sort(spots, new QueryComparator());
        HashSet<String> hashSet = new HashSet<>();
        int spotIndex = 0;
        while (true) {
            if (spotIndex < spots.size()) {
                boolean proceed;
                // NFKC folding plus US-locale lowercasing makes compatible forms and case variants
                // yield the same phrases.
                String lowerCaseText = Normalizer.normalize(texts.get(spots.get(spotIndex).gravity), Normalizer.Form.NFKC).toLowerCase(Locale.US);
                String[] lines = lowerCaseText.split("\n");
                // split drops trailing empty strings, so a text made only of newlines gives no
                // lines and its spot is passed over.
                if (lines.length == 0) {
                    proceed = true;
                } else {
                    int lineIndex = 0;
                    while (true) {
                        if (lineIndex >= lines.length) {
                            proceed = true;
                            break;
                        }
                        String item = lines[lineIndex];
                        if (item.indexOf("'") != -1) {
                            // Split a possessive 's off its word and blank out every other apostrophe.
                            StringBuilder apostrophePositions = new StringBuilder(item);
                            boolean modified = false;
                            // The scan starts at index 1 and stops before the last character, so
                            // an apostrophe in first or last position is kept. Example: "bob's
                            // car" becomes "bob 's car", and the index jumps past the inserted
                            // space and the s; "don't" becomes "don t". The bound rereads the
                            // length after each insertion.
                            for (int offset = 1; offset + 2 <= apostrophePositions.length(); offset++) {
                                if (apostrophePositions.charAt(offset) == '\'') {
                                    if (apostrophePositions.charAt(offset - 1) == ' ') {
                                        apostrophePositions.setCharAt(offset, ' ');
                                    } else if ((apostrophePositions.charAt(offset + 1) == 's' || apostrophePositions.charAt(offset + 1) == 'S') && (offset + 2 == apostrophePositions.length() || apostrophePositions.charAt(offset + 2) == ' ')) {
                                        apostrophePositions.insert(offset, ' ');
                                        offset += 2;
                                    } else {
                                        apostrophePositions.setCharAt(offset, ' ');
                                    }
                                    modified = true;
                                }
                            }
                            String modifiedText = modified ? apostrophePositions.toString() : null;
                            if (modifiedText != null) {
                                item = modifiedText;
                            }
                        }
                        String[] words = Tokenizer.tokenize(item, true);
                        // A line with fewer words than minWordCount adds nothing.
                        if (words.length < this.minWordCount) {
                            lineIndex++;
                        } else {
                            // Slides a window of minWordCount words one word at a time: with
                            // minWordCount 2 and words a b c it adds "a b" and "b c", then the
                            // window starting at c is incomplete and the line ends.
                            int wordIndex = 0;
                            while (true) {
                                if (wordIndex < words.length) {
                                    String phrase = "";
                                    boolean phraseComplete;
                                    int j = 0;
                                    while (true) {
                                        if (j >= this.minWordCount) {
                                            phraseComplete = true;
                                            break;
                                        } else if (wordIndex + j >= words.length) {
                                            phraseComplete = false;
                                            break;
                                        } else {
                                            if (j > 0) {
                                                phrase = String.valueOf(phrase).concat(" ");
                                            }
                                            String prefix = String.valueOf(phrase);
                                            String word = String.valueOf(words[wordIndex + j]);
                                            phrase = word.length() != 0 ? prefix.concat(word) : new String(prefix);
                                            j++;
                                        }
                                    }
                                    if (phraseComplete) {
                                        hashSet.add(phrase);
                                        // The limit is checked after each add, so the set stops at
                                        // exactly maxHashes entries, or one entry if maxHashes is
                                        // 0 or less. A duplicate does not grow the set, and
                                        // scanning goes on.
                                        if (hashSet.size() < this.maxHashes) {
                                            wordIndex++;
                                        } else {
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (hashSet.size() < this.maxHashes) {
                                lineIndex++;
                            } else {
                                // Reaching the limit ends every loop, including the remaining
                                // spots.
                                proceed = false;
                                break;
                            }
                        }
                    }
                }
                if (proceed) {
                    spotIndex++;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        // The hash bytes of all phrases are concatenated into one Base64 stream; a write failure
        // stops further writes but keeps what was already written.
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(4096);
        Base64OutputStream base64Stream = new Base64OutputStream(byteStream, 10);
        Iterator<String> it = hashSet.iterator();
        while (it.hasNext()) {
            try {
                base64Stream.write(this.hasher.computeHash(it.next()));
            } catch (IOException e) {
                AdLogger.debug("Error while writing hash to byteStream", e);
                break;
            }
        }
        try {
            // Closing the encoder flushes its final bytes into byteStream, so it has to happen
            // before toString.
            base64Stream.close();
        } catch (IOException e2) {
            AdLogger.debug("HashManager: Unable to convert to Base64.", e2);
        }
        try {
            byteStream.close();
            return byteStream.toString();
        } catch (IOException e3) {
            AdLogger.debug("HashManager: Unable to convert to Base64.", e3);
            return "";
        }
    }

    /**
     * maxLength outside 0..64 falls back to 64, e.g. 100 or -1 both give 64; minWordCount 0 or
     * below becomes 1; maxHashes is kept as given.
     */
    public HashManager2(int maxHashes, int maxLength, int minWordCount) {
        this.maxHashes = maxHashes;
        if (maxLength > 64 || maxLength < 0) {
            this.maxLength = 64;
        } else {
            this.maxLength = maxLength;
        }
        if (minWordCount <= 0) {
            this.minWordCount = 1;
        } else {
            this.minWordCount = minWordCount;
        }
        this.hasher = new HasherImpl(this.maxLength);
    }
}

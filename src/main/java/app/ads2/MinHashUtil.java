package app.ads2;

import java.util.PriorityQueue;

import javax.annotation.ParametersAreNonnullByDefault;

import util.AdUtils;
import app.ads2.Preconditions.AdLogger;

@ParametersAreNonnullByDefault
public final class MinHashUtil {
    private static final int MODULO = 1073807359;
    private static final int MULT = 16785407;

    /**
     * Returns pow(base, exp) % MODULO, computed by repeated squaring.
     */
    public static long modPow(long base, int exp) {
        if (exp == 0) return 1;
        if (exp == 1) return base;

        if (exp % 2 == 0) {
            return modPow(base * base % MODULO, exp / 2) % MODULO;
        } else {
            return base * modPow(base * base % MODULO, exp / 2) % MODULO;
        }
    }

    /**
     * Returns the hashed value of the first shingleCount words inside 'words'.
     */
    public static long hashShingles(String[] words, int shingleCount) {
        long hash = (((long) AdUtils.toInt(words[0])) + 2147483647L) % MODULO;
        for (int i = 1; i < shingleCount; ++i) {
            long wordHash = (long) AdUtils.toInt(words[i]);
            hash = (hash * MULT % MODULO + (wordHash + 2147483647) % MODULO) % MODULO;
        }

        return hash;
    }

    /**
     * Returns a string combining the words in 'words' starting at 'startIndex'. The string should contain
     * 'windowSize' number of words separated by space. If the string cannot form a distinct shingle of
     * 'windowSize' number of words, empty string is returned.
     */
    public static String buildShingle(String[] words, int startIndex, int windowSize) {
        if (words.length < startIndex + windowSize) {
            AdLogger.warn("Unable to construct shingle");
            return "";
        }

        StringBuilder shingle = new StringBuilder();
        for (int i = startIndex; i < startIndex + windowSize - 1; ++i) {
            shingle.append(words[i]).append(' ');
        }
        shingle.append(words[startIndex + windowSize - 1]);
        return shingle.toString();
    }

    /**
     * Adds a string and its version to the candidate queue.
     */
    public static void addCandidate(
            int minHashSamples,
            long timestamp,
            String s,
            int version,
            PriorityQueue<CacheKey> candidates) {
        CacheKey candidate = new CacheKey(timestamp, s, version);
        if (candidates.size() == minHashSamples
                && (candidates.peek().version > candidate.version
                || candidates.peek().timestamp > candidate.timestamp)) {
            return;
        }

        if (!candidates.contains(candidate)) {
            candidates.add(candidate);
            if (candidates.size() > minHashSamples) {
                candidates.poll();
            }
        }
    }
}

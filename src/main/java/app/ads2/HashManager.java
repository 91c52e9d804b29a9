/*
 * Builds a Base64 fingerprint of a list of strings. The strings are lower-cased, joined by
 * newlines and split back into lines, and each line is tokenized. Every window of up to six
 * consecutive tokens is hashed with a rolling polynomial hash and offered, with queueCapacity, to
 * MinHashUtil.addCandidate, which manages a shared priority queue. The labels of the queued
 * candidates are hashed by DigestHasher, and the digests are Base64-encoded into an in-memory
 * buffer whose text is the result.
 */
package app.ads2;

import android.util.Base64OutputStream;

import app.ads.internal.Tokenizer;
import util.AdUtils;
import app.ads2.Preconditions.AdLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

public final class HashManager {
    /**
     * Shingle length in tokens; lines shorter than this form a single shorter shingle.
     */
    public final int windowSize = 6;
    public final int queueCapacity;
    public final BaseHasher hashFunction = new DigestHasher();

    public HashManager(int queueCapacity) {
        this.queueCapacity = queueCapacity;
    }

    public final String computeHash(ArrayList<String> arrayList) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            stringBuilder.append(((String) it.next()).toLowerCase(Locale.US)).append('\n');
        }
        // split drops trailing empty strings, so a list holding only empty strings gives zero
        // pieces and returns "". An empty list gives one empty piece and continues. Strings that
        // contain newlines become several lines.
        String[] split = stringBuilder.toString().split("\n");
        if (split.length == 0) {
            return "";
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        // Flags 10 combine Android Base64's NO_WRAP and URL_SAFE, so the output has no line breaks
        // and uses - and _.
        Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 10);
        PriorityQueue<CacheKey> priorityQueue = new PriorityQueue<>(queueCapacity, new ShingleComparator());
        for (String tokenize : split) {
            String[] tokenize2 = Tokenizer.tokenize(tokenize, false);
            if (tokenize2.length != 0) {
                int i = queueCapacity;
                int i2 = windowSize;
                // Short lines get one candidate covering all their tokens, hashed over their full
                // length.
                if (tokenize2.length < i2) {
                    MinHashUtil.addCandidate(i, MinHashUtil.hashShingles(tokenize2, tokenize2.length), MinHashUtil.buildShingle(tokenize2, 0, tokenize2.length), tokenize2.length, priorityQueue);
                } else {
                    long hashShingles = MinHashUtil.hashShingles(tokenize2, i2);
                    long j = hashShingles;
                    MinHashUtil.addCandidate(i, hashShingles, MinHashUtil.buildShingle(tokenize2, 0, i2), i2, priorityQueue);
                    // modPow gives 16785407 raised to windowSize - 1. This is the weight the
                    // leading token carries in the window hash, and the loop uses it to remove
                    // that token.
                    long j2 = MinHashUtil.modPow(16785407L, i2 - 1);
                    // rolling hash: drop the leading token, append the next one
                    for (int i3 = 1; i3 < (tokenize2.length - i2) + 1; i3++) {
                        // Runs tokens.length - 6 times, once per later window; 8 tokens give
                        // windows starting at 1 and 2 after the first at 0. Both token codes are
                        // offset by 2147483647 before reduction.
                        long codeOf = AdUtils.toInt(tokenize2[i3 - 1]) + 2147483647L;
                        // Adding the modulus before subtracting keeps the difference from going
                        // below zero. Every product multiplies values already reduced below
                        // 1073807359 (about 2^30), so it stays under 2^60 and fits in a long.
                        long j3 = ((((j + 1073807359L) - ((codeOf % 1073807359L) * j2 % 1073807359L)) % 1073807359L * 16785407L % 1073807359L) + ((AdUtils.toInt(tokenize2[(i3 + i2) - 1]) + 2147483647L) % 1073807359L)) % 1073807359L;
                        j = j3;
                        MinHashUtil.addCandidate(i, j3, MinHashUtil.buildShingle(tokenize2, i3, i2), tokenize2.length, priorityQueue);
                    }
                }
            }
        }
        // A PriorityQueue iterator follows heap layout, not comparator order, so digests are
        // written in that layout order. An IOException stops further writes but still leads to
        // closing and returning what was encoded.
        Iterator it2 = priorityQueue.iterator();
        while (it2.hasNext()) {
            try {
                base64OutputStream.write(this.hashFunction.computeHash(((CacheKey) it2.next()).label));
            } catch (IOException e) {
                AdLogger.logError("Error while writing hash to byteStream", e);
                break;
            }
        }
        // Closing flushes the last partial Base64 group and its padding into the buffer; reading
        // before this would lose the tail.
        try {
            base64OutputStream.close();
        } catch (IOException e2) {
            AdLogger.logError("HashManager: Unable to convert to Base64.", e2);
        }
        // Closing a ByteArrayOutputStream leaves its contents readable, so toString still returns
        // the encoded text.
        try {
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toString();
        } catch (IOException e3) {
            AdLogger.logError("HashManager: Unable to convert to Base64.", e3);
            return "";
        }
    }
}

/*
 * Computes a 64-bit fingerprint of a file from its length plus the little-endian 64-bit word sums
 * of its first and last 64 KiB, returned as 16 lowercase hex digits.
 */
package app.media.file;

import android.util.Log;

import app.util.MiscUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.nio.channels.FileChannel;

public class FileHash {
	public static long sumLongs(ByteBuffer byteBuffer) {
		// Bytes past the last whole 8-byte word are ignored and additions wrap on overflow, so a
		// 1001-byte buffer yields 125 words.
		LongBuffer asLongBuffer = byteBuffer.order(ByteOrder.LITTLE_ENDIAN).asLongBuffer();
		long j = 0;
		while (asLongBuffer.hasRemaining()) {
			j += asLongBuffer.get();
		}
		return j;
	}

	public static String computeFileHash(String path) throws IOException {
		File file = new File(path);
		long length = file.length();
		long min = Math.min(65536L, length);
		FileChannel channel = new FileInputStream(file).getChannel();
		String hash;
		try {
			// For a 100000-byte file the head covers bytes 0 to 65535 and the tail starts at
			// 34464, so they overlap; a file of at most 64 KiB is summed twice from offset 0, and
			// an empty file hashes to zero.
			long sumLongs = length + sumLongs(channel.map(FileChannel.MapMode.READ_ONLY, 0L, min)) + sumLongs(channel.map(FileChannel.MapMode.READ_ONLY, Math.max(length - 65536L, 0L), min));
			hash = String.format("%016x", Long.valueOf(sumLongs));
		} catch (IllegalArgumentException e) {
			Log.e("if", e.getMessage(), e);
			hash = null;
		} finally {
			closeQuietly(channel);
		}
		return hash;
	}

	public static void closeQuietly(FileChannel fileChannel) {
		try {
			fileChannel.close();
		} catch (IOException e) {
			Log.e("if", MiscUtils.newBuilderWithString("Error at closing channel: ").append(e.getMessage()).toString(), e);
		}
	}
}

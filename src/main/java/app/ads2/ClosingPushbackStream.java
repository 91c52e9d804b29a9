/*
 * Wraps a stream with a one-byte pushback buffer and releases the owner's resource on close.
 */
package app.ads2;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class ClosingPushbackStream extends PushbackInputStream {

	public final StreamOwner owner;

	public ClosingPushbackStream(StreamOwner streamOwn2, InputStream inputStream) {
		super(inputStream, 1);
		owner = streamOwn2;
	}

	@Override
	public final synchronized void close() throws IOException {
		// The owner's resource is released before the wrapped stream is closed; if release throws,
		// super.close() is not reached.
		owner.resource.release();
		super.close();
	}
}

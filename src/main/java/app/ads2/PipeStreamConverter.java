/*
 * Turns an InputStream into the read end of a pipe. The stream and the pipe's write end go to a
 * PipeWriteTask on Executors2.executor, while the caller gets the read end at once in a completed
 * future.
 */
package app.ads2;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class PipeStreamConverter implements AdResponseTransformer {

	@Override
	public ExecutableFuture apply(Object to) throws IOException {
		InputStream inputStream = (InputStream) to;
		// createPipe can throw IOException, which apply passes on before any task is queued.
		ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
		final ParcelFileDescriptor in = pipe[0];
		final ParcelFileDescriptor out = pipe[1];
		final InputStream writeThis = inputStream;
		Executor executor = Executors2.executor;
		PipeWriteTask task = new PipeWriteTask(writeThis, out);
		executor.execute(task);
		return FutureUtils.immediateFuture(in);
	}

	public PipeStreamConverter(ConverterModule module) {}
}

/*
 * Merges a fetcher's byte output into a shared client info editor, after blocking until the
 * fetcher's pending future completes.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class BytesWriteTask implements Callable {
public final FetcherBase task;
public final ClientInfoHolder.ClientInfoEditor writer;

public final Void execute() throws Exception {
Future pendingFuture = this.task.pendingFuture;
if(pendingFuture != null) {
// A failure of the pending future comes out of call as an ExecutionException.
pendingFuture.get();
}

ByteSource byteSource = this.task.byteSource;
if(byteSource != null) {
try {
ClientInfoHolder.ClientInfoEditor clientInfoEditor = this.writer;
// Locking the editor stops concurrent tasks that merge into the same editor from interleaving.
synchronized(this.writer) {
byte[] byteArray = byteSource.getBytes();
ExtensionRegistry extensionRegistry = ExtensionRegistry.getGeneratedRegistry();
clientInfoEditor.mergeFrom(byteArray, 0, byteArray.length, extensionRegistry);
}
} catch (SignalException e) {
;
}
}

return null;
}

public BytesWriteTask(FetcherBase task, ClientInfoHolder.ClientInfoEditor writer) {
this.task = task;
this.writer = writer;
}

@Override
public final Object call() throws Exception {
execute();
return null;
}
}

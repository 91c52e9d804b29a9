/*
 * Reads the entire input stream as UTF-8 text and stores it in the held response's requestAgent
 * field. It returns an already completed future holding that same response object.
 */
package app.ads2;

import java.io.IOException;
import java.io.InputStream;


public final class StreamStringConverter implements AdResponseTransformer {

  public final ParcelableAdRequest response;

  public StreamStringConverter(ParcelableAdRequest response) {
    this.response = response;
  }

  @Override
  public ExecutableFuture apply(Object obj) throws IOException {
    // The cast throws ClassCastException if apply receives anything other than an InputStream.
    InputStream inputStream = (InputStream) obj;
    ParcelableAdRequest parcelableadrequest = response;
    parcelableadrequest.requestAgent = new String(StreamUtils.readAll(inputStream), Charsets.UTF_8);
    return FutureUtils.immediateFuture(parcelableadrequest);
  }
}

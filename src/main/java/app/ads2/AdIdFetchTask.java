/*
 * Fetches the advertising identifier into a shared client-info editor by one of three paths: the
 * base class's legacy fetch, a static method called by reflection, or an AdIdSource held by the
 * fetcher. The fetcher's flags pick the path, with useLegacyFetch checked before useSafeFetch. On
 * the source path, a pending future on the fetcher may first be awaited for up to 2000 ms. Every
 * editor write in this class happens while holding the editor's monitor.
 */
package app.ads2;

import app.identifier.AdIdSource;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdIdFetchTask extends AdvertisingIdBase {

  public AdIdFetchTask(
      FetcherBase fetcher,
      String methodName,
      String propertyName,
      ClientInfo.ClientInfoEditor editor,
      int fetchMode) {
    super(fetcher, methodName, propertyName, editor, fetchMode, 24);
  }

  @Override
  public final Object call() throws Exception {
    // The legacy flag wins over the safe flag; when neither is set the call does nothing and
    // returns null.
    if (fetcher.useLegacyFetch) {
      super.callInternal();
    } else if (fetcher.useSafeFetch) {
      fetchAdId();
    }
    return null;
  }

  @Override
  public final void fetch() throws IllegalAccessException, InvocationTargetException {
    if (fetcher.useSafeFetch) {
      fetchAdId();
    } else {
      // Without safe fetch, adIdMethod is invoked with a null receiver, so as a static method,
      // with the fetcher's context, and its result is cast to String.
      synchronized (editor) {
        editor.setAdId((String) adIdMethod.invoke(null, fetcher.context));
      }
    }
  }

  public final void fetchAdId() {
    AdIdSource adIdSource = null;
    // The source is read only when waitForFuture is set; otherwise adIdSource stays null and the
    // method returns without fetching.
    if (fetcher.waitForFuture) {
      if (fetcher.adIdSource == null && fetcher.pendingFuture != null) {
        try {
          // On success the future is cleared so later calls skip the wait; interruption, failure
          // or cancellation leave it set, and a timeout cancels it with interruption.
          fetcher.pendingFuture.get(2000, TimeUnit.MILLISECONDS);
          fetcher.pendingFuture = null;
        } catch (InterruptedException | ExecutionException | CancellationException e) {
        } catch (TimeoutException e) {
          fetcher.pendingFuture.cancel(true);
        }
      }
      adIdSource = fetcher.adIdSource;
    }
    if (adIdSource == null) {
      return;
    }
    try {
      AdIdSource.AdIdResult adIdResult = adIdSource.fetch();
      // A null normalized id means nothing is written to the editor.
      String adId = AdUtils.normalizeId(adIdResult.id);
      if (adId != null) {
        synchronized (editor) {
          editor.setAdId(adId);
          editor.setLimitAdTracking(adIdResult.limitAdTracking);
          ClientInfoHolder.Builder builder = editor;
          ClientInfo.IdentifierType identifierType =
              ClientInfo.IdentifierType.DEVICE_IDENTIFIER_ANDROID_AD_ID;
          // A built builder copies its message before it is changed.
          if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
          }
          ClientInfo.setIdentifierType((ClientInfo) builder.instance, identifierType);
        }
      }
    } catch (IOException e) {
    }
  }

  @Override
  public final Void callInternal() throws Exception {
    // Same path choice as call, returned here as a Void.
    if (fetcher.useLegacyFetch) {
      super.callInternal();
      return null;
    }
    if (fetcher.useSafeFetch) {
      fetchAdId();
    }
    return null;
  }
}

package app.ads2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;

import app.util.MiscUtils;

/**
 * Base class for all (Http)Requests.
 *
 * @param <T> The type of parsed response this request expects.
 */
public abstract class NetworkRequest<T> implements Comparable {

    /** An event log tracing the lifetime of this request; for debugging. */
    public final EventLog eventLog =
        EventLog.enabled ? new EventLog() : null;

    /** Sequence number used for ordering requests. */
    public Integer sequenceNumber;

    /** The request method. */
    public final int requestMethod;

    public TimeoutConfig timer;

    /** URL of this request. */
    public final String url;

    /** Default error listener for this request. */
    public ErrorListener errorListener;

    /** Listener notified of responses and of the request finishing. */
    public RequestCompleteListener responseListener;

    /** Hash code of the URL's host, or 0 if there is none. */
    public final int urlHash;

    /** Whether or not responses to this request should be cached. */
    public boolean shouldCache;

    /** The listener for reporting progress of this request. */
    public RequestListener listener = null;

    /** Whether or not this request has been canceled. */
    public boolean canceled;

    /** The retry policy for this request. */
    public RetryPolicy retryPolicy;

    /** Lock to use for synchronizing access to mutable data. */
    public final Object lock = new Object();

    /**
     * Creates a new request with the given method, URL, and error listener. Note that the normal
     * response listener is not provided here as delivery of responses is provided by
     * subclasses, who have a better idea of how to deliver an already-parsed response.
     */
    public NetworkRequest (int method, String url, ErrorListener listener) {
    	this.requestMethod =method;
    	this.url=url;
    	this.errorListener =listener;
        this.retryPolicy = null;
        this.canceled = false;
        this.timer = new TimeoutConfig();
        shouldCache = true;

        int hashCode = 0;
        if (!TextUtils.isEmpty(url)) {
          Uri uri = Uri.parse(url);
          if (uri != null) {
            String host = uri.getHost();
            if (host != null) {
              hashCode = host.hashCode();
            }
          }
        }
        urlHash = hashCode;
    }

    /**
     * Compares this request to another request for ordering.
     *
     * <p>By default, FIFO order is used.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int compareTo(Object other) {
      NetworkRequest otherRequest = (NetworkRequest) other;
      if (Priority.NORMAL == Priority.NORMAL) {
        return this.sequenceNumber - otherRequest.sequenceNumber;
      }
      return 0;
    }

    /**
     * Returns a list of extra HTTP headers to go along with this request. Can throw {@link
     * DefaultAdLoader} if there are problems getting the correct values.
     */
    public Map<String, String> getHeaders() throws DefaultAdLoader {
      return Collections.emptyMap();
    }

    /** Returns true if this request has had {@link #cancel} called on it. */
    public final boolean isCanceled() {
      synchronized (lock) {
        return canceled;
      }
    }

    /** Always returns false. */
    public final boolean isDeliveryClosed() {
      synchronized (lock) {
        return false;
      }
    }

    /**
     * In the subclass, override to process the raw network response and convert it to the type T.
     */
    public abstract Result<T> parseNetworkResponse (HttpResponse response);

    public abstract void deliverResponse(T response);

    /**
     * Notifies listeners that the request has finished and logs the event.
     */
    public final void finish (String msgTag) {
      if (listener != null)
        listener.onFinish(this);
      if (EventLog.enabled) {
        final long threadId = Thread.currentThread().getId();
        if (Looper.myLooper() != Looper.getMainLooper()) {
          // Off the main thread, record the event from the main looper instead.
          Handler handler = new Handler(Looper.getMainLooper());
          handler.post(new DelayedReportRunnable(this, msgTag, threadId));
          return;
        }
        eventLog.record(msgTag, threadId);
        eventLog.dump(toString());
      }
    }

    /** Cancel delivery */
    public final void cancel(){
      synchronized (lock) {
        canceled = true;
      }
    }

    /** Returns the URL, prefixed with the method and a dash unless the method is 0 or -1. */
    public final String getCacheKey() {
      String url = this.url;
      int method = this.requestMethod;
      if (method != 0 && method != -1) {
        String methodText = Integer.toString(method);
        int capacity = MiscUtils.stringLengthPlus(url, MiscUtils.stringLengthPlus(methodText, 1));
        url = new StringBuilder(capacity).append(methodText).append('-').append(url).toString();
      }
      return url;
    }

    /**
     * Add a debugging note.
     */
    public final void addMarker (String tag) {
      if (EventLog.enabled) {
      eventLog.record(tag, Thread.currentThread().getId());
      }
    }

    /**
     * Notify the listener that a network response was received.
     */
    public final void notifyResponseListener(final Result<?> response) {
      RequestCompleteListener listener;
      synchronized (lock) {
        listener = responseListener;
      }
      if (listener != null) {
        listener.onResponse(this, response);
      }
    }

    /**
     * Notify the listener that the request has finished.
     */
    public final void notifyRequestFinished() {
      RequestCompleteListener listener;
      synchronized (lock) {
        listener = responseListener;
      }
      if (listener != null) {
        listener.onRequestFinished(this);
      }
    }

    /** Sets the {@link RequestCompleteListener} that will be notified when the request receives a response. */
    public final void setResponseListener(RequestCompleteListener listener) {
      synchronized (lock) {
        responseListener = listener;
      }
    }

    /** Returns the request body; none by default. */
    public byte[] getBody() throws DefaultAdLoader{
      return null;
    }

    /** Notifies the request listener that the state of this request has changed. */
    public final void notifyDeliveryState(int stateChangeFlags) {
      if (listener != null) {
        listener.onDeliveryState(this, stateChangeFlags);
      }
    }

    /**
     * Delivers a network error to the listener specified in {@link
     * #NetworkRequest(int, String, ErrorListener)}.
     */
    public final void deliverError(RequestError error) {
      ErrorListener listener;
      synchronized (lock) {
        listener = errorListener;
      }
      if (listener != null) {
        listener.onError(error);
      }
    }

    @Override
    public String toString() {
      String hex = String.valueOf(Integer.toHexString(urlHash));
      String hashText;
      if (hex.length() != 0) {
        hashText = "".concat(hex);
      } else {
        hashText = new String("");
      }
      isDeliveryClosed();
      String url = this.url;
      String priority = String.valueOf(Priority.NORMAL);
      String sequence = String.valueOf(this.sequenceNumber);
      int capacity = MiscUtils.stringLengthPlus(hashText, MiscUtils.stringLengthPlus(url, "[ ] ".length() + 3));
      int length = priority.length() + capacity;
      return MiscUtils.buildFourStrings(sequence.length() + length, "[ ] ", url, " ", hashText).append(" ").append(priority).append(" ").append(sequence)
          .toString();
    }
}

/*
 * Holds either a value with its cache record or a request error. Each constructor leaves the
 * fields of the other case null. isSet starts false.
 */
package app.ads2;

public final class Result<T> {
     public final T value;

     public final CacheRecord error;

     public final RequestError errorMessage;

     public Result(T t, CacheRecord errorInfo) {
          this.value = t;
          this.error = errorInfo;
          this.errorMessage = null;
     }

     public Result(RequestError errorMessage2) {
          this.value = null;
          this.error = null;
          this.errorMessage = errorMessage2;
     }
     public boolean isSet = false;
}

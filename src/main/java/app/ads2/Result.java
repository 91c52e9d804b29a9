package app.ads2;

/**
 * Exactly one constructor form applies: either value and error are set, or only errorMessage is
 * set. isSet always starts false.
 */
public final class Result<T> {
     public final T value;

     public final ErrorInfo error;

     public final ErrorMessage errorMessage;

     public Result(T t, ErrorInfo errorInfo) {
          this.value = t;
          this.error = errorInfo;
          this.errorMessage = null;
     }

     public Result(ErrorMessage errorMessage2) {
          this.value = null;
          this.error = null;
          this.errorMessage = errorMessage2;
     }
     public boolean isSet = false;
}

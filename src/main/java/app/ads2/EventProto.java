package app.ads2;

/**
 * One client event of the signal code (ClientEventLogger, BatchItemCallback): the app's package,
 * the event's value (a time or a count), the session state and, for a failure, the exception's
 * class and stack trace, plus free info and message texts. Its bytes go to the "GLAS" clearcut
 * stream.
 */
public final class EventProto extends ClientInfoHolder<EventProto, EventProto.Builder> {
  public static final EventProto defaultInstance = new EventProto();
  public String exceptionClass = "";
  public String info = "";
  public String message = "";
  public String packageName = "";
  public String stackTrace = "";
  public int state = 0;
  public long value = 0;

  /** The state of the signal session when the event is logged. */
  public enum State {
    UNKNOWN(0);

    public final int number;

    State(int number) {
      this.number = number;
    }
  }

  public static void setPackageName(EventProto event, String packageName) {
    event.packageName = packageName;
  }

  public static void setState(EventProto event, State state) {
    event.state = state.number;
  }

  public static void setStackTrace(EventProto event, String stackTrace) {
    event.stackTrace = stackTrace;
  }

  public static void setExceptionClass(EventProto event, String exceptionClass) {
    event.exceptionClass = exceptionClass;
  }

  public static void setInfo(EventProto event, String info) {
    event.info = info;
  }

  public static void setMessage(EventProto event, String message) {
    event.message = message;
  }

  public static final class Builder extends ClientInfoEditor<EventProto, Builder> {
    public Builder() {
      super(EventProto.defaultInstance);
    }

    public final Builder setValue(long value) {
      editable().value = value;
      return this;
    }
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    return plainMethod(method, EventProto::new, Builder::new, defaultInstance);
  }
}

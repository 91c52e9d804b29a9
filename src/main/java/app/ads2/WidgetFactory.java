package app.ads2;

public final class WidgetFactory implements Provider4 {
  @Override
  public final Object get() {
    return new EventSource();
  }
}

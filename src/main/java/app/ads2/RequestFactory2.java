package app.ads2;

public interface RequestFactory2<T, U> {

  ExecutableFuture createRequest(ResultHolder3 arg0, AdLoadContext arg1);

  Object getDefault();
}

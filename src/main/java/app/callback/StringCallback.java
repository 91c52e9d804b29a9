package app.callback;

/** Told of a string result (RemoteStringListener passes it to the remote side). */
public interface StringCallback<A, B> {
    void onString(String value);
}

package app.ads2;

/** An action run on each listener of a registry (one R8 lambda class per action). */
public interface Consumer {
    void accept(Object listener);
}

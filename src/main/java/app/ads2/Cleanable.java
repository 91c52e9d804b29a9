package app.ads2;

/**
 * Work that must run before a result is passed on: CallbackCleanup runs it on success and on
 * failure alike.
 */
public interface Cleanable {
    void cleanUp();

    static void run(Cleanable cleanable) {
        cleanable.cleanUp();
    }
}

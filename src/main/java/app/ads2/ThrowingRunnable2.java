/*
 * A task with no result whose run may throw checked exceptions.
 */
package app.ads2;

public interface ThrowingRunnable2 {

    void run() throws Exception;

}

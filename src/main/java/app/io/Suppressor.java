/*
 * Strategy for attaching a suppressed throwable to another throwable.
 */
package app.io;

public abstract class Suppressor {

    public abstract void addSuppressed(Throwable exception, Throwable suppressed);
}

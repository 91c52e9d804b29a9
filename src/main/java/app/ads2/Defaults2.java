/*
 * Holds one shared ListeningExecutorFactory, created when the class loads.
 */
package app.ads2;

public final class Defaults2 {

    public final static ListeningExecutorFactory instance = new ListeningExecutorFactory();
}

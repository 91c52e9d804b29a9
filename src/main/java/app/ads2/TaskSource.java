/*
 * Declares one method through which an implementer supplies an AdConfiguration.
 */
package app.ads2;

public interface TaskSource {
    AdConfiguration getTaskFuture();
}

/*
 * Each stack-trace shortener implements this contract: given a frame array, return the array to
 * keep.
 */
package app.trim;

public interface Trimmer {

    StackTraceElement[] trim(StackTraceElement[] stackTraceElements);
}

/*
 * Its constructor accepts a Pipeline but keeps no state.
 */
package analytics.bridge;

import crash.Pipeline;

public class TaskHolder {
    public TaskHolder(Pipeline pipeline) {
    }
}

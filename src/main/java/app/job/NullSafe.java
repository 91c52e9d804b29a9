/*
 * Empty marker interface annotated so that its parameters default to non-null.
 */
package app.job;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NullSafe {
}

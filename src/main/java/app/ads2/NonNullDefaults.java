/*
 * Empty class annotated with ParametersAreNonnullByDefault; it declares no fields or methods.
 */
package app.ads2;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NonNullDefaults {
}

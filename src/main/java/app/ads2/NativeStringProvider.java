/*
 * Provider that always supplies the constant "native"; its null check is given a literal, so it
 * never receives null.
 */
package app.ads2;

public final class NativeStringProvider implements Provider3<String> {
    public static String provideString() {
        Preconditions.AdLogger.checkNotNull("native", "Cannot return null from a non-@Nullable @Provides method");
        return "native";
    }

    @Override
    public String get() {
        return provideString();
    }
}

package app.ads2;

public final class ModuleUtil {
    public ModuleUtil() {
    }

    public static ModuleUtil create() {
        return new ModuleUtil();
    }
}

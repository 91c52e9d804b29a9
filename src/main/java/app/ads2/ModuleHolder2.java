/*
 * Immutable wrapper that carries a single AdRequestConfig2 set at construction.
 */
package app.ads2;

public final class ModuleHolder2 {
    public final AdRequestConfig2 config;

    public ModuleHolder2(AdRequestConfig2 config) {
        this.config = config;
    }
}

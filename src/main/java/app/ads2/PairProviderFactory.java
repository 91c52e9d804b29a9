/*
 * Each get() builds a new InstanceSettingsPair from the current instances value, then the current
 * settings value.
 */
package app.ads2;

public final class PairProviderFactory implements Provider3 {
    public final Provider4<Instances> instances;
    public final Provider4<Settings2> settings;

    public PairProviderFactory(Provider4<Instances> instancesProvider, Provider4<Settings2> settingsProvider) {
        this.instances = instancesProvider;
        this.settings = settingsProvider;
    }

    @Override
    public final Object get() {
        Instances instances = this.instances.get();
        Settings2 settings = this.settings.get();
        return new InstanceSettingsPair(instances, settings);
    }
}

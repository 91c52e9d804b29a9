package analytics.internal;

public final class FlagDefaults implements RolloutFlagSource {
    public static final PhenotypeFlag<Boolean> ENABLED = PhenotypeFlag.booleanFlag(new ConstantSupplier(FlagUriBuilder.forPackage("com.google.android.gms.measurement")), "measurement.client.firebase_feature_rollout.v1.enable", true);

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return ENABLED.get().booleanValue();
    }
}

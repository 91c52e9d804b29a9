package analytics.internal;

public final class FileLockFlags implements ConfigFlag {
    public static final PhenotypeFlag<Boolean> FLAG = PhenotypeFlag.booleanFlag(new ConstantSupplier(FlagUriBuilder.forPackage("com.google.android.gms.measurement")), "measurement.upload.file_lock_state_check", false);

    @Override
    public final boolean fileLockStateCheckEnabled() {
        return FLAG.get().booleanValue();
    }
}

package app.ads2;

public final class AttestationFlags {
    /**
     * Both attestation flags default to false, so click and impression attestation stay off unless
     * overridden.
     */
    public static Flag<Boolean> clickAttestationEnabled = Flag.create("gads:gma_attestation:click:enable", false);
    public static Flag<Boolean> impressionAttestationEnabled = Flag.create("gads:gma_attestation:impression:enable", false);

    // The request flags are only registered; no reference to them is kept here.
    static {
        Flag.create("gads:gma_attestation:request:enable_javascript", false);
        Flag.create("gads:gma_attestation:request:enable", false);
    }
}

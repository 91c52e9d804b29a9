/*
 * Holds a library name and a version, neither of which may be null, and compares and hashes them
 * by value.
 */
package versions;

public final class VersionInfoImpl extends VersionInfo {
    public final String libraryName;
    public final String version;

    public VersionInfoImpl(String libraryName, String version) {
        // Rejecting nulls here lets equals and hashCode use both fields without checks.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.libraryName = libraryName;
        this.version = version;
    }

    @Override
    public String getLibraryName() {
        return libraryName;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VersionInfoImpl && libraryName.equals(((VersionInfoImpl) o).libraryName)
                && version.equals(((VersionInfoImpl) o).version);
    }

    @Override
    public int hashCode() {
        // Mixes both fields, so objects that are equal get equal hashes.
        return (libraryName.hashCode() * 1000003) ^ version.hashCode();
    }
}

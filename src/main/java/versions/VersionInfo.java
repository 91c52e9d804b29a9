package versions;

/**
 * A library's name and version, as published into the components' set of versions.
 */
public abstract class VersionInfo {

    public abstract String getLibraryName();

    public abstract String getVersion();
}

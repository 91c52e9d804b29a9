/*
 * Creates a DataSource for an adapter class name; DEFAULT_FACTORY is a DataSourceFactory.
 */
package app.ads2;

public interface AdapterFactory {
    AdapterFactory DEFAULT_FACTORY = new DataSourceFactory();

    DataSource createAdapter(String adapterClassName, boolean hasNetworkJar) throws CodecQueryException;
}

/*
 * AdapterFactory that passes the csv string and the singleEd flag straight to DataSources.create,
 * letting its CodecQueryException propagate.
 */
package app.ads2;

public final class DataSourceFactory implements AdapterFactory {
    @Override
    public final DataSource createAdapter(String csv, boolean singleEd) throws CodecQueryException {
        return DataSources.create(csv, singleEd);
    }
}

/*
 * Hands out a DataSource2 through its single getter.
 */
package app.ads2;

public interface AdInfoProvider {
    DataSource2 getDataSource();
}

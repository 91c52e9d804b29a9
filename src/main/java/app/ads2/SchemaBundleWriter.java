/*
 * Writes the schema definition's name into a Bundle under "key_schema". The argument must be a
 * Bundle, or the cast throws ClassCastException.
 */
package app.ads2;

import android.os.Bundle;

/**
 * Adds the schema name into a Bundle.
 */
public final class SchemaBundleWriter implements Sink {
  public final SchemaHolder schema;

  public SchemaBundleWriter(SchemaHolder schema) {
    this.schema = schema;
  }

  @Override
  public void accept(Object argument) {
    ((Bundle) argument).putString("key_schema", schema.definition.name);
  }
}

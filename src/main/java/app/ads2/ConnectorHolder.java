/*
 * Non-final base holding one ResultListener fixed at construction.
 */
package app.ads2;

/**
 * Holds a {@link ResultListener}.
 */
public class ConnectorHolder {

  public final ResultListener connector;

  public ConnectorHolder(ResultListener connector) {
    this.connector = connector;
  }
}

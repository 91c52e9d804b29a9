package app.ads2;

/** Builds a {@link ClientInfo} from the flag and level and hands it to the destination builder. */
public final class ProtoUpdater implements Listener3 {

  public final boolean enabled;
  public final int     level;

  public ProtoUpdater(boolean enabled, int level) {
    this.enabled = enabled;
    this.level = level;
  }

  @Override
  public void apply(QueueMessage.TaskQueue destination) {
    final boolean enabled = this.enabled;
    final int level = this.level;
    ClientInfo.ClientInfoEditor builder = (ClientInfo.ClientInfoEditor) ClientInfo.builderFactory.newBuilder();
    if ((((ClientInfo) builder.message).enabled != enabled)) {
      builder.setEnabled(enabled);
    }
    builder.setLevel(level);
    ClientInfo update = (ClientInfo) builder.build();
    // Copy the message before changing it if it was already built.
    if (destination.built) {
      destination.copyOnWrite();
      destination.built = false;
    }
    QueueMessage.dispatch(destination.message, update);
  }
}

package app.ads2;

/** Holds a shared {@link TaskQueueFactory} instance. */
public final class ProtoHolder {

  public static final TaskQueueFactory TASK_QUEUE_FACTORY = new TaskQueueFactory();
}

package app.ads2;

/** Watches the tasks handed to the SDK's scheduled pool. */
public interface ExecutionHook {
}

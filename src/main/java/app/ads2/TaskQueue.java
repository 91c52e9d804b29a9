package app.ads2;

/** The queue a buffer window's work is scheduled on (handed in, not used by the window). */
public final class TaskQueue {
}

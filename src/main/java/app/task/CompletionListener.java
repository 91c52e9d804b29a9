package app.task;

/**
 * A combined listener that is notified of any completion outcome: success, failure or
 * cancellation.
 */
public interface CompletionListener extends OnCanceledListener, OnFailureListener, OnSuccessListener<Object> {

}

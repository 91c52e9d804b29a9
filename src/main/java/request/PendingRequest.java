package request;

public final class PendingRequest {
}

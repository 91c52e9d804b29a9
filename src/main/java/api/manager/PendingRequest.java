/*
 * Empty final class; each ClientConnection keeps instances in its pendingRequests set.
 */
package api.manager;

public final class PendingRequest {
}

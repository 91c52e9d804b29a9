/*
 * Callable that builds app metadata for the request's session id through the gateway's upload
 * controller and returns it as the call result.
 */
package app.analytics2;

import java.util.concurrent.Callable;

public final class ResultLoader implements Callable {
  public final RemoteGateway owner;
  public final SessionInfo request;

  @Override
  public final Object call() throws Exception {
    // The storage upgrade runs before the metadata build.
    this.owner.uploadController.upgradeStorageVersion();
    return this.owner.uploadController.buildAppMetadata(this.request.sessionId);
  }

  public ResultLoader(RemoteGateway remoteGateway, SessionInfo request) {
    this.owner = remoteGateway;
    this.request = request;
  }
}

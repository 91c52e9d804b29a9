/*
 * Handles a load result for AdLoadCoordinator, updating its state and result future while holding
 * the coordinator's lock.
 */
package app.ads2;

import java.util.Objects;

public final class ResultForwarder2 implements ResultCallback {
  public final AdLoadCoordinator parent;

  @Override
  public final void onSuccess(Object value){
    LoadResult result = (LoadResult) value;
    synchronized (this.parent){
      result.components = ((AdComponentSet) this.parent.componentSource.provider.obtain()).snapshot();
      // State 2 suppresses onLoaded; if the state was already 1, the request is reloaded. Either
      // way the state ends at 1 and the future completes.
      if (this.parent.state!=2) {
        RequestParams params = this.parent.request.getParams();
        ((AdResultHandler) this.parent.listener).onLoaded(params, result);
      }
      if (this.parent.state==1){
        this.parent.reload(this.parent.request);
      }
      this.parent.state=1;
      this.parent.resultFuture.complete(result);
    }
  }

  @Override
  public final void onFailure(Throwable t){
    synchronized (this.parent){
      Objects.requireNonNull(this.parent.componentSource);
      this.parent.resultFuture.fail(t);
    }
  }

  public ResultForwarder2(AdLoadCoordinator parent){
    this.parent=parent;
  }
}

/*
 * Adapts a CallTask to Callable, so an executor can run its handler on its request and return the
 * result.
 */
package app.ads2;

import java.util.concurrent.Callable;

public final class CallableTask
  implements Callable
{
  public final CallTask task;
  
  public CallableTask(CallTask paramCallTask)
  {
    task = paramCallTask;
  }
  
  @Override
  public final Object call()
    throws Exception
  {
    return task.handler.handle(task.request);
  }
}

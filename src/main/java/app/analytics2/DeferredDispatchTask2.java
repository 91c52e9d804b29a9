/*
 * A Runnable that captures the arguments of one TaskScheduler dispatch so the call can be queued
 * and replayed later. When run, it forwards both timed events, the event time and the cache flag
 * unchanged, and passes null as the final argument.
 */
package app.analytics2;

public final class DeferredDispatchTask2 implements Runnable { // 延遲 派遣任務
	 // 父類
	 public final TaskScheduler taskScheduler;
	 
	 // 兩個事件
	 public final TimedEvent minTimeStamp;
	 public final TimedEvent maxTimeStamp;
	 public final long eventTime;
	 public final boolean useTagManagerCache;
		
	 // 建構子
     public DeferredDispatchTask2(TaskScheduler taskScheduler, TimedEvent minTimeStamp,
             TimedEvent maxTimeStamp, long eventTime, boolean useTagManagerCache) {
         this.taskScheduler = taskScheduler;
         this.minTimeStamp = minTimeStamp;
         this.maxTimeStamp = maxTimeStamp;
         this.eventTime = eventTime;
         this.useTagManagerCache = useTagManagerCache;
     }
     
     // 執行緒 
 	 @Override
 	 public final void run() {
 	 	 // dispatch 
 		 taskScheduler.dispatch(minTimeStamp, maxTimeStamp, eventTime, useTagManagerCache, null);
 	 }
}

/*
 * Builds one EventProto record per call and hands it to a logging client that loads
 * asynchronously. create() starts loading a ClearcutLoggerLoader on the executor. Each log method
 * fills a builder with the package name, a value, the shared session state and any optional error,
 * info or message. It then chains a BatchItemCallback on the client future, so the event is sent
 * once the client is ready. The event type does not go into the builder; it travels with the
 * callback.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import app.common.CommonUtils;
import app.task.TaskBase;

public final class ClientEventLogger {
    /**
     * Static and volatile, so every logger reads the latest state set anywhere in the process. It
     * is sampled once per event while the event is built, and starts as UNKNOWN.
     */
    public static volatile EventProto.State sessionState = EventProto.State.UNKNOWN;
	
	public final Context context;
	public final Executor executor;
	public final TaskBase<ClearcutLoggerLoader> clientFuture;


    public static ClientEventLogger create(Context context, Executor executor) {
        // Loading starts immediately. Events logged before it finishes are not dropped; each one
        // is chained onto this future.
        TaskBase<ClearcutLoggerLoader> clientFuture = CommonUtils.call(executor, new StorageCallable(context));
        return new ClientEventLogger(context, executor, clientFuture);
    }

    public ClientEventLogger(Context context, Executor executor, TaskBase<ClearcutLoggerLoader> clientFuture) {
        this.context = context;
        this.executor = executor;
        this.clientFuture = clientFuture;
    }


    public TaskBase<Boolean> logTimedEvent(int eventType, long timestamp) {
        return this.logEvent(eventType, timestamp, null, null, null);
    }

    public TaskBase<Boolean> logError(int eventType, long timestamp, Exception e) {
        return this.logEvent(eventType, timestamp, e, null, null);
    }

    public TaskBase logEventWithDetail(int eventType, long timestamp, @Nullable String detail) {
        return this.logEvent(eventType, timestamp, null, detail, null);
    }

    public TaskBase<Boolean> logEventWithInfo(int eventType, String info) {
        // Events that carry info text always record a value of 0.
        long time = 0;
        return this.logEvent(eventType, time, null, null, info);
    }
    
    public final TaskBase logEvent(int eventType, long value, @Nullable Exception ex, @Nullable String message, @Nullable String info) {
        EventProto.Builder eventBuilder = (EventProto.Builder) EventProto.defaultInstance.newBuilder();

        String packageName = this.context.getPackageName();
        // This check comes before every setter. It makes the builder copy its instance before the
        // first write after a build, so a message that was already built is never changed.
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        EventProto.setPackageName(eventBuilder.instance, packageName);

        eventBuilder.setValue(value);

		EventProto.State currentState = ClientEventLogger.sessionState;
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        EventProto.setState(eventBuilder.instance, currentState);
			
        // Both the stack trace and the exception class are filled only when an exception is given.
        // Of the public wrappers, only logError passes one.
        if (ex != null) {
            String stackTrace = StackTraceUtil.getStackTrace(ex);
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWrite();
                eventBuilder.isBuilt = false;
            }
            EventProto.setStackTrace(eventBuilder.instance, stackTrace);

            String className = ex.getClass().getName();
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWrite();
                eventBuilder.isBuilt = false;
            }
            EventProto.setExceptionClass(eventBuilder.instance, className);
        }

        if (info != null) {
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWrite();
                eventBuilder.isBuilt = false;
            }
            EventProto.setInfo(eventBuilder.instance, info);
        }

        if (message != null) {
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWrite();
                eventBuilder.isBuilt = false;
            }
            EventProto.setMessage(eventBuilder.instance, message);
        }

        // The returned task completes with whatever BatchItemCallback produces after the client
        // future finishes, and it runs on this logger's executor.
        return this.clientFuture.continueWith(this.executor, new BatchItemCallback(eventBuilder, eventType));
    }

}

package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import app.common.CommonUtils;
import app.task.Result;

public final class ClientEventLogger {
    public static volatile EventProto.State sessionState = EventProto.State.UNKNOWN;
	
	public final Context context;
	public final Executor executor;
	public final Result<ClientContext> clientFuture;


    public static ClientEventLogger create(Context context, Executor executor) {
        Result<ClientContext> clientFuture = CommonUtils.call(executor, new StorageCallable(context));
        return new ClientEventLogger(context, executor, clientFuture);
    }

    public ClientEventLogger(Context context, Executor executor, Result<ClientContext> clientFuture) {
        this.context = context;
        this.executor = executor;
        this.clientFuture = clientFuture;
    }


    public Result<Boolean> logTimedEvent(int eventType, long timestamp) {
        return this.logEvent(eventType, timestamp, null, null, null);
    }

    public Result<Boolean> logError(int eventType, long timestamp, Exception e) {
        return this.logEvent(eventType, timestamp, e, null, null);
    }

    public Result logEventWithDetail(int eventType, long timestamp, @Nullable String detail) {
        return this.logEvent(eventType, timestamp, null, detail, null);
    }

    public Result<Boolean> logEventWithInfo(int eventType, String info) {
        long time = 0;
        return this.logEvent(eventType, time, null, null, info);
    }
    
    public final Result logEvent(int eventType, long value, @Nullable Exception ex, @Nullable String message, @Nullable String info) {
        EventProto.Builder eventBuilder = (EventProto.Builder) EventProto.defaultInstance.newBuilder();

        String packageName = this.context.getPackageName();
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWriteInternal();
            eventBuilder.isBuilt = false;
        }
        EventProto.setPackageName(eventBuilder.instance, packageName);

        eventBuilder.setValue(value);

		EventProto.State currentState = ClientEventLogger.sessionState;
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWriteInternal();
            eventBuilder.isBuilt = false;
        }
        EventProto.setState(eventBuilder.instance, currentState);
			
        if (ex != null) {
            String stackTrace = StackTraceUtil.getStackTrace(ex);
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWriteInternal();
                eventBuilder.isBuilt = false;
            }
            EventProto.setStackTrace(eventBuilder.instance, stackTrace);

            String className = ex.getClass().getName();
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWriteInternal();
                eventBuilder.isBuilt = false;
            }
            EventProto.setExceptionClass(eventBuilder.instance, className);
        }

        if (info != null) {
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWriteInternal();
                eventBuilder.isBuilt = false;
            }
            EventProto.setInfo(eventBuilder.instance, info);
        }

        if (message != null) {
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWriteInternal();
                eventBuilder.isBuilt = false;
            }
            EventProto.setMessage(eventBuilder.instance, message);
        }

        return this.clientFuture.continueWith(this.executor, new BatchItemCallback(eventBuilder, eventType));
    }

}

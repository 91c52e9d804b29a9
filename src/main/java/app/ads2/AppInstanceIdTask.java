/*
 * Callable that asks its ResultHolder4 to invoke "getAppInstanceId" with the stored Context and
 * returns the result cast to String.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {
    
    public final ResultHolder4 service;
    public final Context context;
    
    public AppInstanceIdTask(ResultHolder4 service, Context context) {
        this.service = service;
        this.context = context;
    }


    @Override
    public final Object call() {
        return (String) this.service.invoke("getAppInstanceId", this.context);
    }
}

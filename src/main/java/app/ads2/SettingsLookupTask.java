/*
 * Records a yes or no lookup result in the shared ClientInfo builder. It first sets the status to
 * failure, then invokes the reflected static method with the fetcher's context. The method's
 * Boolean result replaces that status with true or false. A SettingNotFoundException thrown inside
 * the method is swallowed and leaves failure recorded; any other cause is thrown again.
 */
package app.ads2;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class SettingsLookupTask extends AdvertisingIdBase {
     public SettingsLookupTask(FetcherBase getterBase2, String str, String str2, ClientInfo.Builder builder, int executor2) {
          super(getterBase2, str, str2, builder, executor2, 49);
     }

     @Override // app.ads2.AdvertisingIdBase
     public final void execute() throws IllegalAccessException, InvocationTargetException {
          ProtoMessage.Builder editor2 = this.editor;
          LookupResult failure = LookupResult.ENUM_FAILURE;
          // a built message is copied before it is changed again
          if (editor2.isBuilt) {
               editor2.copyOnWriteInternal();
               editor2.isBuilt = false;
          }
          // Failure is written before the call so that a missing setting, or any exception, leaves
          // failure as the recorded status.
          ClientInfo.setStatus((ClientInfo) editor2.instance, failure);
          try {
               boolean booleanValue = (Boolean) this.method.invoke(null, this.fetcher.context);
               ProtoMessage.Builder editor3 = this.editor;
               LookupResult result = booleanValue ? LookupResult.ENUM_TRUE : LookupResult.ENUM_FALSE;
               if (editor3.isBuilt) {
                    editor3.copyOnWriteInternal();
                    editor3.isBuilt = false;
               }
               ClientInfo.setStatus((ClientInfo) editor3.instance, result);
          } catch (InvocationTargetException e) {
               if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                    throw e;
               }
          }
     }
}

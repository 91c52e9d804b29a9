/*
 * Fills the Metrics part of the shared ClientInfo builder from a view, and does nothing when the
 * view is null. It reads a boolean setting, then invokes the reflected static method with the
 * view, the display metrics and that setting. The returned string is parsed into a
 * SerializedLongMap. Values 0 to 2 are always copied into a new Metrics builder, and value3 only
 * when the setting is true. The built Metrics message is then set on the ClientInfo.
 */
package app.ads2;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewSignalTask extends AdvertisingIdBase {
     public final View view;

     public ViewSignalTask(FetcherBase getterBase2, String str, String str2, ClientInfo.Builder builder, int executor2, View view2) {
          super(getterBase2, str, str2, builder, executor2, 57);
          this.view = view2;
     }

     @Override // app.ads2.AdvertisingIdBase
     public final void execute() throws IllegalAccessException, InvocationTargetException {
          View view2 = this.view;
          if (view2 != null) {
               FlagValue<Boolean> flagValue = FlagKeys.BOOLEAN_FLAG;
               // The setting is unboxed at the if below, so it must not be null.
               Boolean enabled = AdsConfig.INSTANCE.settings.get(flagValue);
               DisplayMetrics displayMetrics = this.fetcher.context.getResources().getDisplayMetrics();
               // The reflected method must return a String, or the cast fails.
               SerializedLongMap metrics = new SerializedLongMap((String) this.method.invoke(null, view2, displayMetrics, enabled));
               ProtoMessage.Builder builder = (ClientInfo.Metrics.Builder) ClientInfo.Metrics.DEFAULT_INSTANCE.newBuilder();
               long value0 = metrics.value0;
               // a built message is copied before it is changed again
               if (builder.isBuilt) {
                    builder.copyOnWriteInternal();
                    builder.isBuilt = false;
               }
               ClientInfo.Metrics message0 = (ClientInfo.Metrics) builder.instance;
               // Each field sets its own presence bit: 4, 8 and 0x10 for values 0 to 2, and 0x20
               // for value3. With the setting false, bitField0 gains 0x1C; with it true, it gains
               // 0x3C.
               message0.bitField0 |= 4;
               message0.value0 = value0;
               long value1 = metrics.value1;
               if (builder.isBuilt) {
                    builder.copyOnWriteInternal();
                    builder.isBuilt = false;
               }
               ClientInfo.Metrics message1 = (ClientInfo.Metrics) builder.instance;
               message1.bitField0 |= 8;
               message1.value1 = value1;
               long value2 = metrics.value2;
               if (builder.isBuilt) {
                    builder.copyOnWriteInternal();
                    builder.isBuilt = false;
               }
               ClientInfo.Metrics message2 = (ClientInfo.Metrics) builder.instance;
               message2.bitField0 |= 0x10;
               message2.value2 = value2;
               if (enabled) {
                    long value3 = metrics.value3;
                    if (builder.isBuilt) {
                         builder.copyOnWriteInternal();
                         builder.isBuilt = false;
                    }
                    ClientInfo.Metrics message3 = (ClientInfo.Metrics) builder.instance;
                    message3.bitField0 |= 0x20;
                    message3.value3 = value3;
               }
               ProtoMessage.Builder editor2 = this.editor;
               ClientInfo.Metrics built = (ClientInfo.Metrics) builder.build();
               if (editor2.isBuilt) {
                    editor2.copyOnWriteInternal();
                    editor2.isBuilt = false;
               }
               ClientInfo.setMetrics((ClientInfo) editor2.instance, built);
          }
     }
}

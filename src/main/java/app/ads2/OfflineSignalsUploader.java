/*
 * Given an open SQLite database, reads every stored offline signal content and folds it into one
 * summary proto. The summary also holds the package name, device model, failed and total request
 * counts, the current time and the last request time. The summary and an upload request config
 * built from the component's config are recorded on the component's sink, and then an offline
 * upload is triggered. Afterwards it records the newest successful request time, deletes all
 * stored contents and resets both counters to zero. It always returns null.
 */
package app.ads2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

public final class OfflineSignalsUploader implements ThrowingFunction {
   /**
    * The component supplies the context for the package name, the sink that receives records and
    * triggers, and the upload config.
    */
   public final OfflineSignalsComponent component;

   public OfflineSignalsUploader(OfflineSignalsComponent component) {
      this.component = component;
   }

   @Override
   public final Object apply(Object input) {
      OfflineSignalsComponent component = this.component;
      SQLiteDatabase database = (SQLiteDatabase)input;
      if(component == null) {
         throw null;
      } else {
         ArrayList<OfflineSignalsProto.Content> contents = new ArrayList<>();
         String[] columns = new String[]{"serialized_proto_data"};
         // No selection, grouping or ordering is given, so every row of the contents table is
         // read.
         Cursor cursor = database.query("offline_signal_contents", columns, (String)null, (String[])null, (String)null, (String)null, (String)null);

         while(cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_proto_data"));

            OfflineSignalsProto.Content content;
            // A ParseException from either parsing or the initialization check logs the message
            // and skips only that row. The remaining rows are still read.
            try {
               content = (OfflineSignalsProto.Content)ClientInfoHolder.parseFrom(OfflineSignalsProto.Content.DEFAULT_INSTANCE, blob, blob.length, ExtensionRegistry.getInstance());
               ClientInfoHolder.checkInitialized(content);
            } catch (ParseException e) {
               Preconditions.AdLogger.debug("Unable to deserialize proto from offline signals database:");
               String message = e.getMessage();
               Preconditions.AdLogger.debug(message);
               continue;
            }

            contents.add(content);
         }

         // The cursor is closed only after the loop finishes normally.
         cursor.close();
         OfflineSignalsProto.Builder builder = (OfflineSignalsProto.Builder)OfflineSignalsProto.DEFAULT_INSTANCE.newBuilder();
         String packageName = component.context.getPackageName();
         if(builder.dirty) {
            builder.copyOnWrite();
            builder.dirty = false;
         }

         OfflineSignalsProto.setPackageName((OfflineSignalsProto)builder.message, packageName);
         String model = Build.MODEL;
         if(builder.dirty) {
            builder.copyOnWrite();
            builder.dirty = false;
         }

         OfflineSignalsProto.setModel((OfflineSignalsProto)builder.message, model);
         int failedRequests = Preconditions.AdLogger.readCount(database, 0);
         if(builder.dirty) {
            builder.copyOnWrite();
            builder.dirty = false;
         }

         OfflineSignalsProto failedMessage = (OfflineSignalsProto)builder.message;
         // Presence bits 1, 2, 4 and 32 mark failedRequests, totalRequests, timestamp and
         // lastRequestTime as set.
         failedMessage.bitField |= 1;
         failedMessage.failedRequests = failedRequests;
         if(builder.dirty) {
            builder.copyOnWrite();
            builder.dirty = false;
         }

         OfflineSignalsProto contentsMessage = (OfflineSignalsProto)builder.message;
         ProtoList<OfflineSignalsProto.Content> contentList = contentsMessage.contents;
         // The contents list is swapped for a mutable copy when it is immutable, because addAll
         // writes into it.
         if(!contentList.isMutable()) {
            contentsMessage.contents = ClientInfoHolder.mutableCopy(contentList);
         }

         MessageBase.addAll(contents, contentsMessage.contents);
         int totalRequests = Preconditions.AdLogger.readCount(database, 1);
         if(builder.dirty) {
            builder.copyOnWrite();
            builder.dirty = false;
         }

         OfflineSignalsProto totalMessage = (OfflineSignalsProto)builder.message;
         totalMessage.bitField |= 2;
         totalMessage.totalRequests = totalRequests;
         long now = Clock.SYSTEM.services.clock.now();
         if(builder.dirty) {
            builder.copyOnWrite();
            builder.dirty = false;
         }

         OfflineSignalsProto timestampMessage = (OfflineSignalsProto)builder.message;
         timestampMessage.bitField |= 4;
         timestampMessage.timestamp = now;
         Cursor statisticCursor = Preconditions.AdLogger.query(database, 2);
         long lastRequestTime = 0L;
         // With no statistic row, lastRequestTime stays 0.
         if(statisticCursor.getCount() > 0) {
            statisticCursor.moveToNext();
            long value = statisticCursor.getLong(statisticCursor.getColumnIndexOrThrow("value"));
            lastRequestTime = 0L + value;
         }

         statisticCursor.close();
         if(builder.dirty) {
            builder.copyOnWrite();
            builder.dirty = false;
         }

         OfflineSignalsProto lastRequestMessage = (OfflineSignalsProto)builder.message;
         lastRequestMessage.bitField |= 32;
         lastRequestMessage.lastRequestTime = lastRequestTime;
         // The summary is built here, so the successful-time scan below does not change it.
         OfflineSignalsProto signals = (OfflineSignalsProto)(ClientInfoHolder)builder.buildPartial();
         Iterator<OfflineSignalsProto.Content> iterator = contents.iterator();
         long latestSuccessTime = 0L;

         // Find the newest request time among contents marked successful.
         while(iterator.hasNext()) {
            OfflineSignalsProto.Content content = iterator.next();
            // A status number with no TriState is treated as false, so only contents marked true
            // count. For example, times 100 (true), 300 (false) and 200 (true) give 200.
            TriState state = TriState.forNumber(content.status);
            if(state == null) {
               state = TriState.ENUM_FALSE;
            }

            if(state == TriState.ENUM_TRUE) {
               long requestTime = content.requestTime;
               if(requestTime > latestSuccessTime) {
                  latestSuccessTime = requestTime;
               }
            }
         }

         // A result of 0 means no successful content was found, so the stored statistic is left
         // unchanged.
         if(latestSuccessTime != 0L) {
            ContentValues latestValues = new ContentValues();
            latestValues.put("value", Long.valueOf(latestSuccessTime));
            database.update("offline_signal_statistics", latestValues, "statistic_name = 'last_successful_request_time'", null);
         }

         Configurator sink = component.sink;
         ConfigSetter configSetter = new ConfigSetter(signals);
         sink.record(configSetter);
         AdRequestConfig.Builder requestBuilder = (AdRequestConfig.Builder)AdRequestConfig.defaultInstance.newBuilder();
         String url = component.config.url;
         requestBuilder.setUrl(url);
         String flag = component.config.flag;
         requestBuilder.setFlag(flag);
         int mode;
         // useDefault selects mode 0. Otherwise mode 2 is used.
         if(component.config.useDefault) {
            mode = 0;
         } else {
            mode = 2;
         }

         requestBuilder.setMode(mode);
         AdRequestConfig request = (AdRequestConfig)(ClientInfoHolder)requestBuilder.buildPartial();
         Configurator requestSink = component.sink;
         EventRecorder eventRecorder = new EventRecorder(request);
         requestSink.record(eventRecorder);
         // The trigger follows both records, so the upload sees the summary and the request
         // config.
         component.sink.trigger(UploadTrigger.OFFLINE_UPLOAD);
         // Clearing happens only after the upload has been triggered. Every content row is
         // deleted, and the failed and total counters are set back to 0.
         database.delete("offline_signal_contents", (String)null, (String[])null);
         ContentValues failedValues = new ContentValues();
         failedValues.put("value", Integer.valueOf(0));
         String[] failedArgs = new String[]{"failed_requests"};
         database.update("offline_signal_statistics", failedValues, "statistic_name = ?", failedArgs);
         ContentValues totalValues = new ContentValues();
         totalValues.put("value", Integer.valueOf(0));
         String[] totalArgs = new String[]{"total_requests"};
         database.update("offline_signal_statistics", totalValues, "statistic_name = ?", totalArgs);
         return null;
      }
   }
}

/*
 * Initializes one mediation adapter on whatever thread runs it, using a live context when one is
 * available. Any failure during initialization becomes a single listener.onFailure call that names
 * the adapter class. All inputs are captured at construction, so the task can be queued and run
 * later.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.ads2.Preconditions.AdLogger;
import app.ads2.Wrapper;

public final class AdapterInitTask
implements Runnable {
   public final AdapterInitializer initializer;
   public final AdapterWrapper adapterWrapper;
   public final AdapterListener listener;
   /**
    * Copied into a new ArrayList before it is handed to the adapter, so the adapter never receives
    * this list itself.
    */
   public final List adapterClasses;
   public final String adapterClassName;


   public AdapterInitTask(AdapterInitializer initializer, AdapterWrapper adapterWrapper, AdapterListener listener, List adapterClasses, String adapterClassName) {
      this.initializer = initializer;
      this.adapterWrapper = adapterWrapper;
      this.listener = listener;
      this.adapterClasses = adapterClasses;
      this.adapterClassName = adapterClassName;
   }

   @Override
   public final void run() {
      AdapterInitializer initializer = this.initializer;
      AdapterWrapper adapterWrapper = this.adapterWrapper;
      AdapterListener listener = this.listener;
      List adapterClasses = this.adapterClasses;
      String adapterClassName = this.adapterClassName;

      try {
         // Prefer the referenced context and fall back to the initializer's own one.
         Context context = initializer.contextReference.get();
         if (context == null) {
            context = initializer.applicationContext;
         }
         try {
            // Any Throwable from the adapter, including errors, is wrapped into WrappedException
            // so the outer catch can route it to the failure report.
            adapterWrapper.adapter.initializeAdapter(new Wrapper<>(context), listener, new ArrayList<>(adapterClasses));
         } catch (Throwable throwable) {
            throw new WrappedException(throwable);
         }
      } catch (WrappedException exception) {
         try {
            // String.valueOf turns a null class name into the text "null" rather than throwing.
            String name = String.valueOf(adapterClassName);
            // The 74 extra characters are the fixed message text: 30 for the prefix plus 44 for
            // the suffix. For example, a 13-character class name gives a capacity of 87.
            int capacity = name.length() + 74;
            StringBuilder message = new StringBuilder(capacity);
            message = message.append("Failed to initialize adapter. ");
            message = message.append(adapterClassName);
            message.append(" does not implement the initialize() method.");
            listener.onFailure(message.toString());
         } catch (RemoteException remoteException) {
            AdLogger.logError("", remoteException);
         }

      }
   }
}

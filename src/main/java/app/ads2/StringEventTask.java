/*
 * Runnable that delivers one named event string to the callback of a BeaconSender.
 */
package app.ads2;

public final class StringEventTask
implements Runnable {
   public final BeaconSender owner;
   public final String eventName;


   public StringEventTask(BeaconSender owner, String eventName) {
      this.owner = owner;
      this.eventName = eventName;
   }

   @Override
   public final void run() {
      BeaconSender owner = this.owner;
      String eventName = this.eventName;
      // The callback is read from the owner when the task runs, not when it is constructed.
      owner.callback.onEvent(eventName);
   }
}

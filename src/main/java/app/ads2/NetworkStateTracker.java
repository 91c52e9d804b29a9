/*
 * Turns Android network details into a serialized NetworkEvent message. The static stateMap maps
 * NetworkInfo.DetailedState ordinals onto the message's coarser ConnectionState values. buildEvent
 * fills one builder from the tracker's context, telephony manager, counters and networkType field,
 * plus the caller's arguments, and returns the built message as bytes. Every write to the
 * builder's instance is preceded by the same isBuilt check and copyOnWrite call.
 */
package app.ads2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import app.runtime.ServiceLocator;

import java.util.ArrayList;

public final class NetworkStateTracker {
  public final Context context;
  public final NetworkStateListener listener;
  public final SignalSettings clock;
  public final SyncCounters connectionSource;
  public final TelephonyManager telephonyManager;
  /**
   * buildEvent copies this into each event as is; no code in this class assigns it, so it holds
   * whatever a caller last stored, or null.
   */
  public ProtoBoolean networkType;

  /**
   * Keys are DetailedState ordinals because SparseArray takes int keys; a state that has no entry
   * here gives null on lookup.
   */
  public static final SparseArray<NetworkProto.ConnectionState> stateMap =
      new SparseArray<NetworkProto.ConnectionState>();

  static {
    stateMap.put(
        NetworkInfo.DetailedState.CONNECTED.ordinal(), NetworkProto.ConnectionState.CONNECTED);
    stateMap.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(),
        NetworkProto.ConnectionState.CONNECTING);
    stateMap.put(NetworkInfo.DetailedState.CONNECTING.ordinal(),
        NetworkProto.ConnectionState.CONNECTING);
    stateMap.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(),
        NetworkProto.ConnectionState.CONNECTING);
    stateMap.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(),
        NetworkProto.ConnectionState.DISCONNECTING);
    stateMap.put(NetworkInfo.DetailedState.BLOCKED.ordinal(),
        NetworkProto.ConnectionState.DISCONNECTED);
    stateMap.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(),
        NetworkProto.ConnectionState.DISCONNECTED);
    stateMap.put(NetworkInfo.DetailedState.FAILED.ordinal(),
        NetworkProto.ConnectionState.DISCONNECTED);
    stateMap.put(NetworkInfo.DetailedState.IDLE.ordinal(),
        NetworkProto.ConnectionState.DISCONNECTED);
    stateMap.put(NetworkInfo.DetailedState.SCANNING.ordinal(),
        NetworkProto.ConnectionState.DISCONNECTED);
    stateMap.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(),
        NetworkProto.ConnectionState.SUSPENDED);
    // This entry is added only when SDK_INT is at least 17, and it counts as CONNECTING, like the
    // other in-progress states.
    if (Build.VERSION.SDK_INT >= 17)
      stateMap.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(),
          NetworkProto.ConnectionState.CONNECTING);
    stateMap.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(),
        NetworkProto.ConnectionState.CONNECTING);
  }

  public NetworkStateTracker(Context context, SignalSettings clock,
      SyncCounters connectionSource, NetworkStateListener listener) {
    this.context = context;
    this.clock = clock;
    this.connectionSource = connectionSource;
    this.listener = listener;
    // The telephony manager is fetched once here and reused by buildEvent to look up the carrier
    // state.
    this.telephonyManager =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }

  /**
   * events must hold EventProto.Event items, or the loop's element cast throws ClassCastException.
   */
  public static byte[] buildEvent(NetworkStateTracker tracker, boolean isNetworkMetered,
                       ArrayList events, ConnectionDetails connectionInfo,
                       NetworkProto.ConnectionState connectionState) {
    ClientInfoHolder.Builder builder =
        (NetworkProto.NetworkEvent.Builder) NetworkProto.NetworkEvent.DEFAULT_INSTANCE.createBuilder();
    // Before each write, copy the message if it has already been built
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    NetworkProto.NetworkEvent message = (NetworkProto.NetworkEvent) builder.instance;
    // typeIds may be unmodifiable, so it is replaced with a mutable copy before any addInt.
    ProtoList typeIds = message.typeIds;
    // Make the id list mutable, growing its capacity
    if (!typeIds.isModifiable()) {
      int size = typeIds.size();
      // Capacity is 10 for an empty list and otherwise double the size: a list of 3 ids gets room
      // for 6.
      int capacity = size == 0 ? 10 : size << 1;
      message.typeIds = ((ProtoIntList) typeIds).mutableCopyWithCapacity(capacity);
    }

    // Append the type of each event
    for (EventProto.Event event : (ArrayList<EventProto.Event>) events) {
      ProtoList ids = message.typeIds;
      // Types are appended in list order and duplicates are kept: two events of type 5 add 5
      // twice.
      int type = event.type;
      ((ProtoIntList) ids).addInt(type);
    }

    // Airplane mode state
    ContentResolver resolver = tracker.context.getContentResolver();
    int airplaneMode = ServiceLocator.INSTANCE.serviceClient.getAirplaneModeStatus(resolver);
    // Any non-zero airplane status becomes ENUM_TRUE, and zero becomes ENUM_FALSE.
    ProtoBoolean airplaneState = toProtoBoolean(airplaneMode != 0);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    NetworkProto.NetworkEvent.setAirplaneMode((NetworkProto.NetworkEvent) builder.instance, airplaneState);

    ProtoBoolean state =
        ServiceLocator.INSTANCE.serviceClient.getCarrierState(tracker.context,
            tracker.telephonyManager);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    NetworkProto.NetworkEvent.setCarrierState((NetworkProto.NetworkEvent) builder.instance, state);

    // Read the timeout and deadline values
    long timeout = tracker.connectionSource.getTimeoutMillis();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    NetworkProto.NetworkEvent timeoutTarget = (NetworkProto.NetworkEvent) builder.instance;
    // Timeout, deadline, state and timestamp are written straight to fields, each paired with its
    // own presenceBits bit (4, 8, 0x100 and 1).
    timeoutTarget.presenceBits |= 4;
    timeoutTarget.timeoutMillis = timeout;
    long deadline = tracker.connectionSource.getDeadlineMillis();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    NetworkProto.NetworkEvent deadlineTarget = (NetworkProto.NetworkEvent) builder.instance;
    deadlineTarget.presenceBits |= 8;
    deadlineTarget.deadlineMillis = deadline;
    int counter = tracker.connectionSource.getState();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    NetworkProto.NetworkEvent stateTarget = (NetworkProto.NetworkEvent) builder.instance;
    stateTarget.presenceBits |= 0x100;
    stateTarget.state = counter;

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    NetworkProto.NetworkEvent.setConnectionState((NetworkProto.NetworkEvent) builder.instance, connectionState);

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    NetworkProto.NetworkEvent.setConnectionInfo((NetworkProto.NetworkEvent) builder.instance, connectionInfo);

    ProtoBoolean networkType = tracker.networkType;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    NetworkProto.NetworkEvent.setNetworkType((NetworkProto.NetworkEvent) builder.instance, networkType);

    // The metered flag comes from the caller, while airplane mode and roaming are read through the
    // service client here.
    ProtoBoolean metered = toProtoBoolean(isNetworkMetered);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    NetworkProto.NetworkEvent.setMetered((NetworkProto.NetworkEvent) builder.instance, metered);

    // Set event timestamp
    long currentTime = ServiceLocator.INSTANCE.prefsStore.getTimeMillis();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    NetworkProto.NetworkEvent timestampTarget = (NetworkProto.NetworkEvent) builder.instance;
    // The timestamp is taken from the prefs store's clock at this point, after most other fields
    // have been gathered.
    timestampTarget.presenceBits |= 1;
    timestampTarget.timestampMillis = currentTime;

    // Set whether data roaming is enabled
    ContentResolver resolver2 = tracker.context.getContentResolver();
    int roaming = ServiceLocator.INSTANCE.serviceClient.getDataRoamingStatus(resolver2);
    // Roaming follows the same rule as airplane mode: non-zero means ENUM_TRUE.
    ProtoBoolean roamingState = toProtoBoolean(roaming != 0);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    NetworkProto.NetworkEvent.setDataRoaming((NetworkProto.NetworkEvent) builder.instance, roamingState);

    // The built message is serialized with toByteArray; the caller receives only these bytes.
    return ((NetworkProto.NetworkEvent) builder.build()).toByteArray();
  }

  /**
   * Maps true to ENUM_TRUE and false to ENUM_FALSE, for airplane mode, metering and roaming.
   */
  public static ProtoBoolean toProtoBoolean(boolean value) {
    if (value) {
      return ProtoBoolean.ENUM_TRUE;
    }
    return ProtoBoolean.ENUM_FALSE;
  }
}

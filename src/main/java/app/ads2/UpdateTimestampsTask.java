/*
 * Fills timestamp fields of a shared client-info builder from a reflective call. Both timestamps
 * are first set to -1 and then replaced by the first two ints returned. A third int is written
 * directly into the built instance when it is present.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class UpdateTimestampsTask extends AdvertisingIdBase {
	public UpdateTimestampsTask(FetcherBase fetcher, String updatedClientInfo,
						 String currentTimestamp, ClientInfo.ClientInfoBuilder inputInfo, int operation) {
		super(fetcher, updatedClientInfo, currentTimestamp, inputInfo, operation, 5);
	}

	@Override
	public final void run() throws IllegalAccessException, InvocationTargetException {
		this.infoBuilder.setFirstTimestamp(-1L);
		this.infoBuilder.setSecondTimestamp(-1L);
		// The invoked method is static, so its target is null. Its result must be an int array
		// with at least three entries.
		int[] timestamps = (int[]) method.invoke(null, new Object[]{fetcher.context});
		synchronized (this.infoBuilder) {
			infoBuilder.setFirstTimestamp((long) timestamps[0]);
			infoBuilder.setSecondTimestamp((long) timestamps[1]);
			// Integer.MIN_VALUE marks the third value as absent, which leaves extraTimestamp and
			// bit 0x200000 untouched.
			if (timestamps[2] != Integer.MIN_VALUE) {
				ClientInfoHolder.ClientInfoEditor editor = this.infoBuilder;
				long value = timestamps[2];
				// the builder must own a mutable copy before its fields are written directly
				if (editor.isBuilt) {
					editor.copyOnWrite();
					editor.isBuilt = false;
				}
				ClientInfo info = (ClientInfo) editor.instance;
				info.bitField0 |= 0x200000;
				info.extraTimestamp = value;
			}
		}
	}
}

/*
 * An immutable set of retry and limit settings tied to a label and zone. Each with-method builds a
 * new instance through the full constructor, so the checks run again and the original is left
 * unchanged. The three-argument constructor sets every numeric limit to zero and every optional
 * boxed field to null.
 */
package app.analytics2;

import app.ads2.Preconditions;

public final class RetryPolicy {

	public final String label;
	public final String zone;
	public final long capacity;
	public final long window;
	public final long burst;
	public final long timeoutMillis;
	public final long maxRetries;
	public final Long maxCount;
	public final Long maxDelay;
	public final Long fallbackLimit;
	public final Boolean strict;

	public RetryPolicy(String label, String zone, long timeoutMillis) {

		this(label, zone, 0, 0, 0, timeoutMillis, 0, null, null, null, null);
	}

	/**
	 * Rejects a null label or zone and a negative capacity, window, burst or maxRetries;
	 * timeoutMillis and the boxed fields are stored without checks, and the boxed fields may be
	 * null.
	 */
	public RetryPolicy(String label, String zone, long capacity, long window,
			long burst, long timeoutMillis, long maxRetries, Long maxCount,
			Long maxDelay, Long fallbackLimit, Boolean strict) {
		Preconditions.checkNotNull(label);
		Preconditions.checkNotNull(zone);
		Preconditions.checkArgument(capacity >= 0);
		Preconditions.checkArgument(window >= 0);
		Preconditions.checkArgument(burst >= 0);
		Preconditions.checkArgument(maxRetries >= 0);
		this.label = label;
		this.zone = zone;
		this.capacity = capacity;
		this.window = window;
		this.burst = burst;
		this.timeoutMillis = timeoutMillis;
		this.maxRetries = maxRetries;
		this.maxCount = maxCount;
		this.maxDelay = maxDelay;
		this.fallbackLimit = fallbackLimit;
		this.strict = strict;
	}

	/**
	 * A copy with only timeoutMillis replaced; a negative timeout is accepted because the
	 * constructor does not check it.
	 */
	public final RetryPolicy withTimeout(long newTimeout) {
		return new RetryPolicy(label, zone, capacity, window, burst,
				newTimeout, maxRetries, maxCount, maxDelay, fallbackLimit,
				strict);
	}

	public final RetryPolicy withBackoff(long newMaxRetries, long newMaxDelay) {
		return new RetryPolicy(label, zone, capacity, window, burst,
				timeoutMillis, newMaxRetries, newMaxDelay, maxDelay,
				fallbackLimit, strict);
	}

	public final RetryPolicy withFallback(Long newFallbackLimit, Long newStrictLimit,
			Boolean newStrict) {
		// a false flag is stored as null
		if (newStrict != null && !newStrict)
			newStrict = null;
		return new RetryPolicy(label, zone, capacity, window, burst,
				timeoutMillis, maxRetries, maxCount, newFallbackLimit,
				newStrictLimit, newStrict);
	}
}

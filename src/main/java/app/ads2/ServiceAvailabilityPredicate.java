/*
 * Accepts an int only when ServiceProto.Availability.forNumber maps it to a known value. One
 * shared static instance is offered for reuse.
 */
package app.ads2;

public final class ServiceAvailabilityPredicate implements IntPredicate {
	public static final IntPredicate instance = new ServiceAvailabilityPredicate();
	
	@Override
	public boolean isAvailable(int availability) {
	    ServiceProto.Availability serviceManager = ServiceProto.Availability.forNumber(availability);
	   return serviceManager != null;
		
	}
}

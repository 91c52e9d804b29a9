/*
 * Accepts an int only when ClientProto.Type.forNumber maps it to a known enum value. One shared
 * static instance is offered for reuse.
 */
package app.ads2;

public final class ClientAvailabilityPredicate implements IntPredicate {

	public static final IntPredicate instance = new ClientAvailabilityPredicate();
	
	@Override
	public boolean isAvailable(int availability) {
		 ClientProto.Type clientFinder = ClientProto.Type.forNumber(availability);
		  return clientFinder != null;
	
	}
}

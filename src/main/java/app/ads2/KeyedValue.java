/*
 * Restates Object's equals and hashCode as part of this interface's contract.
 */
package app.ads2;

public interface KeyedValue
{
	@Override boolean equals( Object other );
	
	@Override int hashCode();
}

/*
 * Shared verifier that accepts an int only when ClientInfo.Type.forNumber maps it to a constant.
 */
package app.ads2;

public final class ResultCodeFilter implements NumberVerifier
{
	public static final NumberVerifier INSTANCE = new ResultCodeFilter();



	@Override public final boolean isValid( int number )
	{
		return ClientInfo.Type.forNumber( number ) != null;
	}
}

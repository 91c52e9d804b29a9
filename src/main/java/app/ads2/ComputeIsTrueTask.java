/*
 * Runs a reflected static method on the owner's source and records its Boolean answer in the
 * ClientInfo builder as ENUM_TRUE or ENUM_FALSE, or as ENUM_FAILURE when the method itself throws.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class ComputeIsTrueTask extends BaseComponent {
    public ComputeIsTrueTask(FetcherBase g, String str, String str2, ClientInfo.Builder clientBuilder, int i) {
        super(g, str, str2, clientBuilder, i, 73);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        try {
            // The null receiver means the method must be static; a null return fails on unboxing
            // with a NullPointerException, which is not caught here.
            boolean booleanValue = ((Boolean) this.method.invoke((Object) null, new Object[]{this.owner.source})).booleanValue();
            GeneratedMessage.Builder builder = this.builder;
            BooleanResult result = booleanValue ? BooleanResult.ENUM_TRUE : BooleanResult.ENUM_FALSE;
            // A built builder shares its message, so copyOnWrite gives it a private copy before
            // setResult changes it.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ClientInfo.setResult((ClientInfo) builder.instance, result);
        } catch (InvocationTargetException e) {
            // Only exceptions thrown inside the invoked method are recorded; an
            // IllegalAccessException propagates to the caller.
            GeneratedMessage.Builder failureBuilder = this.builder;
            BooleanResult failure = BooleanResult.ENUM_FAILURE;
            if (failureBuilder.isBuilt) {
                failureBuilder.copyOnWrite();
                failureBuilder.isBuilt = false;
            }
            ClientInfo.setResult((ClientInfo) failureBuilder.instance, failure);
        }
    }
}

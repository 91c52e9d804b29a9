/*
 * A message type with one string field whose dynamicMethod answers the base class's numbered
 * requests. It can return a new instance, a new builder, message info, the default instance, a
 * shared parser, or one of two constant replies. One default instance is created at class load and
 * registered in the shared default-instance map under this class.
 */
package app.ads2;

public final class SignalMessage extends ClientInfoHolder<SignalMessage, SignalMessage.Builder>
        implements SessionHandle {
    public static volatile Message2<SignalMessage> parser;
    public static final SignalMessage defaultInstance;
    public String signature_ = "";

    public static final class Builder extends ClientInfoHolder.ClientInfoEditor<SignalMessage, Builder>
            implements SessionHandle {
        public Builder(SwitchMapHolder switchMapHolder) {
            // Each builder starts from the default instance.
            super(SignalMessage.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is 1-based and goes through the operationCases table; a case outside 1
        // to 7 throws UnsupportedOperationException.
        switch (SwitchMapHolder.operationCases[method - 1]) {
            case 1:
                return new SignalMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = new Object[]{""};
                return new MessageInfo(defaultInstance, "", objArr);
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking on the volatile field creates the parser once; later
                // calls return it without locking.
                Message2<SignalMessage> result = SignalMessage.parser;
                if (result == null) {
                    synchronized (SignalMessage.class) {
                        result = SignalMessage.parser;
                        if (result == null) {
                            result = new ClientInfoHolder.DefaultParser<>(defaultInstance);
                            SignalMessage.parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SignalMessage signalMessage = new SignalMessage();
        defaultInstance = signalMessage;
        ClientInfoHolder.defaultInstanceMap.put(SignalMessage.class, signalMessage);
    }
}

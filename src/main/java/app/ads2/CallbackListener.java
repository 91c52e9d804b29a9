package app.ads2;

// Interface covering IJsonAdListener with an added notifyReady() method.
public interface CallbackListener extends IJsonAdListener {
    /**
     * An extra signal beyond IJsonAdListener that every implementer must supply.
     */
    void notifyReady();
}

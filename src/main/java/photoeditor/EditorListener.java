package photoeditor;

/**
 * What the editor (ByteSender) tells its screen about the layers on the picture: a layer added or
 * removed (with the number left), and the start and end of a touch that changes one.
 */
public interface EditorListener {

    void onViewAdd(EventParcel viewType, int numberOfAddedViews);

    void onViewRemoved(EventParcel viewType, int numberOfAddedViews);

    void onStartViewChange(EventParcel viewType);

    void onStopViewChange(EventParcel viewType);
}

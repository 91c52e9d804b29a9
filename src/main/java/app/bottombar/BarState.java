package app.bottombar;

import y6.try__2;

public class BarState extends try__2 implements Cloneable {

    /**
     * Public mutable floats with no accessors; callers read and write them directly.
     */
    public float topMargin;
    public float cradleHeight;

    public float rightMargin;
    public float bottomMargin;
    public float leftMargin;

}

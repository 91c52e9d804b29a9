package app.res3;

import com.ralmevia.videoplayermy.R;

/**
 Holds resource ids.
 **/
public final class ResourceIds {

    /**
     Ripple effect color.
     **/
    public static final int rippelColor = R.color.ripplecolor;
}

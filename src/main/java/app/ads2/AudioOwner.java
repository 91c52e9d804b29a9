package app.ads2;

import android.os.ConditionVariable;

/** Owns an audio track; `condition` opens once a released track is gone. */
public class AudioOwner {
    public final ConditionVariable condition = new ConditionVariable(true);
}

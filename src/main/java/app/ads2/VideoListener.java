package app.ads2;

import android.os.IInterface;

public interface VideoListener extends IInterface {

}

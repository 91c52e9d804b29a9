package app.ads2;

import android.os.IInterface;

public interface NativeAdListener extends IInterface {

}

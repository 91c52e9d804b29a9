package app.ads2;

import android.os.IInterface;

public interface AdChoicesContent extends IInterface {

}

package app.ads2;

import android.os.IInterface;

public interface OmidService extends IInterface {

}

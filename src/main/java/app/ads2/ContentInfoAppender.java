/*
 * Sink that stores its fixed bundle under the "content_info" key of each bundle it receives.
 */
package app.ads2;

import android.os.Bundle;

public final class ContentInfoAppender implements Sink {
public final Bundle contentInfo;

@Override
public final void accept(Object o) {
((Bundle)o).putBundle("content_info",this.contentInfo);
}

public ContentInfoAppender(Bundle contentInfo) {
this.contentInfo = contentInfo;
}
}

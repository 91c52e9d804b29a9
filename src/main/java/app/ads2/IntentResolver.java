/*
 * Delivers an AdRequest future by submitting a ResolveIntentCallable to the listening executor.
 * resolveViewIntent asks the package manager which activity would handle an ACTION_VIEW intent for
 * a URI string.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/** Resolve the intent to launch. */
public final class IntentResolver implements Deliverable<AdRequest> {
  public final ListeningExecutor settings;
  public final Context context;

  public IntentResolver(ListeningExecutor settings, Context context) {
    this.settings = settings;
    this.context = context;
  }

  @Override
  public final ExecutableFuture<AdRequest> deliver() {
    return settings.submitCallable(new ResolveIntentCallable(this));
  }

  public static ResolveInfo resolveViewIntent(PackageManager packageManager, String uri) {
    // MATCH_DEFAULT_ONLY limits matches to activities in the default category; resolveActivity
    // returns null when nothing matches.
    return packageManager.resolveActivity(
        new Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
        PackageManager.MATCH_DEFAULT_ONLY);
  }
}

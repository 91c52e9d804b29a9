/*
 * Click handler that opens the Google Play details page for the item's package name with an
 * ACTION_VIEW intent, so the system picks the app that handles it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model2.AppInfo;

public class RateClickListener implements View.OnClickListener {

  public final ArticleView article;
  public final AppInfo item;

  public RateClickListener(ArticleView articleView, AppInfo appInfo) {
    this.article = articleView;
    this.item = appInfo;
  }

  @Override
  public void onClick(View v) {
    Context context = article.getContext();
    context.startActivity(
        new Intent(Intent.ACTION_VIEW,
            Uri.parse(
                "https://play.google.com/store/apps/details?id=" + item.packageName

            )
        )
    );
  }
}

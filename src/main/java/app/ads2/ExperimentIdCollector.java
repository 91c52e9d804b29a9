/*
 * Gathers experiment ids into one list. First come the non-empty settings values looked up for
 * each flag in stringItems, in iteration order. Then come the dynamite module experiment id flag
 * and eleven fixed ExperimentIds values, each passed through addIfPresent. The items and
 * stringFlags collections are not read by collectIds.
 */
package app.ads2;

import android.text.TextUtils;

import app.ads2.Preconditions.AdLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ExperimentIdCollector {
  public final Collection<FlagValue<?>> items = new ArrayList<>();
  public final Collection<FlagValue<String>> stringItems = new ArrayList<>();
  public final Collection<FlagValue<String>> stringFlags = new ArrayList<>();
  
  public final List<String> collectIds() {
    ArrayList<String> ids = new ArrayList<>();
    Iterator<FlagValue<String>> iter = stringItems.iterator();
    while (iter.hasNext()) {
      String val = AdsConfig.INSTANCE.settings.get(iter.next());
      // TextUtils.isEmpty drops both null and "" values, so flags absent from settings add
      // nothing.
      if (!TextUtils.isEmpty(val)) ids.add(val);
    }
    // The fixed ids are gathered separately and appended after all settings-derived ids, so they
    // come last. Duplicates between the two groups are kept.
    ArrayList<String> tmp = new ArrayList<>();
    AdLogger.addIfPresent(tmp, Flags.getString("gad:dynamite_module:experiment_id", ""));
    AdLogger.addIfPresent(tmp, ExperimentIds.id1);
    AdLogger.addIfPresent(tmp, ExperimentIds.id2);
    AdLogger.addIfPresent(tmp, ExperimentIds.id3);
    AdLogger.addIfPresent(tmp, ExperimentIds.id4);
    AdLogger.addIfPresent(tmp, ExperimentIds.id5);
    AdLogger.addIfPresent(tmp, ExperimentIds.id6);
    AdLogger.addIfPresent(tmp, ExperimentIds.id7);
    AdLogger.addIfPresent(tmp, ExperimentIds.id8);
    AdLogger.addIfPresent(tmp, ExperimentIds.id9);
    AdLogger.addIfPresent(tmp, ExperimentIds.id10);
    AdLogger.addIfPresent(tmp, ExperimentIds.id11);
    ids.addAll(tmp);
    return ids;
  }
}

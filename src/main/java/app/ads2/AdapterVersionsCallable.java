/*
 * Builds a bundle that describes installed ad adapters. It splits the configured adapter name list
 * on semicolons and looks each adapter up through the task's config. For each name it stores a
 * nested bundle holding the sdk_version and adapter_version strings when they are available. The
 * result is wrapped in an InstalledAdapterDataWriter.
 */
package app.ads2;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class AdapterVersionsCallable implements Callable {
public final SignalFetchTask adapterSource;

@Override
public final Object call() {
RemoteProxy ad;
SignalFetchTask task=this.adapterSource;
Bundle bundle=new Bundle();
// Fails before any lookup when no task was given.
if (task==null)
throw new NullPointerException();
Object adapterNames=Arrays.asList(AdsConfig.INSTANCE.settings.get(FlagKeys.ADAPTER_NAMES).split(";"));
Iterator iterator=((List)adapterNames).iterator();
while (iterator.hasNext()){
Object adapt=iterator.next();
String adapterName=(String)adapt;
try {
ad=task.config.getAdapter(adapterName,new JSONObject());
Bundle adbBundle=new Bundle();
try {
if (ad.getRenderer()!=null){
adbBundle.putString("sdk_version",ad.getRenderer().toString());
}
}catch (WrappedException e){
}
try {
if (ad.getPresenter()!=null){
adbBundle.putString("adapter_version",ad.getPresenter().toString());
}
}catch (WrappedException e){
}
// A failed lookup drops that adapter entirely, while a failed version read only omits that key;
// for example "a;b" with the lookup of b failing yields just an "a" entry.
bundle.putBundle(adapterName,adbBundle);
}catch (WrappedException e){
}
}
return new InstalledAdapterDataWriter(bundle,null);
}

public AdapterVersionsCallable(SignalFetchTask adapterSource) {
this.adapterSource = adapterSource;
}
}

/*
 * Gathers the JSON objects produced by a list of futures into one JSONArray, blocking on each
 * future in list order and passing on any interruption or execution failure.
 */
package app.ads2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonArrayCollector implements Callable {
public final List futures;

@Override
public final Object call() throws InterruptedException, ExecutionException {
List futures=this.futures;
JSONArray array=new JSONArray();
Iterator iterator=futures.iterator();
while (iterator.hasNext()) {
ExecutableFuture f=(ExecutableFuture)iterator.next();
// futures that resolved to null are skipped
if ((JSONObject)f.get()!=null){
array.put(((JSONObject)f.get()));
}
}
// An empty array yields null rather than a setter, so callers get nothing when every future gave
// null or the list was empty.
return array.length()==0?null:new StringBundleSetter(array.toString());
}

public JsonArrayCollector(List futures) {
this.futures = futures;
}
}

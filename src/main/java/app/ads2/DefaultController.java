package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public class DefaultController {
  public final StringPair arg6;
  public final AdRequestBuilder arg5;
  public final ListenerChainProxy arg4;
  public final RequestFactory2<ProviderSpec,ProviderResult> arg3;
  public final Clock arg2;
  public final Executor arg1;
  public final Context arg0;

  public DefaultController(Context arg0, Executor arg1, Clock arg2, RequestFactory2<ProviderSpec,ProviderResult> arg3, ListenerChainProxy arg4, AdRequestBuilder arg5, StringPair arg6) {
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
    this.arg5 = arg5;
    this.arg6 = arg6;
  }
}

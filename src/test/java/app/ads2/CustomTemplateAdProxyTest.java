package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A binder call carried from the proxy through a Binder transaction to the stub, and back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomTemplateAdProxyTest {

    /** The ad side: answers from its assets and records what the caller did. */
    static final class TemplateAd extends CustomTemplateAdStub {
        final List<String> clicked = new ArrayList<>();

        @Override public String getCustomTemplateId(String assetName) { return "text:" + assetName; }
        @Override public NativeAdImage getImage(String assetName) { return null; }
        @Override public List<String> getAvailableAssetNames() { return Arrays.asList("headline", "body"); }
        @Override public String getText() { return "template 7"; }
        @Override public void performClick(String assetName) { clicked.add(assetName); }
        @Override public void recordImpression() {}
        @Override public VideoController getVideoController() { return null; }
        @Override public void destroy() {}
        @Override public ObjectWrapper getMediaView() { return null; }
        @Override public boolean attachWrapper(ObjectWrapper view) { return false; }
        @Override public ObjectWrapper getClickHandler() { return null; }
        @Override public boolean checkFirstCondition() { return true; }
        @Override public boolean checkSecondCondition() { return false; }
        @Override public void registerWrapper(ObjectWrapper view) {}
        @Override public void notifyAction() {}
    }

    @Test
    public void callsCrossTheBinderWithTheirArgumentsAndResults() throws Exception {
        TemplateAd ad = new TemplateAd();
        ConditionContext remote = new CustomTemplateAdProxy(ad);

        assertEquals("text:headline", remote.getCustomTemplateId("headline"));
        assertEquals(Arrays.asList("headline", "body"), remote.getAvailableAssetNames());
        assertEquals("template 7", remote.getText());
        assertTrue(remote.checkFirstCondition());
        remote.performClick("body");
        assertEquals(Arrays.asList("body"), ad.clicked);
        // In the same process the stub itself comes back, not a proxy.
        assertSame(ad, CustomTemplateAdStub.asInterface(ad));
    }

    @Test
    public void aCallUnderAnotherInterfaceIsRefused() {
        TemplateAd ad = new TemplateAd();
        // The listener proxy sends its own descriptor; the template ad's stub must not accept it.
        RemoteMediationListener wrong = new RemoteMediationListenerProxy(ad);
        assertThrows(SecurityException.class, wrong::onAdClicked);
    }

    @Test
    public void theLoadedListenerGetsTheTemplateAdAcrossTheBinder() throws Exception {
        TemplateAd ad = new TemplateAd();
        List<ConditionContext> loaded = new ArrayList<>();
        CustomTemplateAdListenerStub listener = new CustomTemplateAdListenerStub() {
            @Override public void onTemplateAdLoaded(ConditionContext templateAd) { loaded.add(templateAd); }
        };
        new CustomTemplateAdListenerProxy(listener).onTemplateAdLoaded(ad);
        // The ad's binder is resolved back to the ad on the listener's side.
        assertEquals(Arrays.asList(ad), loaded);
    }
}

/*
 * Checks that a flag reads its default until JSON persisted for its own source supplies a value,
 * and then reads that value. Both the test and the @After hook set the preferences of the shared
 * AdsConfig.INSTANCE to null, so no persisted value outlives the test.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagKeysTest {

  @After
  public void forgetThePreferences() {
    AdsConfig.INSTANCE.settings.preferences = null;
  }

  @Test
  public void flagsReadTheirDefaultUntilTheServerSendsThem() throws Exception {
    AdsConfig.INSTANCE.settings.preferences = null;
    assertEquals(3, FlagKeys.RETRY_LIMIT_FLAG.get().intValue());

    FlagKeys.initialize(RuntimeEnvironment.getApplication());
    assertEquals(3, FlagKeys.RETRY_LIMIT_FLAG.get().intValue());

    FlagKeys.persist(1, new JSONObject()
        .put(FlagKeys.RETRY_LIMIT_FLAG.key, 5)
        .put(FlagKeys.COOKIE_URL.key, "example.test"));
    assertEquals(5, FlagKeys.RETRY_LIMIT_FLAG.get().intValue());
    assertEquals("example.test", AdsConfig.INSTANCE.settings.get(FlagKeys.COOKIE_URL));
    // IDLE_DISCONNECT_DELAY_FLAG was not in the JSON, so after the persist it still reads its
    // default of 30000.
    assertEquals(Long.valueOf(30000L), FlagKeys.IDLE_DISCONNECT_DELAY_FLAG.get());
    // a flag of another source is not taken from this source's JSON
    FlagKeys.persist(2, new JSONObject().put(FlagKeys.RETRY_LIMIT_FLAG.key, 9));
    assertEquals(5, FlagKeys.RETRY_LIMIT_FLAG.get().intValue());
  }
}

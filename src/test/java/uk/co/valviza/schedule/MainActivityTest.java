package uk.co.valviza.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void opensBundledWebApp() throws Exception {
    // setupActivity runs the activity through its startup lifecycle, so the bridge and web view
    // exist before the assertions.
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    // Reading the asset through the injecting stream checks the served page, not the raw file.
    assertTrue(new String(activity.getBridge().getLocalServer().getJavaScriptInjectedStream(
        activity.getAssets().open("public/index.html")).readAllBytes()).contains("nativeBridge"));
  }
}

/*
 * Robolectric test that runs MainActivity through its full start-up and checks the manifest wiring
 * and the splash background it produces.
 */
package tr.com.nordaza.mobil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheSplash() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The query is limited to this package, so the first match must be this app's own launcher
        // entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(),
                activity.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        assertEquals("Mobil", activity.getTitle().toString());
        // The background drawable's shadow records the resource it was inflated from, which shows
        // that onCreate applied the splash.
        assertEquals(R.drawable.screen, shadowOf(activity.getWindow().getDecorView().getBackground()).getCreatedFromResId());
    }
}

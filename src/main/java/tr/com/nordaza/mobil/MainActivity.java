/*
 * Launcher activity that sets no content view, only painting the splash drawable as its window
 * background.
 */
package tr.com.nordaza.mobil;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.screen);
    }
}

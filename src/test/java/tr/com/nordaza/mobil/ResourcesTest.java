/*
 * Robolectric checks that the packaged resources resolve. Every generated ID must map back to its
 * own name, and the app names and XML roots must match. The bundled Google sign-in and Play
 * services assets must load, and custom attributes must parse into the expected values. Each test
 * reads through the application context held in this instance's fields.
 */
package tr.com.nordaza.mobil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            // Styleable holds int arrays and attribute indexes rather than resource IDs, so getInt
            // would fail or compare the wrong thing.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // The expected form is package:type/entry, so the drawable screen field must
                // resolve to tr.com.nordaza.mobil:drawable/screen.
                String name = "tr.com.nordaza.mobil:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name, resources.getResourceName(field.getInt(null)));
                count++;
            }
        }
        // Total IDs across all non-styleable R classes, so adding or removing any resource changes
        // it and this number must be updated.
        assertEquals(76, count);
    }

    @Test
    public void namesGiveTheAppName() {
        assertEquals("Mobil", context.getString(R.string.app_name));
        assertEquals("Mobil", context.getString(R.string.launcher_name));
        assertEquals("Mobil", context.getString(R.string.activity_name));
    }

    @Test
    public void settingsOpenAsXml() throws Exception {
        assertEquals("widget", rootOf(R.xml.config));
        assertEquals("paths", rootOf(R.xml.provider_path));
        assertEquals("paths", rootOf(R.xml.provider_paths));
    }

    private String rootOf(int id) throws Exception {
        XmlResourceParser parser = resources.getXml(id);
        // Skips the document start and any prolog events so that the first element's name is
        // returned.
        while (parser.next() != XmlPullParser.START_TAG) { }
        return parser.getName();
    }

    @Test
    public void playServicesTextsLoad() {
        String appName = context.getString(R.string.app_name);
        // The install text takes the app name as a format argument, and the prefix check shows
        // that it is substituted at the start.
        assertTrue(context.getString(R.string.common_google_play_services_install_text, appName).startsWith("Mobil "));
        assertEquals(12451000, resources.getInteger(R.integer.google_play_services_version));
        assertEquals("Open on phone", context.getString(R.string.common_open_on_phone));
        assertNotNull(context.getDrawable(R.drawable.common_full_open_on_phone));
    }

    @Test
    public void signInButtonStylingReads() {
        TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonSize, "icon_only")
                .addAttribute(R.attr.colorScheme, "light")
                .addAttribute(R.attr.scopeUris, "profile").build(), R.styleable.SignInButton);
        // Enum names become their declared integer values, so icon_only reads as 2 and light as 1,
        // while scopeUris stays a plain string.
        assertEquals(2, a.getInt(R.styleable.SignInButton_buttonSize, -1));
        assertEquals(1, a.getInt(R.styleable.SignInButton_colorScheme, -1));
        assertEquals("profile", a.getString(R.styleable.SignInButton_scopeUris));
        assertNotNull(context.getColorStateList(R.color.common_google_signin_btn_text_dark));
        assertNotNull(context.getDrawable(R.drawable.common_google_signin_btn_text_light));
        assertNotNull(context.getDrawable(R.drawable.googleg_standard_color_18));
    }

    @Test
    public void loadingImageStylingReads() {
        TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .addAttribute(R.attr.imageAspectRatio, "1.5")
                .addAttribute(R.attr.circleCrop, "true").build(), R.styleable.LoadingImageView);
        assertEquals(2, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        // A zero delta demands an exact float parse of 1.5.
        assertEquals(1.5f, a.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0), 0);
        assertTrue(a.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
    }

    @Test
    public void artLoads() {
        // Each launcher, splash and action icon must inflate to a non-null drawable.
        for (int id : new int[] {R.mipmap.icon, R.drawable.screen, R.drawable.ic_action_next_item,
                R.drawable.ic_action_previous_item, R.drawable.ic_action_remove}) {
            assertNotNull(context.getDrawable(id));
        }
    }
}

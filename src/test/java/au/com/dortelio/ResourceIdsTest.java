/*
 * Loads the app's resource table under Robolectric with a plain Application. It checks that the
 * numbers held in MipmapIds and AttrIds resolve to the expected package, type and name.
 */
package au.com.dortelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import app.resources2.AttrIds;
import app.resources2.MipmapIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The build pins the numeric ids that the code's id classes hold: the resource table answers them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {

    @Test
    public void codeIdsNameTheirResources() {
        Resources resources = ApplicationProvider.getApplicationContext().getResources();
        // getResourceName returns package:type/name, so one string checks all three parts of the
        // id.
        assertEquals("au.com.dortelio:mipmap/ic_launcher", resources.getResourceName(MipmapIds.ic_launcher));
        assertEquals("au.com.dortelio:mipmap/ic_launcher_round", resources.getResourceName(MipmapIds.ic_launcher_round));
        // arrays keep type 0x03, ahead of the attributes that aapt wants first
        assertEquals("au.com.dortelio:array/language", resources.getResourceName(AttrIds.language));
        // The same id must also load as a string array that has entries.
        assertTrue(resources.getStringArray(AttrIds.language).length > 0);
    }
}

/*
 * Checks that the child-tagging screen lists the signed-in parent's children, which it reads from
 * what the main screen's side menu stored in shared preferences rather than from its own intent.
 * The main screen must therefore be built and idled first, until its drawer is ready and the child
 * names have been written. The test then types a child's name in lower case and expects the list
 * to narrow to that one child.
 */
package au.com.dortelio.ui.parenttagchild;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.ui.binding.SearchListBinding3;
import app.ui.util.ViewUtils;

import au.com.dortelio.ui.main.MainActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * Tagging a parent's children on an upload: the screen lists the signed-in parent's children, as
 * the main screen's menu stored them.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentTagChildrenActivityTest {

    /**
     * Stops the backend after every test so no test sees another's data.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesTheirChildrenToTag() {
        Intent main = SignedIn.as(SignedIn.PARENT);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // isDrawerInitialized turns true only after background work, so the main looper is idled
        // until then, giving up after 100 passes.
        for (int i = 0; i < 100 && !home.isDrawerInitialized; i++) SignedIn.idle();
        // The side menu stores her children's ids, then their names, as it is built in the background.
        for (int i = 0; i < 100 && ViewUtils.prefs.getString("pref_child_name", "").isEmpty(); i++) SignedIn.idle();
        // No extras are passed: the screen has to find the children in the stored preferences
        // alone.
        Intent intent = new Intent(home, ParentTagChildrenActivity.class);
        ParentTagChildrenActivity activity = Robolectric.buildActivity(ParentTagChildrenActivity.class, intent).setup().get();
        // The adapter fills after a load, so an empty count just means it has not arrived yet.
        for (int i = 0; i < 100 && activity.adapter.getItemCount() == 0; i++) SignedIn.idle();
        // Their room's header, then the two children.
        assertEquals(3, activity.adapter.getItemCount());
        // Typing one child's name (in any letter case) narrows the list to that child.
        String name = activity.adapter.visibleUsers.get(1).name;
        ((SearchListBinding3) activity.getBinding()).searchView.getSearchView().setText(name.toLowerCase());
        // Filtering runs after the text changes and may be posted, so this waits for exactly one
        // row; the header drops out as well, leaving the matching child.
        for (int i = 0; i < 100 && activity.adapter.getItemCount() != 1; i++) SignedIn.idle();
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(name, activity.adapter.visibleUsers.get(0).name);
    }
}

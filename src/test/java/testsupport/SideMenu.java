/*
 * Drives a signed-in parent's MainActivity under Robolectric. open signs in, builds the activity
 * and waits for the menu fragment's adapter, then taps the home toolbar's left button and pumps
 * the looper, clock and drawing until the drawer is open and the menu has reloaded. tapEach walks
 * the adapter's positions, clicking each collapsed group header and collecting the intent each
 * child row starts. screen chains the two and picks the first intent aimed at the given activity
 * class. Every wait is a polling loop capped at 100 rounds around SignedIn.idle.
 */
package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import app.timeline.HomeFragment;
import app.ui.binding.MenuFragmentBinding;

import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.menu.MenuFragment;

import databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import menu.MenuAdapter;
import menu.MenuChildViewHolder;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * A parent's side menu on the main screen, as she uses it: signed in, she opens it from the home
 * toolbar and taps its rows, opening each group on the way. Call Backend.stop() in the test's
 * @After.
 */
public final class SideMenu {

    private SideMenu() {
    }

    /** Signs the parent in and opens her main screen's side menu, once it has loaded its rows. */
    public static MainActivity open() {
        Intent next = SignedIn.as(SignedIn.PARENT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        MenuFragment menu = (MenuFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.main_fm_menu);
        // Polls up to 100 rounds, each sleeping 100 ms in idle, so about 10 s, for the adapter to
        // appear. If it never does, the next line throws NullPointerException.
        for (int i = 0; i < 100 && menu.getMenuAdapter() == null; i++) SignedIn.idle();
        // Keeps this list's identity: the loop below compares by reference to see that opening the
        // drawer has replaced it.
        List<?> loaded = menu.getMenuAdapter().getGroups();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        home.getToolbarBinding().leftButton.performClick();
        DrawerLayout drawer = ((ActivityMainBinding) main.getBinding()).draweLayout;
        // The drawer slides open over the frames of its animation, and opened it loads the menu again.
        for (int i = 0; i < 100 && (!drawer.isDrawerOpen(Gravity.START) || menu.getMenuAdapter().getGroups() == loaded); i++) {
            SignedIn.idle();
            // Moving the clock 100 ms each round lets the drawer's slide animation advance, which
            // running due work alone would not do.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View window = main.getWindow().getDecorView();
            // DrawerLayout moves its slide forward from computeScroll, which runs only when the
            // view draws, so each round draws the decor view into an offscreen bitmap.
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        // Fails here rather than letting tapEach click rows of a closed drawer.
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        return main;
    }

    /** Taps each row of the opened menu in turn; returns the screens they start, in the rows' order. */
    public static List<Intent> tapEach(MainActivity main) {
        MenuFragment menu = (MenuFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.main_fm_menu);
        MenuAdapter adapter = menu.getMenuAdapter();
        RecyclerView rows = ((MenuFragmentBinding) menu.getBinding()).recyclerView;
        List<Intent> screens = new ArrayList<>();
        // Counts group headers in adapter order, so it matches the index isExpanded expects.
        int group = -1;
        // getItemCount is read again every round, so rows that a header click adds are visited by
        // this same loop.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Scrolling first binds a holder for this position, since
            // findViewHolderForAdapterPosition returns null for rows that are not laid out.
            rows.scrollToPosition(position);
            SignedIn.idle();
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
            if (row instanceof MenuChildViewHolder) {
                row.itemView.performClick();
                // getNextStartedActivity removes the intent it returns, so each click's intent is
                // collected once.
                Intent screen = shadowOf(main).getNextStartedActivity();
                assertNotNull("row " + position, screen);
                screens.add(screen);
            } else if (!adapter.isExpanded(++group)) {
                row.itemView.performClick();
            }
        }
        return screens;
    }

    /** Opens the menu and taps its rows; returns the first screen of the given class that one starts. */
    public static Intent screen(Class<?> screen) {
        for (Intent started : tapEach(open())) {
            // Intents without a component are skipped. The match uses the fully qualified class
            // name.
            if (started.getComponent() != null && started.getComponent().getClassName().equals(screen.getName())) {
                return started;
            }
        }
        throw new AssertionError("no row opens " + screen.getSimpleName());
    }
}

/*
 * Static, non-instantiable wrapper over NavHostFragment.findNavController; like that call, it
 * throws IllegalStateException when the fragment sits in no nav host.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The navigation controller of the nav host a fragment sits in.
 */
public final class ViewStyler {

    private ViewStyler() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}

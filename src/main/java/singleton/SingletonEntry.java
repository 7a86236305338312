/*
 * Extends Hilt's singleton component with the fragment context fix entry point. Returning an empty
 * set means no binding asks for the fix to be disabled.
 */
package singleton;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.components.SingletonComponent;

/**
 * The application-wide component's entry points Hilt's own code reads. The fragment context fix
 * is left on (no flag disables it).
 */
public interface SingletonEntry extends SingletonComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}

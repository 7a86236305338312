/*
 * Interface with two callbacks: onApplyInsets, given a View and a TaskDispatcher, and onReset with
 * no arguments.
 */
package player.listener;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import snapshot.TaskDispatcher;

public interface FullscreenStateListener
{
    void onApplyInsets(final View view, @NotNull final TaskDispatcher dispatcher);
    
    void onReset();
}

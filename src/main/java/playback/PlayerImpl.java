/*
 * The set is copy-on-write, so listeners may be added or removed while it is being iterated, and
 * each iteration sees a snapshot.
 */
package playback;

import java.util.concurrent.CopyOnWriteArraySet;

import listeners.PlayerListener;
import player.Player;

/**
 * The media player the app plays video and audio with; every listener in listeners hears of its
 * changes.
 */
public final class PlayerImpl implements Player {
    public final CopyOnWriteArraySet<PlayerListener> listeners = new CopyOnWriteArraySet<>();
}

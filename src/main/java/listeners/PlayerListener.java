package listeners;

/**
 * Hears of a player's changes once it is added to the player's listeners.
 */
public interface PlayerListener {
}

package player;

/**
 * A player the screens play video with; PlayerImpl holds the listeners it tells of its changes.
 */
public interface Player {
}

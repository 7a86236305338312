package events;

/**
 * An event handed to the callbacks waiting in a listener queue.
 */
public interface QueuedEvent {
}

package app.functions;

import java.util.function.Consumer;

/**
 * An action run on each item of a list.
 */
public interface ObjectConsumer extends Consumer<Object> {
}

package app.function;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments that produces a value (Kotlin's Function0), as the view model owner
 * producers are typed.
 */
public interface Producer extends Function0<Object> {
}

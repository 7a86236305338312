/*
 * Passes arity straight to Kotlin's Lambda base, so subclasses declare how many arguments they
 * take.
 */
package app.functions;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the app's function objects: Kotlin's lambda base, with the function's arity.
 */
public abstract class BaseFunction extends Lambda<Object> {
    public BaseFunction(int arity) {
        super(arity);
    }
}

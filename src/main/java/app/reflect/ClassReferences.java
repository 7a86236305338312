/*
 * Static bridge from a Java Class to its KClass through Kotlin's
 * Reflection.getOrCreateKotlinClass, using raw types.
 */
package app.reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class, as view model lazies take it.
 */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass of(Class clazz) {
        return Reflection.getOrCreateKotlinClass(clazz);
    }
}

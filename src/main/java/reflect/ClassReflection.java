/*
 * A single pass-through to Reflection.getOrCreateKotlinClass, so the same class always gives an
 * equal KClass.
 */
package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class, as view model lazies take it.
 */
public final class ClassReflection {
    private ClassReflection() {
    }

    public static KClass kotlinClass(Class clazz) {
        return Reflection.getOrCreateKotlinClass(clazz);
    }
}

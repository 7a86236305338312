/*
 * of is one more alias, and the inherited statics give the same result for the same class.
 */
package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * ReflectionFactory's Kotlin class references under the name some callers use.
 */
public final class KotlinClasses extends ReflectionFactory {

    public static KClass of(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

package up;

import kotlin.jvm.functions.Function1;

/**
 * Stands for kotlin.jvm.functions.Function1 under the name the code gives it in this renamed
 * package (the predicate of androidx.window's specification checks): invoke(value) is the test.
 */
public interface CoroutineLambda<P, R> extends Function1<P, R> {
}

/*
 * The default level listener that AmplitudeAnalyzer registers; it reads the value as a double,
 * does nothing else with it, and returns Unit.
 */
package app.camera;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LevelSink extends Lambda implements Function1 {
    /**
     * An arity of 1 matches Function1, and the shared INSTANCE serves every analyzer.
     */
    public static final LevelSink INSTANCE = new LevelSink(1);

    public LevelSink(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        ((Number) p0).doubleValue();
        return Unit.INSTANCE;
    }
}

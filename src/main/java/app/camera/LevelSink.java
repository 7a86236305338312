package app.camera;

import app.function.CoroutineLambda;
import app.lambda.BaseLambda;
import app.lang.UnitValue;

/**
 * Default level listener. It reads the value as a double, discards it and returns the unit value.
 */
public final class LevelSink extends BaseLambda implements CoroutineLambda {
    public static final LevelSink INSTANCE = new LevelSink(1);

    public LevelSink(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        ((Number) p0).doubleValue();
        return UnitValue.INSTANCE;
    }
}

package androidx.activity.result;

/** Stands for ActivityResultCallback under its R8 name (a_2): d(result) is onActivityResult. */
public interface a_2<O> extends ActivityResultCallback<O> {

    void d(Object result);

    @Override
    default void onActivityResult(O result) {
        d(result);
    }
}

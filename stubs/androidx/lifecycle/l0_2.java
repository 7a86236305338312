package androidx.lifecycle;

/**
 * Stands for LiveData under its R8 name (l0_2): a LiveData that follows its source, where
 * e(owner, observer) is observe(owner, observer) and the static a(name) is assertMainThread.
 */
public class l0_2<T> extends MediatorLiveData<T> {

    public l0_2(LiveData<T> source) {
        addSource(source, this::setValue);
    }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void i(Observer<? super T> observer) {
        removeObserver(observer);
    }

    public static void a(String methodName) {
        LiveData.assertMainThread(methodName);
    }
}

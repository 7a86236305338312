package app.callback;

/**
 * Stands for a library's two-int callback under the name the recovered code implements (both are
 * empty there).
 */
public interface IndexCallback {
    void onIntEvent(int value);

    void onIndexChanged(int index);
}

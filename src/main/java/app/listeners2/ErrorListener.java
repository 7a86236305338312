/*
 * Callback interface that receives a Throwable when some operation reports an error.
 */
package app.listeners2;

public interface ErrorListener {
    void onError(Throwable error);
}

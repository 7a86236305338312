/*
 * Its single method, cancel, lets a caller stop a request already under way.
 */
package http;

/**
 * A request sent over HTTP that can be called off while it runs.
 */
public interface HttpCall {
    void cancel();
}

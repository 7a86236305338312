/*
 * Read once by HttpClient's constructor; each timeout defaults to 10000 ms, ten seconds, and
 * interceptors starts empty.
 */
package http;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the HTTP client: connect, read and write timeouts in milliseconds and the
 * interceptors requests pass through, in order.
 */
public final class HttpClientBuilder {
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;
    public final List interceptors = new ArrayList();
}

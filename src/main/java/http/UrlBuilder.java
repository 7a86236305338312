/*
 * Call parse before build: build wraps the last parsed value, and before any parse that value is
 * null.
 */
package http;

import okhttp3.HttpUrl;

/**
 * Parses a URL, on its own or relative to a base, into a Url.
 */
public final class UrlBuilder {
    private HttpUrl parsed;

    public void parse(Url base, String input) {
        parsed = base == null ? HttpUrl.get(input) : base.httpUrl.resolve(input);
        // Only resolve returns null; HttpUrl.get throws IllegalArgumentException itself.
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
    }

    public Url build() {
        return new Url(parsed);
    }
}

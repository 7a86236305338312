/*
 * Glide request options that equal another object only when it is also a ResourceKey and the base
 * comparison agrees.
 */
package app.cynenex;

import com.bumptech.glide.request.BaseRequestOptions;

public final class ResourceKey extends BaseRequestOptions<ResourceKey> {

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ResourceKey) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}

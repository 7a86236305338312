/*
 * Mutable holder whose fields are all typed Object, so readers must cast them back. The
 * constructor fills resolver, uri and contentValues, and callback also starts null.
 */
package app.output;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

/**
 * Where a captured photo goes: into the given collection of the content resolver, with the given
 * values. The file, stream and metadata stay unset.
 */
public final class PopupMenuBuilder {
    public Object file;
    public Object resolver;
    public Object uri;
    public Object contentValues;
    public Object stream;
    public Object callback;

    public PopupMenuBuilder(ContentResolver resolver, Uri uri, ContentValues contentValues) {
        this.resolver = resolver;
        this.uri = uri;
        this.contentValues = contentValues;
    }
}

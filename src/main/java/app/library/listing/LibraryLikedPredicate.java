/*
 * A predicate over a like entry that answers whether its userId equals the current session's user
 * id. LibraryItemClickListener passes the shared INSTANCE to remove the user's likes when a like
 * is toggled off.
 */
package app.library.listing;

import au.com.dortelio.domain.model.LibraryModel;

import com.google.android.gms.internal.ads.tb1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import session.UserSession;

import app.ui.util.ThemeDefaults;

public final class LibraryLikedPredicate extends Lambda implements Function1 {
    public static final LibraryLikedPredicate INSTANCE = new LibraryLikedPredicate(1);

    public LibraryLikedPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object object) {
        LibraryModel libraryModel = (LibraryModel) object;
        tb1.g("like", libraryModel);
        UserSession defaultStyle = ThemeDefaults.DEFAULT_STYLE;
        // The session id is read on every call, so the match follows the user signed in at that
        // moment.
        String id = UserSession.getUserId();
        return tb1.a(libraryModel.userId, id);
    }
}

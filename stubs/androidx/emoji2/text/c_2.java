package androidx.emoji2.text;

import java.util.List;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

/**
 * Stands for OkHttp's Platform companion functions under an R8 name (c_2): C is
 * alpnProtocolNames and Z isAndroid.
 */
public final class c_2 {

    private c_2() {
    }

    /** The callers hand over their protocol list untyped; it holds Protocols. */
    @SuppressWarnings("unchecked")
    public static List<String> C(List<?> protocols) {
        return Platform.Companion.alpnProtocolNames((List<? extends Protocol>) protocols);
    }

    public static boolean Z() {
        return Platform.Companion.isAndroid();
    }
}

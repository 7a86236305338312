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

    public static List<String> C(List<? extends Protocol> protocols) {
        return Platform.Companion.alpnProtocolNames(protocols);
    }

    public static boolean Z() {
        return Platform.Companion.isAndroid();
    }
}

package androidx.activity.result;

import java.util.ArrayList;

/**
 * Stands for R8's merge of small builders under one name (h_2); the code makes kind 8, Play
 * services ads' RequestConfiguration.Builder, whose {@code u0} is the list of test device ids.
 */
public final class h_2 {
    public final int kind;
    public final Object u0 = new ArrayList<String>();

    public h_2(int kind) {
        this.kind = kind;
    }
}

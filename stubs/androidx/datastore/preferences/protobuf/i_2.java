package androidx.datastore.preferences.protobuf;

/**
 * Stands for R8's merge of small one-int classes under this name (i_2): {@code new i_2(kind)},
 * read back as {@code X} or {@code kind} (the Play Core native-library and dex-path variants, the
 * cache trimmer settings and a call's writer).
 */
public final class i_2 {
    public final int X;
    public final int kind;

    public i_2(int kind) {
        this.X = kind;
        this.kind = kind;
    }
}

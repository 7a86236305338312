/*
 * Version made of major, minor and patch numbers plus a pre-release label. Ordering compares
 * BigInteger values that each instance obtains through Lazy with a BigIntegerInit built from
 * itself. Equality and hashing use only the three numbers, so the label affects neither of them.
 * toString writes "major.minor." and hands the patch number and a suffix to appendAndBuild; the
 * suffix is derived from the label only when StringUtils.isBlank reports it as not blank.
 */
package u7;

import com.google.android.gms.internal.ads.tb1;

import text.StringUtils;

import java.math.BigInteger;

import jp.Lazy;

import snapshot.BigIntegerInit;

import util.EnumIndexResolver;

public final class Version implements Comparable {

    public static final Version INITIAL;

    public final Lazy bigInteger;
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;

    static {
        new Version(0, 0, 0, "");
        // INITIAL is 0.1.0 with an empty pre-release label.
        INITIAL = new Version(0, 1, 0, "");
        new Version(1, 0, 0, "");
    }

    public Version(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;

        // Each instance passes itself to BigIntegerInit, and compareTo reads the result through
        // bigInteger.getValue().
        BigIntegerInit bigIntegerInit = new BigIntegerInit(19, this);
        this.bigInteger = new Lazy(bigIntegerInit);
    }

    @Override
    public final int compareTo(Object object) {

        Version localVersion = (Version) object;
        tb1.g("other", localVersion);

        Object bigInt1 = this.bigInteger.getValue();
        tb1.f("<get-bigInteger>(...)", bigInt1);

        BigInteger val1 = (BigInteger) bigInt1;
        Object bigInt2 = localVersion.bigInteger.getValue();
        tb1.f("<get-bigInteger>(...)", bigInt2);

        return val1.compareTo((BigInteger) bigInt2);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Version)) {
            return false;
        }

        Version localVersion = (Version) object;
        int otherMajor = localVersion.major;

        int otherMinor = localVersion.minor;
        // preRelease is not compared, so 1.2.3 with label "beta" equals 1.2.3 with no label, which
        // matches hashCode.
        return this.major == otherMajor && this.minor == otherMinor && this.patch == localVersion.patch;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash seeded with 17 (17 * 31 = 527): for 1.2.3 it is ((527 + 1) * 31 + 2)
        // * 31 + 3 = 507473.
        return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
    }

    @Override
    public final String toString() {
        String str = this.preRelease;
        boolean bool = !StringUtils.isBlank(str);

        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');

        return EnumIndexResolver.appendAndBuild(sb, this.patch, bool ? tb1.B("-", str) : "");
    }
}

/*
 * Value type holding four network flags, compared flag by flag and printed as a bracketed summary.
 */
package app.network;

public final class NetworkState {
    public boolean connected;
    public boolean validated;
    public boolean metered;
    public boolean notRoaming;

    @Override
    public final boolean equals(final Object object) {
        boolean b = true;
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkState)) {
            return false;
        }
        final NetworkState other = (NetworkState)object;
        if (this.connected != other.connected || this.validated != other.validated || this.metered != other.metered || this.notRoaming != other.notRoaming) {
            b = false;
        }
        return b;
    }

    /**
     * Each flag adds to a different hex digit (1, 16, 256, 4096), so each of the 16 flag
     * combinations gets its own hash. For example, connected and metered give 1 + 256 = 257. Equal
     * states always hash alike, because equals checks the same four flags.
     */
    @Override
    public final int hashCode() {
        int result = this.connected ? 1 : 0;
        if (this.validated) {
            result += 16;
        }
        if (this.metered) {
            result += 256;
        }
        return this.notRoaming ? result + 4096 : result;
    }

    @Override
    public final String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", this.connected, this.validated, this.metered, this.notRoaming);
    }
}

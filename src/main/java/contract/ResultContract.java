package contract;

import contracts.StartForResultContract;

/**
 * StartForResultContract under the name some screens register their launchers with.
 */
public final class ResultContract extends StartForResultContract {

    public ResultContract() {
    }
}

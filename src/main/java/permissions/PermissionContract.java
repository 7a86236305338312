/*
 * Both methods pass straight to the one RequestPermission that each instance holds. createIntent
 * builds the request intent for the given permission string. parseResult reads the returned code
 * and intent back into a Boolean.
 */
package permissions;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Asks for one runtime permission (ActivityResultContracts.RequestPermission); the result is
 * whether it was granted.
 */
public final class PermissionContract extends ActivityResultContract<String, Boolean> {

    private final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

    public PermissionContract() {
    }

    public PermissionContract(int kind) {
    }

    @Override
    public Intent createIntent(Context context, String permission) {
        return contract.createIntent(context, permission);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // RequestPermission answers false when the result is not OK or carries no data.
        return contract.parseResult(resultCode, intent);
    }
}

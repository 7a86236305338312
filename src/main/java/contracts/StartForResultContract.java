/*
 * Is not final, unlike StartActivityForResult, so ResultContract extends it. Each instance owns
 * one androidx StartActivityForResult and forwards both calls to it unchanged. The launcher gives
 * createIntent the input intent before launch, and gives parseResult the result code and data
 * afterwards.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Starts an activity for its result (ActivityResultContracts.StartActivityForResult), for the
 * screens' pickers and forms.
 */
public class StartForResultContract extends ActivityResultContract<Intent, ActivityResult> {

    private final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}

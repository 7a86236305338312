/*
 * Holds one androidx StartActivityForResult per instance and forwards both halves to it.
 * createIntent returns the input intent for launch, and parseResult wraps the result code and the
 * returned intent into an ActivityResult.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The start-an-activity-for-its-result contract, handing on to ActivityResultContracts'.
 */
public final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {

    private final ActivityResultContracts.StartActivityForResult contract =
            new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // A null intent passes through, leaving the ActivityResult without data.
        return contract.parseResult(resultCode, intent);
    }
}

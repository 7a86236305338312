/*
 * Runs the generated component of one of three activities once androidx reports a context. kind
 * chooses the class the held object is cast to: 16 the checklist, 17 child detail, any other value
 * child document. A kind that does not match the object's class makes the cast throw
 * ClassCastException.
 */
package listeners;

import android.content.Context;
import au.com.dortelio.ui.checklist.Hilt_ChecklistActivity;
import au.com.dortelio.ui.childdetail.Hilt_ChildDetailActivity;
import au.com.dortelio.ui.childdocument.Hilt_ChildDocumentActivity;

/**
 * Runs the Hilt member injection of the checklist, child detail or child document screen once its
 * context is available; the kind names the screen.
 */
public final class OnContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public OnContextAvailableListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag makes the injection run once per activity instance.
        switch (kind) {
            case 16: {
                Hilt_ChecklistActivity checklistActivity = (Hilt_ChecklistActivity) activity;
                if (!checklistActivity.injected) {
                    // The flag is set before generatedComponent runs, so even a call that throws
                    // is not repeated on the next context event.
                    checklistActivity.injected = true;
                    checklistActivity.generatedComponent();
                }
                return;
            }
            case 17: {
                Hilt_ChildDetailActivity childDetailActivity = (Hilt_ChildDetailActivity) activity;
                if (!childDetailActivity.injected) {
                    childDetailActivity.injected = true;
                    childDetailActivity.generatedComponent();
                }
                return;
            }
            // Every kind other than 16 or 17 lands here, not only 18, so the held object must then
            // be a child document activity.
            default: { // 18
                Hilt_ChildDocumentActivity childDocumentActivity = (Hilt_ChildDocumentActivity) activity;
                if (!childDocumentActivity.injected) {
                    childDocumentActivity.injected = true;
                    childDocumentActivity.generatedComponent();
                }
                return;
            }
        }
    }
}

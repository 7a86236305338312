/*
 * Reacts to results and error states observed by the add-card screen, with the type fixed at
 * construction choosing the behaviour. Type 0 fills the staff list. Type 1 and every other type
 * read the result as a Boolean submit outcome. Type 2 also drives the media selector dialog on
 * errors and auth prompts. A true outcome shows the success string, sets result -1
 * (Activity.RESULT_OK) and finishes the activity, and error callbacks for types other than 2 fall
 * through to ErrorStateObserver.
 */
package app.addcard;

import androidx.fragment.app.FragmentManager;

import au.com.dortelio.ui.board.addcard.AddBoardCardActivity;

import app.ui.base.ErrorStateObserver;

import databinding.ActivityAddBoardCardBinding;

import app.resources2.StringResources;

import java.util.List;

import app.torrinia.StaffAdapter;

public final class AddBoardCardObserver extends ErrorStateObserver {
    // Selects which of the activity's observed results this instance handles.
    public final int type;
    public final AddBoardCardActivity activity;

    public AddBoardCardObserver(AddBoardCardActivity addBoardCardActivity, int type) {
        super(addBoardCardActivity);
        this.type = type;
        this.activity = addBoardCardActivity;
    }

    @Override
    public final void onUnknownError(Object result) {
        switch (this.type) {
            case 0: {
                List list = (List) result;
                // The list reaches the superclass first. Each delivery then builds a new
                // StaffAdapter with flag true, which replaces both the activity's staffAdapter
                // field and the recycler's adapter.
                super.onUnknownError(list);
                AddBoardCardActivity activity = this.activity;
                activity.staffAdapter = new StaffAdapter(activity, list, true);
                ActivityAddBoardCardBinding binding = (ActivityAddBoardCardBinding) activity.getBinding();
                StaffAdapter staffAdapter = activity.staffAdapter;
                binding.addCardRecyclerView.setAdapter(staffAdapter);
                return;
            }
            // Type 1 and every other type share onSubmitted, which splits them again: type 1 keeps
            // the superclass hook, and the others dismiss the media selector first. A result that
            // is not a Boolean fails the cast.
            case 1:
                this.onSubmitted((Boolean) result);
                return;
            default:
                this.onSubmitted((Boolean) result);
                return;
        }
    }

    @Override
    public final void onErrorCode(int errorCode) {
        switch (this.type) {
            // For type 2 the error code is shown before the selector is dismissed, while
            // onErrorMessage dismisses first and then shows the message.
            case 2: {
                AddBoardCardActivity activity = this.activity;
                activity.showErrorCode(errorCode);
                try {
                    activity.mediaSelector.dismiss();
                } catch (Exception exception) {
                    // a failed dismiss is ignored
                }
                return;
            }
            default:
                super.onErrorCode(errorCode);
                return;
        }
    }

    @Override
    public final void onErrorMessage(String message) {
        switch (this.type) {
            case 2: {
                int state = AddBoardCardActivity.DEFAULT_STATE;
                AddBoardCardActivity activity = this.activity;
                try {
                    activity.mediaSelector.dismiss();
                } catch (Exception exception) {
                    // a failed dismiss is ignored
                }
                activity.showMessage(message);
                return;
            }
            default:
                super.onErrorMessage(message);
                return;
        }
    }

    @Override
    public final void onAuthRequired() {
        switch (this.type) {
            // Type 2 answers an auth prompt by showing the media selector with an empty tag
            // through the activity's support FragmentManager. Other types leave the prompt to
            // ErrorStateObserver.
            case 2: {
                int state = AddBoardCardActivity.DEFAULT_STATE;
                AddBoardCardActivity activity = this.activity;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                activity.mediaSelector.show(fragmentManager, "");
                return;
            }
            default:
                super.onAuthRequired();
                return;
        }
    }

    public final void onSubmitted(Boolean submitted) {
        int type = this.type;
        AddBoardCardActivity activity = this.activity;
        switch (type) {
            case 1:
                // Only type 1 passes the outcome on to the superclass's onUnknownError.
                super.onUnknownError(submitted);
                // Because Boolean.TRUE.equals is used, a null or false outcome leaves the activity
                // open with no message.
                if (Boolean.TRUE.equals(submitted)) {
                    activity.showErrorCode(StringResources.success);
                    activity.setResult(-1);
                    activity.finish();
                }
                return;
            default: {
                // Reached from onUnknownError for type 2 and any type other than 0 and 1. The
                // selector is dismissed whatever the outcome, before the success check.
                int state = AddBoardCardActivity.DEFAULT_STATE;
                try {
                    activity.mediaSelector.dismiss();
                } catch (Exception exception) {
                    // a failed dismiss is ignored
                }
                if (Boolean.TRUE.equals(submitted)) {
                    activity.showErrorCode(StringResources.success);
                    activity.setResult(-1);
                    activity.finish();
                }
                return;
            }
        }
    }
}

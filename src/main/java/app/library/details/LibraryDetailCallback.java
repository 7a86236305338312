/*
 * Handles results that arrive through ErrorStateObserver's onUnknownError for
 * LibraryDetailsActivity, with kind choosing the handler: 0 takes a BorrowBookResult, 1 takes a
 * LibraryDetailResult, and any other value takes a BaseEntity. Each branch casts obj to its
 * expected type, so the creator must pair kind with the matching result class.
 */
package app.library.details;

import app.norrotia.MultiViewAdapter;
import app.resources2.StringResources;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.LibraryDetailsBinding;

import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.library.details.LibraryDetailsActivity;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class LibraryDetailCallback extends ErrorStateObserver {

    public final LibraryDetailsActivity activity;
    public final int kind;

    public LibraryDetailCallback(LibraryDetailsActivity activity, int kind) {
        super(activity);
        this.kind = kind;

        switch (kind) {
            case 0:
                this.activity = activity;
                break;
            case 1:
                this.activity = activity;
                break;
            default:
                this.activity = activity;
                break;
        }
    }

    @Override
    public void onUnknownError(Object obj) {
        switch (kind) {

            case 0:
                BorrowBookResult borrowBookResult = (BorrowBookResult) obj;

                // A null borrow result only ends the loading state, and no reload is made.
                if (borrowBookResult == null) {
                    activity.hideLoading();
                } else {
                    // A message is shown only when tb1.a does not match the status to "returned",
                    // and only for the results "updated" and "not_available"; any other result
                    // shows nothing. Every non-null result reloads the details. For example,
                    // status "returned" with result "updated" shows no message but still reloads.
                    if (!tb1.a(borrowBookResult.status, "returned")) {
                        if (tb1.a(borrowBookResult.result, "updated")) {
                            activity.showErrorCode(StringResources.you_reserved_the_book);
                        } else if (tb1.a(borrowBookResult.result, "not_available")) {
                            activity.showErrorCode(StringResources.book_is_not_available);
                        }
                    }
                    activity.loadDetails();
                }
                break;

            case 1:
                LibraryDetailResult detailResult = (LibraryDetailResult) obj;

                // The base handler runs before the list is rebuilt. A null result still gets a new
                // adapter, built with null items.
                super.onUnknownError(detailResult);

                LibraryDetailsBinding binding = (LibraryDetailsBinding) activity.getBinding();
                MultiViewAdapter multiViewAdapter = new MultiViewAdapter(activity, detailResult != null ? detailResult.items : null);
                binding.recyclerView.setAdapter(multiViewAdapter);

                // Scroll to the newest entry after a comment was added
                if (detailResult != null ? detailResult.isCommentAdded : false) {
                    List list = detailResult.items;
                    // Targets the last index: 5 items scroll to position 4, and an empty list
                    // falls back to 0 instead of -1.
                    int size = list.isEmpty() ? 0 : list.size() - 1;
                    ((LibraryDetailsBinding) activity.getBinding()).recyclerView.smoothScrollToPosition(size);
                }
                break;

            default:
                // Any other kind only clears the comment input when its entity arrives.
                BaseEntity e = (BaseEntity) obj;
                ((LibraryDetailsBinding) activity.getBinding()).commentInput.setText("");
                break;
        }
    }
}

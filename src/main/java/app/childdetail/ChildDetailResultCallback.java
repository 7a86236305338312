/*
 * Reacts to results reported to an ErrorStateObserver for the child detail fragment, with kind
 * choosing how the value is read. Kind 0 treats it as a Boolean note-add outcome, kind 1 as an
 * uploaded-picture entity, and any other kind as an unsigned-injury check. Every branch calls the
 * base onUnknownError first, then shows a message or navigates.
 */
package app.childdetail;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.parentsignchildrenin.UnsignedInjuryResult;
import au.com.dortelio.ui.view.CircularImageView;

import app.ui.base.ErrorStateObserver;

import app.ui.binding.ChildDetailBinding;

import com.google.android.gms.internal.ads.tb1;

import app.ui.util.ViewUtils;

import navigation.ActivityUtils;

import app.resources2.StringResources;

public final class ChildDetailResultCallback extends ErrorStateObserver {
    /**
     * onUnknownError treats every value other than 0 and 1 as an injury result, while
     * onAuthRequired skips the base call only for exactly 2.
     */
    public final int kind;
    public final ChildDetailFragment fragment;

    public ChildDetailResultCallback(ChildDetailFragment fragment, int kind) {
        super(fragment);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onUnknownError(Object object) {
        ChildDetailFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Boolean added = (Boolean) object;
                super.onUnknownError(added);
                // A null value gets the failure message, just as false does, because only a match
                // with Boolean.TRUE picks msg_note_added.
                fragment.showErrorCode(tb1.a(added, Boolean.TRUE) ? StringResources.msg_note_added : StringResources.err_note_add_fails);
                return;
            }
            case 1: {
                BaseEntity entity = (BaseEntity) object;
                super.onUnknownError(entity);
                // On success, the profile image is reloaded from the "children" location using the
                // child's id, so the new picture shows.
                if (entity != null) {
                    fragment.showErrorCode(StringResources.msg_post_success);
                    BaseActivity activity = fragment.requireBaseActivity();
                    CircularImageView imvProfile = ((ChildDetailBinding) fragment.binding).imvProfile;
                    UserModel child = fragment.user;
                    if (child == null) {
                        tb1.D("child");
                        throw null;
                    }
                    ViewUtils.loadImage(activity, imvProfile, child.id, "children", true);
                }
                return;
            }
            default: {
                UnsignedInjuryResult injuryResult = (UnsignedInjuryResult) object;
                super.onUnknownError(injuryResult);
                // Navigation happens only when the result says an injury is unsigned; a null or
                // clear result does nothing further.
                if (injuryResult != null && injuryResult.hasUnsignedInjury) {
                    ActivityUtils.openUnsignedInjury(fragment.requireBaseActivity(), injuryResult);
                }
                return;
            }
        }
    }

    @Override
    public final void onAuthRequired() {
        // Kinds 0, 1 and any value other than 2 defer to the base auth handling.
        switch (this.kind) {
            case 2:
                // The unsigned-injury check skips the base handling.
                break;
            default:
                super.onAuthRequired();
                break;
        }
    }
}

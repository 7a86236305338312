/*
 * Observer for ParentDetailsActivity whose onUnknownError work depends on type, running the base
 * handling first in both cases. With type 0 the data is a UserModel. A null user closes the
 * activity; otherwise the form is filled and the photo loaded through Glide. Any other type treats
 * the data as a Boolean and shows the details-updated message only when it is TRUE.
 */
package app.parentdetails.collect;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.parentdetails.ParentDetailsActivity;

import com.bumptech.glide.signature.ObjectKey;
import app.ui.base.ErrorStateObserver;
import databinding.ParentDetailsBinding;
import app.ui.util.ViewUtils;
import app.resources2.Drawable2;
import app.resources2.StringResources;
import app.cynenex.ResourceKey;
import views.ViewFinder;
import java.util.Objects;

public final class ParentDetailsCallback extends ErrorStateObserver {
    public final int type;
    public final ParentDetailsActivity activity;
    public ParentDetailsCallback(ParentDetailsActivity activity, int type) {
        super(activity);
        this.type = type;
        if (type != 1) {
            this.activity = activity;
        } else {
            this.activity = activity;
        }
    }

    @Override
    public void onUnknownError(@Nullable Object anyData) {
        switch (type) {
            case 0 :
                // The cast comes before the base call, so data of another type throws
                // ClassCastException before any base handling.
                UserModel user = (UserModel) anyData;
                super.onUnknownError(anyData);
                int DEFAULT_REQUEST_CODE = ParentDetailsActivity.defaultRequestCode;
                if (user == null)
                    activity.finish();
                else {
                    activity.getBinding().edtSuburb.setText(user.suburb);
                    activity.getBinding().edtEmail.setText(user.email);
                    activity.getBinding().edtHomePhone.setText(user.phone);
                    activity.getBinding().edtPhone.setText(user.mobile);
                    activity.getBinding().edtWorkPhone.setText(user.work);
                    activity.getBinding().edtAddress.setText(user.address);
                    activity.getBinding().edtState.setText(user.state);
                    activity.getBinding().edtPostcode.setText(user.postcode);
                    // The edtCrn field is filled from the user's notes.
                    activity.getBinding().edtCrn.setText(user.notes);
                    // A null birth date clears the field; otherwise it is written as yyyy-MM-dd,
                    // the same pattern the date picker uses.
                    activity.getBinding().edtDob.setText(user.dateOfBirth == null ? null : ViewFinder.formatDate(user.dateOfBirth, "yyyy-MM-dd"));
                    // photo must be non-null; an empty value skips loading and leaves the image
                    // view as it was.
                    if (user.photo.length() > 0) {
                        activity.getBinding().imvPhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ParentDetailsBinding binding = activity.getBinding();
                        int d = Drawable2.ic_image_holder;
                        String url = ViewUtils.buildImageUrl(0, user.photo);
                        ResourceKey options = new ResourceKey();
                        // Real drawable ids are positive, so the placeholder is set whenever the
                        // id resolves.
                        if (d > 0) {
                            options.placeholder(d);
                        }
                        // Keying the Glide signature on the URL ties the cached image to that URL,
                        // so a new photo path is fetched rather than served from cache.
                        options.signature(new ObjectKey(url));
                        ViewUtils.loadGlideImage(activity, binding.imvPhoto, url, options, null);
                    }
                }
                break;

            default :
                Boolean isSuccess = (Boolean) anyData;
                super.onUnknownError(anyData);
                // Objects.equals makes a null result count as not successful, so no message
                // appears.
                if (Objects.equals(isSuccess, Boolean.TRUE))
                    activity.showErrorCode(StringResources.employee_details_updated);
                break;
        }
    }
 }

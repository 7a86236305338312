/*
 * Keeps the public mode home views in final fields and returns the root RelativeLayout as its
 * ViewProvider view. Seven views come in and eight fields are set. tvInput is not a separate view
 * but the edtCode instance, so text read or written through either name is the same field's text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Binding of the public mode home (fragment_public_mode): the PIN field (also tvInput) and its
 * submit button, the responsible person's avatar and name (tvInfo), the home list (rvList) and
 * the UV alert.
 */
public final class PublicModeHomeBinding implements ViewProvider {

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final CustomClickTextView btnSubmit;
    @NonNull
    public final CustomEditText edtCode;
    /**
     * Not a constructor argument; it is set from edtCode, so it never differs from it.
     */
    @NonNull
    public final CustomEditText tvInput;
    @NonNull
    public final CircularImageView imvRpAvatar;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final CustomTextView tvInfo;
    @NonNull
    public final CustomTextView tvUvAlert;

    public PublicModeHomeBinding(@NonNull RelativeLayout root, @NonNull CustomClickTextView btnSubmit,
            @NonNull CustomEditText edtCode, @NonNull CircularImageView imvRpAvatar,
            @NonNull RecyclerView rvList, @NonNull CustomTextView tvInfo,
            @NonNull CustomTextView tvUvAlert) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.edtCode = edtCode;
        this.tvInput = edtCode;
        this.imvRpAvatar = imvRpAvatar;
        this.rvList = rvList;
        this.tvInfo = tvInfo;
        this.tvUvAlert = tvUvAlert;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}

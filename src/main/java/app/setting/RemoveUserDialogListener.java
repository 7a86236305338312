/*
 * Handles the confirm button of a remove-user dialog. It drops the user's row view from the
 * settings form, starts removal of the stored user id off the main path and closes the dialog.
 */
package app.setting;

import android.content.DialogInterface;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.setting.SettingViewModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;

import app.ui.ViewProvider;
import app.ui.binding.SettingsFormBinding;

import dispatch.DispatcherHolder;

public final class RemoveUserDialogListener implements android.content.DialogInterface.OnClickListener {
    public final SettingFragment fragment;
    public final View layout;
    public final String userId;

    public RemoveUserDialogListener(SettingFragment settingFragment, ConstraintLayout constraintLayout, String str) {
        this.fragment = settingFragment;
        this.layout = constraintLayout;
        this.userId = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingFragment settingFragment = this.fragment;
        tb1.g("this$0", settingFragment);
        String str = this.userId;
        tb1.g("$userId", str);
        ViewProvider viewProvider = settingFragment.binding;
        tb1.d(viewProvider);
        ((SettingsFormBinding) viewProvider).sectionDetailLayout.removeView(this.layout);
        SettingViewModel viewModel = settingFragment.getViewModel();
        tb1.t(e_2.G(viewModel), DispatcherHolder.background, 0, new RemoveUserTask(viewModel, str, null), 2);
        // Dismisses only when a dialog is passed, so a null interface does not fail here.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}

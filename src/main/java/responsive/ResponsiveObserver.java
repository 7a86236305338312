/*
 * One observer class serves both of the screen's flows. Each value reaching onUnknownError goes to
 * the base class first. Then kind, fixed at construction, decides whether the value goes to the
 * fragment's showInfo or is written into the person views.
 */
package responsive;

import app.ui.base.ErrorStateObserver;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.InfoModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.norvonex.NorvoNexFragment;

import bindings.ResponsivePersonBinding;

/**
 * Observes the responsible person screen's flows, picked by kind: 0 the room's information (its
 * UV alert), 1 the responsible person, shown by name, title and photo in both layouts.
 */
public final class ResponsiveObserver extends ErrorStateObserver {
    public final NorvoNexFragment fragment;

    public final int kind;

    public ResponsiveObserver(NorvoNexFragment fragment, int kind) {
        super(fragment);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onUnknownError(Object data) {
        super.onUnknownError(data);
        // Kind 0 casts without a check, so it expects every value to be an InfoModel.
        if (kind == 0) {
            fragment.showInfo((InfoModel) data);
            return;
        }
        // Any other kind ignores values that are not a UserModel, null included.
        if (!(data instanceof UserModel)) {
            return;
        }
        UserModel person = (UserModel) data;
        ResponsivePersonBinding binding = (ResponsivePersonBinding) fragment.getBinding();
        // Each field is set in both the first and the second layout's views, so whichever is
        // visible shows the same person.
        binding.personName.setText(person.fullName);
        binding.responsivePersonTvName2.setText(person.fullName);
        binding.responsivePersonTvPositionTitle1.setText(person.jobTitle);
        binding.responsivePersonTvPositionTitle2.setText(person.jobTitle);
        ViewUtils.loadImage(fragment.requireBaseActivity(), binding.responsivePersonImvAvatar, person.objectId, "staff", false);
        ViewUtils.loadImage(fragment.requireBaseActivity(), binding.responsivePersonImvAvatarNew, person.objectId, "staff", false);
    }
}

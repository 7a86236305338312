/*
 * Builds and runs the settings screen. It inflates the settings layout into a SettingsFormBinding,
 * wires click and spinner listeners, and decides which rows are visible from SharedPreferences
 * flags, the user type, the device form factor and PIN mode. The constructor prepares a lazily
 * created SettingViewModel and two activity-result launchers, one for a PermissionContract and one
 * for image cropping, whose results come back through SettingResultCallback. initListeners
 * observes the view model's progress, dialog and message state, while initUi reads this.binding,
 * so it relies on createBinding having produced it first. The currentLanguage field is written at
 * the start of initUi and read by its spinner-selection loop, and launchCropper is the only caller
 * of the crop launcher.
 */
package app.setting;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.v1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.Lifecycle;

import com.canhub.cropper.CropImageContract;
import permissions.PermissionContract;
import com.canhub.cropper.CropImageContractOptions;
import app.json.JsonHelper;
import delegates.ViewModelDelegates;
import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;
import app.delegate.LazyFactory;
import lazy.LazyHolder;
import reflect.ReflectionFactory;
import app.resources2.ArrayIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import session.UserSession;
import utils.ActivityUtils;
import text.StringUtils;
import app.ui.ViewProvider;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;
import views.ViewFinder;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.setting.SettingViewModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.DrawableEditText;

import com.canhub.cropper.CropImageOptions;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;

import java.util.Arrays;

/**
 * Extends HiltBindingFragment with SettingsFormBinding as its type argument, which is why every
 * use of this.binding is cast to SettingsFormBinding. The title field, binding, getBaseActivity
 * and getToolbarBinding are not declared here, so they come from the base class.
 */
public final class SettingFragment extends HiltBindingFragment<SettingsFormBinding> {
    public static final int DEFAULT_MODE = 0;
    /**
     * Registered with CropImageContract in the constructor and launched only from launchCropper;
     * its result is delivered to the SettingResultCallback built with 1.
     */
    public final ActivityResultLauncher cropImageLauncher;
    /**
     * Language name taken from pref_setting_language, or the language_en string when that pref is
     * empty. Each entry of the language array is compared with it to preselect the spinner. Among
     * the methods shown, only initUi assigns it.
     */
    public String currentLanguage;
    /**
     * Registered with PermissionContract in the constructor; its result is delivered to the
     * SettingResultCallback built with 0.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Holds the view model lazily. getViewModel reads it, so the SettingViewModel is created or
     * fetched on first access rather than while the fragment is being constructed.
     */
    public final ViewModelLazy viewModel$delegate;

    public SettingFragment() {
        // One LazyHolder is shared by the store-owner, factory-provider and creation-factory
        // objects below, so all three resolve against the same lazily computed value. The e1_2
        // passed in receives this fragment.
        LazyHolder lazy = LazyFactory.create(new e1_2(13, this), 8);
        // createViewModelLazy receives the SettingViewModel class reference and the three
        // providers. Nothing is resolved at this point; the work happens on the first getValue
        // call made by getViewModel.
        this.viewModel$delegate = ViewModelDelegates.createViewModelLazy(this, ReflectionFactory.classReference(SettingViewModel.class), new ViewModelStoreOwnerProvider(lazy, 7), new ViewModelFactoryProvider(lazy, 7), new ViewModelCreationFactory(this, lazy, 7));
        PermissionContract permissionContract = new PermissionContract();
        // registerForActivityResult must run while the fragment is being constructed, or at least
        // before it is created, because AndroidX throws IllegalStateException once the fragment
        // has reached the created state. That is why both launchers are final fields assigned
        // here.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(permissionContract, new SettingResultCallback(this, 0));
        this.permissionLauncher = registerForActivityResult;
        // The crop registration mirrors the permission one. The two SettingResultCallback
        // instances differ only in their second argument: 0 for permissions and 1 for cropping.
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new CropImageContract(), new SettingResultCallback(this, 1));
        this.cropImageLauncher = registerForActivityResult2;
    }

    /**
     * Inflates fragment_setting and resolves each required child view by id, with one nested null
     * check per view. The first lookup that returns null leaves the nesting and falls through to
     * the NullPointerException at the end. Views are passed to SettingsFormBinding in that
     * constructor's argument order, so adding, removing or reordering a view means changing both
     * the lookups and the constructor call.
     */
    @Override
    public final ViewProvider createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Sets the inherited title field to "Setting" as a side effect of building the binding,
        // before anything is inflated.
        this.title = "Setting";
        // attachToRoot is false. viewGroup only supplies layout parameters for the inflated root,
        // and the view is returned unattached for the fragment framework to place.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_setting, viewGroup, false);
        // id always holds the id of the lookup currently being checked. When a lookup yields null,
        // the remaining branches are skipped with id unchanged, and the code after the nesting
        // turns that id into the error message.
        int id = ViewIds.layout_toolbar;
        View toolbar = ViewFinder.findChildViewById(id, inflate);
        if (toolbar != null) {
            // The ToolbarBinding.bind result is not stored. setupToolbarButtons reaches the
            // toolbar through the inherited getToolbarBinding instead.
            ToolbarBinding.bind(toolbar);
            id = ViewIds.setting_account_btn_add;
            // setting_account_btn_add, and later setting_account_tv_add and setting_ll_language,
            // only have to exist. Their views are checked for null but are not passed to
            // SettingsFormBinding.
            if (((ImageView) ViewFinder.findChildViewById(id, inflate)) != null) {
                id = ViewIds.setting_account_btn_cancel;
                // Each cast assumes the layout declares the matching view type. A view of another
                // type under the same id throws ClassCastException here instead of reaching the
                // missing-view NullPointerException.
                CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildViewById(id, inflate);
                if (customClickTextView != null) {
                    id = ViewIds.setting_account_btn_ok;
                    CustomClickTextView customClickTextView2 = (CustomClickTextView) ViewFinder.findChildViewById(id, inflate);
                    if (customClickTextView2 != null) {
                        id = ViewIds.setting_account_edt_password;
                        DrawableEditText drawableEditText = (DrawableEditText) ViewFinder.findChildViewById(id, inflate);
                        if (drawableEditText != null) {
                            id = ViewIds.setting_account_edt_username;
                            DrawableEditText drawableEditText2 = (DrawableEditText) ViewFinder.findChildViewById(id, inflate);
                            if (drawableEditText2 != null) {
                                id = ViewIds.setting_account_tv_add;
                                if (((CustomClickTextView) ViewFinder.findChildViewById(id, inflate)) != null) {
                                    id = ViewIds.setting_btn_cheat_sheet;
                                    // The setting_btn_* rows are taken as LinearLayout, except
                                    // eula, policy, security and terms, which are cast to
                                    // CustomClickTextView. Changing a row's element type in the
                                    // layout means changing its cast here.
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                    if (linearLayout != null) {
                                        id = ViewIds.setting_btn_contact;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                        if (linearLayout2 != null) {
                                            id = ViewIds.setting_btn_development_mode;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                            if (linearLayout3 != null) {
                                                id = ViewIds.setting_btn_documents;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                if (linearLayout4 != null) {
                                                    id = ViewIds.setting_btn_eula;
                                                    CustomClickTextView customClickTextView3 = (CustomClickTextView) ViewFinder.findChildViewById(id, inflate);
                                                    if (customClickTextView3 != null) {
                                                        id = ViewIds.setting_btn_logout;
                                                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                        if (linearLayout5 != null) {
                                                            id = ViewIds.setting_btn_manage_details;
                                                            LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                            if (linearLayout6 != null) {
                                                                id = ViewIds.setting_btn_newsletter;
                                                                LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                if (linearLayout7 != null) {
                                                                    id = ViewIds.setting_btn_parent_video;
                                                                    LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                    if (linearLayout8 != null) {
                                                                        id = ViewIds.setting_btn_password_reset;
                                                                        LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                        if (linearLayout9 != null) {
                                                                            id = ViewIds.setting_btn_pin_mode;
                                                                            LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                            if (linearLayout10 != null) {
                                                                                id = ViewIds.setting_btn_pin_reset;
                                                                                LinearLayout linearLayout11 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                                if (linearLayout11 != null) {
                                                                                    id = ViewIds.setting_btn_policy;
                                                                                    CustomClickTextView customClickTextView4 = (CustomClickTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                    if (customClickTextView4 != null) {
                                                                                        id = ViewIds.setting_btn_public_mode;
                                                                                        LinearLayout linearLayout12 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                                        if (linearLayout12 != null) {
                                                                                            id = ViewIds.setting_btn_security;
                                                                                            CustomClickTextView customClickTextView5 = (CustomClickTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                            if (customClickTextView5 != null) {
                                                                                                id = ViewIds.setting_btn_staff;
                                                                                                LinearLayout linearLayout13 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                                                if (linearLayout13 != null) {
                                                                                                    id = ViewIds.setting_btn_terms;
                                                                                                    CustomClickTextView customClickTextView6 = (CustomClickTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                    if (customClickTextView6 != null) {
                                                                                                        id = ViewIds.setting_btn_timeline_style;
                                                                                                        LinearLayout linearLayout14 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                                                        if (linearLayout14 != null) {
                                                                                                            id = ViewIds.setting_btn_update;
                                                                                                            LinearLayout linearLayout15 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                                                            if (linearLayout15 != null) {
                                                                                                                id = ViewIds.setting_btn_website;
                                                                                                                LinearLayout linearLayout16 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                                                                if (linearLayout16 != null) {
                                                                                                                    id = ViewIds.setting_imv_expand;
                                                                                                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                    if (imageView2 != null) {
                                                                                                                        id = ViewIds.setting_imv_profile;
                                                                                                                        // The profile image must be a CircularImageView for
                                                                                                                        // this cast to succeed. It is passed to the binding
                                                                                                                        // right after the setting_imv_expand ImageView.
                                                                                                                        CircularImageView circularImageView = (CircularImageView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                        if (circularImageView != null) {
                                                                                                                            id = ViewIds.setting_line_staff;
                                                                                                                            // Plain View lookups, such as setting_line_staff and
                                                                                                                            // the setting_view_* ids further down, need no cast;
                                                                                                                            // they only have to be non-null.
                                                                                                                            View lineStaff = ViewFinder.findChildViewById(id, inflate);
                                                                                                                            if (lineStaff != null) {
                                                                                                                                id = ViewIds.setting_ll_account;
                                                                                                                                LinearLayout linearLayout17 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                if (linearLayout17 != null) {
                                                                                                                                    id = ViewIds.setting_ll_accounts;
                                                                                                                                    LinearLayout linearLayout18 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                    if (linearLayout18 != null) {
                                                                                                                                        id = ViewIds.setting_ll_add;
                                                                                                                                        LinearLayout linearLayout19 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                        if (linearLayout19 != null) {
                                                                                                                                            id = ViewIds.setting_ll_document;
                                                                                                                                            LinearLayout linearLayout20 = (LinearLayout) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                            if (linearLayout20 != null) {
                                                                                                                                                id = ViewIds.setting_ll_language;
                                                                                                                                                if (((LinearLayout) ViewFinder.findChildViewById(id, inflate)) != null) {
                                                                                                                                                    id = ViewIds.setting_ll_profile;
                                                                                                                                                    // setting_ll_profile and setting_rl_account are both
                                                                                                                                                    // cast to ConstraintLayout, even though the latter's
                                                                                                                                                    // id has an rl prefix. The cast is what the layout
                                                                                                                                                    // has to satisfy.
                                                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                    if (constraintLayout != null) {
                                                                                                                                                        id = ViewIds.setting_rl_account;
                                                                                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                        if (constraintLayout2 != null) {
                                                                                                                                                            id = ViewIds.setting_sb_timeline_style;
                                                                                                                                                            // The switch lookups, setting_sb_timeline_style and
                                                                                                                                                            // the setting_sw_* ids, must resolve to
                                                                                                                                                            // SwitchCompat. initUi later calls setChecked on
                                                                                                                                                            // binding fields backed by these views.
                                                                                                                                                            SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                            if (switchCompat != null) {
                                                                                                                                                                id = ViewIds.setting_spn_language;
                                                                                                                                                                // setting_spn_language is the only Spinner looked
                                                                                                                                                                // up. initUi both fills it with language names and
                                                                                                                                                                // attaches its item-selected listener through the
                                                                                                                                                                // binding.
                                                                                                                                                                Spinner spinner = (Spinner) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                if (spinner != null) {
                                                                                                                                                                    id = ViewIds.setting_sw_development_mode;
                                                                                                                                                                    SwitchCompat switchCompat2 = (SwitchCompat) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                    if (switchCompat2 != null) {
                                                                                                                                                                        id = ViewIds.setting_sw_pin_mode;
                                                                                                                                                                        SwitchCompat switchCompat3 = (SwitchCompat) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                        if (switchCompat3 != null) {
                                                                                                                                                                            id = ViewIds.setting_sw_public_mode;
                                                                                                                                                                            SwitchCompat switchCompat4 = (SwitchCompat) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                            if (switchCompat4 != null) {
                                                                                                                                                                                id = ViewIds.setting_tv_email;
                                                                                                                                                                                CustomClickTextView customClickTextView7 = (CustomClickTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                if (customClickTextView7 != null) {
                                                                                                                                                                                    id = ViewIds.setting_tv_profile;
                                                                                                                                                                                    CustomClickTextView customClickTextView8 = (CustomClickTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                    if (customClickTextView8 != null) {
                                                                                                                                                                                        id = ViewIds.setting_tv_version;
                                                                                                                                                                                        CustomClickTextView customClickTextView9 = (CustomClickTextView) ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                        if (customClickTextView9 != null) {
                                                                                                                                                                                            id = ViewIds.setting_view_account;
                                                                                                                                                                                            View viewAccount = ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                            if (viewAccount != null) {
                                                                                                                                                                                                id = ViewIds.setting_view_cheat_sheet;
                                                                                                                                                                                                View viewCheatSheet = ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                if (viewCheatSheet != null) {
                                                                                                                                                                                                    id = ViewIds.setting_view_development_mode;
                                                                                                                                                                                                    View viewDevelopmentMode = ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                    if (viewDevelopmentMode != null) {
                                                                                                                                                                                                        id = ViewIds.setting_view_manage_details;
                                                                                                                                                                                                        View viewManageDetails = ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                        if (viewManageDetails != null) {
                                                                                                                                                                                                            id = ViewIds.setting_view_newsletter;
                                                                                                                                                                                                            View viewNewsletter = ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                            if (viewNewsletter != null) {
                                                                                                                                                                                                                id = ViewIds.setting_view_parent_video;
                                                                                                                                                                                                                View viewParentVideo = ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                                if (viewParentVideo != null) {
                                                                                                                                                                                                                    id = ViewIds.setting_view_pin_mode;
                                                                                                                                                                                                                    View viewPinMode = ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                                    if (viewPinMode != null) {
                                                                                                                                                                                                                        id = ViewIds.setting_view_public_mode;
                                                                                                                                                                                                                        View viewPublicMode = ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                                        if (viewPublicMode != null) {
                                                                                                                                                                                                                            id = ViewIds.setting_view_reset_pin;
                                                                                                                                                                                                                            View viewResetPin = ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                                            if (viewResetPin != null) {
                                                                                                                                                                                                                                id = ViewIds.setting_view_update;
                                                                                                                                                                                                                                View viewUpdate = ViewFinder.findChildViewById(id, inflate);
                                                                                                                                                                                                                                if (viewUpdate != null) {
                                                                                                                                                                                                                                    // This is the single return, reached only when every
                                                                                                                                                                                                                                    // lookup succeeded. The root is cast to
                                                                                                                                                                                                                                    // RelativeLayout, so the root element of
                                                                                                                                                                                                                                    // fragment_setting has to be one.
                                                                                                                                                                                                                                    return new SettingsFormBinding((RelativeLayout) inflate, customClickTextView, customClickTextView2, drawableEditText, drawableEditText2, linearLayout, linearLayout2, linearLayout3, linearLayout4, customClickTextView3, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, customClickTextView4, linearLayout12, customClickTextView5, linearLayout13, customClickTextView6, linearLayout14, linearLayout15, linearLayout16, imageView2, circularImageView, lineStaff, linearLayout17, linearLayout18, linearLayout19, linearLayout20, constraintLayout, constraintLayout2, switchCompat, spinner, switchCompat2, switchCompat3, switchCompat4, customClickTextView7, customClickTextView8, customClickTextView9, viewAccount, viewCheatSheet, viewDevelopmentMode, viewManageDetails, viewNewsletter, viewParentVideo, viewPinMode, viewPublicMode, viewResetPin, viewUpdate);
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. id still names that view, so a missing
        // setting_btn_logout, for example, produces a message ending in the full resource name of
        // setting_btn_logout, in the package:type/entry form that getResourceName returns.
        String resourceName = inflate.getResources().getResourceName(id);
        // Binding creation stops here, and no partially built SettingsFormBinding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Casts the lazy holder's value. The first call creates or fetches the SettingViewModel
     * through the providers set up in the constructor, and ViewModelLazy caches it so later calls
     * return the same instance.
     */
    public final SettingViewModel getViewModel() {
        return (SettingViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Subscribes to three view-model fields. progress, dialogState and messageState are each
     * passed through d_2.d, and the result is observed with this fragment as owner. Each observer
     * is a CheckedItemAdapter, told apart by its second argument: 0, 1 or 2.
     */
    @Override
    public final void initListeners() {
        com.bumptech.glide.d_2.d(getViewModel().progress).observe(this, new CheckedItemAdapter(this, 0));
        com.bumptech.glide.d_2.d(getViewModel().dialogState).observe(this, new CheckedItemAdapter(this, 1));
        com.bumptech.glide.d_2.d(getViewModel().messageState).observe(this, new CheckedItemAdapter(this, 2));
    }

    /**
     * Reads preferences and session values, attaches the listeners, and sets the visibility of the
     * optional rows. It also shows the version, profile and username text, hands a LoadAccounts to
     * tb1.t, fills and preselects the language spinner, and finally casts getBaseActivity to
     * MainActivity. The hosting activity must therefore be a MainActivity, or that last step
     * throws ClassCastException.
     */
    @Override
    public final void initUi() {
        // An empty pref_setting_language falls back to the language_en string, so the selection
        // loop below has a value to compare. The length call requires getPrefString to return a
        // non-null string.
        this.currentLanguage = ViewUtils.getPrefString("pref_setting_language");
        if (this.currentLanguage.length() == 0) {
            this.currentLanguage = getString(StringResources.language_en);
        }
        ((SettingsFormBinding) this.binding).sectionFooterLayout.setOnClickListener(new SettingClickListener(this, 0));
        ((SettingsFormBinding) this.binding).countryLayout.setOnClickListener(new SettingClickListener(this, 11));
        ((SettingsFormBinding) this.binding).signatureLayout.setOnClickListener(new SettingClickListener(this, 17));
        ((SettingsFormBinding) this.binding).dietText.setOnClickListener(new SettingClickListener(this, 18));
        ((SettingsFormBinding) this.binding).stateText.setOnClickListener(new SettingClickListener(this, 19));
        ((SettingsFormBinding) this.binding).languageText.setOnClickListener(new SettingClickListener(this, 20));
        ((SettingsFormBinding) this.binding).religionText.setOnClickListener(new SettingClickListener(this, 21));
        ((SettingsFormBinding) this.binding).stateLayout.setOnClickListener(new SettingClickListener(this, 22));
        ((SettingsFormBinding) this.binding).suburbLayout.setOnClickListener(new SettingClickListener(this, 23));
        ((SettingsFormBinding) this.binding).consentLayout.setOnClickListener(new SettingClickListener(this, 24));
        ((SettingsFormBinding) this.binding).addressLayout.setOnClickListener(new SettingClickListener(this, 1));
        ((SettingsFormBinding) this.binding).emailLayout.setOnClickListener(new SettingClickListener(this, 2));
        ((SettingsFormBinding) this.binding).allergyLayout.setOnClickListener(new SettingClickListener(this, 3));
        ((SettingsFormBinding) this.binding).religionLayout.setOnClickListener(new SettingClickListener(this, 4));
        ((SettingsFormBinding) this.binding).postcodeLayout.setOnClickListener(new SettingClickListener(this, 5));
        ((SettingsFormBinding) this.binding).nameText.setOnClickListener(new SettingClickListener(this, 6));
        ((SettingsFormBinding) this.binding).mobileLayout.setOnClickListener(new SettingClickListener(this, 7));
        ((SettingsFormBinding) this.binding).profileImage.setOnClickListener(new SettingClickListener(this, 8));
        ((SettingsFormBinding) this.binding).headerLayout.setOnClickListener(new SettingClickListener(this, 9));
        ((SettingsFormBinding) this.binding).photoLayout.setOnClickListener(new SettingClickListener(this, 10));
        ((SettingsFormBinding) this.binding).birthdateText.setOnClickListener(new SettingClickListener(this, 12));
        ((SettingsFormBinding) this.binding).medicalLayout.setOnClickListener(new SettingClickListener(this, 13));
        ((SettingsFormBinding) this.binding).dietLayout.setOnClickListener(new SettingClickListener(this, 14));
        // The click listeners above use SettingClickListener indices 0 through 24, each exactly
        // once and not in view order. roomSpinner gets an item-selected listener built from v1_2
        // with 13 and this fragment instead.
        Spinner spinner = ((SettingsFormBinding) this.binding).roomSpinner;
        v1_2 spinnerCallback = new v1_2(13, this);
        spinner.setOnItemSelectedListener(spinnerCallback);
        ((SettingsFormBinding) this.binding).phoneLayout.setOnClickListener(new SettingClickListener(this, 15));
        ((SettingsFormBinding) this.binding).languageLayout.setOnClickListener(new SettingClickListener(this, 16));
        // Captures the values the visibility rules below depend on: whether PIN mode is on, the
        // user id stored for PIN mode, the signed-in user id, and the staff type. These locals are
        // read once per initUi call.
        boolean isPinModeEnabled = ViewUtils.isPinModeEnabled();
        String pinModeUserId = ViewUtils.getPrefString("pref_pin_mode_user_id");
        // ThemeDefaults.DEFAULT_STYLE is held as a UserSession, and its getDisplayName later fills
        // saveText.
        UserSession defaultStyle = ThemeDefaults.DEFAULT_STYLE;
        String userId = UserSession.getUserId();
        String staffType = ViewUtils.getPrefString("pref_staff_type");
        ((SettingsFormBinding) this.binding).allergySwitch.setChecked(isPinModeEnabled);
        // versionCode is long so it can hold getLongVersionCode on API 28 and above. It is
        // compared with the configured latest version after the try block.
        long versionCode;
        try {
            // getPackageInfo may throw NameNotFoundException without declaring it
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            // The package name comes from the hosting activity, so the PackageInfo looked up
            // describes this app itself.
            PackageManager packageManager = getBaseActivity().getPackageManager();
            String packageName = getBaseActivity().getPackageName();
            PackageInfo info = ActivityUtils.getPackageInfo(packageManager, packageName);
            ((SettingsFormBinding) this.binding).cancelText.setText(info.versionName.toString());
            // From API 28, getLongVersionCode returns the full long code. Older releases have only
            // the int versionCode field, which is widened to long here.
            versionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            ((SettingsFormBinding) this.binding).cancelText.setText(e.getMessage());
            // When the lookup fails, cancelText shows the exception message and versionCode
            // becomes 0. Any configured latest version above 0 then shows the update rows.
            versionCode = 0L;
        }
        SharedPreferences sharedPreferences = ViewUtils.prefs;
        // With no SharedPreferences this is null; with no stored PREF_CONFIG_APP_VER it is "".
        // Both cases end in the parse failure handled below.
        String appVersion = sharedPreferences != null ? sharedPreferences.getString("PREF_CONFIG_APP_VER", "") : null;
        int latestVersion = 0;
        try {
            // Null, empty or non-numeric text makes parseInt throw, and the empty catch leaves
            // latestVersion at 0. For example, "57" parses to 57 and "5.7" stays 0.
            latestVersion = Integer.parseInt(appVersion != null ? appVersion : "");
        } catch (Exception e) {
        }
        // This check can only reveal signatureLayout and hintView, never hide them. With a stored
        // "57" and an installed versionCode of 55, 57 > 55 sets both to VISIBLE (0); with 57
        // installed they keep their existing visibility. A failed parse gives 0, which never
        // exceeds a non-negative versionCode.
        if (latestVersion > versionCode) {
            ((SettingsFormBinding) this.binding).signatureLayout.setVisibility(0);
            ((SettingsFormBinding) this.binding).hintView.setVisibility(0);
        }
        // allergyLayout is shown only when all three clauses hold. First, the user is not a
        // parent. Second, the device is a tablet, or prefs are missing, or
        // PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN is false. Third, PIN mode is off, or the
        // tb1.a check passes for staffType with "admin" or for userId with pinModeUserId. For
        // example, a non-parent on a phone with that flag true fails the second clause, so
        // allergyLayout and marginView become GONE (8). The visible branch leaves marginView as it
        // was.
        if (!ViewUtils.isParentUser()
                && (ViewUtils.isTablet(getBaseActivity()) || ViewUtils.prefs == null
                        || !ViewUtils.prefs.getBoolean("PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN", false))
                && (!isPinModeEnabled || tb1.a(staffType, "admin") || tb1.a(userId, pinModeUserId))) {
            ((SettingsFormBinding) this.binding).allergyLayout.setVisibility(0);
        } else {
            ((SettingsFormBinding) this.binding).marginView.setVisibility(8);
            ((SettingsFormBinding) this.binding).allergyLayout.setVisibility(8);
        }
        // Public mode is offered to admins, or to everyone when enabled for all; phones also need centre check-in to be unrestricted
        if (ViewUtils.isTablet(getBaseActivity())) {
            // On tablets the centre check-in flags are ignored entirely. Both branches on both
            // form factors set lineView and religionLayout together, so this block alone decides
            // their visibility.
            if (tb1.a(staffType, "admin") || (ViewUtils.prefs != null && ViewUtils.prefs.getBoolean("PREF_CONFIG_PUBLIC_MODE_ALL", false))) {
                ((SettingsFormBinding) this.binding).lineView.setVisibility(0);
                ((SettingsFormBinding) this.binding).religionLayout.setVisibility(0);
            } else {
                ((SettingsFormBinding) this.binding).lineView.setVisibility(8);
                ((SettingsFormBinding) this.binding).religionLayout.setVisibility(8);
            }
        } else {
            // Phones also require PREF_CONFIG_STRICT_CENTRE_CHECKIN and
            // PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN to be false. With prefs null those two
            // clauses pass, but PREF_CONFIG_PUBLIC_MODE_ALL then reads as false, so only the tb1.a
            // check on staffType can satisfy the first clause. With strict check-in on, both views
            // are hidden even for a user who passes the first clause.
            if ((tb1.a(staffType, "admin") || (ViewUtils.prefs != null && ViewUtils.prefs.getBoolean("PREF_CONFIG_PUBLIC_MODE_ALL", false)))
                    && (ViewUtils.prefs == null || !ViewUtils.prefs.getBoolean("PREF_CONFIG_STRICT_CENTRE_CHECKIN", false))
                    && (ViewUtils.prefs == null || !ViewUtils.prefs.getBoolean("PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN", false))) {
                ((SettingsFormBinding) this.binding).lineView.setVisibility(0);
                ((SettingsFormBinding) this.binding).religionLayout.setVisibility(0);
            } else {
                ((SettingsFormBinding) this.binding).lineView.setVisibility(8);
                ((SettingsFormBinding) this.binding).religionLayout.setVisibility(8);
            }
        }
        // The development-mode row, topDividerView and postcodeLayout, appears only when
        // pref_config_development_mode is on. medicalSwitch then reflects
        // pref_is_development_mode_enabled, which defaults to false. When the row is hidden, the
        // switch is left untouched.
        if (ViewUtils.prefs != null && ViewUtils.prefs.getBoolean("pref_config_development_mode", false)) {
            ((SettingsFormBinding) this.binding).topDividerView.setVisibility(0);
            ((SettingsFormBinding) this.binding).postcodeLayout.setVisibility(0);
            ((SettingsFormBinding) this.binding).medicalSwitch.setChecked(ViewUtils.prefs != null ? ViewUtils.prefs.getBoolean("pref_is_development_mode_enabled", false) : false);
        } else {
            ((SettingsFormBinding) this.binding).topDividerView.setVisibility(8);
            ((SettingsFormBinding) this.binding).postcodeLayout.setVisibility(8);
        }
        // PREF_CONFIG_CAN_CHANGE_PIN can only reveal borderView and dietLayout. There is no else
        // branch, so when the flag is off they keep the visibility they already had.
        if (ViewUtils.prefs != null && ViewUtils.prefs.getBoolean("PREF_CONFIG_CAN_CHANGE_PIN", false)) {
            ((SettingsFormBinding) this.binding).borderView.setVisibility(0);
            ((SettingsFormBinding) this.binding).dietLayout.setVisibility(0);
        }
        // Parent users get a fixed arrangement. phoneLayout, bottomDividerView, addressLayout,
        // separatorView, languageLayout, menuActionLayout, emailLayout and paddingView are shown,
        // while sectionBodyLayout, spacerView and mobileLayout are hidden. Non-parents lose
        // mobileLayout and spacerView only when prefs are missing or PREF_CONFIG_DAILY_DIARY is
        // false; otherwise those two stay as laid out.
        if (ViewUtils.isParentUser()) {
            ((SettingsFormBinding) this.binding).phoneLayout.setVisibility(0);
            ((SettingsFormBinding) this.binding).bottomDividerView.setVisibility(0);
            ((SettingsFormBinding) this.binding).sectionBodyLayout.setVisibility(8);
            ((SettingsFormBinding) this.binding).spacerView.setVisibility(8);
            ((SettingsFormBinding) this.binding).mobileLayout.setVisibility(8);
            ((SettingsFormBinding) this.binding).addressLayout.setVisibility(0);
            ((SettingsFormBinding) this.binding).separatorView.setVisibility(0);
            ((SettingsFormBinding) this.binding).languageLayout.setVisibility(0);
            ((SettingsFormBinding) this.binding).menuActionLayout.setVisibility(0);
            ((SettingsFormBinding) this.binding).emailLayout.setVisibility(0);
            ((SettingsFormBinding) this.binding).paddingView.setVisibility(0);
        } else if (ViewUtils.prefs == null || !ViewUtils.prefs.getBoolean("PREF_CONFIG_DAILY_DIARY", false)) {
            ((SettingsFormBinding) this.binding).mobileLayout.setVisibility(8);
            ((SettingsFormBinding) this.binding).spacerView.setVisibility(8);
        }
        // loadImage receives the activity, the binding's avatarView, the userId captured earlier,
        // UserSession.getUserImage() and true.
        BaseActivity activity = getBaseActivity();
        SettingsFormBinding binding = (SettingsFormBinding) this.binding;
        ViewUtils.loadImage(activity, binding.avatarView, userId, UserSession.getUserImage(), true);
        // deleteText receives the localized username label, ": " and the session username,
        // combined by JsonHelper.concat. saveText receives the display name of the default style
        // captured above.
        String usernameText = JsonHelper.concat(getString(StringResources.username), ": ", UserSession.getUsername());
        ((SettingsFormBinding) this.binding).saveText.setText(defaultStyle.getDisplayName());
        ((SettingsFormBinding) this.binding).deleteText.setText(usernameText);
        // The fragment's Lifecycle is passed through c_2.j. The result goes to tb1.t together with
        // null, 0, a new LoadAccounts holding this fragment and null, and 3.
        Lifecycle lifecycle = getLifecycle();
        tb1.t(com.bumptech.glide.c_2.j(lifecycle), null, 0, new LoadAccounts(this, null), 3);
        // pref_setting_timeline_type defaults to true both when prefs are missing and when the key
        // was never stored, so activeSwitch starts checked in those cases.
        boolean timelineType = ViewUtils.prefs != null ? ViewUtils.prefs.getBoolean("pref_setting_timeline_type", true) : true;
        ((SettingsFormBinding) this.binding).activeSwitch.setChecked(timelineType);
        BaseActivity activity2 = getBaseActivity();
        Spinner spinner2 = ((SettingsFormBinding) this.binding).roomSpinner;
        String[] languageNames = getResources().getStringArray(ArrayIds.language);
        // roomSpinner is filled from the language string array using the item_spn_language and
        // item_spn_language_drop_down layouts. Arrays.copyOf hands in0.b0 a fresh copy rather than
        // the languageNames array itself.
        ViewUtils.setupSpinnerWithList(activity2, spinner2, LayoutIds.item_spn_language, LayoutIds.item_spn_language_drop_down, in0.b0(Arrays.copyOf(languageNames, languageNames.length)));
        // The array is read again for the selection loop. Its positions match the spinner's
        // entries because both come from ArrayIds.language.
        String[] stringArray = getResources().getStringArray(ArrayIds.language);
        int i = 0;
        // Each entry is compared with currentLanguage. Every match calls setSelection, so if
        // several entries match, the last one wins. For example, a match only at index 2 selects
        // position 2. With no match, setSelection is never called.
        for (int length = stringArray.length; i < length; length = length) {
            String str = stringArray[i];
            String str2 = this.currentLanguage;
            if (str2 == null) {
                tb1.D("currentLang");
                throw null;
            }
            // The second argument of setSelection, false, changes the selected position without
            // animating it.
            if (StringUtils.equals(str, str2, true)) {
                ((SettingsFormBinding) this.binding).roomSpinner.setSelection(i, false);
            }
            i++;
        }
        ((MainActivity) getBaseActivity()).isDrawerInitialized = true;
    }

    /**
     * Runs the base toolbar setup, then sets the title text and the right button's visibility. The
     * title view and right button come from getToolbarBinding and are cast to CustomTextView and
     * AppCompatImageButton.
     */
    @Override
    public final void setupToolbarButtons() {
        // super runs before the lines below, so the title and visibility set afterwards are the
        // values this method leaves in place.
        super.setupToolbarButtons();
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.title_setting);
        // Visibility 4 is INVISIBLE rather than GONE, so a hidden right button still keeps its
        // space in the toolbar layout.
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) getToolbarBinding().rightButton;
        SharedPreferences sharedPreferences = ViewUtils.prefs;
        String str = "";
        // Missing prefs and a missing pref_user_type both end up as "", and an empty type hides
        // the button just as "parent" does.
        String string = sharedPreferences != null ? sharedPreferences.getString("pref_user_type", "") : null;
        if (string != null) {
            str = string;
        }
        // Shown for known non-parent user types only
        appCompatImageButton.setVisibility(str.length() != 0 && !StringUtils.equals(str, "parent", true) ? 0 : 4);
    }

    /**
     * Starts the crop flow through cropImageLauncher. AndroidX refuses to launch a fragment's
     * registered launcher before the fragment has reached the created state, so this must only be
     * called after that point.
     */
    public final void launchCropper() {
        // The cropper is started with its default options; the result returns through
        // cropImageLauncher.
        CropImageOptions options = new CropImageOptions();
        // The first argument is null, so this request supplies no source image of its own, and the
        // freshly constructed CropImageOptions carry all the settings.
        CropImageContractOptions request = new CropImageContractOptions(null, options);
        // launch returns nothing. The crop result arrives afterwards, through the
        // SettingResultCallback registered with 1 in the constructor.
        this.cropImageLauncher.launch(request);
    }
}

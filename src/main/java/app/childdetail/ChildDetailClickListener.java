/*
 * Handles taps on the child detail screen, and the kind passed at construction picks the action.
 * Kind 0 opens a menu dialog, kind 1 checks camera permissions before cropping, and kinds 2 and 3
 * show dialogs built from a List stored as the tapped view's tag. Kind 4 and any other value step
 * the view pager back or forward. All state (user, menuDialog, binding, pickImageLauncher) lives
 * on the shared ChildDetailFragment, and each dialog's button dismisses it through a
 * DialogDismissListener.
 */
package app.childdetail;

import app.adapter.MultiTypeAdapter;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import app.ui.binding.ChildDetailBinding;
import app.ui.binding.ChoiceBinding;
import app.ui.binding.LikesDialogBinding;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import compat.ColorHolder;
import compat.ColorResolver;

import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import views.ViewFinder;
import java.util.Arrays;
import java.util.List;

public final class ChildDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick: 0 to 4 are handled explicitly, and every other value falls to
     * the forward-paging default.
     */
    public final int kind;
    public final ChildDetailFragment fragment;

    public ChildDetailClickListener(ChildDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChildDetailFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Nothing happens until the fragment has a user loaded.
                if (fragment.user != null) {
                    // The menu dialog is created once and reused on later taps, and its listener
                    // is attached only at creation.
                    if (fragment.menuDialog == null) {
                        fragment.menuDialog = new ChildDetailMenuDialog();
                        fragment.menuDialog.listener = new ChildDetailMenuListener(fragment);
                    }
                    androidx.fragment.app.Fragment shownDialog = fragment.menuDialog;
                    // The isAdded guard stops a second tap from showing the dialog again while it
                    // is still attached, which would add the same fragment twice.
                    if (shownDialog == null || !shownDialog.isAdded()) {
                        ChildDetailMenuDialog menuDialog = fragment.menuDialog;
                        if (menuDialog != null) {
                            menuDialog.show(fragment.getChildFragmentManager(), "ChildDetailMenuDialog");
                        }
                    }
                }
                return;
            }
            case 1: {
                String[] permissions;
                // On API level 30 and below, storage write permission is requested along with the
                // camera; higher levels request only the camera.
                if (Build.VERSION.SDK_INT <= 30) {
                    permissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
                } else {
                    permissions = new String[]{"android.permission.CAMERA"};
                }
                BaseActivity activity = fragment.requireBaseActivity();
                String[] permissionsCopy = Arrays.copyOf(permissions, permissions.length);
                // The first check returning non-zero sends the whole array to the launcher, not
                // just the missing permission, and returns. For example, on API 29 with the camera
                // allowed but storage not, both are requested again. The cropper opens directly
                // only when every check returns zero.
                for (String permission : permissionsCopy) {
                    if (ColorHolder.checkPermission(activity, permission) != 0) {
                        fragment.pickImageLauncher.launch(permissions);
                        return;
                    }
                }
                fragment.openCropper();
                return;
            }
            case 2: {
                // The tag must hold a List; a null or empty list leaves the tap with no effect.
                List list = (List) view.getTag();
                if (list != null && !list.isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireBaseActivity());
                    LikesDialogBinding dialogBinding = LikesDialogBinding.inflate(fragment.getLayoutInflater());
                    dialogBinding.tvTitle.setText(StringResources.parent_guardian_contact);
                    dialogBinding.tvTitle.setVisibility(View.VISIBLE);
                    BaseActivity activity = fragment.requireBaseActivity();
                    int dividerColor = ColorIds.upload_edt_hint;
                    // Orientation 1 is vertical, and false means the items are not laid out in
                    // reverse.
                    LinearLayoutManager manager = new LinearLayoutManagerWrapper(1, false);
                    RecyclerView recyclerView = dialogBinding.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(manager);
                        if (dividerColor > 0) {
                            MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(activity,
                                    null, manager.getOrientation());
                            decoration.setDividerColor(ColorResolver.getColor(activity, dividerColor));
                            // The last row gets no divider below it.
                            decoration.setLastItemDecorated(false);
                            recyclerView.addItemDecoration(decoration);
                        }
                    }
                    recyclerView.setAdapter(new MultiTypeAdapter(1, fragment.requireBaseActivity(), list));
                    builder.setView(dialogBinding.root);
                    AlertDialog dialog = builder.create();
                    // The dialog is built before the close listener so that the listener can hold
                    // it.
                    dialogBinding.btnClose.setOnClickListener(new DialogDismissListener(dialog, 1));
                    dialog.show();
                }
                return;
            }
            case 3: {
                List list = (List) view.getTag();
                if (list != null && !list.isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireBaseActivity());
                    // With a null parent, the inflated root itself becomes the dialog's content
                    // view.
                    View dialogView = fragment.getLayoutInflater().inflate(LayoutIds.dialog_child_profile_tags, null, false);
                    // id is reassigned before each lookup so that the exception below names
                    // whichever view was not found.
                    int id = ViewIds.dialog_child_profile_tags_btn_ok;
                    View btnOk = (AppCompatButton) ViewFinder.findChildViewById(id, dialogView);
                    if (btnOk != null) {
                        id = ViewIds.dialog_child_profile_tags_chip_group_positions;
                        ChipGroup chipGroup = (ChipGroup) ViewFinder.findChildViewById(id, dialogView);
                        if (chipGroup != null) {
                            id = ViewIds.dialog_child_profile_tags_lb_title;
                            TextView tvTitle = (CustomTextView) ViewFinder.findChildViewById(id, dialogView);
                            if (tvTitle != null) {
                                LinearLayout layout = (LinearLayout) dialogView;
                                UserModel child = fragment.user;
                                if (child == null) {
                                    tb1.D("child");
                                    throw null;
                                }
                                tvTitle.setText(child.name);
                                // Each OutComeModel in the tag list becomes one chip showing its
                                // tag, checked but not checkable so the user cannot toggle it.
                                // generateViewId gives every chip its own id inside the group.
                                for (OutComeModel outcome : (List<OutComeModel>) list) {
                                    Chip chip = (Chip) ChoiceBinding.inflateChip(fragment.getLayoutInflater(), chipGroup).checkBox;
                                    chip.setId(View.generateViewId());
                                    chip.setText(outcome.tag);
                                    chip.setChecked(true);
                                    chip.setCheckable(false);
                                    chipGroup.addView(chip);
                                }
                                builder.setView(layout);
                                AlertDialog dialog = builder.create();
                                btnOk.setOnClickListener(new DialogDismissListener(dialog, 0));
                                dialog.show();
                                return;
                            }
                        }
                    }
                    // Reached only when the OK button, the chip group or the title is missing from
                    // the inflated layout.
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(id)));
                }
                return;
            }
            case 4: {
                int currentItem = ((ChildDetailBinding) fragment.binding).viewPager.getCurrentItem();
                // For example, from page 2 this moves to page 1; on page 0 it stays put.
                if (currentItem > 0) {
                    ((ChildDetailBinding) fragment.binding).viewPager.setCurrentItem(currentItem - 1);
                }
                return;
            }
            default: {
                int currentItem = ((ChildDetailBinding) fragment.binding).viewPager.getCurrentItem();
                RecyclerView.Adapter adapter = ((ChildDetailBinding) fragment.binding).viewPager.getAdapter();
                // With 3 pages, page 1 moves to 2 and page 2 stays. With no adapter the bound is
                // 0, so the pager never advances.
                if (currentItem < (adapter != null ? adapter.getItemCount() - 1 : 0)) {
                    ((ChildDetailBinding) fragment.binding).viewPager.setCurrentItem(currentItem + 1);
                }
                return;
            }
        }
    }
}

/*
 * Drives the add-item screen. createBinding inflates the layout and checks that each required
 * child view exists. onInitViews hands the view model's uiState and events flows to
 * LibraryItemCallback instances. setupObservers gives the submit button an l_2 built with this
 * activity. onClick takes three text fields and the tags on the image and the button, and passes
 * them with the view model to AddBookCoroutineKt.addBook. The toolbar gets back and barcode icons,
 * and showDefaultScreen fires the ZXing scan intent through a launcher registered while the
 * activity is being constructed.
 */
package au.com.dortelio.ui.library.add;

import app.adapter.PopupItemListener;

import utils.ActivityUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import app.ui.binding.ScalingImageBinding;
import databinding.ToolbarBinding;

import com.bumptech.glide.d_2;

import contracts.StartForResultContract;

import app.library.LibraryItemCallback;

import app.sync.AddBookCoroutineKt;

import producers.ViewModelProducer;

import app.calendar.ViewModelFactoryProvider;

import reflect.ReflectionFactory;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import app.ui.ViewProvider;

import views.ViewFinder;

/**
 * Screen for adding a library item; the toolbar's right button is set to a barcode icon and the
 * default action scans a book's barcode, whose ISBN is looked up to fill the form.
 */
public final class AddLibraryItemActivity extends Hilt_AddLibraryItemActivity<ScalingImageBinding> implements l_2.Owner {
  public static final int STABLE = 0;

  /**
   * Created lazily on the first getValue call; every later call returns the same view model
   * instance.
   */
  public final ViewModelLazy viewModel = new ViewModelLazy(ReflectionFactory.classOf(
      AddLibraryItemViewModel.class), new ViewModelProducer(this, 15), new ViewModelProducer(this, 14), new ViewModelFactoryProvider(this, 22));

  /**
   * Registered in a field initializer, so registration happens before the activity starts, as
   * registerForActivityResult requires; the result goes to a PopupItemListener built with this
   * activity.
   */
  public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new StartForResultContract(), new PopupItemListener(17, this));

  @Override
  public final void onInitViews() {
    // The two LibraryItemCallback handlers differ only in their second constructor argument, 0 for
    // uiState and 1 for events.
    d_2.d(((AddLibraryItemViewModel) viewModel.getValue()).uiState).e(this, new LibraryItemCallback(this, 0));
    d_2.d(((AddLibraryItemViewModel) viewModel.getValue()).events).e(this, new LibraryItemCallback(this, 1));
  }

  @Override
  public final void setupToolbarButtons() {
    // Called first, so the icons and title set below are applied after the base class's own
    // toolbar setup.
    super.setupToolbarButtons();
    ToolbarBinding binding = getToolbarBinding();
    ((AppCompatImageButton) binding.leftButton).setImageResource(Drawable2.ic_action_back);
    ((AppCompatImageButton) binding.rightButton).setImageResource(Drawable2.ic_action_barcode);
    ((CustomTextView) binding.titleText).setText(StringResources.add_library_item);
  }

  @Override
  public final void setupObservers() {
    ScalingImageBinding binding = (ScalingImageBinding) getBinding();
    binding.button.setOnClickListener(new l_2(27, this));
  }

  /**
   * Submit (kind 27): the form's title, author and description, with the ISBN and cover of the
   * book looked up (kept as the tags of the button and the image), go through addBook.
   */
  @Override
  public final void onClick(int kind, View view) {
    // Neither kind nor view is read, so every call submits the current form contents. A tag that
    // was never set becomes an empty string rather than null; for example, with no image tag the
    // image argument sent to addBook is "".
    ScalingImageBinding binding = (ScalingImageBinding) getBinding();
    AddBookCoroutineKt.addBook((AddLibraryItemViewModel) viewModel.getValue(), String.valueOf(binding.editTextThree.getText()),
        binding.image.getTag() != null ? binding.image.getTag().toString() : "", String.valueOf(binding.editTextOne.getText()),
        String.valueOf(binding.editTextTwo.getText()), binding.button.getTag() != null ? binding.button.getTag().toString() : "");
  }

  @Override
  public final void showDefaultScreen() {
    // Starts the barcode scanner through the launcher registered above; the ISBN it reads comes
    // back to PopupItemListener.
    pickImageLauncher.launch(new Intent("com.google.zxing.client.android.SCAN"));
  }

  @Override
  public final void onInitExtras(Bundle savedInstanceState) {
    ActivityUtils.configure(this);
  }

  @Override
  public final ScalingImageBinding createBinding() {
    // Inflated with no parent and without attaching. The root becomes the binding's
    // ConstraintLayout, so it must be one or the cast throws.
    View view = getLayoutInflater().inflate(LayoutIds.activity_add_library_item, null, false);
    // viewId is overwritten before each lookup, so when a lookup returns null it still holds that
    // view's id for the exception below. For example, if the author field is absent, the message
    // names add_library_item_edt_author.
    int viewId = ViewIds.add_library_item_btn_submit;
    CustomClickTextView button = (CustomClickTextView) ViewFinder.findChildViewById(viewId, view);
    if (button != null) {
      viewId = ViewIds.add_library_item_edt_author;
      CustomEditText authorText = (CustomEditText) ViewFinder.findChildViewById(viewId, view);
      if (authorText != null) {
        viewId = ViewIds.add_library_item_edt_des;
        CustomEditText descriptionText = (CustomEditText) ViewFinder.findChildViewById(viewId, view);
        if (descriptionText != null) {
          viewId = ViewIds.add_library_item_edt_title;
          CustomEditText titleText = (CustomEditText) ViewFinder.findChildViewById(viewId, view);
          if (titleText != null) {
            viewId = ViewIds.add_library_item_imv_thumb;
            ScalingImageView thumbView = (ScalingImageView) ViewFinder.findChildViewById(viewId, view);
            if (thumbView != null) {
              viewId = ViewIds.fragment_banner_ads;
              // The banner-ads container must exist but is not kept in the binding.
              if ((FragmentContainerView) ViewFinder.findChildViewById(viewId, view) != null) {
                viewId = ViewIds.layout_toolbar;
                View toolbarView = ViewFinder.findChildViewById(viewId, view);
                if (toolbarView != null) {
                  // The result of ToolbarBinding.bind is discarded; only the toolbar view's
                  // presence is required here.
                  ToolbarBinding.bind(toolbarView);
                  return new ScalingImageBinding((ConstraintLayout) view, button, authorText, descriptionText, titleText, thumbView);
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

/*
 * Provides the screen for listing an item for sale, or for editing an existing listing when the
 * launching intent carries a MarketModel under "intent_program_detail". setupObservers wires up
 * the form, the media list and the spinners, and in edit mode it prefills them from that model.
 * showDefaultScreen validates the form and starts either a new-item request or an update flow on
 * the view model. The medias list is shared by the activity, the adapter and the media picker
 * launch, and onItemClick can replace it with the adapter's list. programDetail is set in
 * setupObservers and then decides between create and edit both there and on submit.
 */
package au.com.dortelio.ui.lanlenix.add;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.l0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.lanreza.DetailsAdapter;

import au.com.dortelio.domain.model.MarketModel;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.base.BaseAdapter;

import app.ui.binding.FormBinding;
import databinding.ToolbarBinding;

import listeners.ItemClickListener;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import compat.ColorResolver;

import contract.ResultContract;

import loading.LoadingDialog;

import flow.ApiCallFlow;

import session.SessionHolder;
import app.ui.util.ViewUtils;

import app.intent.IntentExtras;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.roster.NavigationHelper;

import observers.LiveDataObserver;

import extras.ExtrasProducer;
import producers.ViewModelProducer;

import reflect.ReflectionFactory;

import app.sync.RequestFactory;
import app.sync.SwapshopItemUpdater;

import app.resources2.ArrayIds;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import results.ActivityResultHandler;

import app.lanlenix.add.AddSellItemCollector;
import app.lanlenix.add.AddSellItemObserver;
import app.lanlenix.add.AddSellResultCallback;
import app.lanlenix.add.ShowLoadingLambda;

import session.UserSession;

import util.EnumIndexResolver;

import text.StringUtils;

import utils.ActivityUtils;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class AddSellItemActivity extends Hilt_AddSellItemActivity<FormBinding> implements ItemClickListener, androidx.fragment.app.d_2.Owner {
   /**
    * Set to 0 in the static initializer near the end of the class.
    */
   public static final int INITIAL_INDEX;
   /**
    * The view model is created on the first getViewModel call, using the producers built in the
    * constructor.
    */
   public final ViewModelLazy viewModelLazy;
   /**
    * Holds the media picked or loaded for the listing. Submit refuses to send while it is empty,
    * and onItemClick may swap in the adapter's list, so don't keep a separate reference to the old
    * list.
    */
   public ArrayList medias = new ArrayList();
   public DetailsAdapter adapter;
   public LoadingDialog loadingView;
   /**
    * Null means a new item. A non-null value makes setup prefill the form and makes submit take
    * the update path.
    */
   public MarketModel programDetail;
   /**
    * Registered in the constructor, because Android requires result launchers to be registered
    * before the activity reaches the started state.
    */
   public final ActivityResultLauncher mediaPickerLauncher;

   /**
    * Any exception from dismissing is swallowed, including the one from a null loadingView before
    * setupObservers has created it, so calling this when nothing is shown just returns.
    */
   public static final void hideLoadingView(AddSellItemActivity activity) {
      try {
         DialogFragment dialog = activity.loadingView;
         dialog.dismiss();
      } catch (Exception exception) {
      }
   }

   /**
    * Shows the dialog only when it is not already added, so repeated calls leave a single copy.
    * loadingView is created in setupObservers.
    */
   public static final void showLoadingView(AddSellItemActivity activity) {
      Fragment dialogFragment = activity.loadingView;
      if (!dialogFragment.isAdded()) {
         LoadingDialog dialog = activity.loadingView;
         FragmentManager fragmentManager = activity.getSupportFragmentManager();
         dialog.show(fragmentManager, "");
      }
   }

   @Override
   public final void onInitViews() {
      // Each of the four view model flows is paired with a handler built from this activity and a
      // kind number. The media and user flows use ShowLoadingLambda kinds 0 and 1, and state and
      // eventFlow use AddSellResultCallback kinds 0 and 1.
      l0_2 liveData = com.bumptech.glide.d_2.d(this.getViewModel().mediasFlow);
      ShowLoadingLambda showLoading = new ShowLoadingLambda(this, 0);
      liveData.e(this, new LiveDataObserver(2, showLoading));
      liveData = com.bumptech.glide.d_2.d(this.getViewModel().userFlow);
      showLoading = new ShowLoadingLambda(this, 1);
      liveData.e(this, new LiveDataObserver(2, showLoading));
      com.bumptech.glide.d_2.d(this.getViewModel().state).e(this, new AddSellResultCallback(this, 0));
      com.bumptech.glide.d_2.d(this.getViewModel().eventFlow).e(this, new AddSellResultCallback(this, 1));
   }

   @Override
   public final void onInitExtras(Bundle bundle) {
      // The bundle is not read here; intent data is taken later in setupObservers.
      ActivityUtils.initialize(this);
   }

   @Override
   public final void setupToolbarButtons() {
      // super runs first, so the back and send icons set below are applied after the base toolbar
      // setup.
      super.setupToolbarButtons();
      ((AppCompatImageButton)this.getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
      ((AppCompatImageButton)this.getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_send);
   }

   @Override
   public final void showDefaultScreen() {
      // Submit handler: the checks run in the order media, title field, description field, price
      // field. The first failure stops the chain, and only the empty-media case shows an error
      // from this method.
      if (this.medias.isEmpty()) {
         this.showErrorCode(StringResources.require_at_least_one_image);
      } else {
         CustomEditText editText = ((FormBinding)this.getBinding()).thirdEditText;
         if (ViewUtils.validateNotEmpty(editText)) {
            editText = ((FormBinding)this.getBinding()).firstEditText;
            if (ViewUtils.validateNotEmpty(editText)) {
               editText = ((FormBinding)this.getBinding()).secondEditText;
               if (ViewUtils.validateNotEmpty(editText)) {
                  String title = String.valueOf(((FormBinding)this.getBinding()).thirdEditText.getText());
                  String description = String.valueOf(((FormBinding)this.getBinding()).firstEditText.getText());
                  // The category sent is the text of the selected spinner entry, not its index.
                  String category = ((FormBinding)this.getBinding()).firstSpinner.getSelectedItem().toString();
                  String price = String.valueOf(((FormBinding)this.getBinding()).secondEditText.getText());
                  AddSellItemViewModel viewModel;
                  // A null detail means a new listing built by repository. Otherwise an update is
                  // sent that carries the listing id and the selected status.
                  if (this.programDetail == null) {
                     viewModel = this.getViewModel();
                     ArrayList selectedMedias = this.medias;
                     // The identity fields come from static UserSession getters, except username,
                     // which is read from the SessionHolder instance.
                     UserSession session = SessionHolder.session;
                     String userId = UserSession.getUserId();
                     String token = UserSession.getToken();
                     String username = session.getUsername();
                     String centreId = UserSession.getCentreId();
                     String centreName = UserSession.getCentreName();
                     String alias = UserSession.getAlias();
                     j3_2.u(j3_2.w(viewModel.repository.buildUserRequest(userId, token, username, centreId, centreName, alias, title, price, category, description, selectedMedias), new AddSellItemCollector(viewModel, null)), com.bumptech.glide.e_2.G(viewModel));
                  } else {
                     // Status is read only on this path, because the status spinner is shown and
                     // filled only in edit mode.
                     String status = ((FormBinding)this.getBinding()).secondSpinner.getSelectedItem().toString();
                     viewModel = this.getViewModel();
                     MarketModel detail = this.programDetail;
                     String id;
                     // Falls back to an empty id when either the detail or its id is null.
                     if (detail == null || (id = detail.id) == null) {
                        id = "";
                     }

                     ArrayList selectedMedias = this.medias;
                     UserSession session = SessionHolder.session;
                     String userId = UserSession.getUserId();
                     String token = UserSession.getToken();
                     String username = session.getUsername();
                     String centreId = UserSession.getCentreId();
                     String centreName = UserSession.getCentreName();
                     String alias = UserSession.getAlias();
                     RequestFactory requestFactory = viewModel.userRepository;

                     // The update goes through userRepository, while the create path above uses
                     // repository.
                     SwapshopItemUpdater updater = new SwapshopItemUpdater(selectedMedias, requestFactory, alias, userId, token, username, centreId, centreName, id, status, title, price, category, description, null);
                     ApiCallFlow callFlow = new ApiCallFlow(updater);
                     j3_2.u(j3_2.w(callFlow, new AddSellItemObserver(viewModel, null)), com.bumptech.glide.e_2.G(viewModel));
                  }
               }
            }
         }

      }
   }

   @Override
   public final void setupObservers() {
      // Created first, so the show and hide helpers have a dialog to work with.
      this.loadingView = new LoadingDialog();
      RecyclerView recyclerView = ((FormBinding)this.getBinding()).recyclerView;
      ViewUtils.setupRecyclerView(this, recyclerView, false, false);
      // The adapter reports clicks back to this activity through onItemClick.
      this.adapter = new DetailsAdapter(this);
      FormBinding binding = (FormBinding)this.getBinding();
      DetailsAdapter adapter = this.adapter;
      binding.recyclerView.setAdapter(adapter);
      Spinner categorySpinner = ((FormBinding)this.getBinding()).firstSpinner;
      // The category spinner is filled in both modes; the status spinner is filled only when
      // editing.
      ViewUtils.setupSpinner(this, categorySpinner, LayoutIds.item_spn_input_style, ArrayIds.lanleNixCategories);
      binding = (FormBinding)this.getBinding();
      binding.imageView.setOnClickListener(new androidx.media3.ui.l_2(4, this));
      Intent intent = this.getIntent();
      // A missing extra leaves programDetail null, which keeps the screen in create mode.
      Parcelable extra = (Parcelable)IntentExtras.getParcelable(intent, "intent_program_detail", MarketModel.class);
      this.programDetail = (MarketModel)extra;
      String text;
      if (this.programDetail != null) {
         ((FormBinding)this.getBinding()).titleView.setVisibility(0);
         ((FormBinding)this.getBinding()).secondSpinner.setVisibility(0);
         Spinner statusSpinner = ((FormBinding)this.getBinding()).secondSpinner;
         int layoutId = LayoutIds.item_spn_input_style;
         int statusArrayId = ArrayIds.lanleNixStatus;
         // Filled with a plain ArrayAdapter instead of setupSpinner, then its background is tinted
         // with the primary colour.
         statusSpinner.setAdapter(new ArrayAdapter(this, layoutId, this.getResources().getStringArray(statusArrayId)));
         Drawable background = statusSpinner.getBackground();
         int colorId = ColorIds.colorPrimary;
         Object holder = ViewUtils.instance;
         ActivityUtils.setTint(background, ColorResolver.resolve(this, colorId));
         if (this.programDetail != null) {
            text = this.programDetail.title;
         } else {
            text = null;
         }

         ((FormBinding)this.getBinding()).thirdEditText.setText(text);
         if (this.programDetail != null) {
            text = this.programDetail.description;
         } else {
            text = null;
         }

         ((FormBinding)this.getBinding()).firstEditText.setText(text);
         if (this.programDetail != null) {
            text = this.programDetail.price;
         } else {
            text = null;
         }

         ((FormBinding)this.getBinding()).secondEditText.setText(text);
         String[] categories = this.getResources().getStringArray(ArrayIds.lanleNixCategories);
         int categoryCount = categories.length;

         // Every category entry is tested against the stored category, and each passing entry sets
         // the selection. So if several pass, the last index wins, and if none passes the spinner
         // keeps its default selection.
         for(int index = 0; index < categoryCount; ++index) {
            String category = categories[index];
            if (this.programDetail != null) {
               text = this.programDetail.category;
            } else {
               text = null;
            }

            if (tb1.a(text, category)) {
               ((FormBinding)this.getBinding()).firstSpinner.setSelection(index);
            }
         }

         String[] statuses = this.getResources().getStringArray(ArrayIds.lanleNixStatus);
         int statusCount = statuses.length;

         // Runs the same scan for the status spinner against the stored status, with the same
         // last-match-wins rule.
         for(int index = 0; index < statusCount; ++index) {
            String status = statuses[index];
            if (this.programDetail != null) {
               text = this.programDetail.status;
            } else {
               text = null;
            }

            if (tb1.a(text, status)) {
               ((FormBinding)this.getBinding()).secondSpinner.setSelection(index);
            }
         }

         String mediaUrl;
         if (this.programDetail != null) {
            mediaUrl = this.programDetail.mediaUrl;
         } else {
            mediaUrl = null;
         }

         // Only a non-empty media URL string produces media entries. Otherwise the list stays
         // empty, and the user must pick images before submit will pass.
         if (mediaUrl != null && mediaUrl.length() != 0) {
            String urls;
            if (this.programDetail != null) {
               urls = this.programDetail.mediaUrl;
            } else {
               urls = null;
            }

            // split the comma-separated media URLs
            Pattern pattern = Pattern.compile(",");
            StringUtils.requireNonNegativeLimit(0);
            Matcher matcher = pattern.matcher(urls);
            List parts;
            // When there is at least one comma, the pieces before each match are collected in
            // order, followed by the tail after the last comma.
            if (matcher.find()) {
               ArrayList collected = new ArrayList(10);
               int start = 0;

               do {
                  start = EnumIndexResolver.addPartBeforeMatch(matcher, urls, start, collected);
               } while(matcher.find());

               EnumIndexResolver.addRemainder(urls, start, collected);
               parts = collected;
            } else {
               parts = in0.a0(urls.toString());
            }

            String[] urlArray = (String[])((Collection)parts).toArray(new String[0]);
            int urlCount = urlArray.length;

            // For a stored value such as a.jpg,b.jpg, this loop appends two MediaModels, one per
            // URL, after any media already in the list.
            for(int index = 0; index < urlCount; ++index) {
               String url = urlArray[index];
               // Each URL becomes an image-typed MediaModel, with the URL passed in two of its
               // arguments.
               this.medias.add(MediaModel.copy(new MediaModel(), null, "image", null, null, url, url, null, 0L, 0L, false, 973));
            }

            DetailsAdapter mediaAdapter = this.adapter;
            ArrayList currentMedias = this.medias;
            // The adapter receives the activity's own list, so onItemClick can later take the
            // adapter's list back as medias.
            mediaAdapter.setItems(currentMedias);
            mediaAdapter.notifyDataSetChanged();
            this.scrollToBottom();
         }

         // In edit mode the toolbar shows the listing's title; in create mode it shows a fixed
         // string resource.
         CustomTextView toolbarTitle = (CustomTextView)this.getToolbarBinding().titleView;
         MarketModel detail = this.programDetail;
         if (detail != null) {
            text = detail.title;
         } else {
            text = null;
         }

         toolbarTitle.setText(text);
      } else {
         ((CustomTextView)this.getToolbarBinding().titleView).setText(StringResources.add_item_to_swap_shop);
      }
   }

   /**
    * The first call creates the view model through viewModelLazy, and later calls return the same
    * instance.
    */
   public final AddSellItemViewModel getViewModel() {
      return (AddSellItemViewModel)this.viewModelLazy.getValue();
   }

   /**
    * The scroll is posted to the list with a 300 ms delay instead of running at once. It ends in
    * run, which targets the adapter's last position.
    */
   public final void scrollToBottom() {
      FormBinding binding = (FormBinding)this.getBinding();
      androidx.fragment.app.d_2 action = new androidx.fragment.app.d_2(12, this);
      RecyclerView recyclerView = binding.recyclerView;
      long delay = 300L;
      recyclerView.postDelayed(action, delay);
   }

   /** scrollToBottom's posted scroll (kind 12): the media list shows its last tile. */
   @Override
   public final void run(int kind) {
      ((FormBinding)this.getBinding()).recyclerView.smoothScrollToPosition(this.adapter.getItemCount() - 1);
   }

   @Override
   public final FormBinding createBinding() {
      // Each required view is looked up in turn, and viewId is updated before every lookup. When
      // one is missing, control falls through to the exception below, which names that view's
      // resource.
      View root = this.getLayoutInflater().inflate(LayoutIds.activity_add_sell_item, null, false);
      int viewId = ViewIds.add_market_item_imv_price;
      ImageView imageView = (ImageView)ViewFinder.find(viewId, root);
      if (imageView != null) {
         viewId = ViewIds.add_market_item_lb_status;
         CustomTextView statusLabel = (CustomTextView)ViewFinder.find(viewId, root);
         if (statusLabel != null) {
            viewId = ViewIds.add_market_item_spn_category;
            Spinner categorySpinner = (Spinner)ViewFinder.find(viewId, root);
            if (categorySpinner != null) {
               viewId = ViewIds.add_market_item_spn_status;
               Spinner statusSpinner = (Spinner)ViewFinder.find(viewId, root);
               if (statusSpinner != null) {
                  viewId = ViewIds.add_market_item_tv_des;
                  CustomEditText descriptionText = (CustomEditText)ViewFinder.find(viewId, root);
                  if (descriptionText != null) {
                     viewId = ViewIds.add_market_item_tv_price;
                     CustomEditText priceText = (CustomEditText)ViewFinder.find(viewId, root);
                     if (priceText != null) {
                        viewId = ViewIds.add_market_item_tv_title;
                        CustomEditText titleText = (CustomEditText)ViewFinder.find(viewId, root);
                        if (titleText != null) {
                           // The banner container and the toolbar must be present, but neither is
                           // passed into FormBinding; the toolbar view is only bound.
                           viewId = ViewIds.fragment_banner_ads;
                           FragmentContainerView bannerAds = (FragmentContainerView)ViewFinder.find(viewId, root);
                           if (bannerAds != null) {
                              viewId = ViewIds.item_add_sell_item_rv_media;
                              RecyclerView mediaList = (RecyclerView)ViewFinder.find(viewId, root);
                              if (mediaList != null) {
                                 viewId = ViewIds.layout_toolbar;
                                 View toolbarView = ViewFinder.find(viewId, root);
                                 if (toolbarView != null) {
                                    ToolbarBinding.bind(toolbarView);
                                    return new FormBinding((ConstraintLayout)root, imageView, statusLabel, categorySpinner, statusSpinner, descriptionText, priceText, titleText, mediaList);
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

      String resourceName = root.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   static {
      INITIAL_INDEX = 0;
   }

   @Override
   public final void onItemClick(int position, View view, Object item) {
      if (item == null) {
         // A null item launches the media picker with the current medias. Any other item makes the
         // adapter's list the activity's list.
         NavigationHelper.launchMediaPicker(this, this.mediaPickerLauncher, this.medias, false, false, false, 224);
      } else {
         BaseAdapter baseAdapter = this.adapter;
         this.medias = baseAdapter.items;
      }

   }

   public AddSellItemActivity() {
      // Both view model producers and the result launcher are set up here, before any lifecycle
      // callback runs.
      ViewModelProducer factoryProducer = new ViewModelProducer(this, 16);
      this.viewModelLazy = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(AddSellItemViewModel.class), new ViewModelProducer(this, 17), factoryProducer, new ExtrasProducer(this, 8));
      ResultContract contract = new ResultContract();
      this.mediaPickerLauncher = this.registerForActivityResult(contract, new ActivityResultHandler(3, this));
   }
}

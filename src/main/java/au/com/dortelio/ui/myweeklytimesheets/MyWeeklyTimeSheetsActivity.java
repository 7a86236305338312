/*
 * Weekly timesheet screen. onInitViews subscribes a ScreenObserver to the view model's weeks flow.
 * setupObservers shows loading, then posts a runnable to the root view; when that runnable runs,
 * run starts TimeSheetWeeksLoaderKt.TIME_SHEETS for the view model in that view model's scope.
 */
package au.com.dortelio.ui.myweeklytimesheets;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomTextView;

import app.ui.ViewProvider;

import app.ui.binding.StaffTimeSheetsBinding2;

import injection.ActivityExtrasProducer;
import producers.ActivityProducer;

import app.observer.ScreenObserver;
import app.observer.TimeSheetWeeksLoaderKt;

import com.google.android.gms.internal.ads.tb1;

import reflect.ReflectionFactory;

import app.resources2.Drawable2;
import app.resources2.StringResources;

public final class MyWeeklyTimeSheetsActivity
        extends Hilt_MyWeeklyTimeSheetsActivity<StaffTimeSheetsBinding2> implements androidx.fragment.app.d_2.Owner {
    public MyWeeklyTimeSheetsActivity() {
        // ViewModelLazy takes the class, then the store producer (kind 7), the factory producer
        // (this kind 6) and the extras producer. The view model is only built on the first
        // getValue call.
        final ActivityProducer producer = new ActivityProducer(this, 6);
        this.viewModel =
                new ViewModelLazy(
                        ReflectionFactory.getKotlinClass(MyWeeklyTimeSheetsViewModel.class),
                        new ActivityProducer(this, 7),
                        producer,
                        new ActivityExtrasProducer(this, 3));
    }

    public final ViewModelLazy viewModel;

    @Override
    public final StaffTimeSheetsBinding2 createBinding() {
        return StaffTimeSheetsBinding2.inflate(getLayoutInflater());
    }

    @Override
    public final void setupToolbarButtons() {
        // Calling super first lets the title, back icon and hidden right button below override
        // whatever the base toolbar setup applied.
        super.setupToolbarButtons();
        ((CustomTextView) getToolbarBinding().tvTitle).setText(StringResources.my_weekly_timesheets);
        ((AppCompatImageButton) getToolbarBinding().btnLeft).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().btnRight).setVisibility(android.view.View.GONE);
    }

    @Override
    public final void setupObservers() {
        // Loading appears at once. Posting defers the weeks load until the root view's queue runs
        // the runnable, which happens after this method has returned.
        showLoading();
        final android.view.View rootView = ((StaffTimeSheetsBinding2) getBinding()).root;
        final androidx.fragment.app.d_2 runnable = new androidx.fragment.app.d_2(16, this);
        rootView.post(runnable);
    }

    /** The runnable setupObservers posts (kind 16): the laid-out screen gets its weeks. */
    @Override
    public final void run(int kind) {
        MyWeeklyTimeSheetsViewModel viewModel = (MyWeeklyTimeSheetsViewModel) this.viewModel.getValue();
        // run ignores its kind argument, and each call launches a new load with the same view
        // model instance.
        tb1.t(com.bumptech.glide.e_2.G(viewModel), null, 0, (scope, continuation) -> TimeSheetWeeksLoaderKt.TIME_SHEETS(scope, viewModel, continuation), 3);
    }

    @Override
    public final void onInitViews() {
        final MyWeeklyTimeSheetsViewModel viewModel =
                (MyWeeklyTimeSheetsViewModel) this.viewModel.getValue();
        com.bumptech.glide.d_2.d(viewModel.weeks).e(this, new ScreenObserver(this));
    }

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}

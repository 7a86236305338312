/*
 * The activity inflates MultiLayoutBinding2 as its layout and puts the first step fragment in
 * place when its bundle is null. It hands every change of the view model's state to
 * ActivityLambda(7, this).
 */
package au.com.dortelio.ui.waitlist;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.programdetail.ActivityLambda;
import app.ui.ViewProvider;
import app.ui.binding.MultiLayoutBinding2;
import app.waitlist.WaitListStep1Fragment;

import com.bumptech.glide.d_2;

import common.ActivityFactoryLambda;

import observers.LiveDataObserver;

import reflect.ReflectionFactory;

/**
 * The wait-list screen: hosts the three steps of a wait-list entry and shows the state of its
 * sending.
 */
public final class WaitListActivity extends Hilt_WaitListActivity<MultiLayoutBinding2> {

    /**
     * Created lazily on first getValue. The arguments are the view model class, then the store,
     * factory and extras producers in ViewModelLazy's order, each built on this activity.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(WaitListViewModel.class),
            new common.ActivityLambda(this, 1), new common.ActivityLambda(this, 0), new ActivityFactoryLambda(this, 0));

    @Override
    public final MultiLayoutBinding2 createBinding() {
        return MultiLayoutBinding2.inflateActivity(getLayoutInflater());
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        // A non-null bundle adds no fragment here; replaceFragment gets false as its second
        // argument.
        if (bundle == null) {
            replaceFragment(new WaitListStep1Fragment(), false);
        }
    }

    @Override
    public final void setupObservers() {
        // getValue creates the view model if this is its first use; observing with this activity
        // as owner ties the observer to its lifecycle.
        d_2.d(((WaitListViewModel) viewModel.getValue()).state).observe(this, new LiveDataObserver(7, new ActivityLambda(7, this)));
    }
}

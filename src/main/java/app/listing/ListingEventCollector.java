/*
 * Runs one step of a coroutine that turns each incoming params event into a new UI state on the
 * view model. invoke builds a fresh instance through create, which copies the captured view model
 * and flags and stores the event, then runs invokeSuspend on that instance. invokeSuspend picks a
 * state by the event's runtime type. For ObjectParams with shouldReport set, it also hands a
 * ListingItemsBuilder to tb1.t before publishing the state.
 */
package app.listing;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.report.listing.ListingViewModel;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.result.EmptyParams;
import app.result.IdNameParams;
import app.result.ObjectParams;
import app.result.OptionalParams;


public final class ListingEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. An instance made directly by the constructor has a null event, which
     * matches none of the branches in invokeSuspend.
     */
    public Object event;
    public final ListingViewModel viewModel;
    public final boolean shouldReport;
    public final boolean isReportEnabled;

    public ListingEventCollector(
        ListingViewModel viewModel,
        boolean shouldReport,
        boolean isReportEnabled,
        Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.shouldReport = shouldReport;
        this.isReportEnabled = isReportEnabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListingEventCollector collector = new ListingEventCollector(
            this.viewModel,
            this.shouldReport,
            this.isReportEnabled,
            continuation);
        collector.event = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an OptionalParams throws ClassCastException here, before
        // any state changes.
        return ((ListingEventCollector) create((OptionalParams) obj, (Continuation) obj2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.O(obj);
        // A null event, or one of another subtype, matches no branch below, so uiState is left
        // unchanged and Unit is returned.
        OptionalParams optionalParams = (OptionalParams) this.event;
        // The last constructor argument is the mask of defaulted parameters.
        if (optionalParams instanceof EmptyParams) {
            this.viewModel.uiState.setValue(new app.model.OptionalParams(
                true, false, null, null, null, 30));
        } else if (optionalParams instanceof IdNameParams) {
            this.viewModel.uiState.setValue(new app.model.OptionalParams(
                false, false,
                optionalParams.optionalId,
                optionalParams.optionalName,
                null, 19));
        } else if (optionalParams instanceof ObjectParams) {
            // With shouldReport false only the state below is set; isReportEnabled is read only
            // inside this block.
            if (this.shouldReport) {
                ListingViewModel viewModel = this.viewModel;
                boolean isReportEnabled = this.isReportEnabled;
                UserModel userModel = (UserModel) optionalParams.optionalValue;
                String status = userModel != null ? userModel.status : null;
                // A missing user or status becomes "", so the builder never receives null.
                if (status == null) status = "";
                // Throws NullPointerException here if viewModel is null, before anything is handed
                // to tb1.t.
                viewModel.getClass();
                tb1.t(com.bumptech.glide.e_2.G(viewModel), null, 0,
                    new ListingItemsBuilder(viewModel, isReportEnabled, status, null), 3);
            }
            // Runs whether or not the builder was handed to tb1.t above, and comes after that call
            // within this branch.
            this.viewModel.uiState.setValue(new app.model.OptionalParams(
                false, false, null, null,
                optionalParams.optionalValue, 15));
        }
        return Unit.INSTANCE;
    }
}

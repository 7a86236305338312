/*
 * Runs as a two-argument coroutine block: invoke copies itself through b, with the incoming state
 * stored in value, and then runs n. n maps that state onto a new app.model.OptionalParams and
 * posts it to the view model's mutableState. For a loaded user list, each user whose objectId
 * matches one in preselected is marked selected before the list is posted. An id-and-name state is
 * passed through, and any other state posts one with its first flag set.
 */
package app.torrinia;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.torrinia.TorriNiaViewModel;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import flow.MutableStateFlow;

import app.compose.runtime.ReportComparator;

import java.util.ArrayList;
import java.util.List;

import jp.m_2;

import kp.p_2;

import app.result.IdNameParams;
import app.result.ObjectParams;
import app.result.OptionalParams;


import pp.i_2;

/**
 * Turns the staff load result into a screen state (OptionalParams) and ticks the users that were already chosen.
 */
public final class TorriNiaLoader extends i_2 implements up.e_2<Object, Object, Object> {
    /**
     * The users chosen before this load. Matching is by objectId, not by object identity, so a
     * fresh copy of the same user still matches.
     */
    public final List<UserModel> preselected;

    public final TorriNiaViewModel viewModel;
    /**
     * Set by b before n runs. An instance used without b keeps null here, which passes neither
     * instanceof test and so falls through to the last branch.
     */
    public Object value;

    public TorriNiaLoader(TorriNiaViewModel viewModel, List preselected, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.preselected = preselected;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object o, kotlin.coroutines.Continuation continuation) {
        // Each call gets a fresh instance, which keeps the state of one run out of another.
        TorriNiaLoader loader = new TorriNiaLoader(viewModel, preselected, continuation);
        loader.value = o;
        return loader;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        return ((TorriNiaLoader) this.b((OptionalParams) o, (kotlin.coroutines.Continuation) continuation)).n(m_2.a);
    }

    @Override
    public final Object n(Object result) {
        kn0.O(result);
        OptionalParams state = (OptionalParams) value;
        // ObjectParams carries the loaded users, and IdNameParams carries an id and a name. Any
        // other state posts a state whose first flag is true.
        if (state instanceof ObjectParams) {
            List additional = (List) state.optionalValue;

            ArrayList<UserModel> resultList = null;
            if (additional != null) {
                Iterable iterable = (Iterable) additional;
                ArrayList<UserModel> users = new ArrayList<>(kp.m_2.D2(iterable));

                for (Object o : iterable) {
                    UserModel user = (UserModel) o;

                    UserModel selected = null;
                    Iterable<UserModel> it = preselected;

                    // A linear search: n loaded users against m preselected ones costs up to n
                    // times m comparisons, and the first match ends the inner loop.
                    for (UserModel localUser : it) {
                        if (tb1.a(user.objectId, localUser.objectId)) {
                            selected = localUser;
                            break;
                        }
                    }

                    // A match only ever sets the flag to true. A user with no match keeps whatever
                    // selected value it arrived with rather than being cleared.
                    if (selected != null) {
                        user.selected = true;
                    }
                    users.add(user);
                }
                resultList = users;
            }
            // A null loaded list posts a null list, not an empty one. Otherwise the list goes
            // through p_2.V2 with a ReportComparator before it is posted.
            viewModel.mutableState.setValue(new app.model.OptionalParams(false, false, null, null, resultList != null ? p_2.V2(resultList, new ReportComparator(26)) : null, 15));

        } else if (state instanceof IdNameParams) {
            MutableStateFlow stateFlow = viewModel.mutableState;
            IdNameParams params2 = (IdNameParams) state;
            // The id and name of the incoming state are copied into the new state, with no user
            // list.
            app.model.OptionalParams newState = new app.model.OptionalParams(false, false, params2.optionalId, params2.optionalName, (List) null, 19);
            stateFlow.setValue(newState);
        } else {
            viewModel.mutableState.setValue(new app.model.OptionalParams(true, false, null, null, (List) null, 30));
        }
        return m_2.a;

    }
}

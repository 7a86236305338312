/*
 * Holds the repository it is given and creates one state object in its constructor, assigning that
 * same instance to mutableState, state and loginResult, so all three names read identical data.
 */
package au.com.dortelio.ui.login;

import app.data.AppDatabase2;

import hq.i0_2;
import hq.j0_2;

import app.ui.base.ResultStateViewModel;

public final class LoginViewModel extends ResultStateViewModel {

    public final AppDatabase2 repository;
    public final i0_2 mutableState;
    public final i0_2 state;
    // The same flow under the name LoginFragment observes.
    public final i0_2 loginResult;

    public LoginViewModel(AppDatabase2 appDatabase2) {
        this.repository = appDatabase2;
        i0_2 flow = j0_2.a(0, null, 7);
        this.mutableState = flow;
        this.state = flow;
        this.loginResult = flow;
    }
}

/*
 * Drives one OptionalParams state through an ErrorStateObserver into a recording screen and
 * compares the full ordered list of calls. Both leading flags true gives no call, and true then
 * false gives showLoading. Both false hides loading first, then shows the error code or the
 * message; with neither, the payload goes to onUnknownError. Two particular codes add one more
 * call after the code is shown.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;

import app.model.OptionalParams;
import app.resources2.StringResources;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * How every screen shows its states (loading, an error code, a message, a result): the rules of
 * ErrorStateObserver, which the screens' observers extend.
 */
public class ErrorStateObserverTest {

    /** The screen: records each call it gets. */
    private static final class Screen implements LoadingView {
        /**
         * Kept in call order, since each assertion compares the whole list.
         */
        final List<String> calls = new ArrayList<>();
        public void showConfigLoadFailed() { calls.add("showConfigLoadFailed"); }
        public void hideLoading() { calls.add("hideLoading"); }
        public void onSessionExpired() { calls.add("onSessionExpired"); }
        public void showErrorCode(int code) { calls.add("showErrorCode " + code); }
        public void showLoading() { calls.add("showLoading"); }
        public void showMessage(String message) { calls.add("showMessage " + message); }
    }

    private static List<String> show(OptionalParams state) {
        Screen screen = new Screen();
        List<Object> results = new ArrayList<>();
        // An anonymous subclass keeps the base behaviour of onUnknownError and also captures the
        // payload it was given.
        new ErrorStateObserver(screen) {
            @Override
            public void onUnknownError(Object payload) {
                super.onUnknownError(payload);
                results.add(payload);
            }
        }.onChanged(state);
        // Added after the observer's own calls, so a result line always comes last; only the first
        // payload is shown.
        if (!results.isEmpty()) screen.calls.add("result " + results.get(0));
        return screen.calls;
    }

    @Test
    public void eachStateGivesItsCallsAndAnInvalidUserEndsTheSession() {
        // Both flags true give no call even though a code and a message are set.
        assertEquals(List.of(), show(new OptionalParams(true, true, 5, "x", null, 16)));
        assertEquals(List.of("showLoading"), show(new OptionalParams(true, false, 5, "x", null, 16)));
        assertEquals(List.of("hideLoading", "showErrorCode 7"), show(new OptionalParams(false, false, 7, "x", null, 16)));
        int invalidUser = StringResources.invalid_user;
        assertEquals(List.of("hideLoading", "showErrorCode " + invalidUser, "onSessionExpired"),
                show(new OptionalParams(false, false, invalidUser, null, null, 24)));
        int configFails = StringResources.msg_config_load_fails;
        assertEquals(List.of("hideLoading", "showErrorCode " + configFails, "showConfigLoadFailed"),
                show(new OptionalParams(false, false, configFails, null, null, 24)));
        assertEquals(List.of("hideLoading", "showMessage Saved"), show(new OptionalParams(false, false, null, "Saved", null, 20)));
        // An empty label is no message: the state is a result.
        assertEquals(List.of("hideLoading", "result done"), show(new OptionalParams(false, false, null, "", "done", 0)));
    }
}

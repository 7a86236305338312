/*
 * Acts as a client's sign-in callback. When connected, it registers itself with the sign-in
 * service and posts each sign-in response to its handler. It forwards connection failures to its
 * failure listener and disconnects sign-in on suspension.
 */
package app.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.g_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

import ai.ApiHandler;
import gi.SignInConstants;
import gi.SignInService;
import hi.SignInCallbacksBase;
import nh.ConnectedCallback;
import nh.FailedCallback;
import ph.ClientSettings;
import rh.ClientFactory;

public final class SignInClient extends SignInCallbacksBase implements ConnectedCallback, FailedCallback {
    public static final ClientFactory defaultFactory = SignInConstants.DEFAULT_FACTORY;
    public final Handler handler;
    public final ClientFactory factory;
    /**
     * Copied from clientSettings at construction, so clientSettings must not be null.
     */
    public final Set scopes;
    public final ClientSettings clientSettings;
    public final Context context;
    /**
     * Must be assigned before onConnected or onConnectionSuspended runs, or those methods throw
     * NullPointerException.
     */
    public SignInService signIn;
    /**
     * Must be set before a failure arrives; TaskRunner kind 0 also reports through it.
     */
    public FailureListener failureHandler;

    public SignInClient(Context context, ApiHandler handler, ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.scopes;
        this.factory = defaultFactory;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.signIn.connect(this);
    }

    @Override
    public final void onSignInResponse(zak zak) {
        g_2 task = new g_2(28, this, zak);
        // Handler.post runs the task on the handler's looper thread instead of the calling thread.
        this.handler.post(task);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.failureHandler.fail(connectionResult);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.signIn.disconnect();
    }
}

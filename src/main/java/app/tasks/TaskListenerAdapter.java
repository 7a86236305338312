/*
 * Wraps one untyped object and reads it as whatever type each method needs: ConnectionStatus for
 * isConnected, ConnectionManager for begin and connect, and TaskImpl when TaskCompletionSource
 * uses it. Calling a method whose cast does not match the stored object throws ClassCastException.
 * The connection callbacks are empty and disconnect returns true.
 */
package app.tasks;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collection;
import java.util.Collections;
import java.util.WeakHashMap;

import api.Api;
import api.ApiClient;
import app.connection.ConnectingState;
import app.connection.ConnectionManager;
import app.connection.ConnectionState;
import app.connection.ConnectionStatus;
import client.StateCallback;

public final class TaskListenerAdapter implements ConnectionState, StateCallback
{
    public final Object listeners;
    
    public TaskListenerAdapter(final Object listeners) {
        this.listeners = listeners;
    }
    
    public TaskListenerAdapter(final int n) {
        // Any value other than 1 nests a second adapter built with 1, which holds a fresh
        // TaskImpl.
        if (n != 1) {
            this.listeners = new TaskListenerAdapter(1);
            return;
        }
        this.listeners = new TaskImpl();
    }
    
    public TaskListenerAdapter() {
        // A set backed by a WeakHashMap, so an entry drops out once nothing else references it.
        this.listeners = Collections.newSetFromMap(new WeakHashMap<>());
    }
    
    @Override
    public final boolean isConnected() {
        return ((ConnectionStatus)this.listeners).isConnected();
    }
    
    @Override
    public final void onConnected(final Bundle bundle) {
    }
    
    @Override
    public final void onConnectionSuspended(final int n) {
    }
    
    @Override
    public final void begin() {
        // Disconnects every client in the manager's map before setting the required scopes to an
        // empty set.
        for (final ApiClient client : (Collection<ApiClient>)((ConnectionManager)this.listeners).clients.values()) {
            client.disconnect();
        }
        ((ConnectionManager)this.listeners).apiClient.requiredScopes = Collections.emptySet();
    }
    
    @Override
    public final void connect() {
        final ConnectionManager manager = (ConnectionManager)this.listeners;
        manager.lock.lock();
        try {
            // The new state is built and begun with the lock held, then waiting threads are woken
            // by signalAll before the finally block unlocks.
            manager.state = new ConnectingState(manager, manager.clientSettings, manager.apiOptions, manager.availability, manager.clientBuilder, manager.lock, manager.context);
            manager.state.begin();
            manager.condition.signalAll();
        }
        finally {
            manager.lock.unlock();
        }
    }
    
    @Override
    public final boolean disconnect() {
        return true;
    }
    
    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult, final Api api, final boolean b) {
    }
}

package app.sync;

import app.media.FormService;

import api.ApiClient;

import flow.StateStream;

/**
 * Keeps the api client with the form service and its state stream, read once at construction.
 */
public final class RepositoryHolder
{
    public final FormService state;
    public final ApiClient source;
    public final StateStream flow;
    
    public RepositoryHolder(final ApiClient source, final FormService state) {
        this.state = state;
        this.source = source;
        // Reads the state flow now, so a later swap of that field is not seen here.
        this.flow = state.getStateFlow();
    }
}

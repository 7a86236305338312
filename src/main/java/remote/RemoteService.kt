package remote

/** The backend call holder, under the name the attendance senders cast their client to. */
typealias RemoteService = app.remote.ApiService

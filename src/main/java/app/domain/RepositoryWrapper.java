/*
 * Thin wrapper that loads the check-in rooms through FormRepository.fetchFormList and returns its
 * Flow untouched.
 */
package app.domain;

import app.sync.FormRepository;

import kotlinx.coroutines.flow.Flow;

/**
 * The staff room check-in's rooms: the centre's room list, loaded through the form repository's
 * room loader.
 */
public final class RepositoryWrapper {
    public final FormRepository repository;

    public RepositoryWrapper(FormRepository repository) {
        this.repository = repository;
    }

    /**
     * The centre's rooms (centres/rooms), a loading marker first; no "All" entry, as every row is
     * a room to check in to.
     */
    public final Flow fetchRooms(String userId, String centreId, String token) {
        // fetchFormList takes centreId before userId, the reverse of this method's parameter
        // order. false is passed for its last argument.
        return repository.fetchFormList(centreId, userId, token, false);
    }
}

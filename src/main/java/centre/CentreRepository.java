/*
 * A thin wrapper over FormRepository. loadCentreDetails passes the centre id, user id and token to
 * fetchForm in that order and returns its flow unchanged.
 */
package centre;

import app.sync.FormRepository;

import kotlinx.coroutines.flow.Flow;

/**
 * The public mode home's profile: the signed-in centre account's details, loaded through the form
 * repository.
 */
public final class CentreRepository {
    public final FormRepository repository;

    public CentreRepository(FormRepository repository) {
        this.repository = repository;
    }

    /** The account's details (parents/details/get), a loading marker first. */
    public final Flow loadCentreDetails(String centreId, String userId, String token) {
        return repository.fetchForm(centreId, userId, token);
    }
}

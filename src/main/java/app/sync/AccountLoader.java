/*
 * Builds the cold Flow for one account request. loadAccount binds this loader and its three
 * strings into a UserListLoader2 block, wraps that block in an ApiCallFlow, and passes it with
 * DispatcherHolder.dispatcher to j3_2.q, whose result is returned.
 */
package app.sync;

import app.remote.ApiService;

import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import kotlinx.coroutines.flow.Flow;

public final class AccountLoader {
    public final ApiService repository;

    /**
     * Every branch on kind stores the same repository, so kind never changes the built object.
     */
    public AccountLoader(ApiService repository, int kind) {
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        this.repository = repository;
                        return;
                    }
                    this.repository = repository;
                    return;
                }
                this.repository = repository;
                return;
            }
            this.repository = repository;
            return;
        }
        this.repository = repository;
    }

    public final Flow loadAccount(String first, String second, String third) {
        UserListLoader2 loader = new UserListLoader2(this, first, second, third, null);
        return j3_2.q(new ApiCallFlow(loader), DispatcherHolder.dispatcher);
    }
}

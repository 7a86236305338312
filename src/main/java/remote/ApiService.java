/*
 * CentreApi subclass that wraps a ResultSource and exposes it through the final field item.
 */
package remote;

import creators.CentreApi;

public final class ApiService extends CentreApi {
    public final result.ResultSource item;

    // Constructor
    public ApiService(result.ResultSource api) {
        super();
        this.item = api;
    }
}

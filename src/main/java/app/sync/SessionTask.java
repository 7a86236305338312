/*
 * Holds the FormService and ApiClient for a ResultStateViewModel subclass and adds no behaviour
 * beyond storing both references.
 */
package app.sync;

import app.media.FormService;
import api.ApiClient;
import app.ui.base.ResultStateViewModel;

public final class SessionTask extends ResultStateViewModel
{
    public final FormService client;
    public final ApiClient session;

    public SessionTask( ApiClient session, FormService client )
    {
        this.client = client;
        this.session = session;
    }
}

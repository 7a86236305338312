package resources;

import app.resources2.ResourceIds;

/**
 * The style resource ids under the name the roster screen uses; the fields are ResourceIds' own.
 */
public abstract class StyleIds extends ResourceIds {
}

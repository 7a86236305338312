/*
 * Gson TypeToken capturing List<? extends MediaEntity>, keeping the element type despite erasure.
 */
package app.sync;

import au.com.dortelio.entity.MediaEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MediaEntityListToken extends TypeToken<List<? extends MediaEntity>>
{
}

/*
 * Gson TypeToken for List<? extends MediaEntity>, the same type as MediaEntityListToken.
 */
package app.sync;

import au.com.dortelio.entity.MediaEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MediaListToken extends TypeToken<List<? extends MediaEntity>>
{
}

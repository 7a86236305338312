/*
 * Maps a triple of classes to a LoadPath, keyed by a MultiClassKey built from all three.
 */
package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import collection.ArrayMap;
import keys.MultiClassKey;
import paths.DecodePath;
import paths.LoadPath;
import transcode.UnitTranscoder;

public final class ModelRegistry
{
    public static final LoadPath DEFAULT_FACTORY;
    public final ArrayMap modelClassToResourceFactories = new ArrayMap();
    public final AtomicReference getDataClass = new AtomicReference();
    
    public final void register(final Class class1, final Class class2, final Class class3, final LoadPath loadPath) {
        synchronized (this.modelClassToResourceFactories) {
            // A null LoadPath is stored as DEFAULT_FACTORY rather than as null; writes are guarded
            // by the map's own monitor.
            this.modelClassToResourceFactories.put(new MultiClassKey(class1, class2, class3), (loadPath == null) ? DEFAULT_FACTORY : loadPath);
        }
    }
    
    static {
        // The default path uses Object for all three classes, with one DecodePath whose decoder
        // list is empty and whose transcoder is a UnitTranscoder.
        final DecodePath decodePath = new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null);
        DEFAULT_FACTORY = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(decodePath), null);
    }
}

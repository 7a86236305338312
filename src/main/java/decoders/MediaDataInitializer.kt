/*
 * Lets one data value of type T serve as the source for both a MediaMetadataRetriever and a
 * MediaExtractor.
 */
package decoders

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

/** Points a media retriever or extractor at the data a video frame is decoded from. */
interface MediaDataInitializer<T> {
    fun initializeRetriever(retriever: MediaMetadataRetriever, data: T)

    fun initializeExtractor(extractor: MediaExtractor, data: T)
}

/*
 * Checks YoutubeUtils.getVideoId on the link forms a timeline video can carry, including host case
 * and trailing parameters.
 */
package app.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import utils.YoutubeUtils;

/**
 * The video id that a timeline video link opens with (NavigationHelper through YoutubeUtils).
 */
public class YoutubeLinkTest {

    @Test
    public void videoIdOfEachLinkForm() {
        // youtu.be: the text after the last slash, with the feature suffix dropped and its case kept.
        assertEquals("AbC_12x", YoutubeUtils.getVideoId("https://YOUTU.BE/AbC_12x&feature=youtu.be"));
        // watch?v= and embed/: the id stops at &, # or ?.
        assertEquals("dQw4w9WgXcQ", YoutubeUtils.getVideoId("https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=42"));
        assertEquals("Zz9", YoutubeUtils.getVideoId("https://www.youtube.com/embed/Zz9?autoplay=1"));
        // A link in none of these forms gives null, not an empty id.
        assertNull(YoutubeUtils.getVideoId("https://example.com/video.mp4"));
    }
}

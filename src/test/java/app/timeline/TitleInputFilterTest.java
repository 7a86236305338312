/*
 * Checks TitleInputFilter through its InputFilter filter call, with no destination text, on
 * allowed, mixed and empty input.
 */
package app.timeline;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The timeline search box's filter (HomeFragment): only letters, digits and spaces may be typed.
 */
public class TitleInputFilterTest {

    @Test
    public void keepsPlainTextAndDropsAnythingElse() {
        TitleInputFilter filter = new TitleInputFilter();
        assertEquals("Room 2 art", filter.filter("Room 2 art", 0, 10, null, 0, 0).toString());
        // One disallowed mark rejects the whole typed span, not just the mark.
        assertEquals("", filter.filter("art!", 0, 4, null, 0, 0).toString());
        assertEquals("", filter.filter("", 0, 0, null, 0, 0).toString());
    }
}

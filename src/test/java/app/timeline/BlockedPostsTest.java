/*
 * Checks HomeFragment.filterBlockedPosts without starting Android: ViewUtils.prefs is replaced by
 * a proxy that serves one value for the block list. Posts are built with only their id set,
 * through reflection. The test compares the ids that come back, in order. The static preference is
 * cleared after each test so a later test does not read this proxy.
 */
package app.timeline;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.PostModel;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * The timeline hides the posts a person blocked from a post's menu (their ids, comma-joined, in
 * pref_timeline_block_ids): HomeFragment.filterBlockedPosts.
 */
public class BlockedPostsTest {

    @After
    public void forgetPreferences() {
        // prefs is static, so without this reset the proxy would outlive the test.
        ViewUtils.prefs = null;
    }

    private static List<String> shownIds(String blockedIds, String... postIds) throws ReflectiveOperationException {
        // Every method call on the proxy returns blockedIds when its first argument is the
        // block-list key, and returns its second argument, the caller's default, for any other
        // key.
        ViewUtils.prefs = (SharedPreferences) Proxy.newProxyInstance(SharedPreferences.class.getClassLoader(),
                new Class<?>[]{SharedPreferences.class},
                (proxy, method, args) -> "pref_timeline_block_ids".equals(args[0]) ? blockedIds : args[1]);
        List<PostModel> posts = new ArrayList<>();
        // getField finds only public fields, and setAccessible lets the id be written on a plain
        // model instance.
        Field idField = PostModel.class.getField("id");
        idField.setAccessible(true);
        for (String id : postIds) {
            PostModel post = new PostModel();
            idField.set(post, id);
            posts.add(post);
        }
        List<String> shown = new ArrayList<>();
        // The filtered list comes back untyped, so each item is cast back to PostModel.
        for (Object post : HomeFragment.filterBlockedPosts(posts)) shown.add(((PostModel) post).id);
        return shown;
    }

    @Test
    public void blockedPostsAreHiddenAndEmptyPiecesBlockNothing() throws ReflectiveOperationException {
        // With "post1,post3" blocked and posts post1, post2 and post3 shown, only post2 remains.
        assertEquals(List.of("post2"), shownIds("post1,post3", "post1", "post2", "post3"));
        // "a,,b" and a trailing comma leave empty pieces; a post without an id stays.
        assertEquals(List.of("", "post2"), shownIds("post1,,", "post1", "", "post2"));
        // An empty block list hides nothing.
        assertEquals(List.of("post1", "post2"), shownIds("", "post1", "post2"));
    }
}

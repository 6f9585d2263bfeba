/*
 * Exercises the news list, its like and share actions, the image pager and the single-post detail
 * screen as user "1", against BackendRule's server. Before each test, logIn stores the user id and
 * the deep-link suffix in AppPreferences, because the screens read them from there; tearDown
 * clears the database and messages. Most tests wait through postsShown until the adapter holds the
 * four seeded posts, which mix image, video and link posts, and then inspect the laid-out rows.
 * Started activities are read back through nextStarted, so each call consumes the next intent in
 * start order.
 */
package com.melredor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.melredor.R;
import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.net.BackendRule;
import com.melredor.ui.activity.NewsAndUpdatesActivity;
import com.melredor.ui.activity.NewsDetailActivity;
import com.melredor.ui.activity.NewsDetailPagerActivity;
import com.melredor.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

import app.repository.BlogViewModel;

/** J11-J16: News & Updates, as the logged-in doctor 1 of the seed data. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

    /**
     * Token passed to the view models when a test queries the backend directly;
     * ReferralScreensTest reuses it.
     */
    static final String TOKEN = "dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5";

    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void logIn() {
        AppPreferences prefs = AppPreferences.getAppPreferences(RuntimeEnvironment.getApplication());
        prefs.putString("USER_ID", "1");
        // This suffix is appended to the shared deep link, which is why the share test expects the
        // text to end with it.
        prefs.putString("deeplink_suffix_url", "&apn=com.melredor");
    }

    @After
    public void tearDown() throws Exception {
        Screens.forgetDatabase();
        Screens.forgetMessages();
    }

    static RecyclerView postsShown(NewsAndUpdatesActivity activity) throws Exception {
        final RecyclerView list = activity.findViewById(R.id.rv_news_updates);
        // Waits for exactly four items, the seeded count, so no test inspects a list that is only
        // partly filled.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        return Screens.laidOut(list);
    }


    /**
     * Reads from the application's shadow rather than an activity's, so an intent started from any
     * activity, including the share chooser, is seen; each call removes the intent it returns.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void browseShowsEachKindOfPostAndTheCacheOffline() throws Exception {
        // The controller is kept so the online activity can be destroyed before the server is
        // stopped.
        ActivityController<NewsAndUpdatesActivity> online = Robolectric.buildActivity(NewsAndUpdatesActivity.class).setup();
        RecyclerView list = postsShown(online.get());
        assertEquals("New cardiac wing opens", Screens.text(list.getChildAt(0), R.id.text_news_title_imgs));
        // Times are shown as day, abbreviated month, year and a 12-hour clock with AM/PM.
        assertEquals("01 Nov 2026, 06:00 PM", Screens.text(list.getChildAt(0), R.id.text_time_imgs));
        assertEquals("Knee replacement explained", Screens.text(list.getChildAt(1), R.id.text_news_title_video));
        assertEquals("09 Nov 2026, 04:30 PM", Screens.text(list.getChildAt(1), R.id.text_time_video));
        // The link post's description is compared after trim, so whitespace around the text in the
        // view does not matter.
        assertEquals("The updated guidelines for referring patients.", Screens.text(list.getChildAt(2), R.id.text_news_desc_url).trim());
        assertEquals("19 Nov 2026, 10:00 AM", Screens.text(list.getChildAt(2), R.id.text_time_url));
        online.pause().stop().destroy();
        backend.server.stop();

        Screens.goOffline();
        // A fresh activity, now offline, must still reach four posts; the last row is checked so
        // that the whole cached list is covered, not just the first rows.
        RecyclerView cached = postsShown(Robolectric.buildActivity(NewsAndUpdatesActivity.class).setup().get());
        assertEquals("Free eye camp in December", Screens.text(cached.getChildAt(3), R.id.text_news_title_imgs));
    }

    @Test
    public void aListAnswerWithNoResultShowsTheEmptyView() throws Exception {
        NewsAndUpdatesActivity screen = Robolectric.buildActivity(NewsAndUpdatesActivity.class).setup().get();
        postsShown(screen);
        // Hands the activity's response callback a reply whose result is null, tagged with the
        // list endpoint, to reach the empty-view branch without a server call.
        screen.onResponse(new Gson().fromJson("{\"status\":true,\"result\":null}", GetBlogListResponse.class),
                "new/Api/get_blog_list");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_empty_container).getVisibility());
    }

    @Test
    public void likeFlipsTheHeartAndTheServerKeepsIt() throws Exception {
        RecyclerView list = postsShown(Robolectric.buildActivity(NewsAndUpdatesActivity.class).setup().get());
        // The like state is held as the string "0" or "1" on the adapter's items.
        BlogListAdapterItems items = new BlogListAdapterItems(list);
        assertEquals("0", items.get(0).isLike());

        // The tap flips the local item at once, before any reply. The waitFor then re-fetches
        // doctor 1's list from the server until the first post reports liked, because the like
        // request finishes asynchronously.
        list.getChildAt(0).findViewById(R.id.ll_like_imgs).performClick();
        assertEquals("1", items.get(0).isLike());
        HashMap<String, String> params = new HashMap<>();
        params.put("dr_id", "1");
        Screens.waitFor(() -> {
            GetBlogListResponse answer = Screens.await(
                    new BlogViewModel().getBlogList(TOKEN, params));
            return answer.getResult().get(0).isLike().equals("1");
        });
    }

    @Test
    public void shareHandsTheDeepLinkToTheShareSheet() throws Exception {
        RecyclerView list = postsShown(Robolectric.buildActivity(NewsAndUpdatesActivity.class).setup().get());
        list.getChildAt(0).findViewById(R.id.ll_share_imgs).performClick();

        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text must end with the post's deep link plus the suffix stored in logIn and must
        // contain the post's image path; the subject is the post title.
        assertTrue(text, text.endsWith("https://links.example/?link=https://blogs.example/blogs/7&apn=com.melredor"));
        assertTrue(text, text.contains("/drapp/uploads/blog_7.png"));
        assertEquals("New cardiac wing opens", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aLinkPostOpensItsLinkAndAnImagePostOpensThePager() throws Exception {
        RecyclerView list = postsShown(Robolectric.buildActivity(NewsAndUpdatesActivity.class).setup().get());
        // Row 2 is a link post and opens ACTION_VIEW on its URL; row 3 is an image post and opens
        // the pager at that same position with all four posts.
        list.getChildAt(2).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://guidelines.example/referrals-2027", view.getDataString());

        list.getChildAt(3).performClick();
        Intent pager = nextStarted();
        assertEquals(NewsDetailPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(3, pager.getIntExtra("POSITION_KEY", -1));
        assertEquals(4, pager.getParcelableArrayListExtra("IMAGELIST_KEY").size());
    }

    @Test
    public void thePagerMovesWithTheArrowsAndOpensTheMedia() throws Exception {
        RecyclerView list = postsShown(Robolectric.buildActivity(NewsAndUpdatesActivity.class).setup().get());
        list.getChildAt(0).performClick();
        // The intent captured from the tap on row 0 is handed to the pager, so the pager opens on
        // the same list at position 0.
        NewsDetailPagerActivity pager = Robolectric.buildActivity(NewsDetailPagerActivity.class, nextStarted()).setup().get();
        ViewPager pages = pager.findViewById(R.id.viewpager);
        assertEquals(0, pages.getCurrentItem());
        // The left arrow is hidden on the first page and the right arrow on the last, index 3 of
        // four.
        assertEquals(View.GONE, pager.findViewById(R.id.iv_left_arrow).getVisibility());

        pager.findViewById(R.id.iv_right_arrow).performClick();
        Screens.waitFor(() -> pages.getCurrentItem() == 1);
        assertEquals(View.VISIBLE, pager.findViewById(R.id.iv_left_arrow).getVisibility());
        pages.setCurrentItem(3);
        assertEquals(View.GONE, pager.findViewById(R.id.iv_right_arrow).getVisibility());

        pages.setCurrentItem(1);
        // Idling the main looper lets the ViewPager attach the page for item 1 before its children
        // are searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View page = null;
        // Pages are matched by title because ViewPager child order need not follow item order; if
        // no page matches, page stays null and the click below throws.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (Screens.text(pages.getChildAt(i), R.id.text_news_title).equals("Knee replacement explained")) {
                page = pages.getChildAt(i);
            }
        }
        page.findViewById(R.id.rl_video_view).performClick();
        Intent video = nextStarted();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getDataString(), video.getDataString().endsWith("/drapp/uploads/knee_video.mp4"));
    }

    @Test
    public void onePostByIdShowsAndItsPlayOverlayOpensTheVideo() throws Exception {
        // Opens a single post by its id alone, with no list passed in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("BLOG_ID", "8");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        Screens.waitFor(() -> Screens.text(detail.getWindow().getDecorView(), R.id.text_news_title).equals("Knee replacement explained"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_video_view).getVisibility());

        detail.findViewById(R.id.rl_video_view).performClick();
        Intent video = nextStarted();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getDataString(), video.getDataString().endsWith("/drapp/uploads/knee_video.mp4"));

        // Offline, a detail screen for the same id is expected to finish itself during setup
        // instead of showing the post.
        Screens.goOffline();
        NewsDetailActivity offline = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        assertTrue(offline.isFinishing());
    }

    /** The posts the list adapter holds. */
    static final class BlogListAdapterItems {
        final RecyclerView list;

        BlogListAdapterItems(RecyclerView list) {
            this.list = list;
        }

        /**
         * Casts the adapter to BlogListAdapter to read its backing items; any other adapter type
         * throws ClassCastException.
         */
        GetBlogListResponse.BlogsResultItem get(int position) {
            return ((com.melredor.ui.adapter.BlogListAdapter) list.getAdapter()).getItems().get(position);
        }
    }
}

/*
 * Drives the FAQ screen under Robolectric against the backend that BackendRule supplies. It checks
 * the numbered question list, that only one answer is open at a time, the reload for a tapped
 * category, and the reload from the local cache once the server is stopped and the device is
 * offline. Each test builds a fresh FaqActivity and waits through faqsShown until the list has
 * rows, so no assertion runs against an empty adapter. After each test the database and messages
 * kept by Screens are cleared, so FAQs cached by one test cannot feed the next.
 */
package com.melredor.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melredor.R;
import com.melredor.db.entity.FAQCategoryResponse;
import com.melredor.net.BackendRule;
import com.melredor.ui.activity.FaqActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J17: browse FAQs online and from the cache offline. */
@RunWith(RobolectricTestRunner.class)
public class FaqScreenTest {

    /**
     * Each test gets its own backend; the offline test stops its server directly so that only the
     * cache can answer.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    @After
    public void tearDown() throws Exception {
        Screens.forgetDatabase();
        Screens.forgetMessages();
    }

    /**
     * Waits until the list is visible, has an adapter and holds at least one item, then lays it
     * out so getChildAt returns real row views.
     */
    private static RecyclerView faqsShown(final FaqActivity activity) throws Exception {
        final RecyclerView list = activity.findViewById(R.id.rv_faqs);
        Screens.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                && list.getAdapter().getItemCount() > 0);
        return Screens.laidOut(list);
    }


    @Test
    public void onlineTheNumberedQuestionsShowAndATapOpensOnlyThatAnswer() throws Exception {
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView list = faqsShown(activity);

        // The default load returns six questions, and only the first row starts with its details
        // expanded.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("1. ", Screens.text(list.getChildAt(0), R.id.txt_question_no));
        assertEquals("How do I refer a patient?", Screens.text(list.getChildAt(0), R.id.txt_question));
        assertEquals("Can I attach reports?", Screens.text(list.getChildAt(1), R.id.txt_question));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.details).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.details).getVisibility());

        // Tapping the second row's container collapses the first and expands the second, so at
        // most one answer is open; the list is laid out again because the click changes what the
        // rows show.
        list.getChildAt(1).findViewById(R.id.relative_container).performClick();
        Screens.laidOut(list);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.details).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.details).getVisibility());
        assertEquals("Yes. Up to five files (photos, PDF or Word documents) can be attached to each referral.",
                Screens.text(list.getChildAt(1), R.id.txt_answer));
    }

    @Test
    public void aTappedCategoryAsksForItsOwnQuestions() throws Exception {
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView list = faqsShown(activity);
        // Calls the activity's click callback directly with category id "2" instead of tapping a
        // category view; the list is then expected to reload to that category's two questions.
        activity.onItemClick(1, list, new FAQCategoryResponse.FAQCategoryResultItem("Editing", "2"));
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("When can I edit a referral?", Screens.text(Screens.laidOut(list).getChildAt(0), R.id.txt_question));
    }

    @Test
    public void offlineTheCachedQuestionsShow() throws Exception {
        ActivityController<FaqActivity> online = Robolectric.buildActivity(FaqActivity.class).setup();
        faqsShown(online.get());
        // The online activity is torn down before the server stops, so the rows it fetched survive
        // only in the local database.
        online.pause().stop().destroy();
        backend.server.stop();

        // A fresh activity must still show the same six rows, read from the cache that the online
        // run wrote.
        Screens.goOffline();
        FaqActivity offline = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView list = faqsShown(offline);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("How do I know the status of a referral?", Screens.text(list.getChildAt(2), R.id.txt_question));
    }
}

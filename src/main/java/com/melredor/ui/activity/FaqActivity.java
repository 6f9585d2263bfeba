/*
 * Shows FAQ categories in a horizontal list and the questions of the chosen category in a vertical
 * list, switching which containers are visible through numbered view states. Category data reaches
 * onResponse under the get_faq_cat_list name, and showCategories then picks the first category and
 * calls loadFaqs. loadFaqs either requests the FAQs for mCategoryId with a cat_id parameter or,
 * offline, shows a no-internet message and reads stored FAQs for that id under the get_all_faq
 * name that onResponse also handles. Non-empty responses are saved as JSON before display, and
 * onError reads stored data for the request that failed. mCategoryId is the state these paths
 * share; showCategories and onItemClick set it.
 */
package com.melredor.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import app.callback.ResponseListener;
import unnamed.DbSaver;
import app.res.ViewIds;

import com.melredor.R;
import com.melredor.db.entity.FAQCategoryResponse;
import com.melredor.db.entity.FAQListResponse;
import com.melredor.ui.adapter.FaqCategoryAdapter;
import com.melredor.ui.adapter.FaqListAdapter;
import com.melredor.ui.base.BaseActivity;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * this class fetch faq list using faq_cat_list and get_all_faq api.
 */
public final class FaqActivity extends BaseActivity implements ItemClickListener, ResponseListener {

    ///////////////////////////////////////////////////////////////////////////
    //                      Private member variables
    ///////////////////////////////////////////////////////////////////////////

    private String mCategoryId = "1";
    /**
     * Views found by findCachedViewById, keyed by layout id. The map is created on first use.
     */
    private HashMap findViewCache;

    ///////////////////////////////////////////////////////////////////////////
    //                      Private member methods
    ///////////////////////////////////////////////////////////////////////////

    private final void showCategories(FAQCategoryResponse response) {
        if (response.getResult() != null && response.getResult().size() > 0) {
            setViewState(1, "");
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rv_faq_category);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_faq_category");
            recyclerView.setAdapter(new FaqCategoryAdapter(this, this, response.getResult()));
            // The first item's id replaces mCategoryId, so each non-empty category response resets
            // the selection to the top item. For example, a result with ids 5 and 9 selects 5
            // before loadFaqs runs. A null or empty result never reaches this line, so no FAQs are
            // requested.
            this.mCategoryId = ((FAQCategoryResponse.FAQCategoryResultItem) response.getResult().get(0)).getId();
            loadFaqs();
        }
    }

    /**
     * Fills the FAQ list. On an empty or null result nothing is shown and the loading state from
     * loadFaqs stays.
     */
    private final void showFaqs(FAQListResponse response) {
        if (response.getResult() != null && response.getResult().size() > 0) {
            // State 4 hides the progress container and shows rv_faqs. This undoes the loading
            // state 3 that loadFaqs set before the request.
            setViewState(4, "");
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rv_faqs);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_faqs");
            recyclerView.setAdapter(new FaqListAdapter(this, response.getResult()));
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                      Public member methods
    ///////////////////////////////////////////////////////////////////////////

    public final String getCategoryId() {
        // Returns the id last set by showCategories or onItemClick, or "1" before either has run.
        return this.mCategoryId;
    }

    /**
     * Online, state 3 shows the progress inside the list area and hides rv_faqs, and the result is
     * passed to a FaqListObserver built for this activity. Offline, the content root shows a
     * message with a SETTINGS action, and stored FAQs for the same category are read instead.
     * Integer.parseInt in the offline branch throws NumberFormatException unless mCategoryId is a
     * decimal integer: "1" works, but "a1" would not.
     */
    public final void loadFaqs() {
        if (isConnected()) {
            setViewState(3, "");
            // The request parameters hold a single entry. For example, after category 5 is chosen
            // the map is {cat_id=5}.
            HashMap<String, String> map = new HashMap<>();
            map.put("cat_id", this.mCategoryId);
            getFaqViewModel().fetchFaqs("dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5", map).observe(this, new FaqListObserver(this));
        } else {
            MessageUtils.Companion companion = MessageUtils.Companion;
            FaqActivity faqActivity = this;
            View findViewById = findViewById(android.R.id.content);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(android.R.id.content)");
            String string = getString(R.string.no_internet);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.no_internet)");
            companion.showMessageWithAction(faqActivity, findViewById, string, "SETTINGS");
            // offline: show the FAQs cached for the current category
            DbSaver.Companion.observeFaqListById(getDatabase(), this, this, Integer.parseInt(this.mCategoryId), "new/Api/get_all_faq");
        }
    }

    /**
     * Runs for a tapped category. A null view or obj makes the Intrinsics checks throw, and an obj
     * of any type other than FAQCategoryResultItem throws ClassCastException. The tapped id
     * becomes current and its FAQs load, even when it equals the current id.
     */
    @Override
    public void onItemClick(int position, View view, Object obj) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        this.mCategoryId = ((FAQCategoryResponse.FAQCategoryResultItem) obj).getId();
        loadFaqs();
    }

    /**
     * Sets which containers are visible.
     */
    public final void setViewState(int state, String msg) {
        // msg may be empty but must not be null. Values outside 0 to 7 change nothing. This class
        // itself uses only states 1, 3, 4, 6 and 7.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        switch (state) {
            // State 0: only the progress container shows, and the list area, empty container and
            // no-net container are hidden.
            case 0:
                RelativeLayout relativeLayout = (RelativeLayout) findCachedViewById(ViewIds.rl_no_net_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "rl_no_net_container");
                relativeLayout.setVisibility(View.GONE);
                RelativeLayout relativeLayout2 = (RelativeLayout) findCachedViewById(ViewIds.rl_empty_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "rl_empty_container");
                relativeLayout2.setVisibility(View.GONE);
                LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.linear_faqs);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "linear_faqs");
                linearLayout.setVisibility(View.GONE);
                RelativeLayout relativeLayout3 = (RelativeLayout) findCachedViewById(ViewIds.rl_progress_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout3, "rl_progress_container");
                relativeLayout3.setVisibility(View.VISIBLE);
                break;
            // State 1: the list area shows with no overlay. rv_faqs keeps its previous visibility,
            // so after state 3 it stays hidden until state 4.
            case 1:
                RelativeLayout relativeLayout4 = (RelativeLayout) findCachedViewById(ViewIds.rl_no_net_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout4, "rl_no_net_container");
                relativeLayout4.setVisibility(View.GONE);
                RelativeLayout relativeLayout5 = (RelativeLayout) findCachedViewById(ViewIds.rl_empty_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout5, "rl_empty_container");
                relativeLayout5.setVisibility(View.GONE);
                LinearLayout linearLayout2 = (LinearLayout) findCachedViewById(ViewIds.linear_faqs);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "linear_faqs");
                linearLayout2.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout6 = (RelativeLayout) findCachedViewById(ViewIds.rl_progress_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout6, "rl_progress_container");
                relativeLayout6.setVisibility(View.GONE);
                break;
            // State 2: the empty container takes the place of the list area.
            case 2:
                RelativeLayout relativeLayout7 = (RelativeLayout) findCachedViewById(ViewIds.rl_no_net_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout7, "rl_no_net_container");
                relativeLayout7.setVisibility(View.GONE);
                RelativeLayout relativeLayout8 = (RelativeLayout) findCachedViewById(ViewIds.rl_empty_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout8, "rl_empty_container");
                relativeLayout8.setVisibility(View.VISIBLE);
                AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(ViewIds.text_empty);
                Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "text_empty");
                // text_empty first gets the no_records string, and a non-empty msg then overwrites
                // it. For example, msg "No data" shows that text, while an empty msg keeps
                // no_records. States 5, 6 and 7 set the text the same way.
                appCompatTextView.setText(getResources().getString(R.string.no_records));
                if (msg.length() > 0) {
                    TextView textView = (AppCompatTextView) findCachedViewById(ViewIds.text_empty);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "text_empty");
                    textView.setText(msg);
                }
                LinearLayout linearLayout3 = (LinearLayout) findCachedViewById(ViewIds.linear_faqs);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "linear_faqs");
                linearLayout3.setVisibility(View.GONE);
                RelativeLayout relativeLayout9 = (RelativeLayout) findCachedViewById(ViewIds.rl_progress_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout9, "rl_progress_container");
                relativeLayout9.setVisibility(View.GONE);
                break;
            // State 3, loading: the list area and the progress container both show while rv_faqs
            // is hidden, so earlier FAQ rows are not visible during the request.
            case 3:
                RelativeLayout relativeLayout10 = (RelativeLayout) findCachedViewById(ViewIds.rl_no_net_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout10, "rl_no_net_container");
                relativeLayout10.setVisibility(View.GONE);
                RelativeLayout relativeLayout11 = (RelativeLayout) findCachedViewById(ViewIds.rl_empty_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout11, "rl_empty_container");
                relativeLayout11.setVisibility(View.GONE);
                LinearLayout linearLayout4 = (LinearLayout) findCachedViewById(ViewIds.linear_faqs);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout4, "linear_faqs");
                linearLayout4.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout12 = (RelativeLayout) findCachedViewById(ViewIds.rl_progress_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout12, "rl_progress_container");
                relativeLayout12.setVisibility(View.VISIBLE);
                RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rv_faqs);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_faqs");
                recyclerView.setVisibility(View.GONE);
                break;
            // State 4: the list area and rv_faqs are visible and the progress container is hidden.
            case 4:
                RelativeLayout relativeLayout13 = (RelativeLayout) findCachedViewById(ViewIds.rl_no_net_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout13, "rl_no_net_container");
                relativeLayout13.setVisibility(View.GONE);
                RelativeLayout relativeLayout14 = (RelativeLayout) findCachedViewById(ViewIds.rl_empty_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout14, "rl_empty_container");
                relativeLayout14.setVisibility(View.GONE);
                LinearLayout linearLayout5 = (LinearLayout) findCachedViewById(ViewIds.linear_faqs);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout5, "linear_faqs");
                linearLayout5.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout15 = (RelativeLayout) findCachedViewById(ViewIds.rl_progress_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout15, "rl_progress_container");
                relativeLayout15.setVisibility(View.GONE);
                RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ViewIds.rv_faqs);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rv_faqs");
                recyclerView2.setVisibility(View.VISIBLE);
                break;
            // State 5: the empty message shows together with the list area, and rv_faqs is hidden.
            case 5:
                RelativeLayout relativeLayout16 = (RelativeLayout) findCachedViewById(ViewIds.rl_no_net_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout16, "rl_no_net_container");
                relativeLayout16.setVisibility(View.GONE);
                RelativeLayout relativeLayout17 = (RelativeLayout) findCachedViewById(ViewIds.rl_empty_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout17, "rl_empty_container");
                relativeLayout17.setVisibility(View.VISIBLE);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedViewById(ViewIds.text_empty);
                Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "text_empty");
                appCompatTextView2.setText(getResources().getString(R.string.no_records));
                if (msg.length() > 0) {
                    TextView textView2 = (AppCompatTextView) findCachedViewById(ViewIds.text_empty);
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "text_empty");
                    textView2.setText(msg);
                }
                LinearLayout linearLayout6 = (LinearLayout) findCachedViewById(ViewIds.linear_faqs);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout6, "linear_faqs");
                linearLayout6.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout22 = (RelativeLayout) findCachedViewById(ViewIds.rl_progress_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout22, "rl_progress_container");
                relativeLayout22.setVisibility(View.GONE);
                RecyclerView recyclerView3 = (RecyclerView) findCachedViewById(ViewIds.rv_faqs);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "rv_faqs");
                recyclerView3.setVisibility(View.GONE);
                break;
            // State 6, used when an empty category response arrives offline: the no-net container
            // shows, and the list area stays visible with rv_faqs hidden. text_empty is set even
            // though rl_empty_container is hidden in this state.
            case 6:
                RelativeLayout relativeLayout18 = (RelativeLayout) findCachedViewById(ViewIds.rl_no_net_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout18, "rl_no_net_container");
                relativeLayout18.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout19 = (RelativeLayout) findCachedViewById(ViewIds.rl_empty_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout19, "rl_empty_container");
                relativeLayout19.setVisibility(View.GONE);
                TextView textView3 = (AppCompatTextView) findCachedViewById(ViewIds.text_empty);
                Intrinsics.checkExpressionValueIsNotNull(textView3, "text_empty");
                textView3.setText(getResources().getString(R.string.no_records));
                if (msg.length() > 0) {
                    TextView textView4 = (AppCompatTextView) findCachedViewById(ViewIds.text_empty);
                    Intrinsics.checkExpressionValueIsNotNull(textView4, "text_empty");
                    textView4.setText(msg);
                }
                LinearLayout linearLayout7 = (LinearLayout) findCachedViewById(ViewIds.linear_faqs);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout7, "linear_faqs");
                linearLayout7.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout23 = (RelativeLayout) findCachedViewById(ViewIds.rl_progress_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout23, "rl_progress_container");
                relativeLayout23.setVisibility(View.GONE);
                RecyclerView recyclerView4 = (RecyclerView) findCachedViewById(ViewIds.rv_faqs);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView4, "rv_faqs");
                recyclerView4.setVisibility(View.GONE);
                break;
            // State 7, used when an empty FAQ list arrives offline: the no-net container takes the
            // place of the whole list area.
            case 7:
                RelativeLayout relativeLayout20 = (RelativeLayout) findCachedViewById(ViewIds.rl_no_net_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout20, "rl_no_net_container");
                relativeLayout20.setVisibility(View.VISIBLE);
                RelativeLayout relativeLayout21 = (RelativeLayout) findCachedViewById(ViewIds.rl_empty_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout21, "rl_empty_container");
                relativeLayout21.setVisibility(View.GONE);
                TextView textView5 = (AppCompatTextView) findCachedViewById(ViewIds.text_empty);
                Intrinsics.checkExpressionValueIsNotNull(textView5, "text_empty");
                textView5.setText(getResources().getString(R.string.no_records));
                if (msg.length() > 0) {
                    TextView textView6 = (AppCompatTextView) findCachedViewById(ViewIds.text_empty);
                    Intrinsics.checkExpressionValueIsNotNull(textView6, "text_empty");
                    textView6.setText(msg);
                }
                LinearLayout linearLayout8 = (LinearLayout) findCachedViewById(ViewIds.linear_faqs);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout8, "linear_faqs");
                linearLayout8.setVisibility(View.GONE);
                RelativeLayout relativeLayout24 = (RelativeLayout) findCachedViewById(ViewIds.rl_progress_container);
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout24, "rl_progress_container");
                relativeLayout24.setVisibility(View.GONE);
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                      Response listener methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onResponse(Object body, String apiName) {
        // Dispatches on apiName by hash code first and then by equals. Each case value must
        // therefore stay the hash of the literal name it guards, and changing a name string means
        // changing its case value too.
        Intrinsics.checkParameterIsNotNull(apiName, "apiName");
        switch (apiName.hashCode()) {
            case -2100209525:
                if (apiName.equals("new/Api/get_all_faq")) {
                    // A null body or a body of another type is ignored. A null result list goes
                    // through throwNpe instead of being treated as empty.
                    if ((body != null) && (body instanceof FAQListResponse)) {
                        FAQListResponse faqListResponse = (FAQListResponse) body;
                        ArrayList<FAQListResponse.FAQListResultItem> result = faqListResponse.getResult();
                        Integer num = result != null ? result.size() : null;
                        if (num == null) {
                            Intrinsics.throwNpe();
                        }
                        // A non-empty list is stored as JSON under its api name and then shown. An
                        // empty list shows state 7 only when offline. Online, the screen keeps its
                        // current state, for example the loading view from state 3.
                        if (num > 0) {
                            MessageUtils.Companion.saveResponse(apiName, new Gson().toJson(body));
                            showFaqs(faqListResponse);
                            return;
                        } else if (!isConnected())
                            setViewState(7, "");
                    }
                }
                break;

            case 141784381:
                if (apiName.equals("new/Api/get_faq_cat_list")) {
                    // Same rules as the FAQ branch. An empty category list shows state 6 only when
                    // offline; online nothing changes, and no FAQs are requested because
                    // showCategories is not called.
                    if ((body != null) && (body instanceof FAQCategoryResponse)) {
                        FAQCategoryResponse faqCategoryResponse = (FAQCategoryResponse) body;
                        ArrayList<FAQCategoryResponse.FAQCategoryResultItem> result = faqCategoryResponse.getResult();
                        Integer num = result != null ? result.size() : null;
                        if (num == null) {
                            Intrinsics.throwNpe();
                        }
                        if (num > 0) {
                            MessageUtils.Companion.saveResponse(apiName, new Gson().toJson(body));
                            showCategories(faqCategoryResponse);
                        } else if (!isConnected())
                            setViewState(6, "");
                    }
                }
                break;
        }

    }

    /**
     * On reconnect, FAQs reload for the current category. Losing the connection changes nothing
     * here.
     */
    @Override
    public void onConnectionChanged(boolean isConnected) {
        if (isConnected)
            loadFaqs();
    }

    /**
     * Reads stored data for the request that failed. It passes the failing api name and this
     * activity, as loadFaqs does when offline. Unknown api names are ignored.
     */
    @Override
    public void onError(String apiName) {
        Intrinsics.checkParameterIsNotNull(apiName, "apiName");
        switch (apiName.hashCode()) {
            case -2100209525:
                if (apiName.equals("new/Api/get_all_faq")) {
                    // Uses the current mCategoryId, so it carries the same parseInt rule as
                    // loadFaqs.
                    DbSaver.Companion.observeFaqListById(getDatabase(), this, this, Integer.parseInt(this.mCategoryId), apiName);
                }
                break;
            case 141784381:
                if (apiName.equals("new/Api/get_faq_cat_list")) {
                    // Stored categories are read without an id, unlike the FAQ branch above.
                    DbSaver.Companion.observeFaqCategories(getDatabase(), this, this, apiName);
                }
                break;
        }
    }

    /**
     * Looks each id up once and then serves the view from findViewCache. A null from findViewById
     * is stored but still counts as a miss, so the next call searches again. Entries stay for the
     * life of the activity.
     */
    public View findCachedViewById(int i) {
        if (findViewCache == null) {
            findViewCache = new HashMap();
        }
        View view = (View) findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                      Lifecycle methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any findCachedViewById call. Otherwise the lookups return
        // null and the Intrinsics checks below throw.
        setContentView(R.layout.activity_faq);
        TextView textView = (AppCompatTextView) findCachedViewById(ViewIds.text_toolbar_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "text_toolbar_title");
        textView.setText(getResources().getString(R.string.faqs));
        ((AppCompatImageView) findCachedViewById(ViewIds.image_back_arrow)).setOnClickListener(new FaqBackClickListener(this));
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rv_faq_category);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_faq_category");
        // Orientation 0 (horizontal) is for the category row. The manager for rv_faqs below uses 1
        // (vertical).
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ViewIds.rv_faqs);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rv_faqs");
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // When the activity starts offline, loadFaqs shows the no-internet message and reads
        // stored FAQs for the default category "1". When it starts online, nothing is requested
        // here.
        if (!isConnected())
            loadFaqs();
    }
}

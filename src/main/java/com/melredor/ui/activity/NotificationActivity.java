/*
 * Shows the doctor's notification list, loading it from the server through the app repository when
 * a connection is reported and from the stored copy when offline or when the request fails.
 * Results handed to onResponse under the list_notification request name either go into a new
 * NotificationAdapter or switch the screen to its empty or no-internet state. setViewState toggles
 * the list, empty, no-internet and progress containers, and every view lookup goes through
 * getCachedView. Tapping an item routes by its type to the patient edit screen or the news detail
 * screen.
 */
package com.melredor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.callback.ItemClickListener;
import app.callback.ResponseListener;

import com.melredor.R;
import com.melredor.db.entity.NotificationListResponse;
import com.melredor.model.NewsUpdatePojo;
import com.melredor.ui.adapter.NotificationAdapter;
import com.melredor.ui.base.BaseActivity;
import com.melredor.utils.AppConfig;
import com.melredor.utils.MessageUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DbSaver;

public final class NotificationActivity extends BaseActivity implements
        ItemClickListener, ResponseListener {
    /**
     * Lazily created map from view id to the view found for it; only getCachedView reads or fills
     * it.
     */
    private HashMap viewCache;

    private final void showNotifications(NotificationListResponse obj) {

        // Switches to the list state before attaching the adapter; each call builds a fresh
        // adapter over the response's result list rather than updating an existing one.
        setViewState(1, "");
        RecyclerView dataList = (RecyclerView) getCachedView(ViewIds.rv_notification);
        dataList.setAdapter(new NotificationAdapter(this, this, obj.getResult()));
    }


    private ArrayList<NewsUpdatePojo> newsItems = new ArrayList<>();

    public final void loadNotifications() {
        // Shows progress first; the result arrives later through NotificationListObserver, so this
        // method returns before any data is on screen.
        setViewState(3, "");
        HashMap<String, String> params = new HashMap<>();
        params.put("dr_id", this.getDoctorId());
        this.getAppRepository().listNotifications("dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5", params)
                .observe(this, new NotificationListObserver(this));
    }

    public final void observeCachedNotifications() {
        // Reads the stored notifications, passing the same request name that onResponse and
        // onError match on.
        DbSaver.Companion.observeNotifications(this.getDatabase(), this, this, "new/Api/list_notification");
    }

    @Override
    public void onItemClick(int position, View view, Object obj) {
        Intent intent = null;
        // The cast assumes the clicked object is a NotificationListResultItem; any other object
        // throws ClassCastException.
        NotificationListResponse.NotificationListResultItem item = (NotificationListResponse.NotificationListResultItem) obj;
        // Type "0" opens the patient form in update mode for the item's patient, type "2" opens
        // the news detail for its blog, and "1" or any other value returns without navigating, so
        // intent is never null at startActivity.
        switch (item.getType()) {
            case "0":
                intent = new Intent(this, AddPatientActivity.class);
                intent.putExtra("ACTIVITY_FLAG", "UPDATE_FLAG");
                intent.putExtra("PATIENT_ID", item.getPatient_id());
                break;
            case "1":
                return;
            case "2":
                intent = new Intent(this, NewsDetailActivity.class);
                intent.putExtra(AppConfig.Companion.getBlogIdKey(), item.getBlog_id());
                break;
            default:
                return;
        }
        this.startActivity(intent);
    }

    // 0 = empty, 1 = list shown, 2 = no internet, 3 = loading
    public final void setViewState(int viewState, String message) {
        // States 0 and 3 break out to the shared step below that hides the list, while 1 and 2 set
        // the list themselves and return; an unknown state changes nothing. The message argument
        // is not read.
        switch (viewState) {
            case 0: {
                RelativeLayout noNetContainer = (RelativeLayout) getCachedView(ViewIds.rl_no_net_container);
                noNetContainer.setVisibility(View.GONE);
                RelativeLayout emptyContainer = (RelativeLayout) getCachedView(ViewIds.rl_empty_container);
                emptyContainer.setVisibility(View.VISIBLE);
                RelativeLayout progressContainer = (RelativeLayout) getCachedView(ViewIds.rl_progress_container);
                progressContainer.setVisibility(View.GONE);
                break;
            }
            case 1: {
                RelativeLayout noNetContainer = (RelativeLayout) getCachedView(ViewIds.rl_no_net_container);
                noNetContainer.setVisibility(View.GONE);
                RecyclerView notificationList = (RecyclerView) getCachedView(ViewIds.rv_notification);
                notificationList.setVisibility(View.VISIBLE);
                RelativeLayout emptyContainer = (RelativeLayout) getCachedView(ViewIds.rl_empty_container);
                emptyContainer.setVisibility(View.GONE);
                RelativeLayout progressContainer = (RelativeLayout) getCachedView(ViewIds.rl_progress_container);
                progressContainer.setVisibility(View.GONE);
                return;
            }
            case 2: {
                RelativeLayout noNetContainer = (RelativeLayout) getCachedView(ViewIds.rl_no_net_container);
                noNetContainer.setVisibility(View.VISIBLE);
                RecyclerView notificationList = (RecyclerView) getCachedView(ViewIds.rv_notification);
                notificationList.setVisibility(View.GONE);
                RelativeLayout emptyContainer = (RelativeLayout) getCachedView(ViewIds.rl_empty_container);
                emptyContainer.setVisibility(View.GONE);
                RelativeLayout progressContainer = (RelativeLayout) getCachedView(ViewIds.rl_progress_container);
                progressContainer.setVisibility(View.GONE);
                // Besides switching containers, the no-internet state shows a message on the root
                // content view.
                MessageUtils.Companion messages = MessageUtils.Companion;
                View content = this.findViewById(android.R.id.content);
                String noInternet = this.getResources().getString(R.string.no_internet);
                messages.showMessage(content, noInternet);
                return;
            }
            // Loading leaves the empty container as it was, so an earlier empty state stays
            // visible along with the progress container.
            case 3: {
                RelativeLayout noNetContainer = (RelativeLayout) getCachedView(ViewIds.rl_no_net_container);
                noNetContainer.setVisibility(View.GONE);
                RelativeLayout progressContainer = (RelativeLayout) getCachedView(ViewIds.rl_progress_container);
                progressContainer.setVisibility(View.VISIBLE);
                break;
            }
            default:
                return;
        }

        RecyclerView notificationList = (RecyclerView) getCachedView(ViewIds.rv_notification);
        notificationList.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Object obj, String requestType) {
        boolean offline = false;
        // The hash switch narrows the request name and equals confirms it; any other name is
        // ignored, and the case falls through into the empty default.
        switch (requestType.hashCode()) {
            case 1290822376:
                // A null or differently typed object is ignored, leaving the screen in its current
                // state.
                if (requestType.equals("new/Api/list_notification") && obj != null && obj instanceof NotificationListResponse) {
                    NotificationListResponse response = (NotificationListResponse) obj;
                    ArrayList<NotificationListResponse.NotificationListResultItem> result = response.getResult();
                    if (result != null) {
                        ArrayList<NotificationListResponse.NotificationListResultItem> resultList = response.getResult();
                        // Only a non-empty list is shown; it is also logged as JSON under the
                        // request name.
                        if (resultList.size() > 0) {
                            MessageUtils.Companion messages = MessageUtils.Companion;
                            String json = (new Gson()).toJson(obj);
                            messages.logMessage(requestType, json);
                            this.showNotifications(response);
                            return;
                        }
                    }
                    // A null or empty result picks no-internet when offline and the empty state
                    // otherwise, e.g. zero items while connected gives state 0.
                    if (!this.isConnected()) {
                        offline = true;
                    }
                    if (offline) {
                        this.setViewState(2, "");
                    } else {
                        this.setViewState(0, "");
                    }
                }
            default:
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // Each report of a restored connection requests the list again; a lost connection does
        // nothing here.
        if (isConnected) {
            loadNotifications();
        }
    }

    /**
     * A failed notification request falls back to the stored copy through observeCachedNotifications.
     */
    @Override
    public void onError(String apiName) {
        // Only the notification request name triggers the fallback; other names fall through to
        // the empty default.
        switch (apiName.hashCode()) {
            case 1290822376:
                if (apiName.equals("new/Api/list_notification")) {
                    MessageUtils.Companion.logMessage(apiName, "Data inserted successfully");
                    this.observeCachedNotifications();
                }
            default:
        }
    }

    /**
     * Looks a view up with findViewById on first use and reuses it afterwards. An id that finds
     * nothing stores null, so it is looked up again on the next call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_notification);
        // Lookups here need setContentView to have run first, or getCachedView would find nothing
        // for each id.
        TextView toolbarTitle = (AppCompatTextView) this.getCachedView(ViewIds.text_toolbar_title);
        toolbarTitle.setText(this.getResources().getString(R.string.notification));
        AppCompatImageView backArrow = (AppCompatImageView) this.getCachedView(ViewIds.image_back_arrow);
        backArrow.setOnClickListener(new NotificationCloseListener(this));
        RecyclerView notificationList = (RecyclerView) this.getCachedView(ViewIds.rv_notification);
        notificationList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // When online this method requests nothing itself; the server load is started from
        // onConnectionChanged.
        if (!this.isConnected()) {
            this.observeCachedNotifications();
        }

    }
}

/*
 * Shows a doctor's paged referral list with search, an offline fallback and entry points to add or
 * edit a patient. Network pages are requested by searchReferrals and merged into items by
 * handleListResponse. That merge drops the loading placeholder and sets offset and moreFlag, so
 * showLoadingItem knows whether and where to request the next page. When offline, or when the list
 * api reports an error, loadReferrals reads through DbSaver and onResponse replaces the whole
 * list. setViewState switches the visible panels, and getters and setters expose the shared paging
 * and search state.
 */
package com.melredor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.callback.ItemClickListener;
import app.callback.PageRefreshListener;
import app.callback.ResponseListener;

import com.melredor.R;
import com.melredor.db.entity.ReferralListResponse;
import com.melredor.db.entity.ReferralListResponse.ReferralListResultItem;
import com.melredor.ui.adapter.ReferralListAdapter;
import com.melredor.ui.base.BaseActivity;
import com.melredor.utils.MessageUtils;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DbSaver;

/**
 * The activity passes itself as the adapter's click listener and as the response listener, so
 * onItemClick, onResponse and onError all run on this instance.
 */
public final class ReferralListActivity extends BaseActivity implements ItemClickListener, ResponseListener, PageRefreshListener {
    /**
     * Map from view id to the View found for it, created on first use by findCachedView.
     */
    private HashMap viewCache;
    private ReferralListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Rows shown by the adapter; while a next page is loading, its last element is a placeholder
     * whose isLoading() is true.
     */
    private ArrayList<ReferralListResultItem> items = new ArrayList<>();
    /**
     * True from the moment showLoadingItem appends the placeholder until handleListResponse merges
     * the next page.
     */
    private boolean loadingMore;
    /**
     * "1" when another page may exist and "0" otherwise; showLoadingItem requests more only on
     * "1".
     */
    private String moreFlag = "0";
    private boolean searchMode;
    /**
     * Server offset for the next request. It is reset to 0 for a fresh list and set to
     * items.size() after each merged page, so 0 also tells searchReferrals to clear items first.
     */
    private int offset;
    private String searchText = "";
    /**
     * Re-entry guard for handleListResponse: false while a response is being merged, true
     * otherwise.
     */
    private boolean processing = true;
    /**
     * When false, tapping a row shows the loading toast instead of opening the edit screen.
     */
    private boolean clickEnabled = true;

    public final ReferralListAdapter getAdapter() {
        return this.adapter;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final boolean getClickEnabled() {
        return this.clickEnabled;
    }

    public final ArrayList<ReferralListResultItem> getItems() {
        return this.items;
    }

    public final boolean getSearchMode() {
        return this.searchMode;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final boolean getLoadingMore() {
        return this.loadingMore;
    }

    /**
     * Binds each toolbar and add-patient control to a listener holding this activity. It must run
     * after setContentView, as onCreate does, because findCachedView looks views up in the current
     * layout.
     */
    public final void setupListeners() {
        ((AppCompatEditText) this.findCachedView(ViewIds.edt_toolbar_title_search)).addTextChangedListener(new ReferralSearchTextWatcher(this));
        ((AppCompatImageView) this.findCachedView(ViewIds.image_back_arrow)).setOnClickListener(new ReferralBackClickListener(this));
        ((AppCompatImageView) this.findCachedView(ViewIds.image_search)).setOnClickListener(new SearchIconClickListener(this));
        ((RelativeLayout) this.findCachedView(ViewIds.rl_add_patient)).setOnClickListener(new AddPatientClickListener(this));
        ((RelativeLayout) this.findCachedView(ViewIds.rl_add_patient_empty)).setOnClickListener(new AddPatientEmptyClickListener(this));
        ((AppCompatImageView) this.findCachedView(ViewIds.image_back_arrow_search)).setOnClickListener(new BackArrowSearchClickListener(this));
        ((AppCompatImageView) this.findCachedView(ViewIds.image_close_search)).setOnClickListener(new CloseSearchClickListener(this));
    }

    /**
     * Two tap targets in a row are handled: the row container opens the edit screen, and the
     * status text opens the patient through openPatient; any other id is ignored.
     */
    @Override
    public void onItemClick(int position, View view, Object obj) {
        int id = view.getId();
        if (id != R.id.relative_category_container) {
            if (id == R.id.text_status) {
                if (this.isConnected()) {
                    this.openPatient(position, (ReferralListResultItem) obj);
                } else {
                    // An offline tap on the status only shows the no-network state.
                    this.setViewState(2, "");
                }
            }
        } else {
            ArrayList<ReferralListResultItem> list = this.items;
            ReferralListResultItem lastItem;
            Boolean loading;
            // Reads the placeholder flag of the last row; a null list or a null last row leaves
            // loading null and ends in the NullPointerException below.
            if (list != null && (lastItem = list.get(list.size() - 1)) != null) {
                loading = lastItem.isLoading();
            } else {
                loading = null;
            }

            if (loading == null) {
                throw new NullPointerException();
            }

            // Editing is allowed only when no page is loading, the position lies inside items and
            // clicks are enabled; for example, position 12 with 10 rows falls through to the
            // toast.
            if (!loading) {
                if (this.items != null && position < this.items.size() && this.clickEnabled) {
                    if ((this.items != null ? this.items.get(position) : null) instanceof ReferralListResultItem) {
                        // Opens AddPatientActivity in update mode with the tapped item; request
                        // code 12 is matched in onActivityResult, which reloads the list when the
                        // result is OK.
                        Intent addIntent = new Intent(this, AddPatientActivity.class);
                        addIntent.putExtra("ACTIVITY_FLAG", "UPDATE_FLAG");
                        addIntent.putExtra("PATIENT_ITEM", this.items != null ? this.items.get(position) : null);
                        this.startActivityForResult(addIntent, 12);
                    }
                    return;
                }
            }

            // the list is still loading or clicks are disabled
            Resources resources = this.getResources();
            String message;
            if (resources != null) {
                message = resources.getString(R.string.loading);
            } else {
                message = null;
            }

            if (message == null) {
                throw new NullPointerException();
            }

            // The same loading text is shown whether the edit was blocked by a loading page, an
            // out-of-range position or disabled clicks.
            MessageUtils.displayer.showToast(this, message);
        }
    }

    /**
     * Shows the loading state, then asks the procedure view model about the patient's id; the
     * observer is given the row position and item.
     */
    public final void openPatient(int position, ReferralListResultItem obj) {
        if (this.isConnected()) {
            this.setViewState(3, "");
            HashMap<String, String> params = new HashMap<>();
            String patientId = obj.getId();
            // A row without an id fails here before any request is sent, after the loading state
            // is already shown.
            if (patientId == null) {
                throw new NullPointerException();
            }

            params.put("patient_id", patientId);
            this.getProcedureViewModel().callbackPatient("dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5", params).observe(this, new ReferralStatusObserver(this, position, obj));
        } else {
            this.setViewState(2, "");
        }

    }

    // 0: empty list, 1: list shown, 2: offline, 3: loading, 4: everything hidden
    public final void setViewState(int state, String msg) {
        // States 0, 1 and 4 break and then hide the progress container below. States 2 and 3
        // return early because they set the progress container themselves, and any other value
        // changes nothing.
        switch (state) {
            case 0: {
                RelativeLayout noNetContainer = (RelativeLayout) this.findCachedView(ViewIds.rl_no_net_container);
                noNetContainer.setVisibility(View.GONE);
                RecyclerView referrals = (RecyclerView) this.findCachedView(ViewIds.rv_referrals);
                referrals.setVisibility(View.GONE);
                RelativeLayout addPatient = (RelativeLayout) this.findCachedView(ViewIds.rl_add_patient);
                addPatient.setVisibility(View.GONE);
                RelativeLayout emptyContainer;
                // Search mode uses its own empty panel, so a search with no matches is shown apart
                // from an empty referral list.
                if (this.searchMode) {
                    emptyContainer = (RelativeLayout) this.findCachedView(ViewIds.rl_empty_container_referral_search);
                } else {
                    emptyContainer = (RelativeLayout) this.findCachedView(ViewIds.rl_empty_container_referral);
                }

                emptyContainer.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                RelativeLayout noNetContainer = (RelativeLayout) this.findCachedView(ViewIds.rl_no_net_container);
                noNetContainer.setVisibility(View.GONE);
                RecyclerView referrals = (RecyclerView) this.findCachedView(ViewIds.rv_referrals);
                referrals.setVisibility(View.VISIBLE);
                RelativeLayout addPatient = (RelativeLayout) this.findCachedView(ViewIds.rl_add_patient);
                addPatient.setVisibility(View.VISIBLE);
                // Only state 1 restores the search icon that state 2 hides.
                ImageView searchIcon = (AppCompatImageView) this.findCachedView(ViewIds.image_search);
                searchIcon.setVisibility(View.VISIBLE);
                addPatient = (RelativeLayout) this.findCachedView(ViewIds.rl_add_patient);
                addPatient.setVisibility(View.VISIBLE);
                RelativeLayout emptySearch = (RelativeLayout) this.findCachedView(ViewIds.rl_empty_container_referral_search);
                emptySearch.setVisibility(View.GONE);
                RelativeLayout empty = (RelativeLayout) this.findCachedView(ViewIds.rl_empty_container_referral);
                empty.setVisibility(View.GONE);
                break;
            }
            case 2: {
                RecyclerView referrals = (RecyclerView) this.findCachedView(ViewIds.rv_referrals);
                referrals.setVisibility(View.GONE);
                RelativeLayout addPatient = (RelativeLayout) this.findCachedView(ViewIds.rl_add_patient);
                addPatient.setVisibility(View.GONE);
                RelativeLayout noNetContainer = (RelativeLayout) this.findCachedView(ViewIds.rl_no_net_container);
                noNetContainer.setVisibility(View.VISIBLE);
                ImageView searchIcon = (AppCompatImageView) this.findCachedView(ViewIds.image_search);
                searchIcon.setVisibility(View.GONE);
                addPatient = (RelativeLayout) this.findCachedView(ViewIds.rl_add_patient);
                addPatient.setVisibility(View.GONE);
                RelativeLayout progressContainer = (RelativeLayout) this.findCachedView(ViewIds.rl_progress_container);
                progressContainer.setVisibility(View.GONE);
                // The offline state also reports itself with a snackbar on the activity's root
                // content view.
                MessageUtils.MessageDisplayer messageDisplayer = MessageUtils.displayer;
                View content = this.findViewById(android.R.id.content);
                String noInternet = this.getResources().getString(R.string.no_internet);
                messageDisplayer.showSnackbar(content, noInternet);
                return;
            }
            case 3: {
                RecyclerView referrals = (RecyclerView) this.findCachedView(ViewIds.rv_referrals);
                referrals.setVisibility(View.GONE);
                RelativeLayout addPatient = (RelativeLayout) this.findCachedView(ViewIds.rl_add_patient);
                addPatient.setVisibility(View.GONE);
                RelativeLayout noNetContainer = (RelativeLayout) this.findCachedView(ViewIds.rl_no_net_container);
                noNetContainer.setVisibility(View.GONE);
                RelativeLayout progressContainer = (RelativeLayout) this.findCachedView(ViewIds.rl_progress_container);
                progressContainer.setVisibility(View.VISIBLE);
                return;
            }
            // Hides the list, the add button and the offline panel, but leaves the empty panels
            // and the search icon as they were.
            case 4: {
                RecyclerView referrals = (RecyclerView) this.findCachedView(ViewIds.rv_referrals);
                referrals.setVisibility(View.GONE);
                RelativeLayout addPatient = (RelativeLayout) this.findCachedView(ViewIds.rl_add_patient);
                addPatient.setVisibility(View.GONE);
                RelativeLayout noNetContainer = (RelativeLayout) this.findCachedView(ViewIds.rl_no_net_container);
                noNetContainer.setVisibility(View.GONE);
                break;
            }
            default:
                return;
        }

        RelativeLayout progressContainer = (RelativeLayout) this.findCachedView(ViewIds.rl_progress_container);
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Asks DbSaver for referrals, passing this activity twice and the same api name that
     * onResponse and onError match on. It sets no loading state itself.
     */
    public final void loadReferrals() {
        DbSaver.Companion.observeReferrals(this.getDatabase(), this, this, "new/Api/list_search_procedure_referal");
    }

    public final void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    /**
     * Requests the next page only when online and the last merge set moreFlag to "1". For example,
     * a first page of 10 rows leaves offset 10, so the placeholder makes 11 rows and the request
     * asks the server for offset 10.
     */
    public void showLoadingItem() {
        if (this.isConnected() && this.moreFlag.equals("1")) {
            // placeholder row shown while the next page loads
            ReferralListResultItem loadingItem = new ReferralListResultItem("", "", 0, "", "", "", "", "", "", "", "", "", "", "", "", true, false);
            this.items.add(loadingItem);
            ReferralListAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.setItems(this.items);
            }

            // Set before the request so that handleListResponse accepts the page even though items
            // is not empty.
            this.loadingMore = true;
            // The next page is requested with the current search term at the current offset.
            this.searchReferrals(this.searchText);
        }

    }

    /**
     * Merges a network page into items. A page is appended only when a next page was being loaded
     * or the list is empty; otherwise a non-empty response changes nothing but the log.
     */
    public final void handleListResponse(ReferralListResponse obj) {
        // skip while a previous response is still being handled
        if (this.processing) {
            MessageUtils.displayer.log("SEARCH@@@@@", "$$$$");
            this.processing = false;
            // A response whose result is null ends in the NullPointerException below rather than
            // being treated as empty.
            ArrayList<ReferralListResultItem> result = obj.getResult();
            Integer resultSize;
            if (result != null) {
                resultSize = result.size();
            } else {
                resultSize = null;
            }

            if (resultSize == null) {
                throw new NullPointerException();
            }

            if (resultSize > 0) {
                result = obj.getResult();
                if (result != null) {
                    resultSize = result.size();
                } else {
                    resultSize = null;
                }

                if (resultSize == null) {
                    throw new NullPointerException();
                }

                if (resultSize > 0) {
                    // Paging guard: with 10 rows shown and loadingMore false, a new non-empty page
                    // is left out.
                    if (this.loadingMore || this.items.size() == 0) {
                        String newMoreFlag;
                        if (this.isConnected()) {
                            result = obj.getResult();
                            if (result != null) {
                                resultSize = result.size();
                            } else {
                                resultSize = null;
                            }

                            if (resultSize == null) {
                                throw new NullPointerException();
                            }

                            // A full page suggests more: 10 or 20 rows set "1", while 7 rows set
                            // "0"; offline always gives "0".
                            if (resultSize % 10 == 0) {
                                newMoreFlag = "1";
                            } else {
                                newMoreFlag = "0";
                            }
                        } else {
                            newMoreFlag = "0";
                        }

                        this.moreFlag = newMoreFlag;
                        this.loadingMore = false;
                        // Drops the placeholder appended by showLoadingItem before the new rows
                        // are added, so it never sits between pages.
                        if (this.items.size() > 0 && this.items.get(this.items.size() - 1).isLoading()) {
                            this.items.remove(this.items.size() - 1);
                        }

                        ArrayList<ReferralListResultItem> newItems = obj.getResult();
                        if (newItems == null) {
                            throw new NullPointerException();
                        }

                        this.items.addAll(newItems);
                        // The adapter and the panels are refreshed here only in search mode.
                        if (this.searchMode) {
                            if (this.items.size() > 0) {
                                this.setViewState(1, "");
                            } else {
                                this.setViewState(0, "");
                            }

                            MessageUtils.displayer.log("####", "" + this.items.size());
                            ReferralListAdapter listAdapter = this.adapter;
                            if (listAdapter != null) {
                                listAdapter.setItems(this.items);
                            }
                        }

                        Integer itemCount;
                        if (this.items != null) {
                            itemCount = this.items.size();
                        } else {
                            itemCount = null;
                        }

                        if (itemCount == null) {
                            throw new NullPointerException();
                        }

                        // The next request continues after every row now held; for example, 10
                        // rows plus a page of 4 gives offset 14.
                        this.offset = itemCount;
                    }
                } else {
                    // Reached only if the result read again is empty: paging stops, the
                    // placeholder is removed and offset matches the rows kept.
                    this.moreFlag = "0";
                    this.loadingMore = false;
                    if (this.items.size() > 0 && this.items.get(this.items.size() - 1).isLoading()) {
                        this.items.remove(this.items.size() - 1);
                    }

                    if (this.searchMode) {
                        if (this.items.size() > 0) {
                            this.setViewState(1, "");
                        } else {
                            this.setViewState(0, "");
                        }

                        MessageUtils.displayer.log("####2", "" + this.items.size());
                        ReferralListAdapter listAdapter = this.adapter;
                        if (listAdapter != null) {
                            listAdapter.setItems(this.items);
                        }
                    }

                    Integer itemCount;
                    if (this.items != null) {
                        itemCount = this.items.size();
                    } else {
                        itemCount = null;
                    }

                    if (itemCount == null) {
                        throw new NullPointerException();
                    }

                    this.offset = itemCount;
                }

                MessageUtils.displayer.log("SEARCH", "SIZE " + this.items.size());
            } else if (this.isConnected()) {
                MessageUtils.MessageDisplayer messageDisplayer = MessageUtils.displayer;
                View content = this.findViewById(android.R.id.content);
                messageDisplayer.showSnackbar(content, "NO_RECORDS");
                this.setViewState(0, "");
            } else {
                this.setViewState(2, "");
            }

            this.processing = true;
        }

    }

    /**
     * Handles results delivered for the referral list api name. A non-empty result replaces items
     * outright rather than appending, and offset is left unchanged.
     */
    @Override
    public void onResponse(Object obj, String apiName) {
        // The hash check is followed by equals(), so a name with the same hash is not mistaken for
        // the list api.
        switch (apiName.hashCode()) {
            case -726762779:
                if (apiName.equals("new/Api/list_search_procedure_referal")) {
                    MessageUtils.displayer.log("new/Api/list_search_procedure_referal", "Get All data");
                    if (obj instanceof ReferralListResponse) {
                        ReferralListResponse response = (ReferralListResponse) obj;
                        ArrayList<ReferralListResultItem> result = response.getResult();
                        Integer resultSize;
                        if (result != null) {
                            resultSize = result.size();
                        } else {
                            resultSize = null;
                        }

                        if (resultSize == null) {
                            throw new NullPointerException();
                        }

                        if (resultSize > 0) {
                            this.setViewState(1, "");
                            result = response.getResult();
                            if (result == null) {
                                throw new NullPointerException();
                            }

                            // items becomes the list returned by getResult(), and the adapter is
                            // given that list directly.
                            this.items = result;
                            ReferralListAdapter listAdapter = this.adapter;
                            if (listAdapter != null) {
                                listAdapter.setItems(this.items);
                            }
                        } else {
                            // An empty result shows the empty panel when online and the no-network
                            // state when offline.
                            this.setViewState(this.isConnected() ? 0 : 2, "");
                        }
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void onError(String apiName) {
        switch (apiName.hashCode()) {
            case -726762779:
                if (apiName.equals("new/Api/list_search_procedure_referal")) {
                    MessageUtils.displayer.log("new/Api/list_search_procedure_referal", "Data inserted successfully");
                    this.loadReferrals();
                }
            default:
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // Any connectivity change restarts from offset 0: online it runs a fresh unfiltered
        // search, which clears items, and offline it reads through loadReferrals.
        this.offset = 0;
        if (isConnected) {
            this.searchReferrals("");
        } else {
            this.loadReferrals();
        }

    }

    /**
     * Requests one page at the current offset with the given term. The searchText field is not
     * updated here, while showLoadingItem pages with that field, so callers must keep the two in
     * step.
     */
    public final void searchReferrals(String searchText) {
        if (this.isConnected()) {
            // Offset 0 marks a fresh list, so the loading panel is shown and old rows are cleared;
            // later pages keep the rows and the trailing placeholder.
            if (this.offset == 0) {
                this.setViewState(3, "");
                this.items.clear();
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("dr_id", this.getDoctorId());
            params.put("offset", String.valueOf(this.offset));
            params.put("search", searchText);
            this.getProcedureViewModel().searchReferrals("dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5", params, searchText).observe(this, new ReferralSearchObserver(this, searchText));
        } else {
            this.setViewState(2, "");
        }

    }

    public final void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final void setMoreFlag(String moreFlag) {
        this.moreFlag = moreFlag;
    }

    public final void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 is the edit screen started from onItemClick, and -1 is
        // Activity.RESULT_OK. After a saved edit, the search is closed and the list is reloaded
        // from offset 0.
        if (requestCode == 12 && resultCode == -1) {
            // Reset first so that searchReferrals treats the reload as a fresh list and clears
            // items.
            this.offset = 0;
            ((AppCompatEditText) this.findCachedView(ViewIds.edt_toolbar_title_search)).setText("");
            View toolbar = this.findCachedView(ViewIds.toolbar_common);
            toolbar.setVisibility(View.VISIBLE);
            toolbar = this.findCachedView(ViewIds.toolbar_search);
            toolbar.setVisibility(View.GONE);
            this.searchMode = false;
            MessageUtils.displayer.hideKeyboard(this, (AppCompatEditText) this.findCachedView(ViewIds.edt_toolbar_title_search));
            if (this.isConnected()) {
                this.searchReferrals("");
            } else {
                this.loadReferrals();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // In search mode, back closes the search toolbar and the keyboard instead of leaving the
        // screen; the rows and the offset are left as they are.
        if (this.searchMode) {
            ((AppCompatEditText) this.findCachedView(ViewIds.edt_toolbar_title_search)).setText("");
            View toolbar = this.findCachedView(ViewIds.toolbar_common);
            toolbar.setVisibility(View.VISIBLE);
            toolbar = this.findCachedView(ViewIds.toolbar_search);
            toolbar.setVisibility(View.GONE);
            this.searchMode = false;
            MessageUtils.displayer.hideKeyboard(this, (AppCompatEditText) this.findCachedView(ViewIds.edt_toolbar_title_search));
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findCachedView call, since the cache stores views from
        // the current layout.
        this.setContentView(R.layout.activity_referral_list);
        AppCompatTextView title = (AppCompatTextView) this.findCachedView(ViewIds.text_toolbar_title);
        title.setText(this.getResources().getString(R.string.referral_list));
        ImageView searchIcon = (AppCompatImageView) this.findCachedView(ViewIds.image_search);
        searchIcon.setVisibility(View.VISIBLE);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        this.layoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView referrals = (RecyclerView) this.findCachedView(ViewIds.rv_referrals);
        referrals.setLayoutManager(this.layoutManager);
        Context context = this;
        // The adapter starts with its own empty list, and rows from items reach it later through
        // setItems; onCreate itself sends no request.
        ArrayList<ReferralListResultItem> items = new ArrayList<>();
        this.adapter = new ReferralListAdapter(context, this, items, this);
        RecyclerView referralList = (RecyclerView) this.findCachedView(ViewIds.rv_referrals);
        referralList.setAdapter(this.adapter);
        this.setupListeners();
        MessageUtils.displayer.hideKeyboard(this, (AppCompatEditText) this.findCachedView(ViewIds.edt_toolbar_title_search));
        EditText searchField = (AppCompatEditText) this.findCachedView(ViewIds.edt_toolbar_title_search);
        // mutate() gives the field its own background drawable, so the white tint does not spread
        // to other views sharing it.
        searchField.getBackground().mutate().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        ((RecyclerView) this.findCachedView(ViewIds.rv_referrals)).addOnScrollListener(new ReferralListScrollListener(this));
    }

    /**
     * Looks up each id once and reuses the result; a null result is stored but looked up again on
     * the next call, since null counts as a miss.
     */
    public View findCachedView(int id) {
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
}

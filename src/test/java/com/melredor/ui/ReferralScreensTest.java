/*
 * Covers the referral list and the add, view and edit form for user "1" against BackendRule's
 * server: paging, search, call-back requests, validation, the procedure picker, and saving new and
 * edited referrals. Some results are confirmed by querying the backend directly through
 * ProcedureViewModel. listShown waits until the activity's items and the adapter agree on a count
 * and the last item is not a loading entry. form waits until nine procedures have loaded, which
 * the picker depends on. Dialogs and started intents are read from Robolectric's latest-dialog and
 * started-activity records, so each must be read right after the click that produces it.
 */
package com.melredor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melredor.R;
import com.melredor.db.entity.ReferralListResponse;
import com.melredor.net.BackendRule;
import com.melredor.ui.activity.AddPatientActivity;
import com.melredor.ui.activity.FileViewerActivity;
import com.melredor.ui.activity.ReferralListActivity;
import com.melredor.ui.adapter.ReferralListAdapter;
import com.melredor.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.repository.ProcedureViewModel;

/** J19-J23, J27: the referrals of doctor 1 of the seed data. */
@RunWith(RobolectricTestRunner.class)
public class ReferralScreensTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void logIn() {
        AppPreferences.getAppPreferences(RuntimeEnvironment.getApplication()).putString("USER_ID", "1");
    }

    @After
    public void tearDown() throws Exception {
        Screens.forgetDatabase();
        Screens.forgetMessages();
    }

    /**
     * The isLoading check matters because the list can end in a loading item while a page is
     * fetched; without it the counts could match before that item is replaced.
     */
    static RecyclerView listShown(ReferralListActivity screen, int count) throws Exception {
        RecyclerView list = screen.findViewById(R.id.rv_referrals);
        Screens.waitFor(() -> screen.getItems().size() == count && list.getAdapter().getItemCount() == count
                && !screen.getItems().get(count - 1).isLoading());
        return Screens.laidOut(list, 1400);
    }



    static AddPatientActivity form(Intent intent) throws Exception {
        AddPatientActivity form = Robolectric.buildActivity(AddPatientActivity.class, intent).setup().get();
        // Nine procedures are seeded, and the ninth is OTHERS, as the picker test checks.
        Screens.waitFor(() -> form.getProcedureItems().size() == 9);
        return form;
    }

    static Intent addIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), AddPatientActivity.class).putExtra("ACTIVITY_FLAG", "ADD_FLAG");
    }

    /**
     * Clicking the procedure field opens an AlertDialog whose list is laid out so its rows can be
     * tapped; both callers select rbtn_procedure first.
     */
    static RecyclerView procedurePicker(AddPatientActivity form) {
        form.findViewById(R.id.edt_procedure).performClick();
        return Screens.laidOut(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.recyclerview_select_country));
    }

    @Test
    public void theFirstPageShowsAndTheNextComesAtTheEnd() throws Exception {
        ReferralListActivity screen = Robolectric.buildActivity(ReferralListActivity.class).setup().get();
        RecyclerView list = listShown(screen, 10);
        assertEquals("Geeta Joshi", Screens.text(list.getChildAt(0), R.id.text_referral_name));
        assertEquals("21-01-2027", Screens.text(list.getChildAt(0), R.id.text_referral_date));
        assertEquals("Appointment Given", Screens.text(list.getChildAt(0), R.id.text_status));
        assertEquals("Completed", Screens.text(list.getChildAt(2), R.id.text_status));
        assertEquals("BIDS Report", Screens.text(list.getChildAt(2), R.id.text_bids_report));

        // Scrolling far past the end reaches the last row, which fetches the next page; the list
        // grows from ten items to twelve.
        list.scrollBy(0, 20000);
        list = listShown(screen, 12);
        assertEquals("Ramesh Kumar", screen.getItems().get(11).getPatientName());
    }

    @Test
    public void aRowWithOnlyAReportLinkShowsItAndNoEditFlagHidesTheEditIcon() throws Exception {
        ReferralListActivity screen = Robolectric.buildActivity(ReferralListActivity.class).setup().get();
        // Builds one item from JSON with null filelinks and is_editable but a report link. It is
        // bound in a standalone list, with the activity as context and listeners, so that only the
        // adapter's handling of those nulls is tested.
        ReferralListResponse.ReferralListResultItem item = new Gson().fromJson("{\"id\":\"110\",\"status\":\"1\","
                + "\"filelinks\":null,\"is_editable\":null,\"cms_filelinks\":\"http://127.0.0.1/drapp/uploads/report_110.html\"}",
                ReferralListResponse.ReferralListResultItem.class);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(new ReferralListAdapter(screen, screen, new ArrayList<>(Arrays.asList(item)), screen));
        View row = Screens.laidOut(list).getChildAt(0);
        assertEquals("BIDS Report", Screens.text(row, R.id.text_bids_report));
        assertEquals(View.GONE, row.findViewById(R.id.image_edit_patient).getVisibility());
    }

    @Test
    public void aSearchShowsOnlyTheMatchesAndClosingReturnsToTheList() throws Exception {
        ReferralListActivity screen = Robolectric.buildActivity(ReferralListActivity.class).setup().get();
        listShown(screen, 10);
        screen.findViewById(R.id.image_search).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.toolbar_search).getVisibility());

        // Typing a name narrows the list to the single matching row; closing the search bar brings
        // back the first page of ten.
        Screens.type(screen, R.id.edt_toolbar_title_search, "sunita");
        RecyclerView list = listShown(screen, 1);
        assertEquals("Sunita Devi", Screens.text(list.getChildAt(0), R.id.text_referral_name));

        screen.findViewById(R.id.image_back_arrow_search).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.toolbar_search).getVisibility());
        listShown(screen, 10);
    }

    @Test
    public void aNewReferralWithTwoProceduresADateAndADocumentJoinsTheList() throws Exception {
        AddPatientActivity form = form(addIntent());
        Screens.type(form, R.id.edt_patient_name, "Anita Desai");
        Screens.type(form, R.id.edt_mobile_no, "9822001122");
        form.findViewById(R.id.rbtn_procedure).performClick();
        RecyclerView procedures = procedurePicker(form);
        // Picker rows 0 and 4 are chosen, and the field joins their names with a bare comma.
        procedures.getChildAt(0).performClick();
        procedures.getChildAt(4).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("Knee Replacement,MRI Scan", Screens.text(form.getWindow().getDecorView(), R.id.edt_procedure));

        form.findViewById(R.id.edt_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 0 appears as 01 in the day-month-year field.
        picker.updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("15-01-2030", Screens.text(form.getWindow().getDecorView(), R.id.edt_date));

        form.findViewById(R.id.ll_upload_file_btn).performClick();
        // The upload button starts an activity for a result; the test answers it with a
        // "filepaths" extra pointing at a document on the test server, whose port is only known at
        // run time.
        Intent attach = shadowOf(form).getNextStartedActivityForResult().intent;
        String document = "http://127.0.0.1:" + backend.server.port() + "/drapp/uploads/report_105.html";
        shadowOf(form).receiveResult(attach, Activity.RESULT_OK, new Intent().putExtra("filepaths", document));
        assertEquals("1 File Uploaded", Screens.text(form.getWindow().getDecorView(), R.id.text_file_upload_count));

        // On success the form finishes with RESULT_OK, and a fresh list shows the new referral
        // first, with its procedures, a count of one file and the status In Progress.
        form.findViewById(R.id.btn_add).performClick();
        Screens.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        RecyclerView list = listShown(Robolectric.buildActivity(ReferralListActivity.class).setup().get(), 10);
        assertEquals("Anita Desai", Screens.text(list.getChildAt(0), R.id.text_referral_name));
        assertEquals("Knee Replacement,MRI Scan", Screens.text(list.getChildAt(0), R.id.text_referral_procedure));
        assertEquals("1 File Uploaded", Screens.text(list.getChildAt(0), R.id.text_file_uploaded));
        assertEquals("In Progress", Screens.text(list.getChildAt(0), R.id.text_status));
    }

    @Test
    public void anEmptyPatientNameIsRefused() throws Exception {
        AddPatientActivity form = form(addIntent());
        Screens.type(form, R.id.edt_mobile_no, "9822001122");
        // With the name left empty, saving must show the message while the button stays enabled
        // and the form stays open.
        form.findViewById(R.id.btn_add).performClick();
        Screens.waitFor(() -> Screens.shows(form.getWindow().getDecorView(), "Please enter the patient name"));
        assertTrue(form.findViewById(R.id.btn_add).isEnabled());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void aReadOnlyReferralShowsItsStatusAndReport() throws Exception {
        ReferralListActivity screen = Robolectric.buildActivity(ReferralListActivity.class).setup().get();
        RecyclerView list = listShown(screen, 10);
        // Row 2 is a completed referral, so the form opens read-only: a view title, the button
        // labelled with the status, and a disabled name field.
        list.getChildAt(2).performClick();
        Intent open = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddPatientActivity form = form(open);
        assertEquals("View Patient", Screens.text(form.getWindow().getDecorView(), R.id.text_toolbar_title));
        assertEquals("Completed", Screens.text(form.getWindow().getDecorView(), R.id.btn_add));
        assertTrue(!form.findViewById(R.id.edt_patient_name).isEnabled());

        // Tapping the report link opens FileViewerActivity with the report's url.
        form.findViewById(R.id.text_bids_report).performClick();
        Intent report = shadowOf(form).getNextStartedActivity();
        assertEquals(FileViewerActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("url").endsWith("/drapp/uploads/report_110.html"));
    }

    @Test
    public void anEditIsSavedAndAReferralOpensById() throws Exception {
        ReferralListActivity screen = Robolectric.buildActivity(ReferralListActivity.class).setup().get();
        RecyclerView list = listShown(screen, 10);
        // Row 3's edit icon opens the form in update mode; after the remark is saved, the backend
        // is queried by patient_id to confirm it was stored.
        list.getChildAt(3).findViewById(R.id.image_edit_patient).performClick();
        AddPatientActivity form = form(shadowOf(screen).getNextStartedActivityForResult().intent);
        assertEquals("Update", Screens.text(form.getWindow().getDecorView(), R.id.btn_add));
        Screens.type(form, R.id.edt_remark, "Prefers a morning slot");
        form.findViewById(R.id.btn_add).performClick();
        Screens.waitFor(form::isFinishing);

        HashMap<String, String> params = new HashMap<>();
        params.put("patient_id", "109");
        ReferralListResponse saved = Screens.await(new ProcedureViewModel().fetchReferrals(NewsScreensTest.TOKEN, params));
        assertEquals("Prefers a morning slot", saved.getResult().get(0).getRemark());

        // Opening by id alone makes the form fetch the referral, so the test waits for the remark
        // to appear before reading the other fields.
        Intent byId = new Intent(RuntimeEnvironment.getApplication(), AddPatientActivity.class)
                .putExtra("ACTIVITY_FLAG", "UPDATE_FLAG").putExtra("PATIENT_ID", "109");
        AddPatientActivity opened = form(byId);
        Screens.waitFor(() -> Screens.text(opened.getWindow().getDecorView(), R.id.edt_remark).equals("Prefers a morning slot"));
        assertEquals("Suresh Babu", Screens.text(opened.getWindow().getDecorView(), R.id.edt_patient_name));
    }

    @Test
    public void theProcedurePickerListsFiltersAndAllowsTwo() throws Exception {
        AddPatientActivity form = form(addIntent());
        assertEquals("OTHERS", form.getProcedureItems().get(8).getName());
        form.findViewById(R.id.rbtn_procedure).performClick();
        RecyclerView procedures = procedurePicker(form);
        assertEquals(9, procedures.getAdapter().getItemCount());

        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.edit_search)).setText("scan");
        Screens.laidOut(procedures);
        assertEquals(2, procedures.getAdapter().getItemCount());
        assertEquals("MRI Scan", Screens.text(procedures.getChildAt(0), R.id.tv_procedure_name));

        procedures.getChildAt(0).performClick();
        procedures.getChildAt(1).performClick();
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.edit_search)).setText("");
        Screens.laidOut(procedures).getChildAt(0).performClick();
        assertEquals("You can select at most two procedures", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapOnTheStatusAsksForACallBackAndMarksTheRow() throws Exception {
        ReferralListActivity screen = Robolectric.buildActivity(ReferralListActivity.class).setup().get();
        RecyclerView list = listShown(screen, 10);
        // isCallback is an Integer, 0 before the tap. Tapping the status sends a call-back
        // request, and the item turns to 1 once it succeeds.
        assertEquals(Integer.valueOf(0), screen.getItems().get(1).isCallback());
        list.getChildAt(1).findViewById(R.id.text_status).performClick();
        Screens.waitFor(() -> screen.getItems().get(1).isCallback() == 1);
        // The list must stay visible with rows and the add button shown, so the request does not
        // swap the screen for an empty or error view.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(Screens.laidOut(list, 1400).getChildCount() > 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_add_patient).getVisibility());

        HashMap<String, String> params = new HashMap<>();
        params.put("patient_id", "111");
        // The server copy of the same referral, fetched by patient_id, must also show the
        // call-back flag set.
        ReferralListResponse stored = Screens.await(new ProcedureViewModel().fetchReferrals(NewsScreensTest.TOKEN, params));
        assertEquals(Integer.valueOf(1), stored.getResult().get(0).isCallback());
    }
}

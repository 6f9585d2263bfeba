/*
 * Opens a dialog for picking procedures from the activity's list each time its view is clicked.
 * Every click inflates a fresh layout and shows it as an AlertDialog stored on AddPatientActivity.
 * It then marks each item selected or not by asking the activity, and shows a cross or a tick on
 * the dialog's close image depending on whether any item is selected. The items go into a new
 * ProcedureAdapter that the activity keeps. The dialog's OK, close, clear and search controls get
 * helper listeners that reach the activity through this object's activity field.
 */
package com.melredor.ui.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import com.melredor.R;
import com.melredor.db.entity.ProcedureResponse;
import com.melredor.ui.adapter.ProcedureAdapter;
import com.melredor.ui.base.BaseActivity;

public final class AddPatientCountryClickListener implements View.OnClickListener {

    final AddPatientActivity activity;

    AddPatientCountryClickListener(AddPatientActivity addPatientActivity) {
        this.activity = addPatientActivity;
    }

    @Override
    public final void onClick(View view) {

        final View mDialogView = LayoutInflater.from(activity).inflate(R.layout.layout_country_selection, null);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity).setView(mDialogView);

        BaseActivity baseActivity = activity;

        // show() both builds and displays the dialog, and the returned dialog is stored on the
        // activity so the OK, close and cancel listeners can dismiss it later.
        activity.setAlertDialog(mBuilder.show());

        final RecyclerView recyclerview_select_country = mDialogView.findViewById(ViewIds.recyclerview_select_country);
        baseActivity.setupRecyclerView(recyclerview_select_country, new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        // The dialog's close image becomes the activity's upload icon, so the cross or tick chosen
        // below is drawn on this dialog's image; this must happen before that choice.
        activity.setUploadIcon(mDialogView.findViewById(ViewIds.image_close));

        int i = 0;

        // A null list skips the loop, so the count stays 0, the cross is shown and the adapter is
        // built with a null list.
        Iterable<ProcedureResponse.ProcedureResultItem> iterable = activity.getProcedureItems();

        // Restore the selection state and count the selected procedures
        if (iterable != null) {
            for (ProcedureResponse.ProcedureResultItem procedureResultItem : iterable) {
                procedureResultItem.setSelected(activity.isProcedureSelected(procedureResultItem));

                if (procedureResultItem.isSelected()) {
                    i++;
                }
            }
        }

        // Example: with three procedures of which one is selected, i ends at 1 and the image shows
        // the tick; with none selected it shows the cross.
        if (i == 0) {
            ImageView uploadIcon = activity.getUploadIcon();

            if (uploadIcon != null) {
                uploadIcon.setImageResource(R.drawable.ic_cross);
            }

        } else {
            ImageView uploadIcon2 = activity.getUploadIcon();

            if (uploadIcon2 != null) {
                uploadIcon2.setImageResource(R.drawable.ic_tick_white);
            }
        }

        int procedureCount = i;
        AddPatientActivity addPatientActivity = activity;
        // The adapter receives the same item list whose selected flags were just restored,
        // together with the count from the loop.
        addPatientActivity.setAdapter(new ProcedureAdapter(addPatientActivity, addPatientActivity.getProcedureItems(), ((AddPatientActivity) activity), procedureCount));

        // Looked up again by the same id, so this is the RecyclerView set up above, now given the
        // activity's new adapter.
        RecyclerView listRecyclerView = mDialogView.findViewById(ViewIds.recyclerview_select_country);
        listRecyclerView.setAdapter(activity.getAdapter());

        ((AppCompatTextView) mDialogView.findViewById(ViewIds.tv_ok)).setOnClickListener(new CountryDialogOkClickListener(this));
        ((ImageView) mDialogView.findViewById(ViewIds.image_close)).setOnClickListener(new CountryDialogCloseClickListener(this));
        ((ImageView) mDialogView.findViewById(ViewIds.image_clear)).setOnClickListener(new CountryClearClickListener(this, mDialogView));
        ((ImageView) mDialogView.findViewById(ViewIds.image_close)).setOnClickListener(new CountryDialogCancelClickListener(this));
        ((AppCompatEditText) mDialogView.findViewById(ViewIds.edit_search)).addTextChangedListener(new ProcedureSearchTextWatcher(this, mDialogView));
    }
}

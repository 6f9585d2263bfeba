/*
 * Filters the activity's procedure list as the user types in the search dialog and passes the
 * matches to the adapter. It also shows the clear icon only while the field holds text. All of the
 * work happens after each edit; the other two callbacks do nothing.
 */
package com.melredor.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import app.res.ViewIds
import com.melredor.db.entity.ProcedureResponse

class ProcedureSearchTextWatcher(
    private val owner: AddPatientCountryClickListener,
    private val dialogView: View
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val procedureFiltered = ArrayList<ProcedureResponse.ProcedureResultItem>()
        if (owner.activity.procedureItems != null) {
            run {
                for (item in owner.activity.procedureItems!!) {
                    // Matching is a case-insensitive substring test, so "card" keeps "Cardiac
                    // Surgery", and empty text keeps every item. Each item's name must be
                    // non-null, or this throws.
                    if (item.name!!.toLowerCase()
                            .contains(s.toString().toLowerCase())
                    ) {
                        procedureFiltered.add(item)
                    }
                    owner.activity.adapter.setProcedures(procedureFiltered)
                }
            }
        }
        // The clear icon is looked up in the dialog view, not the activity, so it must exist in
        // the dialog's layout.
        if (!TextUtils.isEmpty(s.toString())) {
            dialogView.findViewById<ImageView>(ViewIds.image_clear).visibility = View.VISIBLE
        } else {
            dialogView.findViewById<ImageView>(ViewIds.image_clear).visibility = View.GONE
        }
    }
}

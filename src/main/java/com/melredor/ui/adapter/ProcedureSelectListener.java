/*
 * Toggles a procedure row's selected flag and its tick icon, keeping at most two rows selected.
 * adapter.getSelectedId serves as the count of ticked rows: it goes down on untick and up on tick,
 * and a tick is refused with a max_two_procedure_select message once the count reaches 2. After
 * any outcome the adapter's ItemClickListener receives the clicked position, the row's
 * tv_procedure_name view and the current list. A null list, item or flag throws a
 * NullPointerException before any state changes.
 */
package com.melredor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.callback.ItemClickListener;

import com.melredor.R;
import com.melredor.db.entity.ProcedureResponse;
import com.melredor.utils.MessageUtils;

import java.util.ArrayList;

final class ProcedureSelectListener implements View.OnClickListener {

    final ProcedureAdapter adapter;

    final int position;
    final RecyclerView.ViewHolder holder;

    ProcedureSelectListener(ProcedureAdapter procedureAdapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = procedureAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<ProcedureResponse.ProcedureResultItem> procedures = this.adapter.getProcedures();
        ProcedureResponse.ProcedureResultItem procedureResultItem;
        Boolean selected;
        // The assignment inside the condition is evaluated only once the list is known to be
        // non-null.
        if (procedures != null && (procedureResultItem = procedures.get(this.position)) != null) {
            selected = procedureResultItem.isSelected();
        } else {
            selected = null;
        }
        // Throwing here, before any change, means the count and icon never move when the row's
        // data is missing.
        if (selected == null) {
            throw new NullPointerException();
        }
        if (selected) {
            ArrayList<ProcedureResponse.ProcedureResultItem> procedureList = this.adapter.getProcedures();
            if (procedureList != null) {
                ProcedureResponse.ProcedureResultItem selectedItem = procedureList.get(this.position);
                if (selectedItem != null) {
                    selectedItem.setSelected(Boolean.valueOf(false));
                }
            }
            ProcedureAdapter procedureAdapter = this.adapter;
            // Lowering the count by one keeps it equal to the number of ticked rows; with two
            // ticked it falls to 1.
            procedureAdapter.setSelectedId(procedureAdapter.getSelectedId() - 1);
            View itemView = this.holder.itemView;
            ((AppCompatImageView) itemView.findViewById(ViewIds.image_tick)).setImageResource(R.drawable.ic_blank_circle);
        } else if (this.adapter.getSelectedId() < 2) {
            ArrayList<ProcedureResponse.ProcedureResultItem> procedureList = this.adapter.getProcedures();
            if (procedureList != null) {
                ProcedureResponse.ProcedureResultItem selectedItem = procedureList.get(this.position);
                if (selectedItem != null) {
                    selectedItem.setSelected(Boolean.valueOf(true));
                }
            }
            View itemView = this.holder.itemView;
            ((AppCompatImageView) itemView.findViewById(ViewIds.image_tick)).setImageResource(R.drawable.ic_green_check);
            ProcedureAdapter procedureAdapter = this.adapter;
            // The count is raised only after the flag and icon are set; from 1 it goes to 2, which
            // blocks the next tick.
            procedureAdapter.setSelectedId(procedureAdapter.getSelectedId() + 1);
        } else {
           // A refused tick leaves the flag, the icon and the count unchanged, yet still falls
           // through to notify the listener.
           MessageUtils.displayer.showMessage(this.adapter.getActivity(), 
                   this.adapter.getActivity().getResources().getString(R.string.max_two_procedure_select));
        }
        // The listener is called after every toggle or refusal, so it sees the list in its updated
        // state.
        ItemClickListener listener = this.adapter.getListener();
        int clickedPosition = this.position;
        View itemView = this.holder.itemView;
        TextView textView = (TextView) itemView.findViewById(ViewIds.tv_procedure_name);
        ArrayList<ProcedureResponse.ProcedureResultItem> procedureList = this.adapter.getProcedures();
        // The list is read once more here; if it is null at this point the click ends in a
        // NullPointerException.
        if (procedureList != null) {
            listener.onItemClick(clickedPosition, textView, procedureList);
        } else {
            throw new NullPointerException();
        }
    }
}

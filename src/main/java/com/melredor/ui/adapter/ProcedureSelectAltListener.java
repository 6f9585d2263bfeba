/*
 * Toggles the selection of one procedure row in a ProcedureAdapter and caps selections at two,
 * using adapter.getSelectedId as the running count of ticked items. Unticking lowers the count and
 * shows a blank circle. Ticking below the cap raises it and shows a green check. At the cap a
 * max_two_procedure_select message appears and nothing changes. In every non-throwing case the
 * adapter's ItemClickListener then gets the position, the row's name TextView and the whole list.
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

final class ProcedureSelectAltListener implements View.OnClickListener {
    final ProcedureAdapter adapter;
    final int position;
    final RecyclerView.ViewHolder holder;

    ProcedureSelectAltListener(ProcedureAdapter procedureAdapter, int position,
            RecyclerView.ViewHolder holder) {
        this.adapter = procedureAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Boxed so that null can stand for a missing list, item or flag; each of those cases ends
        // in the NullPointerException at the bottom.
        Boolean selected;
        ArrayList<ProcedureResponse.ProcedureResultItem> procedures = adapter.getProcedures();
        if (procedures != null) {
            ProcedureResponse.ProcedureResultItem item = procedures.get(position);
            if (item != null) {
                selected = item.isSelected();
            } else {
                selected = null;
            }
        } else {
            selected = null;
        }
        if (selected != null) {
            // The cap check only runs for an unticked row, so a ticked row can always be unticked,
            // even at the limit.
            if (selected.booleanValue()) {
                ArrayList<ProcedureResponse.ProcedureResultItem> procedures2 = adapter.getProcedures();
                if (procedures2 != null) {
                    ProcedureResponse.ProcedureResultItem item2 = procedures2.get(position);
                    if (item2 != null) {
                        item2.setSelected(false);
                    }
                }
                // Example: with a count of 2 and this row ticked, unticking drops the count to 1,
                // which lets another row be ticked.
                adapter.setSelectedId(adapter.getSelectedId() - 1);
                View itemView = holder.itemView;
                ((AppCompatImageView) itemView.findViewById(ViewIds.image_tick))
                        .setImageResource(R.drawable.ic_blank_circle);
            } else if (adapter.getSelectedId() < 2) {
                ArrayList<ProcedureResponse.ProcedureResultItem> procedures3 = adapter.getProcedures();
                if (procedures3 != null) {
                    ProcedureResponse.ProcedureResultItem item3 = procedures3.get(position);
                    if (item3 != null) {
                        item3.setSelected(true);
                    }
                }
                View itemView2 = holder.itemView;
                ((AppCompatImageView) itemView2.findViewById(ViewIds.image_tick))
                        .setImageResource(R.drawable.ic_green_check);
                // Example: with a count of 1, ticking a second row makes it 2; a later click on
                // any unticked row then reaches the message branch.
                adapter.setSelectedId(adapter.getSelectedId() + 1);
            } else {
                // The listener below is still notified even though nothing changed here.
                MessageUtils.displayer
                        .showMessage(adapter.getActivity(),
                                adapter.getActivity().getResources().getString(
                                        R.string.max_two_procedure_select));
            }
            // The callback receives the full list rather than a single item, so it can read every
            // row's selected flag.
            ItemClickListener listener = adapter.getListener();
            int position = this.position;
            View itemView3 = holder.itemView;
            TextView tvProcedureName = (TextView) itemView3.findViewById(ViewIds.tv_procedure_name);
            ArrayList<ProcedureResponse.ProcedureResultItem> procedures4 = adapter.getProcedures();
            if (procedures4 != null) {
                listener.onItemClick(position, tvProcedureName, procedures4);
                return;
            } else {
                // Reached only if the list reads as null here after it was read successfully
                // above.
                throw new NullPointerException();
            }
        } else {
            throw new NullPointerException();
        }
    }
}

/*
 * Lists procedures, marking each row with a green tick or an empty circle. Rows are inflated from
 * item_recycler_procedure and show the item's name, and the mark comes from that item's own
 * isSelected flag. Binding attaches ProcedureSelectListener to the row layout and
 * ProcedureSelectAltListener to the name text, each given this adapter, the position and the
 * holder. A selected id is stored and exposed through getSelectedId, but binding does not read it.
 * setProcedures swaps the list, and updateSelection stores a new id; both then redraw every row.
 */
package com.melredor.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import app.res.ViewIds;
import com.melredor.R;
import com.melredor.db.entity.ProcedureResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProcedureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private ArrayList<ProcedureResponse.ProcedureResultItem> procedures;
    private final ItemClickListener listener;
    /**
     * Written by the constructor, updateSelection and setSelectedId; only setSelectedId changes it
     * without redrawing.
     */
    private int selectedId;

    /**
     * The procedure list may be null here, but getItemCount throws until setProcedures supplies a
     * list.
     */
    public ProcedureAdapter(Activity activity2, ArrayList<ProcedureResponse.ProcedureResultItem> arrayList, ItemClickListener itemClickListener, int i) {
        Intrinsics.checkParameterIsNotNull(activity2, "context");
        Intrinsics.checkParameterIsNotNull(itemClickListener, "listener");
        this.activity = activity2;
        this.procedures = arrayList;
        this.listener = itemClickListener;
        this.selectedId = i;
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw instead of reporting zero rows.
        ArrayList<ProcedureResponse.ProcedureResultItem> arrayList = this.procedures;
        Integer valueOf = arrayList != null ? Integer.valueOf(arrayList.size()) : null;
        if (valueOf != null) {
            return valueOf.intValue();
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * The list argument must be non-null but is otherwise ignored: only the id is stored before
     * every row is redrawn.
     */
    public final void updateSelection(int i, ArrayList<ProcedureResponse.ProcedureResultItem> arrayList) {
        Intrinsics.checkParameterIsNotNull(arrayList, "list");
        this.selectedId = i;
        notifyDataSetChanged();
    }

    /**
     * Stores the given list reference as the adapter's data, then redraws every row.
     */
    public final void setProcedures(ArrayList<ProcedureResponse.ProcedureResultItem> arrayList) {
        Intrinsics.checkParameterIsNotNull(arrayList, "list");
        this.procedures = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int i) {
        // Each position gets its own view type, so holders are created per position and reused
        // only for that position.
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_recycler_procedure, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont…      false\n            )");
        return new ProcedureViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        View view = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        TextView textView = (TextView) view.findViewById(ViewIds.tv_procedure_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.itemView.tv_procedure_name");
        ArrayList<ProcedureResponse.ProcedureResultItem> arrayList = this.procedures;
        Boolean bool = null;
        ProcedureResponse.ProcedureResultItem procedureResultItem = arrayList != null ? arrayList.get(i) : null;
        // A null list or a null item at this position throws instead of leaving the row blank.
        if (procedureResultItem != null) {
            textView.setText(procedureResultItem.getName());
            ArrayList<ProcedureResponse.ProcedureResultItem> arrayList2 = this.procedures;
            ProcedureResponse.ProcedureResultItem procedureResultItem2 = arrayList2 != null ? arrayList2.get(i) : null;
            if (procedureResultItem2 != null) {
                bool = procedureResultItem2.isSelected();
            }
            // A null isSelected flag also throws, so every item must carry one. True shows
            // ic_green_check, and false shows ic_blank_circle.
            if (bool != null) {
                if (bool.booleanValue()) {
                    View view2 = viewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
                    ((AppCompatImageView) view2.findViewById(ViewIds.image_tick)).setImageResource(R.drawable.ic_green_check);
                } else {
                    View view3 = viewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view3, "holder.itemView");
                    ((AppCompatImageView) view3.findViewById(ViewIds.image_tick)).setImageResource(R.drawable.ic_blank_circle);
                }
                // The row layout and the name text get separate listeners, so a tap on the name is
                // handled by ProcedureSelectAltListener, while the rest of the row goes to
                // ProcedureSelectListener.
                View view4 = viewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view4, "holder.itemView");
                ((RelativeLayout) view4.findViewById(ViewIds.ll_procedure_item)).setOnClickListener(new ProcedureSelectListener(this, i, viewHolder));
                View view5 = viewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view5, "holder.itemView");
                ((TextView) view5.findViewById(ViewIds.tv_procedure_name)).setOnClickListener(new ProcedureSelectAltListener(this, i, viewHolder));
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final void setSelectedId(int i) {
        // Stores the id without notifying, so rows keep their current look until something else
        // redraws them.
        this.selectedId = i;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final ItemClickListener getListener() {
        return this.listener;
    }

    public final ArrayList<ProcedureResponse.ProcedureResultItem> getProcedures() {
        return this.procedures;
    }

    public final int getSelectedId() {
        return this.selectedId;
    }

    public static final class ProcedureViewHolder extends RecyclerView.ViewHolder {
        public ProcedureViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
        }
    }
}

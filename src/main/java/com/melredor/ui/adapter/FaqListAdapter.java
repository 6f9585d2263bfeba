/*
 * RecyclerView adapter for FAQ entries, shown as an accordion in which at most one entry is open.
 * onBindViewHolder expands only the row whose position equals selectedPosition. On each bind it
 * attaches a FaqItemClickListener to the row. That listener sets selectedPosition to the row's
 * position or to -1 and then redraws every row, which re-runs this binding.
 */
package com.melredor.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import com.melredor.R;
import com.melredor.db.entity.FAQListResponse.FAQListResultItem;

import java.util.ArrayList;

public final class FaqListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity context;
    private final ArrayList<FAQListResultItem> items;
    /**
     * Defaults to 0, so the first entry starts expanded. A value of -1 matches no row, so every
     * entry is closed.
     */
    private int selectedPosition;

    public static final class FaqViewHolder extends RecyclerView.ViewHolder {
        public FaqViewHolder(View view) {
            super(view);
        }
    }

    public FaqListAdapter(Activity activity, ArrayList<FAQListResultItem> arrayList) {
        this.context = activity;
        this.items = arrayList;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position keeps holders from being reused across rows.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_faq_content, viewGroup, false);
        return new FaqViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean expanded = position == this.selectedPosition;
        View view = holder.itemView;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view.findViewById(ViewIds.details);
        // Uses 0 (View.VISIBLE) when expanded and 8 (View.GONE) when collapsed, so a collapsed
        // answer takes no space.
        linearLayoutCompat.setVisibility(expanded ? 0 : 8);
        float rotation;
        AppCompatImageView appCompatImageView;
        if (expanded) {
            view = holder.itemView;
            appCompatImageView = (AppCompatImageView) view.findViewById(ViewIds.tv_more);
            // The arrow is unrotated when open and turned 180 degrees when closed.
            rotation = 0.0f;
        } else {
            view = holder.itemView;
            appCompatImageView = (AppCompatImageView) view.findViewById(ViewIds.tv_more);
            rotation = 180.0f;
        }
        appCompatImageView.setRotation(rotation);
        view = holder.itemView;
        // Sets the activated state to match expansion, so state-based drawables on the row can
        // reflect it.
        view.setActivated(expanded);
        view = holder.itemView;
        ((RelativeLayout) view.findViewById(ViewIds.relative_container)).setOnClickListener(new FaqItemClickListener(this, expanded, position));
        view = holder.itemView;
        TextView textView = (AppCompatTextView) view.findViewById(ViewIds.txt_question);
        textView.setText(((FAQListResultItem) this.items.get(position)).getQuestion());
        view = holder.itemView;
        textView = (AppCompatTextView) view.findViewById(ViewIds.txt_answer);
        textView.setText(((FAQListResultItem) this.items.get(position)).getAnswer());
        view = holder.itemView;
        textView = (AppCompatTextView) view.findViewById(ViewIds.txt_question_no);
        StringBuilder stringBuilder = new StringBuilder();
        // Numbering is one-based. For example, position 0 shows "1. ".
        stringBuilder.append(String.valueOf(position + 1));
        stringBuilder.append(". ");
        textView.setText(stringBuilder.toString());
    }

    /**
     * Only stores the index. Rows update after the adapter is notified, as FaqItemClickListener
     * does.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}

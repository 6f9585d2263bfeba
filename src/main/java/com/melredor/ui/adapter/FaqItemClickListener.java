/*
 * Click handler that toggles one FAQ row open or closed, using the expanded state captured when
 * the row was bound.
 */
package com.melredor.ui.adapter;

import android.view.View;

final class FaqItemClickListener implements View.OnClickListener {
    final FaqListAdapter adapter;
    final boolean expanded;
    final int position;

    FaqItemClickListener(FaqListAdapter faqListAdapter, boolean expanded, int position) {
        this.adapter = faqListAdapter;
        this.expanded = expanded;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FaqListAdapter faqListAdapter = this.adapter;
        // Collapse an expanded item, otherwise expand this one
        int selected = -1;
        if (!this.expanded) {
            selected = this.position;
        }
        faqListAdapter.setSelectedPosition(selected);
        // Because the adapter holds a single selectedPosition, this full redraw closes any other
        // open row. For example, with row 1 open, clicking row 3 sets 3, so row 1 collapses.
        this.adapter.notifyDataSetChanged();
    }
}

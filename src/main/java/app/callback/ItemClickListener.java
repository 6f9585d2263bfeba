/*
 * Callback for a tapped list item, with its position, view and attached object.
 */
package app.callback;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int position, View view, Object object);
}

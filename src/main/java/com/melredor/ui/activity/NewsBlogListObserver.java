/*
 * Receives the blog list response for the news screen. A successful, non-empty list is stored
 * through DbSaver under the get_blog_list name. In every other case, a non-empty server message is
 * shown both as a message and in view state 0.
 */
package com.melredor.ui.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import unnamed.DbSaver;

import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.utils.MessageUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * this class observes response from getBlogList.
 */
final class NewsBlogListObserver<T> implements Observer<GetBlogListResponse> {

    ///////////////////////////////////////////////////////////////////////////
    //                      Private member variables
    ///////////////////////////////////////////////////////////////////////////

    private final NewsAndUpdatesActivity activity;

    ///////////////////////////////////////////////////////////////////////////
    //                      Public member methods
    ///////////////////////////////////////////////////////////////////////////

    NewsBlogListObserver(NewsAndUpdatesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(GetBlogListResponse it) {
        if (it != null) {
            // Only status true with a non-empty list is saved, and the observer then returns
            // without displaying anything itself. The outer null check means throwNpe below cannot
            // fire.
            if (it.getStatus() && it.getResult() != null) {
                ArrayList<GetBlogListResponse.BlogsResultItem> result = it.getResult();
                Integer num = result != null ? Integer.valueOf(result.size()) : null;
                if (num == null) {
                    Intrinsics.throwNpe();
                }
                if (num > 0) {
                    DbSaver.Companion.saveBlogList(it, activity.getDatabase(), activity, "new/Api/get_blog_list");
                    return;
                }
            }
            // Reached for status false, a null list or an empty list. With an empty msg nothing is
            // shown: for example, status true, zero blogs and no msg leave the screen as it was.
            if (!TextUtils.isEmpty(it.getMsg())) {
                MessageUtils.Companion.showMessage(activity.findViewById(android.R.id.content), it.getMsg());
                activity.showViewState(0, it.getMsg());
            }
        }
    }
}

/*
 * Declares the two blog cache operations: store one whole blog-list response, and observe the
 * stored response.
 */
package com.melredor.db.dao;

import androidx.lifecycle.LiveData;

import com.melredor.db.entity.GetBlogListResponse;

public interface BlogDao {

    void insertBlogs(GetBlogListResponse getBlogListResponse);

    LiveData<GetBlogListResponse> loadBlogs();

}

package com.melredor.db;

import com.melredor.db.entity.GetBlogListResponse;

import java.util.ArrayList;

// Captures the full generic type of the blog result list.
public final class BlogListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<GetBlogListResponse.BlogsResultItem>> {
    /**
     * Package-private, so only code in com.melredor.db creates this token.
     */
    BlogListTypeToken() {
    }
}

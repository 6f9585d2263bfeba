package com.melredor.db;

import com.melredor.db.entity.GetBlogListResponse;

import java.util.ArrayList;

// Captures the full generic type of the blog result list.
public final class BlogListTypeToken extends c.c.b.c.a_2<ArrayList<GetBlogListResponse.BlogsResultItem>> {
    /**
     * Package-private, so only code in com.melredor.db creates this token.
     */
    BlogListTypeToken() {
    }
}

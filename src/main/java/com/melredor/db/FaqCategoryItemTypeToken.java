package com.melredor.db;

import com.melredor.db.entity.FAQCategoryResponse;

import java.util.ArrayList;

// Captures the full generic type of the FAQ category result list.
public final class FaqCategoryItemTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<FAQCategoryResponse.FAQCategoryResultItem>> {
    /**
     * Package-private, so only code in com.melredor.db creates this token.
     */
    FaqCategoryItemTypeToken() {
    }
}

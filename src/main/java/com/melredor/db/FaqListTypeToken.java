package com.melredor.db;

import com.melredor.db.entity.FAQListResponse;

import java.util.ArrayList;

// Captures the full generic type of the FAQ result list.
public final class FaqListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<FAQListResponse.FAQListResultItem>> {
    /**
     * Package-private, so only code in com.melredor.db creates this token.
     */
    FaqListTypeToken() {
    }
}

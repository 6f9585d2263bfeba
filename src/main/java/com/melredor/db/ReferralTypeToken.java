package com.melredor.db;

import com.melredor.db.entity.ReferralListResponse;

import java.util.ArrayList;

// Captures the full generic type of the referral result list.
public final class ReferralTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<ReferralListResponse.ReferralListResultItem>> {
    /**
     * Package-private, so only code in com.melredor.db creates this token.
     */
    ReferralTypeToken() {
    }
}

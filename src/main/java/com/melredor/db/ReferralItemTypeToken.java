package com.melredor.db;

import com.melredor.db.entity.ReferralListResponse;

import java.util.ArrayList;

// Captures the full generic type of the referral result list.
public final class ReferralItemTypeToken extends c.c.b.c.a_2<ArrayList<ReferralListResponse.ReferralListResultItem>> {
    /**
     * Package-private, so only code in com.melredor.db creates this token.
     */
    ReferralItemTypeToken() {
    }
}

/*
 * Declares the referral cache operations: store one referral-list response, and observe the stored
 * response.
 */
package com.melredor.db.dao;

import androidx.lifecycle.LiveData;

import com.melredor.db.entity.ReferralListResponse;

public interface ReferralDao {

    void insertReferral(ReferralListResponse referralList);

    LiveData<ReferralListResponse> loadReferral();

}

/*
 * Declares the FAQ cache operations: observe the stored category response, store an FAQ list
 * response, and observe the FAQ list stored under a given id.
 */
package com.melredor.db.dao;

import androidx.lifecycle.LiveData;

import com.melredor.db.entity.FAQCategoryResponse;
import com.melredor.db.entity.FAQListResponse;

public interface FaqDao {
    // FAQ Category
    LiveData<FAQCategoryResponse> loadFaqCategories();

    // FAQ List
    void insertFaqList(FAQListResponse faqListResponse);

    LiveData<FAQListResponse> loadFaqList(int id);

}

/*
 * Turns each cached response's list of result items into a JSON string and back with Gson, so that
 * a whole list fits in one text column and can be rebuilt when the row is read. Every method has
 * the same shape: it gets a reflected Type from a token object, then passes that Type and the
 * value to a new Gson instance. The insert adapters call the ...ToString methods while binding a
 * row. The live-data classes call the stringTo... methods while reading a cursor.
 */
package com.melredor.db;

import com.google.gson.Gson;

import com.melredor.db.entity.FAQCategoryResponse;
import com.melredor.db.entity.FAQListResponse;
import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.db.entity.NotificationListResponse;
import com.melredor.db.entity.ProcedureResponse;
import com.melredor.db.entity.ReferralListResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Has no fields, so each DAO can create its own instance and nothing is shared between them; a new
 * Gson is built on every call.
 */
public final class ResponseConverter {

    // Blog List
    public final String blogListToString(ArrayList<GetBlogListResponse.BlogsResultItem> list) {
        // The Type is passed explicitly because the element type of a generic ArrayList is erased
        // at run time, and Gson needs it to know which class each item is.
        Type listType = new BlogItemTypeToken().getType();
        return new Gson().toJson(list, listType);
    }

    public final ArrayList<GetBlogListResponse.BlogsResultItem> stringToBlogList(String value) {
        Type listType = new BlogListTypeToken().getType();
        // Gson returns null for a null string, which is what the cursor gives when the result
        // column holds SQL NULL, so callers can receive a null list rather than an empty one.
        return new Gson().fromJson(value, listType);
    }

    // FAQ Category List
    public final String faqCategoryListToString(ArrayList<FAQCategoryResponse.FAQCategoryResultItem> list) {
        Type listType = new FaqCategoryTypeToken().getType();
        return new Gson().toJson(list, listType);
    }

    public final ArrayList<FAQCategoryResponse.FAQCategoryResultItem> stringToFaqCategoryList(String value) {
        Type listType = new FaqCategoryItemTypeToken().getType();
        return new Gson().fromJson(value, listType);
    }

    // FAQ List
    public final String faqListToString(ArrayList<FAQListResponse.FAQListResultItem> list) {
        Type listType = new FaqListTypeToken().getType();
        return new Gson().toJson(list, listType);
    }

    public final ArrayList<FAQListResponse.FAQListResultItem> stringToFaqList(String value) {
        Type listType = new FaqListItemTypeToken().getType();
        return new Gson().fromJson(value, listType);
    }

    //Notification List
    public final String notificationListToString(ArrayList<NotificationListResponse.NotificationListResultItem> list) {
        Type listType = new NotificationTypeToken().getType();
        return new Gson().toJson(list, listType);
    }

    public final ArrayList<NotificationListResponse.NotificationListResultItem> stringToNotificationList(String value) {
        Type listType = new NotificationItemTypeToken().getType();
        return new Gson().fromJson(value, listType);
    }

    //Procedure List
    public final String procedureListToString(ArrayList<ProcedureResponse.ProcedureResultItem> list) {
        Type listType = new ProcedureTypeToken().getType();
        return new Gson().toJson(list, listType);
    }

    public final ArrayList<ProcedureResponse.ProcedureResultItem> stringToProcedureList(String value) {
        Type listType = new ProcedureItemTypeToken().getType();
        return new Gson().fromJson(value, listType);
    }

    //Referral List
    public final String referralListToString(ArrayList<ReferralListResponse.ReferralListResultItem> list) {
        Type listType = new ReferralTypeToken().getType();
        return new Gson().toJson(list, listType);
    }

    public final ArrayList<ReferralListResponse.ReferralListResultItem> stringToReferralList(String value) {
        Type listType = new ReferralItemTypeToken().getType();
        return new Gson().fromJson(value, listType);
    }
}

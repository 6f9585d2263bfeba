package unnamed;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.callback.ResponseListener;

import com.melredor.db.AppDatabase;
import com.melredor.db.dao.BlogDao;
import com.melredor.db.dao.FaqDao;
import com.melredor.db.dao.NotificationDao;
import com.melredor.db.dao.ProcedureDao;
import com.melredor.db.dao.ReferralDao;
import com.melredor.db.entity.FAQCategoryResponse;
import com.melredor.db.entity.FAQListResponse;
import com.melredor.db.entity.GetBlogListResponse;
import com.melredor.db.entity.NotificationListResponse;
import com.melredor.db.entity.ProcedureResponse;
import com.melredor.db.entity.ReferralListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Ref;

/**
 *
 * Helper class to save the new data from server side into the specific database and to observe it.
 *
 */

public class DbSaver {


    /**
     * One shared instance; every save and observe helper is reached through it.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }


        /**
         *  Method for saving the referral data into DB in the background, the listener is notified afterwards.
         */

        @SuppressLint("CheckResult")
        public final void saveReferrals(

                ReferralListResponse referralListResponse,
                AppDatabase database,
                LifecycleOwner lifecycleOwner,
                ResponseListener dbListener,
                String apiName) {

            // The result of the chain is not kept, which is why CheckResult is suppressed.
            // ReferralSaveListener is built with the listener before apiName.
            io.reactivex.Observable.fromCallable(new ReferralSaveTask(database, referralListResponse)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReferralSaveListener(dbListener, apiName));

        }


        /**
         *  Method for saving the procedure data into DB in the background, the listener is notified afterwards.
         */

        @SuppressLint("CheckResult")
        public final void saveProcedure(


                ProcedureResponse procedureResponse,
                AppDatabase database,
                LifecycleOwner lifecycleOwner,
                ResponseListener dbListener,
                String apiName) {

            // The chain's result is not kept, hence the CheckResult suppression;
            // ProcedureSaveListener takes apiName before the listener.
            io.reactivex.Observable.fromCallable(new ProcedureSaveTask(database, procedureResponse))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProcedureSaveListener(apiName, dbListener));

        }


        /**
         *  Method for saving the notification data into DB in the background, the listener is notified afterwards.
         *
         */

        @SuppressLint("CheckResult")
        public final void saveNotifications(

                NotificationListResponse res,
                AppDatabase database,
                ResponseListener dbListener,
                String apiName) {

            // The chain's result is not kept, hence the CheckResult suppression; the listener is
            // notified once, after the save task returns.
            io.reactivex.Observable.fromCallable(new NotificationSaveTask(database, res))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NotificationSaveListener(apiName, dbListener));

        }


        /**
         *  Method for saving the blog list into DB in the background, the listener is notified afterwards.
         */

        @SuppressLint("CheckResult")
        public final void saveBlogList(

                GetBlogListResponse blogListRes,
                AppDatabase database,
                ResponseListener dbListener,
                String apiName) {

            // The chain's result is not kept, hence the CheckResult suppression; the listener is
            // notified once, after the save task returns.
            io.reactivex.Observable.fromCallable(new BlogListSaveTask(database, blogListRes))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BlogListSaveListener(apiName, dbListener));
        }


        /**
         *  Method for saving the faq list into DB in the background, the listener is notified afterwards.
         */

        @SuppressLint("CheckResult")
        public final void saveFaqList(

                FAQListResponse faqListResponse,
                AppDatabase appDatabase,
                ResponseListener dbListener,
                String apiName) {

            // The chain's result is not kept, hence the CheckResult suppression; the listener is
            // notified once, after the save task returns.
            io.reactivex.Observable.fromCallable(new FaqListSaveTask(appDatabase, faqListResponse))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FaqListSaveListener(apiName, dbListener));
        }


        /**
         *
         * Method for Auto load live update the referral data from DB for latest referral updates.
         */

        public final void observeReferrals(

                AppDatabase database,
                LifecycleOwner lifecycleOwner,
                ResponseListener dbListener,
                String apiName) {

            // The holder is created and filled before the observer exists, so the observer can
            // later reach this same LiveData to unregister itself.
            Ref.ObjectRef<LiveData<ReferralListResponse>> holder = new Ref.ObjectRef<>();
            // A null database or DAO leaves the holder empty; then nothing is observed and the
            // listener is never called.
            ReferralDao referralDao = database != null ? database.getReferralDao() : null;
            holder.element = referralDao != null ? referralDao.loadReferral() : null;

            LiveData<ReferralListResponse> liveData = holder.element;
            if (liveData != null) {
                // observe must be called on the main thread. Observation ends when lifecycleOwner
                // is destroyed, and values arrive only while it is at least started. Each call
                // adds a fresh observer, so repeated calls give repeated callbacks.
                liveData.observe(lifecycleOwner, new ReferralObserver(dbListener, apiName, holder));
            }

        }


        /**
         *
         * Method for Auto load live update the procedure data from DB for latest procedure updates.
         */

        public final void observeProcedures(

                AppDatabase database,
                LifecycleOwner lifecycleOwner,
                ResponseListener dbListener,
                String apiName) {

            // The holder is filled before the observer is built, so the observer can unregister
            // from this same LiveData.
            Ref.ObjectRef<LiveData<ProcedureResponse>> holder = new Ref.ObjectRef<>();
            // A null database or DAO means nothing is observed and the listener is never called.
            ProcedureDao procedureDao = database != null ? database.getProcedureDao() : null;
            holder.element = procedureDao != null ? procedureDao.getProcedures() : null;
            LiveData<ProcedureResponse> liveData = holder.element;
            if (liveData != null) {
                // Must be called on the main thread; each call adds another observer bound to
                // lifecycleOwner.
                liveData.observe(lifecycleOwner, new ProcedureObserver(dbListener, apiName, holder));
            }
        }


        /**
         *
         * Method for Auto load live update the notification data from DB for latest notification updates.
         */

        public final void observeNotifications(

                AppDatabase database,
                LifecycleOwner lifecycleOwner,
                ResponseListener dbListener,
                String apiName) {

            // The holder is filled before the observer is built, so the observer can unregister
            // from this same LiveData.
            Ref.ObjectRef<LiveData<NotificationListResponse>> holder = new Ref.ObjectRef<>();
            // A null database or DAO means nothing is observed and the listener is never called.
            NotificationDao notificationDao = database != null ? database.getNotificationDao() : null;
            holder.element = notificationDao != null ? notificationDao.loadNotifications() : null;
            LiveData<NotificationListResponse> liveData = holder.element;
            if (liveData != null) {
                // Must be called on the main thread; each call adds another observer bound to
                // lifecycleOwner.
                liveData.observe(lifecycleOwner, new NotificationObserver(dbListener, apiName, holder));
            }
        }


        /**
         *
         * Method for Auto load live update the faqs categories data from DB for latest faq updates.
         */

        public final void observeFaqCategories(

                AppDatabase database,
                LifecycleOwner lifecycleOwner,
                ResponseListener dbListener,
                String apiName) {

            // The holder is filled before the observer is built, so the observer can unregister
            // from this same LiveData.
            Ref.ObjectRef<LiveData<FAQCategoryResponse>> holder = new Ref.ObjectRef<>();
            // A null database or DAO means nothing is observed and the listener is never called.
            FaqDao faqDao = database != null ? database.getFaqDao() : null;
            holder.element = faqDao != null ? faqDao.loadFaqCategories() : null;
            LiveData<FAQCategoryResponse> liveData = holder.element;
            if (liveData != null) {
                // Must be called on the main thread; each call adds another observer bound to
                // lifecycleOwner.
                liveData.observe(lifecycleOwner, new FaqCategoryObserver(dbListener, apiName, holder));
            }
        }


        /**
         *
         * Method for Auto load live update the blog list data from DB for latest blogs updates.
         */

        public final void observeBlogList(

                AppDatabase database,
                LifecycleOwner lifecycleOwner,
                ResponseListener dbListener,
                String apiName) {

            // The holder is filled before the observer is built, so the observer can unregister
            // from this same LiveData.
            Ref.ObjectRef<LiveData<GetBlogListResponse>> holder = new Ref.ObjectRef<>();
            // A null database or DAO means nothing is observed and the listener is never called.
            BlogDao blogDao = database != null ? database.getBlogDao() : null;
            holder.element = blogDao != null ? blogDao.loadBlogs() : null;
            LiveData<GetBlogListResponse> liveData = holder.element;
            if (liveData != null) {
                // Must be called on the main thread; each call adds another observer bound to
                // lifecycleOwner.
                liveData.observe(lifecycleOwner, new BlogListObserver(dbListener, apiName, holder));
            }
        }


        /**
         *
         * Method for Auto load live update the faq list data from DB for latest faq updates.
         */

        public final void observeFaqListById(

                AppDatabase database,
                LifecycleOwner lifecycleOwner,
                ResponseListener dbListener,
                int faqCategoriesId,
                String apiName) {

            // The holder is filled before the observer is built, so the observer can unregister
            // from this same LiveData.
            Ref.ObjectRef<LiveData<FAQListResponse>> holder = new Ref.ObjectRef<>();
            FaqDao faqDao = database != null ? database.getFaqDao() : null;
            // Only the list for faqCategoriesId is loaded; a null database or DAO means nothing is
            // observed.
            holder.element = faqDao != null ? faqDao.loadFaqList(faqCategoriesId) : null;
            LiveData<FAQListResponse> faqListliveData = holder.element;

            if (faqListliveData != null) {
                // Must be called on the main thread; each call adds another observer bound to
                // lifecycleOwner.
                faqListliveData.observe(lifecycleOwner, new FaqListObserver(dbListener, apiName, holder));
            }
        }
    }
}

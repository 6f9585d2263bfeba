/*
 * Base ViewModel whose factory methods build a fresh API or repository object on every call. It
 * has no fields, so subclasses that call a factory once per request never share a client between
 * calls.
 */
package app.repository;

import androidx.lifecycle.ViewModel;

import app.api2.FaqRepository;
import app.api2.ImageUploadApi;
import app.api2.ReferralRepository;
import app.api2.BlogApi;
import app.api2.UserApi;

public class ApiViewModel extends ViewModel {

    public final UserApi createUserApi() {
        return new UserApi();
    }

    public final BlogApi createBlogApi() {
        return new BlogApi();
    }

    public final ImageUploadApi createFileApi() {
        return new ImageUploadApi();
    }

    public final FaqRepository createFaqApi() {
        return new FaqRepository();
    }

    public final ReferralRepository createProcedureApi() {
        return new ReferralRepository();
    }

}

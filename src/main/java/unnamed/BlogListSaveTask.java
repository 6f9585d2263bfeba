package unnamed;

import com.melredor.db.AppDatabase;
import com.melredor.db.dao.BlogDao;
import com.melredor.db.entity.GetBlogListResponse;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Async task to update blogs new blogs list to blogs database.
 */

final class BlogListSaveTask implements Callable<Unit> {

    final AppDatabase database;
    final GetBlogListResponse response;

    /**
     * Constructor for saveBlogList method
     *
     * @param database AppDatabase instance
     * @param blogListResponse    New blogs list
     */

    BlogListSaveTask(AppDatabase database, GetBlogListResponse blogListResponse) {
        this.database = database;
        response = blogListResponse;
    }

    /**
     * Returns Unit.INSTANCE only after the insert ran; a null database or DAO skips the insert and
     * returns null. The response reaches the DAO as given, null included.
     */
    @Override
    public final Unit call() {
        Unit result = null;
        if (this.database != null) {
            BlogDao blogDao = database.getBlogDao();
            if (blogDao != null) {
                blogDao.insertBlogs(response);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}

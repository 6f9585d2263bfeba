package unnamed;

import com.melredor.db.AppDatabase;
import com.melredor.db.dao.ProcedureDao;
import com.melredor.db.entity.ProcedureResponse;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Async task to update procedure new procedure list to procedure database.
 */

final class ProcedureSaveTask implements Callable<Unit> {

    final AppDatabase database;
    final ProcedureResponse response;

    /**
     * Constructor for saveProcedure method
     *
     * @param database          AppDatabase instance
     * @param procedureResponse New procedure list
     */
    ProcedureSaveTask(AppDatabase database, ProcedureResponse procedureResponse) {
        this.database = database;
        response = procedureResponse;
    }

    /**
     * Returns Unit.INSTANCE only after the insert has run; a null database or DAO skips the insert
     * and returns null. The response is passed on unchecked.
     */
    @Override
    public final Unit call() {
        Unit result = null;

        if (this.database != null) {
            ProcedureDao procedureDao = database.getProcedureDao();
            if (procedureDao != null) {
                procedureDao.insert(response);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}

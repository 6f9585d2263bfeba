/*
 * Stand-in for Firebase JobDispatcher's JobService (the library is not served here, and no
 * scheduling host exists). When the host starts the service with the ACTION_EXECUTE action, the job
 * runs through onStartJob; a job that reports no more work stops the service.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    /**
     * The job runs here from a started intent with an empty JobParameters; the library hands jobs
     * to its JobService through a bound connection.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_EXECUTE.equals(intent.getAction())
                && !onStartJob(new JobParameters() {
                })) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

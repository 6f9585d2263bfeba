/*
 * Job service that only logs when its job starts. onStartJob returns false, which tells the
 * dispatcher the work is finished and nothing continues in the background. onStopJob returns
 * false, so a stopped job is not asked to be rescheduled.
 */
package com.melredor.fcm;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import kotlin.jvm.internal.Intrinsics;

public final class MyJobService extends JobService {
    /**
     * Shared companion.
     */
    public static final MyJobService.Companion instance = new MyJobService.Companion();

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // checkParameterIsNotNull throws if the dispatcher passes null.
        Intrinsics.checkParameterIsNotNull(jobParameters, "jobParameters");
        Log.d("MyJobService", "Performing long running task in scheduled job");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Intrinsics.checkParameterIsNotNull(jobParameters, "jobParameters");
        return false;
    }

    /**
     * Private constructor, so the static field above holds the only instance of this class.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}

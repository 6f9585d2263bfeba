package com.melredor.fcm;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import e.c.b.d_2;
import e.c.b.f_2;

public final class MyJobService extends JobService {
    /**
     * Shared companion. The null argument only selects the public constructor.
     */
    public static final MyJobService.Companion instance = new MyJobService.Companion((d_2) null);

    /**
     * Only logs and returns false. No work is started here.
     */
    @Override
    public boolean a(JobParameters jobParameters) {
        f_2.b(jobParameters, "jobParameters");
        String TAG;
        TAG = "MyJobService";
        Log.d(TAG, "Performing long running task in scheduled job");
        return false;
    }

    /**
     * Returns false for any parameters.
     */
    @Override
    public boolean b(JobParameters jobParameters) {
        f_2.b(jobParameters, "jobParameters");
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(d_2 marker) {
            this();
        }
    }
}

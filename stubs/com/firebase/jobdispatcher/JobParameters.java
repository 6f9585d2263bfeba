/*
 * Stand-in for Firebase JobDispatcher's JobParameters (the library is not served here): the job
 * the host started.
 */
package com.firebase.jobdispatcher;

public interface JobParameters {
}

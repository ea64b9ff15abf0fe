/*
 * Lets the job queue library's framework scheduler service run queued jobs by giving it the one
 * job manager kept in JobManagerHolder each time it asks.
 */
package com.rallarex.connections.job;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;

import com.birbit.android.jobqueue.JobManager;
import app.util.JobManagerHolder;

public class MyJobService extends FrameworkJobSchedulerService {
    @NonNull
    @Override
    public JobManager getJobManager() {
        // hands the scheduler the app-wide job manager
        return JobManagerHolder.getInstance().getJobManager();
    }
}

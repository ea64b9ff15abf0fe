package com.rallarex.connections.job;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;

import e.f.a.a.k_2;
import app.core.base.job.JobManagerHolder;

/**
 * Keeps no state of its own; every call fetches the job manager from the shared holder.
 */
public class MyJobService extends FrameworkJobSchedulerService {
    @NonNull
    @Override
    public k_2 b() {
        // hands the scheduler the app-wide job manager
        return JobManagerHolder.getInstance().getJobManager();
    }
}

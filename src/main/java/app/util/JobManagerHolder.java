package app.util;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.job.MyJobService;

/**
 * The app's one background job queue (android-priority-jobqueue), made on first use. Jobs that
 * wait for the network are woken by the system's job scheduler through MyJobService.
 */
public class JobManagerHolder {
    private static volatile JobManagerHolder instance;

    private final JobManager jobManager;

    private JobManagerHolder(Context context) {
        Configuration configuration = new Configuration.Builder(context)
                .minConsumerCount(1)
                .maxConsumerCount(3)
                .loadFactor(3)
                .consumerKeepAlive(120)
                .scheduler(FrameworkJobSchedulerService.createSchedulerFor(context, MyJobService.class), true)
                .build();
        jobManager = new JobManager(configuration);
    }

    public static JobManagerHolder getInstance() {
        if (instance == null) {
            synchronized (JobManagerHolder.class) {
                if (instance == null) {
                    instance = new JobManagerHolder(MyApplication.getAppContext());
                }
            }
        }
        return instance;
    }

    public JobManager getJobManager() {
        return jobManager;
    }
}

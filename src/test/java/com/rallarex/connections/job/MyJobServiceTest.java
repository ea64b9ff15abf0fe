package com.rallarex.connections.job;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The job scheduler's service for the app's background job queue. */
@RunWith(RobolectricTestRunner.class)
public class MyJobServiceTest {

    @Test
    public void theServiceStartsWithTheAppsJobManager() {
        MyJobService service = Robolectric.buildService(MyJobService.class).create().get();
        assertNotNull(service.getJobManager().getScheduler());
    }
}

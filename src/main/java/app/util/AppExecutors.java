package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's background threads. Database and file work goes to one disk thread, so writes keep
 * their order; server calls to a small network pool; other background work to a shared pool;
 * the uploads of AppAnalytics to one upload thread, so they reach the server in call order.
 * Callers use several names for the same three executors.
 */
public class AppExecutors {
    private static volatile AppExecutors instance;

    private final ExecutorService diskIO;
    private final ExecutorService networkIO;
    private final ExecutorService background;
    private final ExecutorService uploads;

    private AppExecutors() {
        diskIO = Executors.newFixedThreadPool(1, new NamedThreadFactory("disk"));
        networkIO = Executors.newFixedThreadPool(3, new NamedThreadFactory("network"));
        background = Executors.newFixedThreadPool(4, new NamedThreadFactory("background"));
        uploads = Executors.newFixedThreadPool(1, new NamedThreadFactory("upload"));
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    // ---- disk: database and files ----

    public Executor diskIO() {
        return diskIO;
    }

    public Executor diskExecutor() {
        return diskIO;
    }

    public Executor getDbExecutor() {
        return diskIO;
    }

    // ---- network ----

    public Executor networkIO() {
        return networkIO;
    }

    public Executor networkExecutor() {
        return networkIO;
    }

    // ---- other background work ----

    public Executor io() {
        return background;
    }

    public Executor ioExecutor() {
        return background;
    }

    public Executor getIoExecutor() {
        return background;
    }

    public Executor backgroundExecutor() {
        return background;
    }

    public Executor getExecutor() {
        return background;
    }

    // ---- uploads ----

    public Executor uploads() {
        return uploads;
    }

    /** Daemon threads named after their pool, so they never keep the process alive. */
    private static class NamedThreadFactory implements ThreadFactory {
        private final String name;
        private final AtomicInteger count = new AtomicInteger();

        NamedThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "app-" + name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}

/*
 * Creates threads with the JDK default factory and renames each one "PlayBillingLibrary-N", where
 * N counts up from 1 separately for each factory instance.
 */
package billing.client;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlayBillingThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    /**
     * getAndIncrement is atomic, so threads created at the same moment still get distinct numbers:
     * 1, then 2, and so on.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(runnable);
        thread.setName("PlayBillingLibrary-" + threadCount.getAndIncrement());
        return thread;
    }
}

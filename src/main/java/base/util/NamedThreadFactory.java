/*
 * Names threads "AsyncTaskEx #1", "AsyncTaskEx #2" and so on; the atomic counter keeps the numbers
 * unique across concurrent calls.
 */
package base.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    public Thread newThread(final Runnable r) {
        return new Thread(r, "AsyncTaskEx #" + threadNumber.getAndIncrement());
    }
}

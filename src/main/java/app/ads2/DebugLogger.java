/*
 * Builds and sends client diagnostic events once a one-time initialization has finished. The
 * constructor queues an InitializeRunnable on the fetcher's executor, and logEvent blocks on
 * initLatch until it is open, then sends an event only when enabled is true and the static logger
 * is set. The latch, logger and random source are static, so every instance shares them, and
 * nextRandomInt needs no instance at all.
 */
package app.ads2;

import android.os.Build;
import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class DebugLogger {
    /**
     * Shared across all instances: every logEvent call waits here until the latch is opened, and
     * block returns at once while it stays open.
     */
    public static final ConditionVariable initLatch = new ConditionVariable();
    public static volatile ClearcutLoggerLoader logger = null;
    public static volatile Random randomSource = null;
    public volatile Boolean enabled;
    public FetcherBase taskRunner;

    public DebugLogger(FetcherBase fetcherBase) {
        this.taskRunner = fetcherBase;
        this.taskRunner.executor.execute(new InitializeRunnable(this));
    }

    public final void logEvent(int event, int sampleRate, long startTime, String str, Exception exception) {
        // Any failure while waiting, building or sending is caught and discarded by the catch
        // below, so logEvent never throws to its caller.
        try {
            initLatch.block();
            // If enabled is still null at this point, unboxing throws and the catch drops the
            // event.
            if (this.enabled.booleanValue() && logger != null) {
                ClientEvent.Builder builder = (ClientEvent.Builder) ClientEvent.DEFAULT_INSTANCE.newBuilder();
                String packageName = this.taskRunner.context.getPackageName();
                // Before each mutation the builder copies an instance already handed out by build,
                // so that instance stays unchanged; the same check precedes every setter below.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                ClientEvent.setPackageName(builder.instance, packageName);
                builder.setStartTime(startTime);
                if (str != null) {
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ClientEvent.setDetail(builder.instance, str);
                }
                if (exception != null) {
                    StringWriter stringWriter = new StringWriter();
                    PrintWriter printWriter = new PrintWriter(stringWriter);
                    StackTracePrinter.INSTANCE.print(exception, printWriter);
                    String stringWriter2 = stringWriter.toString();
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ClientEvent.setStackTrace(builder.instance, stringWriter2);
                    String name = exception.getClass().getName();
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ClientEvent.setExceptionName(builder.instance, name);
                }
                ClearcutLogEvent event2 = logger.newEvent(((ClientEvent) ((ClientInfoHolder) builder.build())).toByteArray());
                event2.eventCode = event;
                // A sampleRate of -1 leaves the event's sampleRate untouched; any other value
                // overrides it.
                if (sampleRate != -1) {
                    event2.sampleRate = sampleRate;
                }
                event2.flush();
            }
        } catch (Exception e) {
        }
    }

    public static int nextRandomInt() {
        try {
            // ThreadLocalRandom is used from API 21; on older versions, or if it throws a
            // RuntimeException, the shared Random from getRandom is used instead.
            if (Build.VERSION.SDK_INT >= 21) {
                return ThreadLocalRandom.current().nextInt();
            }
            return getRandom().nextInt();
        } catch (RuntimeException e) {
            return getRandom().nextInt();
        }
    }

    public static Random getRandom() {
        // Double-checked locking: the volatile field is read without the lock, and only a thread
        // that sees null takes the class lock and checks again, so a single Random is created.
        if (randomSource == null) {
            synchronized (DebugLogger.class) {
                if (randomSource == null) {
                    randomSource = new Random();
                }
            }
        }
        return randomSource;
    }
}

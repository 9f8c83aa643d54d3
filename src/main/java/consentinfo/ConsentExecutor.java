/*
 * execute never runs a task inline: even a call made on the main thread only posts the task, so it
 * runs after the current message finishes.
 */
package consentinfo;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs the consent steps on the main thread, in the order they are given.
 */
public final class ConsentExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable task) {
        handler.post(task);
    }
}

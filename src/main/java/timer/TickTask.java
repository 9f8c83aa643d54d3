package timer;

import java.util.TimerTask;

public final class TickTask extends TimerTask {
    /** Runs of the tick timer since it last elapsed. */
    public static int tickCount;
    /** Set by the run that finds ten ticks. */
    public static boolean timerElapsed;

    // Counts runs; once ten are reached the timer is flagged as elapsed and cancelled.
    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        if (tickCount >= 10) {
            // Set to -1 so the increment below leaves the count at 0. The elapsed run is the one
            // that finds 10.
            tickCount = -1;
            timerElapsed = true;
            cancel();
        } else {
            timerElapsed = false;
        }
        tickCount++;
    }
}

package timer;

import callback.ViewBindings;

import java.util.TimerTask;

public final class TickTask extends TimerTask {
    // Counts runs; once ten are reached the timer is flagged as elapsed and cancelled.
    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        if (ViewBindings.tickCount >= 10) {
            // Set to -1 so the increment below leaves the count at 0. The elapsed run is the one
            // that finds 10.
            ViewBindings.tickCount = -1;
            ViewBindings.timerElapsed = true;
            cancel();
        } else {
            ViewBindings.timerElapsed = false;
        }
        ViewBindings.tickCount++;
    }
}

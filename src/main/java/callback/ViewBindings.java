package callback;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * A font callback (see chip.ChipStateCallback), and the counters of timer.TickTask.
 */
public abstract class ViewBindings extends TextAppearanceFontCallback {
    /** Runs of the tick timer since it last elapsed. */
    public static int tickCount;
    /** Set by the run that finds ten ticks. */
    public static boolean timerElapsed;
}

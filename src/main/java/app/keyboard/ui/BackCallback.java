package app.keyboard.ui;

import androidx.fragment.app.F_2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * With the callback constructor, enabled is true and the priority is the one passed in. With a
 * fragment owner, it starts disabled with priority 2.
 */
public final class BackCallback {
    public boolean enabled;
    public int priority;
    public Object owner;
    public final CopyOnWriteArrayList cancellables;
    public B4.f_2 cancellable;

    public BackCallback(g.h onBackPressedCallback, int priority) {
        this(true);
        this.priority = priority;
        this.owner = onBackPressedCallback;
    }

    public BackCallback(F_2 fragmentOwner) {
        this(false);
        this.priority = 2;
        this.owner = fragmentOwner;
    }

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
        // A copy-on-write list can be iterated while entries are added or removed.
        this.cancellables = new CopyOnWriteArrayList();
    }
}

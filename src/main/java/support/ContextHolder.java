package support;

import android.util.TypedValue;

/** The per-thread TypedValue the resource loaders share. */
public final class ContextHolder {
    public static final ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();
}

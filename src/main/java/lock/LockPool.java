/*
 * Carries only the int kind it was built with; two instances are told apart by identity.
 */
package lock;

/**
 * A plain object of a given kind: kind 18 is ConsentInfoHolder's lock, kind 29 the consent request
 * parameters (none set).
 */
public final class LockPool {
    public final int kind;

    public LockPool(int kind) {
        this.kind = kind;
    }
}

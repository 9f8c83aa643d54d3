/*
 * Pairs an interstitial request with the TypedAction it was built from, and holds nothing else.
 */
package adrequest;

import actions.TypedAction;

/** An interstitial ad request, made from its builder. */
public final class AdRequestConfig {
    public final TypedAction builder;

    public AdRequestConfig(TypedAction builder) {
        this.builder = builder;
    }
}

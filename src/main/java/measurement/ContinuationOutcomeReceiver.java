/*
 * Bridges the platform's OutcomeReceiver callback to a Kotlin coroutine: whichever of onResult or
 * onError the platform calls resumes the stored continuation.
 */
package measurement;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Resumes a continuation with the outcome of a platform call: the result, or the error as a
 * failure (core-ktx's Continuation.asOutcomeReceiver, which is not on the class path).
 */
public final class ContinuationOutcomeReceiver implements OutcomeReceiver {
	public final Continuation continuation;

	public ContinuationOutcomeReceiver(Continuation continuation) {
		this.continuation = continuation;
	}

	@Override
	public void onResult(Object result) {
		// Kotlin's Result is an inline class, so a plain value passed to resumeWith counts as
		// success.
		continuation.resumeWith(result);
	}

	@Override
	public void onError(Throwable error) {
		// createFailure wraps the error, so the suspended caller sees it thrown.
		continuation.resumeWith(ResultKt.createFailure(error));
	}
}

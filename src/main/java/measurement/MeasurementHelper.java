package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import outline.MeasurementCalls;

/**
 * Wraps the {@link MeasurementManager} so that its calls can be awaited from coroutines.
 */
public final class MeasurementHelper {
	public final MeasurementManager manager;

	/**
	 * Constructor which accepts a {@link Context}, storing a {@link MeasurementManager} obtained
	 * from the {@link Context}.
	 *
	 * @param context The {@link Context} to get the MeasurementManager instance from.
	 */
	public MeasurementHelper(Context context) {
		super();

		this.manager = context.getSystemService(MeasurementManager.class);
	}

	public final Object deleteRegistrations(DeletionRequest request, Continuation $completion) {
		final CancellableContinuationImpl continuation = new CancellableContinuationImpl(
			  IntrinsicsKt.intercepted($completion), 1);
		continuation.initCancellability();

		this.manager.deleteRegistrations(MeasurementCalls.prepareDeletion(request), new SwitchingExecutor(0),
				new ContinuationOutcomeReceiver(continuation));

		Object result = continuation.getResult();
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}

	/** Returns the measurement API status */
	public final Object getApiStatus(Continuation $completion) {
		CancellableContinuationImpl continuation = new CancellableContinuationImpl(
			  IntrinsicsKt.intercepted($completion), 1);
		continuation.initCancellability();
		// Mode 0 runs the result callback directly on whichever thread the manager delivers it,
		// with no extra hop.
		this.manager.getMeasurementApiStatus(new SwitchingExecutor(0),
			  new ContinuationOutcomeReceiver(continuation));

		// The raw value is returned as is, so callers get either the suspended marker or the
		// status itself.
		Object result = continuation.getResult();
		return result;
	}


	/**
	 * Dispatches a Source registration request
	 *
	 * @param registrationUri the source registration URI
	 * @param inputEvent the input event passed along with the registration
	 */
	public final Object registerSource(final Uri registrationUri,
		  final InputEvent inputEvent,
		  Continuation $completion) {
		CancellableContinuationImpl continuation = new CancellableContinuationImpl(
			  IntrinsicsKt.intercepted($completion), 1);
		continuation.initCancellability();
		// InputEvent is passed through unchanged with the URI; the callback resumes the
		// continuation.
		this.manager.registerSource(registrationUri, inputEvent, new SwitchingExecutor(0),
				new ContinuationOutcomeReceiver(continuation));

		Object result = continuation.getResult();
		// A call that is still pending returns the suspended marker so the caller suspends. Any
		// completed value is replaced by Unit.INSTANCE, so callers never see the manager's result.
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}

	/**
	 * Dispatches a Trigger registration request
	 *
	 * @param registrationUri the trigger registration URI
	 */
	public final Object registerTrigger(final Uri registrationUri,
		  Continuation $completion) {
		CancellableContinuationImpl continuation = new CancellableContinuationImpl(
			  IntrinsicsKt.intercepted($completion), 1);
		continuation.initCancellability();
		this.manager.registerTrigger(registrationUri, new SwitchingExecutor(0),
				new ContinuationOutcomeReceiver(continuation));

		Object result = continuation.getResult();
		// Same convention as registerSource: either the suspended marker or Unit.INSTANCE.
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}

	public final Object registerWebSource(WebSourceRegistrationRequest webSourceRequest,
		  Continuation $completion) {
		CancellableContinuationImpl continuation = new CancellableContinuationImpl(
			  IntrinsicsKt.intercepted($completion), 1);
		continuation.initCancellability();

		this.manager.registerWebSource(MeasurementCalls.prepareWebSource(webSourceRequest), new SwitchingExecutor(0),
				new ContinuationOutcomeReceiver(continuation));

		Object result = continuation.getResult();
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}

	public final Object registerWebTrigger(WebTriggerRegistrationRequest webTriggerRequest,
		  Continuation $completion) {
		CancellableContinuationImpl continuation = new CancellableContinuationImpl(
			  IntrinsicsKt.intercepted($completion), 1);
		continuation.initCancellability();

		this.manager.registerWebTrigger(MeasurementCalls.prepareWebTrigger(webTriggerRequest), new SwitchingExecutor(0),
				new ContinuationOutcomeReceiver(continuation));

		Object result = continuation.getResult();
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}

}

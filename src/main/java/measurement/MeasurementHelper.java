package measurement;

import J4.f_2;

import R4.k_2;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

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

		Object officeSystemService = context.getSystemService(MeasurementManager.class);
		this.manager = (MeasurementManager) officeSystemService;
	}

	public final Object deleteRegistrations(i0.a_2 request, s4.d_2 $completion) {
		final f_2 continuation = new f_2(1,
			  k_2.q($completion));
		continuation.q();

		MeasurementCalls.prepareDeletion();
		throw null;
	}

	/** Returns the measurement API status */
	public final Object getApiStatus(s4.d_2 $completion) {
		f_2 continuation = new f_2(1,
				k_2.q($completion));
		continuation.q();
		// Mode 0 runs the result callback directly on whichever thread the manager delivers it,
		// with no extra hop.
		this.manager.getMeasurementApiStatus(new SwitchingExecutor(0),
			  new K.e(continuation));

		// The raw value is returned as is, so callers get either the suspended marker or the
		// status itself.
		Object result = continuation.p();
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
		  s4.d_2 $completion) {
		f_2 continuation = new f_2(1,
				k_2.q($completion));
		continuation.q();
		// InputEvent is passed through unchanged with the URI; the callback resumes the
		// continuation.
		this.manager.registerSource(registrationUri, inputEvent, new SwitchingExecutor(0),
				new K.e(continuation));

		Object result = continuation.p();
		// A call that is still pending returns the suspended marker so the caller suspends. Any
		// completed value is replaced by p4.h.a, so callers never see the manager's result.
		return result == t4.a_2.COROUTINE_SUSPENDED ? result : p4.h.a;
	}

	/**
	 * Dispatches a Trigger registration request
	 *
	 * @param registrationUri the trigger registration URI
	 */
	public final Object registerTrigger(final Uri registrationUri,
		  s4.d_2 $completion) {
		f_2 continuation =
			  new f_2(1, k_2.q($completion));
		continuation.q();
		this.manager.registerTrigger(registrationUri, new SwitchingExecutor(0),
				new K.e(continuation));

		Object result = continuation.p();
		// Same convention as registerSource: either the suspended marker or p4.h.a.
		return result == t4.a_2.COROUTINE_SUSPENDED ? result : p4.h.a;
	}

	public final Object registerWebSource(i0.d_2 webSourceRequest,
		  s4.d_2 $completion) {
		f_2 continuation =
			  new f_2(1, k_2.q($completion));
		continuation.q();

		MeasurementCalls.prepareWebSource();
		throw null;
	}

	public final Object registerWebTrigger(i0.e webTriggerRequest,
		  s4.d_2 $completion) {
		f_2 continuation =
			  new f_2(1, k_2.q($completion));
		continuation.q();

		MeasurementCalls.prepareWebTrigger();
		throw null;
	}

}

/*
 * Converts the androidx privacy-sandbox measurement requests into their android.adservices
 * counterparts, so they can be handed to the platform's measurement API. Each method reads every
 * getter of the androidx request and feeds it to the matching platform builder. The nested
 * parameter lists are rebuilt element by element in the same order. The methods are static and
 * keep no state.
 */
package outline;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceParams;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerParams;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import java.util.ArrayList;

/**
 * Builds the platform's measurement requests from the androidx request types, field by field.
 */
public final class MeasurementCalls {
	public static android.adservices.measurement.DeletionRequest prepareDeletion(DeletionRequest request) {
		// Each setter takes the getter of the same name, so a field added to the request needs a
		// matching pair here.
		return new android.adservices.measurement.DeletionRequest.Builder()
				.setDeletionMode(request.getDeletionMode())
				.setMatchBehavior(request.getMatchBehavior())
				.setStart(request.getStart())
				.setEnd(request.getEnd())
				.setDomainUris(request.getDomainUris())
				.setOriginUris(request.getOriginUris())
				.build();
	}

	public static android.adservices.measurement.WebSourceRegistrationRequest prepareWebSource(
			WebSourceRegistrationRequest request) {
		// Param i of the input becomes param i of the output, with the same registration URI and
		// debug-key flag.
		ArrayList<android.adservices.measurement.WebSourceParams> params = new ArrayList<>();
		for (WebSourceParams param : request.getWebSourceParams()) {
			params.add(new android.adservices.measurement.WebSourceParams.Builder(param.getRegistrationUri())
					.setDebugKeyAllowed(param.getDebugKeyAllowed()).build());
		}
		// The platform builder takes the params and the top origin in its constructor. The
		// destinations, the input event and the verified destination follow as setters, copied as
		// the getters return them.
		return new android.adservices.measurement.WebSourceRegistrationRequest.Builder(params,
				request.getTopOriginUri())
				.setWebDestination(request.getWebDestination())
				.setAppDestination(request.getAppDestination())
				.setInputEvent(request.getInputEvent())
				.setVerifiedDestination(request.getVerifiedDestination())
				.build();
	}

	public static android.adservices.measurement.WebTriggerRegistrationRequest prepareWebTrigger(
			WebTriggerRegistrationRequest request) {
		ArrayList<android.adservices.measurement.WebTriggerParams> params = new ArrayList<>();
		for (WebTriggerParams param : request.getWebTriggerParams()) {
			params.add(new android.adservices.measurement.WebTriggerParams.Builder(param.getRegistrationUri())
					.setDebugKeyAllowed(param.getDebugKeyAllowed()).build());
		}
		// The platform builder takes both values in its constructor, so nothing is set after it.
		return new android.adservices.measurement.WebTriggerRegistrationRequest.Builder(params,
				request.getDestination()).build();
	}
}

package consent;

import consentform.ConsentForm;

import consentinfo.ConsentRequest;

/**
 * Wraps a {@link ConsentForm} and forwards requests to it.
 */
public final class ConsentDelegate {
	public final ConsentForm delegate;

	/**
	 * Constructor which wraps a {@link ConsentForm} object.
	 *
	 * @param delegate The {@link ConsentForm} object to wrap.
	 */
	public ConsentDelegate(ConsentForm delegate) {
		super();

		this.delegate = delegate;
	}

	/**
	 * The request goes to the wrapped form unchanged.
	 */
	public final void handleConsent(ConsentRequest param) {
		this.delegate.handle(param);
	}

}

package consent;

import L2.M_2;
import L2.S_2;

import lock.LockPool;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.StartActivity;

/**
 * Holds the consent information obtained for the start activity.
 */
public final class ConsentInfoHolder {
	/**
	 * Volatile, so a holder assigned on one thread is seen fully built by readers on other
	 * threads.
	 */
	public static volatile ConsentInfoHolder instance;
	public static final LockPool lock = new LockPool(18);
	public final S_2 consentInformation;

	/**
	 * Constructor which obtains the consent information for the given activity.
	 *
	 * @param context The activity used to obtain the consent information.
	 */
	public ConsentInfoHolder(StartActivity context) {
		super();
		// Read once at construction; the field never changes afterwards.
		this.consentInformation = (S_2) ((M_2) L2.b_2.c(context).t).a();
	}

}

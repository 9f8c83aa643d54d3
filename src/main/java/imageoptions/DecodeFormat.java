package imageoptions;

/** Options for choosing the bitmap format used when decoding. */
public enum DecodeFormat {
	/**
	 * DEFAULT names this constant directly, so reordering the constants leaves the default
	 * unchanged.
	 */
	PREFER_ARGB_8888,

	PREFER_RGB_565;

	/** The default value. */
	public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}

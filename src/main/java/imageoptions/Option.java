/*
 * Defines a named option that holds a default value and a CacheKeyUpdater, used as the key type
 * inside Options. Identity rests only on the key string, so equals and hashCode ignore the default
 * value and the updater.
 */
package imageoptions;

import android.text.TextUtils;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

/** A key class for retrieving a value from an instance of {@link Options}. */
public final class Option {
	/**
	 * Does nothing, so an option built through of() adds nothing to a disk cache key.
	 */
	public static final CacheKeyUpdater DEFAULT_VALIDATOR =
		  (keyBytes, value, messageDigest) -> { };
	public final String key;
	public final Object value;
	public final CacheKeyUpdater validator;
	/**
	 * Starts null and is filled lazily by Options.updateDiskCacheKey with the UTF-8 bytes of key.
	 */
	public volatile byte[] keyBytes;

	public Option(
		  String key,
		  Object defaultValue,
		  CacheKeyUpdater validator) {
		super();

		// Rejects a null or empty key, since key alone drives equality and hashing.
		if (TextUtils.isEmpty(key)) {
			throw new IllegalArgumentException("Must not be null or empty");
		} else {
			this.key = key;
			this.value = defaultValue;
			this.validator = validator;
		}
	}

	/**
	 * Note the argument order is the reverse of the constructor's.
	 */
	public static Option of(Object defaultValue, String key) {
		return new Option(key, defaultValue, DEFAULT_VALIDATOR);
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof Option) {
			Option other = (Option) o;
			return this.key.equals(other.key);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		return this.key.hashCode();
	}

	@Override
	public final String toString() {
		return "Option{key='" + this.key + "'}";
	}

}

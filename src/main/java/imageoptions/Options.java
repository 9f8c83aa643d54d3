/*
 * Stores option values in a map keyed by Option and feeds them into a disk cache key. Lookups fall
 * back to each option's default when no value was stored, and equality and hashing come from the
 * stored map.
 */
package imageoptions;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Option.CacheKeyUpdater;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A map-like object for storing option values, which also contributes them to the disk cache key.
 */
public final class Options implements Key {
	public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

	@Override
	public final void updateDiskCacheKey(MessageDigest messageDigest) {
		int size = this.values.size();

		// Visits entries in the map's index order, so the digest depends on that order.
		for (int index = 0; index < size; ++index) {
			Option option = (Option) this.values.keyAt(index);
			Object value = this.values.valueAt(index);
			CacheKeyUpdater validator = option.validator;
			byte[] keyBytes;
			// Encodes the key once and caches the bytes on the shared Option, so later calls reuse
			// them.
			if (option.keyBytes == null) {
				keyBytes = option.key.getBytes(Key.CHARSET);
				option.keyBytes = keyBytes;
			}

			keyBytes = option.keyBytes;
			// The option's own updater decides how key and value reach the digest.
			validator.update(keyBytes, value, messageDigest);
		}

	}

	public final Object getOptionValue(Option option) {
		SimpleArrayMap values = this.values;
		// Uses containsKey rather than a null check, so a stored null is returned as null instead
		// of the default.
		return values.containsKey(option) ? values.get(option) : option.value;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof Options) {
			Options other = (Options) o;
			// Two Options are equal when they hold the same option-value pairs.
			return this.values.equals(other.values);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		return this.values.hashCode();
	}

	@Override
	public final String toString() {
		return "Options{values=" + this.values + "}";
	}
}

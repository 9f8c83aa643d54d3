package imageoptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An interface to represent uniquely identifying elements of an object for use in caching and storage.
 */
public interface Key {
	/**
	 * A fixed charset, so the key bytes written to a digest match on every device.
	 */
	Charset CHARSET = Charset.forName("UTF-8");

	@Override
	boolean equals(Object o);

	@Override
	int hashCode();

	void updateDiskCacheKey(MessageDigest messageDigest);
}

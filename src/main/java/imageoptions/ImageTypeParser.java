package imageoptions;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.internal.ads.hn;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads an image type and an orientation from either a stream or a buffer.
 */
public interface ImageTypeParser {
	/** Returns the image type read from the given data. */
	ImageHeaderParser$ImageType getType(InputStream is) throws IOException;

	ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

	/**
	 * Both orientation overloads take the same extra argument and may throw IOException on
	 * unreadable data.
	 */
	int getOrientation(ByteBuffer byteBuffer, hn byteArrayPool)
		  throws IOException;

	int getOrientation(InputStream is, hn byteArrayPool)
		  throws IOException;
}

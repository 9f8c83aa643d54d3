/*
 * Declares readers that get an image's type and its orientation from either an InputStream or a
 * ByteBuffer; the orientation readers also receive an ArrayPool.
 */
package imageoptions;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
	/** Returns the image type read from the given data. */
	ImageType getType(InputStream is) throws IOException;

	/**
	 * ByteBuffer counterpart of the stream overload above; callers pick whichever form their data
	 * already has.
	 */
	ImageType getType(ByteBuffer byteBuffer) throws IOException;

	int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool)
		  throws IOException;

	int getOrientation(InputStream is, ArrayPool byteArrayPool)
		  throws IOException;
}

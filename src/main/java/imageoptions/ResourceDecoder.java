package imageoptions;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Both methods get the same Options, so handles and decode can base their choice on the same
 * option values.
 */
public interface ResourceDecoder {
	/**
	 * Returns {@code true} if this decoder can decode the source, {@code false} otherwise.
	 *
	 * @param source  The source to decode.
	 * @param options The options to apply to decode the given source.
	 */
	boolean handles(Object source, Options options) throws IOException;

	/**
	 * Returns a resource containing the decoded data.
	 *
	 * @param source    The source to decode.
	 * @param width     The target width.
	 * @param height    The target height.
	 * @param options   The options to apply to decode the given source.
	 */
	Resource decode(Object source, int width, int height, Options options) throws IOException;
}

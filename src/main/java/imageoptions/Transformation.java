package imageoptions;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transformations that can be applied to decoded resources.
 */
public interface Transformation extends Key {
	/**
	 * Transforms the given resource to the given width and height.
	 *
	 * @param context        The context the image is from.
	 * @param resource       The resource to transform.
	 * @param outWidth       The target width.
	 * @param outHeight      The target height.
	 *
	 * @return       A transformed resource.
	 */
	Resource transform(GlideContext context, Resource resource, int outWidth, int outHeight);
}

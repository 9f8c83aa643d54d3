package imageoptions;

import k1.x_2;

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
	x_2 transform(com.bumptech.glide.e context, x_2 resource, int outWidth, int outHeight);
}

/*
 * A FileEncoder that can also report an encoding quality for given Options.
 */
package imageoptions;

public interface EncodeOptionsFileEncoder extends FileEncoder {
	int getQuality(Options options);
}

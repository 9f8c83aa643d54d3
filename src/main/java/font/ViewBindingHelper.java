/*
 * An empty abstract subclass of BindingBase that adds no members.
 */
package font;

import binding.BindingBase;

public abstract class ViewBindingHelper extends BindingBase {
}

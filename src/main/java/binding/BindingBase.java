package binding;

/**
 * Base type of font.ViewBindingHelper; it declares no members.
 */
public abstract class BindingBase {
}

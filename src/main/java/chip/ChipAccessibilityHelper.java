package chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import accessibility.NodeAction;
import accessibility.NodeInfo;
import chip.f_2;
import touch.VirtualViewHelper;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    /**
     * chip2 goes to the base helper as its host view, and chip is read for state.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // touch.VirtualViewHelper
    public final void collectVirtualViewIds(ArrayList arrayList) {
        // z ends true only if c() holds and the drawable exists with X set.
        boolean z = false;
        // Virtual view 0, the chip body, is always listed.
        arrayList.add(0);
        Rect rect = Chip.J;
        Chip chip = this.chip;
        if (chip.c()) {
            f_2 chipDrawable = chip.r;
            if (chipDrawable != null && chipDrawable.X) {
                z = true;
            }
        }
        // Virtual view 1 is the close icon, exposed only when it is shown and has a click listener.
        if (z && chip.u != null) {
            arrayList.add(1);
        }
    }

    @Override // touch.VirtualViewHelper
    public final void populateNodeForVirtualView(int i, NodeInfo nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        CharSequence charSequence = "";
        // Only id 1 gets a real node. Every other id falls through to an empty description.
        if (i == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                // Falls back to a formatted string built from the chip text, or from an empty
                // string when the text is empty. It is trimmed so no stray spaces are left.
                accessibilityNodeInfo.setContentDescription(chip.getContext().getString(2131886267, !TextUtils.isEmpty(text) ? text : charSequence).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
            nodeInfo.addAction(NodeAction.ACTION_CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        accessibilityNodeInfo.setContentDescription(charSequence);
        // Non-close nodes get the shared Chip.J bounds.
        accessibilityNodeInfo.setBoundsInParent(Chip.J);
    }
}

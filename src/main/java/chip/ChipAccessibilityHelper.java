/*
 * Exposes a chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon. The ExploreByTouchHelper base calls getVisibleVirtualViews to list the
 * ids, getVirtualViewAt to map touch points, onPopulateNodeForVirtualView to describe each node
 * and onPerformActionForVirtualView to run clicks. Close-icon bounds and the close-icon listener
 * are read from the chip through ChipFields at each call, so the nodes follow the chip's current
 * state.
 */
package chip;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.List;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    /**
     * The second argument becomes the host view handed to ExploreByTouchHelper; every query and
     * click below goes to the first.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    protected final int getVirtualViewAt(float x, float y) {
        // The close icon's touch bounds answer to id 1, everything else to the chip body.
        RectF closeIconBounds = (RectF) ChipFields.call(chip, Chip.class, "getCloseIconTouchBounds");
        // Example: a touch inside the close-icon bounds returns 1 only while getCloseIcon is
        // non-null; without an icon the same point goes to the body, id 0.
        return (chip.getCloseIcon() != null && closeIconBounds.contains(x, y)) ? 1 : 0;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    protected final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // Only clicks are handled; any other action, or an id other than 0 or 1, returns false so
        // the base class reports the action as not performed.
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            if (virtualViewId == 0) {
                return chip.performClick();
            }
            if (virtualViewId == 1) {
                return chip.performCloseIconClick();
            }
        }
        return false;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    protected final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        // closeIconShown ends true only if the chip has a close icon and its drawable shows it.
        boolean closeIconShown = false;
        // Id 0 is listed unconditionally, so the body stays reachable even when no close icon is
        // exposed.
        virtualViewIds.add(0);
        Chip chip = this.chip;
        if (chip.getCloseIcon() != null) {
            ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
            if (chipDrawable != null && chipDrawable.isCloseIconVisible()) {
                closeIconShown = true;
            }
        }
        // Virtual view 1 is the close icon, exposed only when it is shown and has a click listener.
        if (closeIconShown && ChipFields.get(chip, Chip.class, "onCloseIconClickListener") != null) {
            virtualViewIds.add(1);
        }
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    protected final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.unwrap();
        CharSequence charSequence = "";
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                // With no close-icon description, a string resource is formatted with the chip's
                // text, or with an empty string when the text is empty, and trimmed so an empty
                // argument leaves no stray spaces.
                accessibilityNodeInfo.setContentDescription(chip.getContext().getString(2131886267, !TextUtils.isEmpty(text) ? text : charSequence).trim());
            }
            accessibilityNodeInfo.setBoundsInParent((Rect) ChipFields.call(chip, Chip.class, "getCloseIconTouchBoundsInt"));
            nodeInfo.addAction(AccessibilityActionCompat.ACTION_CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // ExploreByTouchHelper rejects a node that has neither text nor a content description, or
        // that has no bounds, so the body node gets an empty description rather than none.
        accessibilityNodeInfo.setContentDescription(charSequence);
        // Non-close nodes get empty bounds.
        accessibilityNodeInfo.setBoundsInParent(new Rect());
    }
}

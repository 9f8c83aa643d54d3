/*
 * Scrolls a SuggestionStripView sideways by each drag distance, keeping the offset inside its
 * drawn content.
 */
package suggestions;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
	public final SuggestionStripView view;

	public ScrollGestureListener(SuggestionStripView view) {
		super();
		this.view = view;
	}

	@Override
	public final boolean onScroll(MotionEvent startEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
		view.isScrolling = true;
		// Clamps to 0..contentWidth minus width; e.g. content 300, width 200, scrollX 90, distance
		// 30 gives min(100, 120) = 100. Max is applied last, so content narrower than the view
		// gives 0.
		view.targetScrollX = (int) Math.max(0.0f, Math.min((float) view.contentWidth - view.getWidth(), view.getScrollX() + distanceX));
		view.scrollTo(view.targetScrollX, view.getScrollY());
		view.invalidate();
		return true;
	}
}

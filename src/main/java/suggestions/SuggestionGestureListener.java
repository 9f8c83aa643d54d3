/*
 * Handles gestures on the suggestion strip: a long press offers to remove the selected word, and a
 * drag beyond a slop distance scrolls the strip. It writes isScrolling and pendingAction, which
 * the strip's onTouchEvent reads on release.
 */
package suggestions;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SuggestionGestureListener extends GestureDetector.SimpleOnGestureListener {
	public final int slopSquared;
	public final SuggestionStripView view;

	public SuggestionGestureListener(SuggestionStripView view, int slopPixels) {
		super();
		this.view = view;
		// Stored squared so onScroll can compare squared distances without a square root.
		slopSquared = slopPixels * slopPixels;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		// Returning false lets the strip's own ACTION_DOWN handling run as well.
		view.isScrolling = false;
		return false;
	}

	@Override
	public final void onLongPress(MotionEvent me) {
		try {
			if(view.suggestions.size() <= 0 || view.selectedIndex < 0) {
				return;
			}

			// Marks the gesture so the strip's ACTION_UP clears this marker instead of picking the
			// word.
			view.pendingAction = "ShowingRemowWordFromDictionary";
			SuggestionStripView.confirmRemoveWord(view, view.selectedIndex);
		} catch (Exception e) { }
	}

	@Override
	public final boolean onScroll(MotionEvent me1, MotionEvent me2, float distanceX, float distanceY) {
		if(!view.isScrolling) {
			final int deltaX = (int) (me2.getX() - me1.getX());
			final int deltaY = (int) (me2.getY() - me1.getY());
			final int distance = (deltaX * deltaX) + (deltaY * deltaY);
			// E.g. slop 10 gives 100; a move of 6 by 7 gives 85, so it is ignored until the finger
			// travels farther.
			if(distance < slopSquared) {
				return true;
			}

			view.isScrolling = true;
		}

		final int width = view.getWidth();
		view.isScrolling = true;
		final int currentX = view.getScrollX();
		int scrollX = currentX + (int) distanceX;
		if(scrollX < 0) {
			scrollX = 0;
		}

		// When a rightward step would run past the content's end, that step is undone.
		if(distanceX > 0 && scrollX + width > view.contentWidth) {
			scrollX -= (int) distanceX;
		}

		view.targetScrollX = scrollX;
		view.scrollTo(scrollX, view.getScrollY());
		view.invalidate();
		// A true return makes the strip's onTouchEvent return early for this event.
		return true;
	}
}

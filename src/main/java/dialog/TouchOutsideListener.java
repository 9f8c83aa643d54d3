package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * OnTouchListener which gives callbacks to Dialogs when they are touched outside of their window.
 */
public final class TouchOutsideListener implements View.OnTouchListener {
	/**
	 * Horizontal and vertical decor insets, added to the content view's offsets so its bounds line
	 * up with touch coordinates on the decor view.
	 */
	public final int left;
	public final int top;
	public final int touchSlop;
	public final Dialog delegate;

	/**
	 * Constructor which stores the dialog which the TouchOutsideListener will give callbacks to
	 * when it detects a touch has occurred outside its window. It also stores the dialog's decor
	 * view's insets as integers (top, left). This is so we can account for the space they occupy on
	 * the screen when calculating whether a touch event within the window occurred outside the
	 * container.
	 * 
	 * @param dialog           The dialog which the TouchOutsideListener will give callbacks to when it
	 *                         detects that a touch has occurred outside of its window.
	 * @param decorViewInsets  The insets of the dialog's decor view, as a rectangle.
	 */
	public TouchOutsideListener(Dialog dialog, Rect decorViewInsets) {
		super();

		delegate = dialog;
		left = decorViewInsets.left;
		top = decorViewInsets.top;
		// Window touch slop, scaled for the display density of the dialog's context.
		touchSlop = ViewConfiguration.get(delegate.getContext()).getScaledWindowTouchSlop();
	}

	/**
	 * Determines whether a touch landed outside the dialog's content view and, if so, forwards it
	 * to the dialog as an outside touch.
	 * 
	 * @param listeningView The decor view of the dialog to which the TouchOutsideListener is listening for touch events on.  
	 * @param motionEvent   The motion event that occurred on the dialog's decor view.   
	 * 
	 * @return Whether the touch to the dialog should be consumed.
	 */
	@Override
	public boolean onTouch(View listeningView, MotionEvent motionEvent) {
		// Content view bounds are relative to the decor view, so the stored insets are added to
		// each edge.
		View containerView = listeningView.findViewById(android.R.id.content);

		final float x = motionEvent.getX();
		final float y = motionEvent.getY();
		final float containerLeft = left + containerView.getLeft();
		final float containerTop = top + containerView.getTop();
		final float containerRight = containerLeft + containerView.getWidth();
		final float containerBottom = containerTop + containerView.getHeight();

		boolean isDialogWithinOuterBounds = new RectF(containerLeft, containerTop,
				containerRight, containerBottom).contains(x, y);

		// Touches inside the content are not consumed, so they reach the dialog's own views.
		if (isDialogWithinOuterBounds)
			return false;

		// A copy is changed and forwarded; the event given to this listener keeps its original
		// action and location.
		final MotionEvent cancellationTouchEvent = MotionEvent.obtain(motionEvent);

		if (motionEvent.getAction() == MotionEvent.ACTION_UP)
			cancellationTouchEvent.setAction(MotionEvent.ACTION_OUTSIDE);

		// Below API 28 this overrides the ACTION_OUTSIDE set above: every outside event becomes a
		// down placed one pixel past the slop above and left of the origin. For example, a slop of
		// 8 gives (-9, -9).
		if (Build.VERSION.SDK_INT < 28) {
			cancellationTouchEvent.setAction(MotionEvent.ACTION_DOWN);
			cancellationTouchEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
		}

		listeningView.performClick();
		// The dialog's own handling of the rewritten event decides whether the touch is consumed.
		return delegate.onTouchEvent(cancellationTouchEvent);
	}
}

/*
 * Draws a horizontal strip of up to 16 keyboard suggestions, lets the user tap one to pick it,
 * drag to scroll, or long press to remove a word. Touch handling only records touchX and asks for
 * a redraw; drawSuggestions then hit-tests touchX against each word's cell and sets selectedIndex,
 * which the next ACTION_UP hands to the keyboard. Gesture listeners write isScrolling,
 * targetScrollX and pendingAction on this view, and drawing moves the scroll toward targetScrollX
 * in steps.
 */
package suggestions;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

import keyboard.DialogConfirmListener;

import listeners.DialogDismissListener;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionStripView extends View {
	/**
	 * Read as Strings when drawing; only the first 16 entries are laid out.
	 */
	public ArrayList suggestions;

	public static final ArrayList EMPTY_LIST = new ArrayList();

	/**
	 * Must be set through setService before touches, since picking and removal both use it.
	 */
	public MySoftKeyboard keyboard;
	public GestureDetector gestureDetector;
	/**
	 * Set by drawSuggestions during a hit test and reset to -1 when the touch ends.
	 */
	public int selectedIndex;
	public int contentWidth;
	public final int normalColor;
	public final int dividerColor;
	public final int separatorColor;
	public int touchX;
	public Rect padding;
	public final Drawable selector;
	public final int minHeight;
	/**
	 * Sized 16 to match the cap on how many suggestions drawSuggestions lays out.
	 */
	public final int[] wordWidths;
	public final int[] wordStarts;
	public final Paint paint;
	public int targetScrollX;
	public String pendingAction;
	public boolean isScrolling;

	public SuggestionStripView(MySoftKeyboard context) {
		super(context);
		// -1 means no touch is in progress, so nothing is highlighted or selected.
		this.touchX = -1;
		this.selectedIndex = -1;
		this.wordWidths = new int[16];
		this.wordStarts = new int[16];
		this.selector = context.getResources().getDrawable(android.R.drawable.list_selector_background);
		// Forces a pressed look so the highlight behind the touched word always shows.
		this.selector.setState(new int[] { android.R.attr.state_enabled, android.R.attr.state_focused, android.R.attr.state_window_focused, android.R.attr.state_pressed });
		final Resources resources = context.getResources();
		setBackgroundColor(resources.getColor(R.color.suggestion_background_color));
		this.normalColor = resources.getColor(R.color.suggestion_normal_color);
		this.dividerColor = resources.getColor(R.color.suggestion_divider_color);
		resources.getColor(R.color.suggestion_typical_color);
		this.separatorColor = resources.getColor(R.color.suggestion_separator_color);
		this.minHeight = resources.getDimensionPixelSize(R.dimen.suggestions_strip_min_height);

		this.paint = new Paint();
		this.paint.setColor(this.normalColor);
		this.paint.setAntiAlias(true);
		this.paint.setTextSize(resources.getDimensionPixelSize(R.dimen.suggestion_text_size));
		this.paint.setStrokeWidth(0.0f);

		final GestureDetector.SimpleOnGestureListener listener = new ScrollGestureListener(this);
		this.gestureDetector = new GestureDetector(null, listener);
		final int touchSlop = (int) resources.getDimension(R.dimen.suggestions_slop);
		// Slop comes from a dimension resource and decides when a drag turns into a scroll.
		this.gestureDetector = new GestureDetector(new SuggestionGestureListener(this, touchSlop));
		setHorizontalFadingEdgeEnabled(true);
		// Needed so onDraw is called for this view.
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);
	}

	public static void confirmRemoveWord(SuggestionStripView view, int index) {
		final String selectedWord = view.suggestions.get(index).toString();
		MySoftKeyboard keyboard = view.keyboard;
		final String text = "'" + selectedWord + "'\n will be removed from user dictionary words.";

		// Only words in the keyboard's word history can be removed; others show no dialog.
		if(!MySoftKeyboard.wordHistory.contains(selectedWord)) {
			return;
		}

		final AlertDialog.Builder builder = new AlertDialog.Builder(keyboard);
		final View inflate = keyboard.getLayoutInflater().inflate(R.layout.dialog_confirm_remove_word, null);
		builder.setView(inflate);
		final AlertDialog alertDialog = builder.create();
		inflate.findViewById(R.id.buttonDialogRemoveWordNegative).setOnClickListener(new DialogDismissListener(4, alertDialog));
		inflate.findViewById(R.id.buttonDialogRemoveWordPositive).setOnClickListener(new DialogConfirmListener(keyboard, selectedWord, alertDialog));
		((TextView) inflate.findViewById(R.id.textConfirmRemoveWord)).setText(text);
		final Window window = alertDialog.getWindow();
		final WindowManager.LayoutParams attributes = window.getAttributes();
		// Borrows the keyboard view's window token so the dialog can attach to the keyboard's
		// window.
		attributes.token = MySoftKeyboard.keyboardView.getWindowToken();
		attributes.type = 1003;
		attributes.width = -2;
		attributes.height = -2;
		window.setAttributes(attributes);
		window.addFlags(131072);
		alertDialog.show();
	}

	/**
	 * Draw the suggestions. If canvas is null, don't draw. Instead, it will only set the drawing
	 * parameters.
	 */
	public void drawSuggestions(Canvas canvas) {
		int dx = 0;
		this.contentWidth = 0;
		// canvas can be null
		if(this.suggestions == null) {
			return;
		}

		// Background padding is read once and cached; a missing background leaves all zero.
		if(this.padding == null) {
			this.padding = new Rect(0, 0, 0, 0);
			if(getBackground() != null) {
				getBackground().getPadding(this.padding);
			}
		}

		final int count = Math.min(16, this.suggestions.size());
		final int height = getHeight();
		final Rect bgPadding = this.padding;
		final Paint paint = this.paint;
		final int touchX = this.touchX;
		final int scrollX = getScrollX();
		final boolean scrolled = this.isScrolling;
		// Each cell is text width plus this 90; text starts 45 in, leaving equal margins.
		final int typedWordWidth = 0x5a;
		// Centers text vertically; ascent is negative, so height 60, size 40, ascent -37 gives 10
		// + 37 = 47.
		final int y = (int) ((height - paint.getTextSize()) / 2.0f - paint.ascent());
		for(int i = 0; i < count; i++) {
			final String suggestion = (String) this.suggestions.get(i);
			final int wordWidth = (int) paint.measureText(suggestion) + typedWordWidth;
			this.wordStarts[i] = dx;
			this.wordWidths[i] = wordWidth;
			paint.setColor(this.normalColor);
			if(touchX != -1) {
				// Converts the touch from view to content coordinates by adding the scroll offset.
				final int contentX = touchX + scrollX;
				// No highlight or selection while a scroll is under way.
				if(contentX >= dx && contentX < dx + wordWidth && !scrolled) {
					if(canvas != null) {
						canvas.translate((float) dx, 0.0f);
						final int top = bgPadding.top;
						this.selector.setBounds(0, top, wordWidth, height);
						this.selector.draw(canvas);
						canvas.translate((float) (-dx), 0.0f);
					}
					this.selectedIndex = i;
				}
			}

			if(canvas != null) {
				paint.setFakeBoldText(true);
				final int lineTop = (int) (y - paint.getTextSize() / 2.0f);
				paint.setColor(this.dividerColor);
				canvas.drawText(suggestion, dx + 45, y, paint);
				paint.setColor(this.separatorColor);
				// The separator sits on the cell's right edge, from half a text height above the
				// baseline to just below it.
				final float lineX = dx + wordWidth + 0.5f;
				canvas.drawLine(lineX, lineTop, lineX, y + 1, paint);
				paint.setFakeBoldText(false);
			}

			dx += wordWidth;
		}

		// Also read by computeHorizontalScrollRange and the gesture listeners to clamp scrolling.
		this.contentWidth = dx;
		if(this.targetScrollX != getScrollX()) {
			int scrollTo = getScrollX();
			if(this.targetScrollX > scrollTo) {
				// Moves 20 pixels per frame toward the target; from 0 to 50 it goes 20, 40, then
				// 50 and stops.
				scrollTo += 20;
				if(scrollTo >= this.targetScrollX) {
					scrollTo = this.targetScrollX;
					requestLayout();
				}
			} else {
				scrollTo -= 20;
				if(scrollTo <= this.targetScrollX) {
					scrollTo = this.targetScrollX;
					requestLayout();
				}
			}

			scrollTo(scrollTo, getScrollY());
			// Asks for another frame so the stepped scroll keeps going until it reaches the
			// target.
			invalidate();
		}
	}

	@Override
	public int computeHorizontalScrollRange() {
		return this.contentWidth;
	}

	public List<String> getSuggestions() {
		return this.suggestions;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// A null canvas still runs drawSuggestions, which then only computes layout and selection.
		if(canvas != null) {
			super.onDraw(canvas);
		}

		drawSuggestions(canvas);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int measuredWidth = resolveSize(50, widthMeasureSpec);
		final Rect rect = new Rect();
		final Drawable selector = this.selector;
		selector.getPadding(rect);
		// Height is text size plus the minimum height plus the selector's vertical padding; e.g.
		// 40 + 20 + 0 gives 60.
		final int desiredHeight = (int) this.paint.getTextSize() + this.minHeight + rect.top + rect.bottom;
		final int measuredHeight = resolveSize(desiredHeight, heightMeasureSpec);
		setMeasuredDimension(measuredWidth, measuredHeight);
	}

	@Override
	public boolean onTouchEvent(MotionEvent me) {
		// Events the detector consumes, such as scroll moves, skip the tap handling below.
		if(this.gestureDetector.onTouchEvent(me)) {
			return true;
		}
		final int action = me.getAction();
		final int x = (int) me.getX();
		final int y = (int) me.getY();
		this.touchX = x;
		switch(action) {
			case MotionEvent.ACTION_DOWN:
				this.isScrolling = false;
				invalidate();
				break;
			case MotionEvent.ACTION_MOVE:
				// Dragging to or above the top edge picks the highlighted suggestion at once.
				if(y <= 0 && this.selectedIndex >= 0) {
					this.keyboard.pickCompletion(this.selectedIndex);
					this.selectedIndex = -1;
				}
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
				if(!this.isScrolling) {
					// A long press left a marker, so this release only clears it and picks
					// nothing.
					if(this.pendingAction != null) {
						this.pendingAction = null;
					} else if(this.selectedIndex >= 0) {
						this.keyboard.pickCompletion(this.selectedIndex);
					}

				}
				// Clearing both makes the next draw show no highlight and no selection.
				this.selectedIndex = -1;
				this.touchX = -1;
				invalidate();
				requestLayout();
				break;
		}

		return true;
	}

	public void setService(MySoftKeyboard service) {
		this.keyboard = service;
	}
}

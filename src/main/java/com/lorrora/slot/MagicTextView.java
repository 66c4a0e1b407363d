package com.lorrora.slot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that draws an outline of the given width and colour around its text.
 */
public class MagicTextView extends TextView {

	private float strokeWidth;
	private int strokeColor;
	private boolean frozen;

	public MagicTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setStroke(float width, int color) {
		strokeWidth = width;
		strokeColor = color;
		invalidate();
	}

	/**
	 * The outline is the text drawn once more in the stroke colour with a stroke paint, under the
	 * text itself; the colour changes made for it must not schedule another draw.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		if (strokeWidth > 0) {
			int textColor = getCurrentTextColor();
			// setTextColor calls invalidate; while frozen that call is dropped, since a draw that
			// schedules another draw would redraw without end.
			frozen = true;
			setTextColor(strokeColor);
			getPaint().setStyle(Paint.Style.STROKE);
			getPaint().setStrokeWidth(strokeWidth);
			super.onDraw(canvas);
			setTextColor(textColor);
			// FILL ignores the stroke width, so resetting the style alone makes the second pass
			// fill the text over its outline.
			getPaint().setStyle(Paint.Style.FILL);
			frozen = false;
		}
		super.onDraw(canvas);
	}

	@Override
	public void invalidate() {
		if (!frozen)
			super.invalidate();
	}
}

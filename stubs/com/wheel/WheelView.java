// Stand-in for the com.wheel reel widget library, which no package registry serves: a working
// replacement with the members that this game calls.
package com.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel that shows its current item in the middle of three visible rows, and scrolls
 * item by item over a time before telling its finish listeners.
 */
public class WheelView extends LinearLayout {

    private static final int VISIBLE_ITEMS = 3;

    private final List<FinishListener> finishListeners = new ArrayList<>();
    private WheelAdapter adapter;
    private int itemCount;
    private int currentItem;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the adapter's items, itemCount of them, around the current item. */
    public void setViewAdapter(WheelAdapter wheelAdapter, int count) {
        adapter = wheelAdapter;
        itemCount = count;
        removeAllViews();
        // One row more than is visible, so that a row scrolls in while another scrolls out.
        for (int row = 0; row <= VISIBLE_ITEMS; row++)
            addView(adapter.getItemView(0, null, this));
        showPosition(currentItem);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addFinishListener(FinishListener listener) {
        finishListeners.add(listener);
    }

    /** Scrolls forward by the given number of items over time ms, then tells the listeners. */
    public void scroll(int items, int time) {
        final int start = currentItem;
        ValueAnimator animator = ValueAnimator.ofFloat(start, start + items);
        animator.setDuration(time);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                showPosition((Float) valueAnimator.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentItem = (start + items) % itemCount;
                showPosition(currentItem);
                for (FinishListener listener : finishListeners)
                    listener.onFinished();
            }
        });
        animator.start();
    }

    /** Measures every row in full, and shows as many rows as are visible. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int rowHeight = getChildCount() == 0 ? 0 : getChildAt(0).getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), rowHeight * VISIBLE_ITEMS);
    }

    /** Binds the rows to the items around a position, in items, and scrolls by its fraction. */
    private void showPosition(float position) {
        int first = (int) Math.floor(position);
        for (int row = 0; row < getChildCount(); row++) {
            int index = ((first + row - 1) % itemCount + itemCount) % itemCount;
            adapter.getItemView(index, getChildAt(row), this);
        }
        int rowHeight = getChildAt(0).getHeight();
        scrollTo(0, (int) ((position - first) * rowHeight));
    }
}

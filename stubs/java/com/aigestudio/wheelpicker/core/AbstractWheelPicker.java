// Stand-in for com.aigestudio's WheelPicker 1.0 (not served here): a picker of text items. Dragging
// moves the items; on release the nearest one is selected and reported.
package com.aigestudio.wheelpicker.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWheelPicker extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    protected final List<String> data = new ArrayList<>();
    protected int itemIndex;
    protected float dragOffset;
    private OnWheelChangeListener listener;
    private float lastY;

    public AbstractWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> data) {
        this.data.clear();
        this.data.addAll(data);
        invalidate();
    }

    public void setItemIndex(int index) {
        itemIndex = index;
        dragOffset = 0;
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    // Drops the items the picker holds until setData gives it new ones.
    public void clearCache() {
        data.clear();
        invalidate();
    }

    protected abstract float getItemHeight();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (listener != null) {
                    listener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                dragOffset += dy;
                if (listener != null) {
                    listener.onWheelScrolling(0, dy);
                }
                invalidate();
                return true;
            // On release the picker snaps to the nearest item at once, with no fling, so listeners
            // never see a scrolling state, unlike the library, which keeps the wheel moving after
            // a fast swipe before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean selected = false;
                if (!data.isEmpty()) {
                    int index = itemIndex - Math.round(dragOffset / getItemHeight());
                    index = Math.max(0, Math.min(data.size() - 1, index));
                    selected = index != itemIndex;
                    itemIndex = index;
                }
                dragOffset = 0;
                invalidate();
                if (listener != null) {
                    listener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                    if (selected) {
                        listener.onWheelSelected(itemIndex, data.get(itemIndex));
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnWheelChangeListener {
        void onWheelScrolling(float deltaX, float deltaY);

        void onWheelScrollStateChanged(int state);

        void onWheelSelected(int index, String data);
    }
}

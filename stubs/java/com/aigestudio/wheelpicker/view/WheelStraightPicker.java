// Stand-in for com.aigestudio's WheelPicker 1.0 WheelStraightPicker (not served here): the items in
// a straight column, the selected one in the middle at full strength, its neighbours fainter.
package com.aigestudio.wheelpicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;

public class WheelStraightPicker extends AbstractWheelPicker {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelStraightPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text size and colour are fixed here, and any XML attributes are ignored, unlike the
        // library, which reads them.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected float getItemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f + dragOffset;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - itemIndex) * getItemHeight();
            if (y < -getItemHeight() || y > getHeight() + getItemHeight()) {
                continue;
            }
            paint.setAlpha(i == itemIndex ? 255 : 96);
            canvas.drawText(data.get(i), getWidth() / 2f, y + paint.getTextSize() / 3, paint);
        }
    }
}

// Stand-in for the Android Wear support library's android.support.wearable.complications.ComplicationData
// (not served here): the values a provider hands to the watch face, built with Builder.
package android.support.wearable.complications;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public class ComplicationData {
    public static final int TYPE_SHORT_TEXT = 3;
    public static final int TYPE_RANGED_VALUE = 5;
    public static final int TYPE_SMALL_IMAGE = 7;
    public static final int IMAGE_STYLE_PHOTO = 1;

    private final int type;
    private ComplicationText shortTitle;
    private ComplicationText shortText;
    private float value;
    private float minValue;
    private float maxValue;
    private Icon smallImage;
    private int imageStyle;
    private PendingIntent tapAction;

    private ComplicationData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public ComplicationText getShortTitle() {
        return shortTitle;
    }

    public ComplicationText getShortText() {
        return shortText;
    }

    public float getValue() {
        return value;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public Icon getSmallImage() {
        return smallImage;
    }

    public int getImageStyle() {
        return imageStyle;
    }

    public PendingIntent getTapAction() {
        return tapAction;
    }

    public static final class Builder {
        private final ComplicationData data;

        public Builder(int type) {
            data = new ComplicationData(type);
        }

        public Builder setShortTitle(ComplicationText shortTitle) {
            data.shortTitle = shortTitle;
            return this;
        }

        public Builder setShortText(ComplicationText shortText) {
            data.shortText = shortText;
            return this;
        }

        public Builder setValue(float value) {
            data.value = value;
            return this;
        }

        public Builder setMinValue(float minValue) {
            data.minValue = minValue;
            return this;
        }

        public Builder setMaxValue(float maxValue) {
            data.maxValue = maxValue;
            return this;
        }

        public Builder setSmallImage(Icon smallImage) {
            data.smallImage = smallImage;
            return this;
        }

        public Builder setImageStyle(int imageStyle) {
            data.imageStyle = imageStyle;
            return this;
        }

        public Builder setTapAction(PendingIntent tapAction) {
            data.tapAction = tapAction;
            return this;
        }

        /**
         * This build returns the builder's own object without checking that the fields the type
         * requires are set, so later setter calls on the same builder still change it. The support
         * library's build throws IllegalStateException when a required field is missing, and
         * returns a separate object.
         */
        public ComplicationData build() {
            return data;
        }
    }
}

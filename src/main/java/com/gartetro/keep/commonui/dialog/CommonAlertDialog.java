/*
 * Shows a modal alert with an optional title, message, or custom content view, plus a positive and
 * a negative button, all configured through a Builder. The Builder only collects values and passes
 * itself to the dialog. The dialog keeps that same Builder and reads it in onCreate, when its
 * views are inflated and bound, and again on each button click. A click goes through a small
 * listener object, which calls back into the dialog. The dialog then notifies the caller's
 * OnButtonClickListener and, if autoDismiss is set, closes itself.
 */
package com.gartetro.keep.commonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetro.keep.commonui.R2;

public class CommonAlertDialog extends Dialog{

    /**
     * In NORMAL style this panel holds the title and message views. In CUSTOM style all its
     * children are replaced by the builder's custom view.
     */
    private ViewGroup contentPanel;

    private RelativeLayout wrapperLayout;
    private TextView titleView;
    private TextView messageView;
    private TextView positiveButton;
    private TextView negativeButton;
    /**
     * This Builder is kept by reference, not copied. Any field changed on it after build() but
     * before the dialog is first created still takes effect, because onCreate reads it then.
     */
    private Builder builder;

    /**
     * The theme depends on fullScreen. Cancelable is true by default, but onCreate later overrides
     * it with builder.cancelable. Touching outside the dialog never cancels it.
     */
    private CommonAlertDialog(Context context, boolean fullScreen) {
        super(context, fullScreen ? R2.style.KeepFullScreenAlertDialog : R2.style.KeepAlertDialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    private CommonAlertDialog(Builder builder) {
        this(builder.context, builder.fullScreen);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.dialog_alert_basic);
        // Stretches the window to fill both dimensions, so any inset comes from the layout's own
        // margins (see adjustMargins).
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Every view field is null until this runs, so all the builder-driven setup below depends
        // on it happening first.
        bindViews();
        // CUSTOM style discards the panel's inflated children, so title and message are ignored
        // entirely in that mode.
        if(DialogStyle.CUSTOM == builder.style){
            contentPanel.removeAllViews();
            contentPanel.addView(builder.customView);
        }else{
            // Both null and "" hide the view rather than leaving an empty gap.
            if (TextUtils.isEmpty(builder.title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(builder.title);
            }
            if (TextUtils.isEmpty(builder.message)) {
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setText(builder.message);
            }
        }
        // The Builder defaults negativeText to the cancel string, so this button shows unless the
        // caller passes an empty or null CharSequence. setNegativeText(0) leaves the default in
        // place. When shown, the button takes initial focus.
        if (TextUtils.isEmpty(builder.negativeText)) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setFocusable(true);
            negativeButton.setFocusableInTouchMode(true);
            negativeButton.requestFocus();
            negativeButton.setText(builder.negativeText);
        }
        // Always shown, with no emptiness check. A null positiveText gives a visible button with
        // no label.
        positiveButton.setText(builder.positiveText);

        setCancelable(builder.cancelable);
    }

    private void bindViews() {
        wrapperLayout = (RelativeLayout) findViewById(R2.id.wrapper_dialog);
        contentPanel = (ViewGroup) findViewById(R2.id.content_panel);
        titleView = (TextView) findViewById(R2.id.title);
        messageView = (TextView) findViewById(R2.id.content);
        positiveButton = (TextView) findViewById(R2.id.button_positive);
        // The listeners hold this dialog and forward clicks to onPositiveClicked /
        // onNegativeClicked.
        positiveButton.setOnClickListener(PositiveClickListener.create(this));
        negativeButton = (TextView) findViewById(R2.id.button_negative);
        negativeButton.setOnClickListener(NegativeClickListener.create(this));
    }

    /**
     * The caller's listener runs before any auto-dismiss, so the dialog is still showing while it
     * executes.
     */
    final void onPositiveClicked(View v) {
        if (builder.positiveListener != null) {
            builder.positiveListener.onClick(this, ButtonType.POSITIVE);
        }
        dismissIfNeeded();
    }

    final void onNegativeClicked(View v) {
        if (builder.negativeListener != null) {
            builder.negativeListener.onClick(this, ButtonType.NEGATIVE);
        }
        dismissIfNeeded();
    }

    private void dismissIfNeeded() {
        if (builder.autoDismiss) {
            dismiss();
        }
    }

    /**
     * 设置左右边距
     */
    public void adjustMargins() {
        // Does nothing before onCreate has bound the views. The cast assumes the wrapper's parent
        // is a FrameLayout. Both the left and right margins are set from the
        // dialog_alert_margin_left dimension.
        if(wrapperLayout != null){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) wrapperLayout.getLayoutParams();
            layoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R2.dimen.dialog_alert_margin_left);
            layoutParams.rightMargin = getContext().getResources().getDimensionPixelSize(R2.dimen.dialog_alert_margin_left);
            wrapperLayout.requestLayout();
        }
    }

    static public interface OnButtonClickListener {

        public void onClick(CommonAlertDialog dialog, ButtonType buttonType);

    }

    public static enum ButtonType {
        POSITIVE,
        NEGATIVE
    }

    public static enum DialogStyle{
        NORMAL,
        CUSTOM;
    }

    /**
     * Collects the dialog's settings. The fields are package-private and read directly by the
     * dialog, not through getters.
     */
    public static class Builder {
        CharSequence title;
        CharSequence message;
        CharSequence positiveText;
        CharSequence negativeText;
        OnButtonClickListener positiveListener;
        OnButtonClickListener negativeListener;
        /**
         * When true, either button click dismisses the dialog right after its listener runs.
         */
        boolean autoDismiss = true;
        boolean cancelable = true;
        boolean fullScreen;
        final Context context;
        final DialogStyle style;
        View customView;

        public Builder(Context context, DialogStyle style) {
            this.context = context;
            this.style = style;
            // Every dialog starts with a cancel-labelled negative button unless this is
            // overridden.
            setNegativeText(R2.string.cancel);
        }


        public Builder(Context context) {
            this(context, DialogStyle.NORMAL);
        }

        /**
         * Sets the dialog title
         */
        public Builder setTitle(int titleRes) {
            return setTitle(context.getText(titleRes));
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }


        /**
         * Sets the main message that will be shown to the user.
         */
        public Builder setMessage(int messageRes) {
            return setMessage(context.getText(messageRes));
        }


        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }


        /**
         * Sets the positive button text if wanted
         */
        public Builder setPositiveText(int positiveTextRes) {
            // A resource id of 0 is treated as "not set" and leaves the current text unchanged.
            if (positiveTextRes != 0) {
                return setPositiveText(context.getText(positiveTextRes));
            }
            return this;
        }

        public Builder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }


        public Builder setNegativeText(int negativeTextRes) {
            if (negativeTextRes != 0) {
                return setNegativeText(context.getText(negativeTextRes));
            }
            return this;
        }

        public Builder setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setPositiveListener(OnButtonClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setNegativeListener(OnButtonClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        /**
         * Sets whether the dialog can be cancelled.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 全屏dialog
         */
        public Builder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }


        /**
         * Creates the {@link com.gartetro.keep.commonui.dialog.CommonAlertDialog} with arguments supplied to this builder
         */
        public CommonAlertDialog build() {
            // Each call creates a new dialog that shares this same Builder instance.
            return new CommonAlertDialog(this);
        }
    }
}

// Stand-in for the Android Wear support library's android.support.wearable.view.drawer.WearableNavigationDrawer
// (not served here): a drawer at the top of the screen that shows its adapter's items, icon over text,
// and calls the adapter's onItemSelected when one is tapped. Closed, it only peeks as a small "Menu"
// handle; tapping the handle opens it, and selecting an item closes it again.
package android.support.wearable.view.drawer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WearableNavigationDrawer extends LinearLayout {
    private WearableNavigationDrawerAdapter adapter;
    private TextView handle;

    public WearableNavigationDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        if (getBackground() == null) {
            // Keeps the items readable over the page under the drawer.
            setBackgroundColor(0xcc000000);
        }
    }

    public void setAdapter(WearableNavigationDrawerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setText(adapter.getItemText(i));
            Drawable icon = adapter.getItemDrawable(i);
            item.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            item.setOnClickListener(v -> select(position));
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        handle = new TextView(getContext());
        handle.setGravity(Gravity.CENTER);
        handle.setText("Menu");
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        handle.setPadding(padding, padding, padding, padding);
        handle.setOnClickListener(v -> show(true));
        addView(handle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        show(false);
    }

    private void show(boolean open) {
        for (int i = 0; i < adapter.getCount(); i++) {
            getChildAt(i).setVisibility(open ? View.VISIBLE : View.GONE);
        }
        handle.setVisibility(open ? View.GONE : View.VISIBLE);
    }

    private void select(int position) {
        for (int i = 0; i < adapter.getCount(); i++) {
            getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
        show(false);
        adapter.onItemSelected(position);
    }

    public abstract static class WearableNavigationDrawerAdapter {

        public abstract String getItemText(int pos);

        public abstract Drawable getItemDrawable(int pos);

        public abstract void onItemSelected(int pos);

        public abstract int getCount();
    }
}

/*
 * Base contract shared by the view interfaces here, supplying an Android Context.
 */
package com.gartetro.androidwear.mvp.view;

import android.content.Context;

public interface MVPView {

    Context getContext();
}

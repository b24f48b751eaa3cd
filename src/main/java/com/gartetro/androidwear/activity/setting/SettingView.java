/*
 * A settings panel that inflates its own layout and turns three text items into navigation to the
 * cache, account and about screens. The account item chooses its target from the stored login
 * type.
 */
package com.gartetro.androidwear.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.activity.login.QCLoginTipActivity;
import com.gartetro.keep.KApplication;

public class SettingView extends RelativeLayout {
    @Bind(R.id.text_cache_manage)TextView textCacheManage;
    @Bind(R.id.text_account_manage)TextView textAccountManage;
    @Bind(R.id.text_about)TextView textAbout;

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the children to this view, which bind then
        // searches.
        LayoutInflater.from(context).inflate(R.layout.fragment_setting, this);
        ButterKnife.bind(this);

        //缓存清理
        textCacheManage.setOnClickListener(v -> context.startActivity(new Intent(context, CacheManageActivity.class)));
        //账号与数据
        textAccountManage.setOnClickListener(v -> {
            // A login type of exactly "0" opens account management; any other value opens
            // QCLoginTipActivity instead.
            if (KApplication.getUserInfoDataProvider().getLoginTypeForAndroidWear().equals("0")) {
                context.startActivity(new Intent(context, AccountManageActivity.class));
            } else {
                context.startActivity(new Intent(context, QCLoginTipActivity.class));
            }
        });
        //关于
        textAbout.setOnClickListener(v -> context.startActivity(new Intent(context, AboutActivity.class)));
    }
}

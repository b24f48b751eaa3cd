/*
 * Holds a page name and a lazily created parameter map for page statistics. Each setter helper
 * creates the map on first use, so any of them may be called first. addIdAndStatus relies on
 * setPlanId having created the map before it writes "status".
 */
package com.gartetro.androidwear.utils.page;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 页面统计里,页面信息封装类
 */
@Data
@NoArgsConstructor
public class PageInfo {
    private String name;

    private Map<String, Object> params;

    public PageInfo(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }

    public boolean canEqual(Object other) {
        return other instanceof PageInfo;
    }

    public void addIdAndStatus(String id,boolean status){
        setPlanId(id);
        params.put("status",status?"join" : "unjoin");
    }

    public void setPlanId(String id){
        if(params == null){
            params = new HashMap<>();
        }
        // A null or empty id is skipped, so no "plan_id" key is written.
        if(!TextUtils.isEmpty(id)){
            params.put("plan_id",id);
        }
    }

    public void setLogin(boolean login){
        if(params == null){
            params = new HashMap<>();
        }
        params.put("login",login);
    }

    public void addRefer(String refer){
        if(params == null){
            params = new HashMap<>();
        }
        params.put("refer",refer);
    }
}

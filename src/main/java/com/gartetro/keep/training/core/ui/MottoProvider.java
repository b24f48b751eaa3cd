/*
 * Process-wide singleton that supplies a motto for a course. Mottos stored through updateMotto
 * take priority for their course id. Otherwise a random entry comes from a JSON asset that is
 * parsed on first use and cached, and a JSON string resource is the fallback when parsing gives
 * null.
 */
package com.gartetro.keep.training.core.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.gartetro.keep.common.utils.ContextHolder;
import com.gartetro.keep.data.model.training.MottoEntity;
import com.gartetro.keep.domain.storage.DownloadFileUtils;
import com.gartetro.keep.training.ResourceIds;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public enum MottoProvider {
    INSTANCE;

    private MottoEntity localMottoEntity;
    private Map<String, MottoEntity.MottoData> mottoDataMap;

    public void updateMotto(String courseId, MottoEntity.MottoData singleMottoData) {
        if (mottoDataMap == null) {
            mottoDataMap = new HashMap<>();
        }

        mottoDataMap.put(courseId, singleMottoData);
    }

    /**
     * 返回为该课程存入的motto，如果没有，则随机获取一条本地motto
     *
     * @return 返回单条motto数据
     */
    public MottoEntity.MottoData getMotto(Context context, String courseId) {
        MottoEntity.MottoData singleMottoData = null;

        // containsKey is checked, so a course stored with a null motto returns null instead of a
        // random one.
        if (mottoDataMap != null && mottoDataMap.containsKey(courseId)) {
            singleMottoData = mottoDataMap.get(courseId);
        } else {
            singleMottoData = getRandomMotto(context);
        }

        return singleMottoData;
    }

    private MottoEntity.MottoData getRandomMotto(Context context) {
        // The cache is set only once parsing gives an entity; a null result means the asset is
        // read again on the next call.
        if (localMottoEntity == null) {
            String mottoListFromLocal = DownloadFileUtils.readAssetText(context, ContextHolder.getString(ResourceIds.Strings.motto_filename));
            localMottoEntity = new Gson().fromJson(mottoListFromLocal, MottoEntity.class);
        }

        return localMottoEntity != null ?
                localMottoEntity.getDataList().get(new Random().nextInt(localMottoEntity.getDataList().size()))
                : new Gson().fromJson(ContextHolder.getString(ResourceIds.Strings.backup_motto), MottoEntity.MottoData.class);//返回写死的默认数据
    }
}

/*
 * Produces and keeps a hashed device identifier for the app. Construction starts a background load
 * on the RxJava io scheduler. That load tries the value in shared preferences first, then a file
 * on external storage. Only if neither is accepted does it build a new id from IMEI, MAC address,
 * ANDROID_ID or a random value, padded or cut to 32 characters and passed through CrypLib. The
 * winning value is written back to the other store or stores so both hold the same id, and until
 * the load finishes getHashedDeviceIdSync returns an empty string.
 */
package com.gartetro.androidwear.common;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.utils.CrypLib;
import com.gartetro.keep.common.utils.NetworkUtils;
import com.gartetro.keep.common.utils.StringUtils;
import com.gartetro.keep.domain.storage.DownloadFileUtils;
import com.gartetro.keep.domain.storage.StoragePaths;

import java.util.UUID;

public class DeviceIdHelper {

    /**
     * Empty until the background load in initFromLocal assigns it; it is written from the io
     * thread and read by getHashedDeviceIdSync.
     */
    private String hashedDeviceId = "";
    //哈希前的device id固定为32位，不足时补'1'，超出时截断
    private static final int DEVICE_ID_LENGTH_BEFORE_HASH = 32;
    private static final char CHAR_TO_ADD_IF_LENGTH_TO_SMALL = '1';
    /**
     * File name appended to StoragePaths.imageDir; the copy kept there is the fallback when the
     * preferences value is missing or not accepted.
     */
    private static final String FILE_NAME_IN_SDCARD_KEEP = "hdi.info";

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public DeviceIdHelper(Context context) {
        // Returns at once; the id is filled in later on an io thread, so callers right after
        // construction see an empty id.
        initDeviceId(context);
    }

    /**
     * 在后台线程初始化deviceId
     *
     * @param context 上下文
     */
    private void initDeviceId(final Context context) {
        Observable
                .create(new Observable.OnSubscribe() {
                    @Override
                    public void call(Object o) {
                        initFromLocal(context);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyRxjavaObserver());
    }

    /**
     * 获取当前已加载的哈希deviceid，尚未加载完成时为空串
     */
    public String getHashedDeviceIdSync() {
        // Maps null to an empty string, so callers never get null but must treat empty as not
        // loaded yet.
        return hashedDeviceId == null ? "" : hashedDeviceId;
    }

    /**
     * 获取随机的id
     */
    public String getRandomDeviceId() {
        String ret;
        // Unlike the hashed id, a new value is made on every call and never stored; the UUID
        // dashes are removed before digesting and the current millis are appended after the
        // digest.
        ret = StringUtils.md5(UUID.randomUUID().toString().replaceAll("-", ""))
                + System.currentTimeMillis();
        return ret.replaceAll("-", "");
    }

    /**
     * 获取IMEI
     */
    private String getIMEI(final Context context) {
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
        } catch (Exception e) {
            // do nothing
        }
        return imei;
    }

    /**
     * 获取未加密的device id，可能因为IMEI为null，或者其他原因
     * 未来支持不够长，此时需要特殊处理
     *
     * @param context 上下文
     */
    private String getDeviceIdBeforeHash(final Context context) {
        String ret;
        String IMEI = getIMEI(context);
        String mac = NetworkUtils.getMacAddress(context);
        // ANDROID_ID is used only when both IMEI and MAC are empty; otherwise IMEI is followed by
        // the colon-free MAC, e.g. a 15-digit IMEI plus 12 MAC characters gives 27 characters.
        if (TextUtils.isEmpty(IMEI) && TextUtils.isEmpty(mac)) {
            ret = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            ret = getIMEI(context) + NetworkUtils.getMacAddress(context).replace(":", "");
        }
        // ANDROID_ID may itself be empty, so a random id is the last resort, and it differs each
        // time a new id is computed.
        if (TextUtils.isEmpty(ret)) {
            ret = getRandomDeviceId();
        }
        // Normalizes to exactly 32 characters: the 27-character example gets five '1' characters
        // appended, while anything longer keeps only its first 32.
        if (ret.length() < DEVICE_ID_LENGTH_BEFORE_HASH) {
            StringBuilder extendedDeviceId = new StringBuilder(ret);
            for (int i = ret.length(); i < DEVICE_ID_LENGTH_BEFORE_HASH; i++) {
                extendedDeviceId.append(CHAR_TO_ADD_IF_LENGTH_TO_SMALL);
            }
            ret = extendedDeviceId.toString();
        } else if (ret.length() != DEVICE_ID_LENGTH_BEFORE_HASH) {
            ret = ret.substring(0, DEVICE_ID_LENGTH_BEFORE_HASH);
        }
        return ret;
    }

    /**
     * 获取哈希后的device id
     *
     * @param context 上下文
     */
    private String getDeviceIdAfterHash(final Context context) {
        return CrypLib.encryptIfReady(getDeviceIdBeforeHash(context));
    }

    /**
     * 从本地加载
     * 与getSpDeviceId、getSdcardDeviceId、通过sdk拿deviceId呈递进关系
     *
     * @param context 上下文
     */
    private void initFromLocal(final Context context) {

        String fromSp = getSpDeviceId();
        // A stored value is used only when CrypLib.canEncryptDeviceId accepts it. Otherwise the next source is
        // tried.
        if (CrypLib.canEncryptDeviceId(fromSp)) {
            hashedDeviceId = fromSp;
            // Copies the preferences value to the storage file so the file matches it.
            saveDeviceIdToSdcard(hashedDeviceId);
            return;
        }

        String fromSdCard = getSdcardDeviceId();
        if (CrypLib.canEncryptDeviceId(fromSdCard)) {
            hashedDeviceId = fromSdCard;
            // Restores the preferences from the file copy so the next load is served by the first
            // branch.
            saveDeviceIdToSp(hashedDeviceId);
            return;
        }

        // Neither store held an accepted value, so a new id is computed and written to both.
        hashedDeviceId = getDeviceIdAfterHash(context);
        saveDeviceIdToSdcard(hashedDeviceId);
        saveDeviceIdToSp(hashedDeviceId);
    }


    //以下方法读写保存在shared_prefs和SD卡中的deviceId

    /**
     * 从SP中获取
     */
    private String getSpDeviceId() {
        return KApplication.getUserLocalSettingDataProvider().getHashedDeviceId();
    }

    /**
     * 保存deviceId到SP
     */
    private void saveDeviceIdToSp(final String newId) {
        KApplication.getUserLocalSettingDataProvider().setHashedDeviceId(newId);
        KApplication.getUserLocalSettingDataProvider().saveToPreferences();
    }

    /**
     * 从SDCard中获取
     */
    private String getSdcardDeviceId() {
        return DownloadFileUtils.readStringFromFile(StoragePaths.imageDir + FILE_NAME_IN_SDCARD_KEEP);
    }

    /**
     * 保存deviceId到SDCard
     */
    private void saveDeviceIdToSdcard(final String newId) {
        DownloadFileUtils.writeStringToFile(StoragePaths.imageDir + FILE_NAME_IN_SDCARD_KEEP, newId);
    }
}

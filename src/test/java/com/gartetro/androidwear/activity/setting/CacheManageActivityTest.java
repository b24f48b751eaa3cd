/*
 * Writes 3 MiB of files into the video and image folders and sets a plan timestamp, then opens the
 * cache screen twice. The first screen must show the size and leave the files alone when "no" is
 * tapped. The second screen must, on "yes", delete the files, reset the plan's timestamp to empty
 * and show the success toast.
 */
package com.gartetro.androidwear.activity.setting;

import android.widget.TextView;

import com.gartetro.androidwear.R;
import com.gartetro.androidwear.StandInServer;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.utils.FormatUtils;
import com.gartetro.keep.domain.storage.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CacheManageActivityTest {

    @Test
    public void showsTheCacheSizeAndYesClearsItWhileNoLeavesIt() throws Exception {
        // 2 MiB of video plus 1 MiB of image makes the 3 MiB expected below.
        File video = write(StoragePaths.videoDir, "ex_squat_m.mp4", 2 * 1024 * 1024);
        File image = write(StoragePaths.imageDir, "cover.png", 1024 * 1024);
        // After clearing, this plan's entry must read as an empty string.
        KApplication.getTrainDataProvider().getPlanLast().put("plan_core", "Mon, 01 Jan 2024 00:00:00 GMT");

        CacheManageActivity no = Robolectric.buildActivity(CacheManageActivity.class).setup().get();
        // Each folder counts once: 3 MiB, beside the image loader's few bytes of bookkeeping.
        String tip = no.getString(R.string.cache_tip, FormatUtils.formatSize(3 * 1024 * 1024));
        // The expected text is built with the same string resource and FormatUtils call, so only
        // the size counted can differ.
        assertEquals(tip, ((TextView) no.findViewById(R.id.text_cache_size)).getText().toString());
        no.findViewById(R.id.image_no).performClick();
        assertTrue(no.isFinishing());
        assertTrue(video.exists());

        CacheManageActivity yes = Robolectric.buildActivity(CacheManageActivity.class).setup().get();
        yes.findViewById(R.id.image_yes).performClick();
        // Clearing finishes some time after the click, so the test polls until the screen is
        // finishing.
        StandInServer.waitUntil(yes::isFinishing);
        assertFalse(video.exists());
        assertFalse(image.exists());
        assertEquals("", KApplication.getTrainDataProvider().getPlanLast().get("plan_core"));
        assertEquals(yes.getString(R.string.clear_cache_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Creates the folder if it is missing and fills the file with size zero bytes.
     */
    private static File write(String dir, String name, int size) throws Exception {
        new File(dir).mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}

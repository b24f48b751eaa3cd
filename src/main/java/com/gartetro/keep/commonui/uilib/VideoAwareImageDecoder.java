/*
 * Acts as a Universal Image Loader ImageDecoder. For URIs with the keepvideo scheme it builds a
 * video-frame thumbnail sized to the load's target size. Every other URI, including an empty one,
 * goes to the library's standard BaseImageDecoder.
 */
package com.gartetro.keep.commonui.uilib;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.gartetro.keep.commonui.video.VideoThumbnailHelper;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;

import java.io.IOException;

public class VideoAwareImageDecoder implements ImageDecoder {

    ImageDecoder fallbackDecoder = new BaseImageDecoder(false);

    @Override
    public Bitmap decode(ImageDecodingInfo imageDecodingInfo) throws IOException {
        Bitmap bitmap;
        String imageUri = imageDecodingInfo.getImageUri();
        if (!TextUtils.isEmpty(imageUri)) {
            Uri uri = Uri.parse(imageUri);
            if (VideoThumbnailHelper.isKeepVideo(uri)) {
                // Both target dimensions are passed, and createThumbnail uses the larger one as
                // the bound on the thumbnail's longest side.
                bitmap = VideoThumbnailHelper
                        .createThumbnail(uri, imageDecodingInfo.getTargetSize().getWidth(), imageDecodingInfo.getTargetSize().getHeight());
            }else{
                bitmap = fallbackDecoder.decode(imageDecodingInfo);
            }
        }else{
            bitmap = fallbackDecoder.decode(imageDecodingInfo);
        }
        return bitmap;
    }
}

/*
 * Renders a string as a square QR code bitmap with ZXing and can overlay a centred logo.
 * createQRImage encodes with UTF-8, error correction level H and no margin. It turns each matrix
 * cell into a dark or white ARGB pixel, then passes the result to addLogo when a logo is given.
 */
package com.gartetro.androidwear.uilibs;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成工具类
 */

public final class EncodingHandler {

    /**
     * 生成二维码
     *
     * @param content 待生成二维码的字符串
     * @param bitmap  中心图
     * @param size    二维码图片大小
     * @return bitmap
     */
    public static Bitmap createQRImage(String content, Bitmap bitmap, int size) throws WriterException {
        // Null or empty content returns null instead of encoding, so callers must handle a null
        // bitmap.
        if (content == null || "".equals(content)) {
            return null;
        }
        // 配置参数
        Map<EncodeHintType, Object> map = new HashMap<>();
        map.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // 容错级别
        map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // 设置空白边距的宽度
        map.put(EncodeHintType.MARGIN, 0);
        // 图像数据转换，使用了矩阵转换
        QRCodeWriter writer = new QRCodeWriter();
        // Level H recovers about 30% damaged codewords, which leaves room for a logo a fifth of
        // the width wide, covering about 4% of the area.
        BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size,
                map);
        // Row-major buffer: with size 200, the cell at x=3, y=1 lands at index 1*200+3 = 203.
        int[] pixels = new int[size * size];
        // 下面这里按照二维码的算法，逐个生成二维码的图片，
        // 两个for循环是图片横列扫描的结果
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (bitMatrix.get(x, y)) {
                    // Set cells get the fixed opaque colour 0xff29232c and unset cells get opaque
                    // white, so the code has no transparent pixels.
                    pixels[y * size + x] = 0xff29232c;
                } else {
                    pixels[y * size + x] = 0xffffffff;
                }
            }
        }
        // 生成二维码图片的格式，使用ARGB_8888
        Bitmap bitmapQRCode = Bitmap.createBitmap(size, size,
                Bitmap.Config.ARGB_8888);
        // The stride equals size because the rows in pixels are packed with no padding.
        bitmapQRCode.setPixels(pixels, 0, size, 0, 0, size, size);
        if (bitmap != null) {
            // 显示中间的Logo
            return addLogo(bitmapQRCode, bitmap);
        }
        return bitmapQRCode;
    }

    /**
     * 在二维码中间添加Logo图案
     *
     * @param srcBitmap 源二维码图片
     * @param logoBm    logo图
     * @return bitmap
     */
    private static Bitmap addLogo(Bitmap srcBitmap, Bitmap logoBm) {
        Bitmap bitmap = null;
        // A null source gives null, and a null logo returns the source unchanged with no copy
        // made.
        if (null == srcBitmap) {
            return bitmap;
        }
        if (null == logoBm) {
            return srcBitmap;
        }
        // 获取图片的宽高
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();
        int logoWidth = logoBm.getWidth();
        int logoHeight = logoBm.getHeight();

        // A zero-sized source gives null, while a zero-sized logo returns the source untouched,
        // which also avoids dividing by a zero logo width below.
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return srcBitmap;
        }
        // logo大小为二维码整体大小的1/5
        float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
        bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap
                .Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(srcBitmap, 0, 0, null);
            // Scaling pivots on the centre, so a logo drawn centred in unscaled coordinates stays
            // centred: 150 to 250 scaled by 0.8 about 200 becomes 160 to 240.
            canvas.scale(scaleFactor,
                    scaleFactor, srcWidth / 2, srcHeight / 2);
            // The offsets use integer division, so an odd size difference shifts the logo half a
            // pixel up and to the left.
            canvas.drawBitmap(logoBm, (srcWidth - logoWidth) / 2, (srcHeight -
                    logoHeight) / 2, null);
            canvas.save(canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e) {
            // Any drawing exception makes the method return null instead of a partly drawn bitmap.
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }
}

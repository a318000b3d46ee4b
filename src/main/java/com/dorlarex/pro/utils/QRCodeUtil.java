/*
 * Renders text as a QR code bitmap with ZXing. createQRCode supplies fixed charset,
 * error-correction and margin strings, with black on white. createQRCodeWithOptions turns each
 * non-empty option into an encode hint and encodes the text to a BitMatrix. It copies each cell
 * into a foreground or background pixel of a row-major int array and loads that array into an
 * ARGB_8888 Bitmap. Empty content, a negative size or a WriterException yields null.
 */
package com.dorlarex.pro.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.solvafen.wifl.StringFog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    /**
     * 创建二维码bitmap
     *
     * @param content 内容字符串
     * @param widthPx 宽度
     * @param heightPx 高度
     */
    @Nullable
    public static Bitmap createQRCode(String content, int widthPx, int heightPx) {
        return createQRCodeWithOptions(
                content,
                widthPx,
                heightPx,
                StringFog.a("", ""),
                StringFog.a("", ""),
                StringFog.a("", ""),
                Color.BLACK,
                Color.WHITE
        );
    }

    /**
     * 创建二维码bitmap
     *
     * @param content 内容字符串
     * @param widthPx 宽度
     * @param heightPx 高度
     * @param charset 编码格式
     * @param correction 纠错
     * @param margin 白边
     * @param foregroundColor 二维码颜色
     * @param backgroundColor 背景颜色
     */
    @Nullable
    public static Bitmap createQRCodeWithOptions(String content, int widthPx, int heightPx,
                                                 @Nullable String charset, @Nullable String correction, @Nullable String margin,
                                                 @ColorInt int foregroundColor, @ColorInt int backgroundColor) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // Negative sizes return null here, before they can reach the encoder or the pixel array
        // size.
        if (widthPx < 0 || heightPx < 0) {
            return null;
        }
        try {
            /** 配置参数 */
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            // Options that are null or empty are left out of the hints, so ZXing applies its own
            // defaults for them.
            if (!TextUtils.isEmpty(charset)) {
                hints.put(EncodeHintType.CHARACTER_SET, charset);
            }
            if (!TextUtils.isEmpty(correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, correction);
                }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            /** 生成二维码 */
            QRCodeWriter writer = new QRCodeWriter();
            // The matrix is requested at widthPx by heightPx so that each pixel in the loop below
            // reads one matrix cell at the same coordinates.
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPx, heightPx, hints);

            /** 像素数据 */
            int[] pixels = new int[widthPx * heightPx];
            for (int y = 0; y < heightPx; y++) {
                for (int x = 0; x < widthPx; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPx + x] = foregroundColor;
                    } else {
                        pixels[y * widthPx + x] = backgroundColor;
                    }
                }
            }

            /** 生成bitmap */
            Bitmap bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
            // The stride equals widthPx because each row in pixels holds exactly widthPx entries
            // with no padding.
            bitmap.setPixels(pixels, 0, widthPx, 0, 0, widthPx, heightPx);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}

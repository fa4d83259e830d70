/*
 * Generates QR code bitmaps with ZXing, draws one bitmap over another, and decodes QR codes from
 * images. Encoding turns the text into a BitMatrix of the requested size and then into an
 * ARGB_8888 bitmap one pixel at a time. Decoding reverses this: it reads the pixels into a
 * luminance source, binarizes them and runs the QR reader. Each failure ends in null, and the
 * decoders also show a toast.
 */
package com.telsalia.base.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCode {

    /**
     * Uses UTF-8 text, error correction level H, a quiet zone one module wide, and black on white.
     */
    public static Bitmap createQRCodeBitmap(String uri, int widthPix, int heightPix) {
        return createQRCodeBitmap(uri, widthPix, heightPix, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
    }

    public static Bitmap createQRCodeBitmap(String uri, int widthPix, int heightPix, String characterSet, String errorCorrectionLevel, String margin,
                                            int colorBlack, int colorWhite) {
        // Null or empty text returns null before any ZXing work is done.
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        if (widthPix < 0 || heightPix < 0) {
            return null;
        } else {
            try {
                Hashtable<EncodeHintType, String> hst = new Hashtable<>();
                if (!TextUtils.isEmpty(characterSet)) {
                    hst.put(EncodeHintType.CHARACTER_SET, characterSet);
                }
                if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                    hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
                }
                if (!TextUtils.isEmpty(margin)) {
                    hst.put(EncodeHintType.MARGIN, margin);
                }

                // The encoder scales each module by a whole number and centres the code. For
                // example, a version-1 code is 21 modules plus one margin module per side, 23 in
                // all; at 300 px each module becomes 13 px (299 px), and the one spare pixel is
                // left as padding.
                BitMatrix bm = new QRCodeWriter().encode(uri, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);

                // Fills row by row: cell (x, y) goes to index y * widthPix + x, the layout
                // setPixels expects with stride widthPix. At width 300, cell (5, 2) lands at index
                // 605.
                int[] pixels = new int[widthPix * heightPix];
                for (int y = 0; y < heightPix; y++) {
                    for (int x = 0; x < widthPix; x++) {
                        if (bm.get(x, y)) {
                            pixels[y * widthPix + x] = colorBlack;
                        } else {
                            pixels[y * widthPix + x] = colorWhite;
                        }
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
                return bitmap;
            } catch (WriterException e) {
                e.printStackTrace();
            }
            return null;
        }
    }


    /**
     * 将前景图绘制到背景图的指定位置
     */
    public static Bitmap mergeBitmap(Bitmap backBitmap, Bitmap frontBitmap, float l, float t) {
        // The result takes the background's size and config. The front bitmap is drawn unscaled
        // with its top-left corner at (l, t), and any part outside the background is clipped.
        Bitmap bitmap = Bitmap.createBitmap(backBitmap.getWidth(), backBitmap.getHeight(), backBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = new Matrix();
        canvas.drawBitmap(backBitmap, matrix, null);
        canvas.drawBitmap(frontBitmap, l, t, null);
        return bitmap;
    }

    /**
     * 识别二维码
     */
    public static String identifyQRCode(Context context, Drawable imgDrawable) {
        if (imgDrawable == null) {
            Toast.makeText(context, "二维码为空!", Toast.LENGTH_SHORT).show();
            return null;
        }
        // The drawable must be a BitmapDrawable, or this cast throws ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) imgDrawable).getBitmap();

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // RGBLuminanceSource turns the ARGB pixels into grey levels, and HybridBinarizer
        // thresholds them in local blocks, which copes with uneven lighting better than one global
        // threshold.
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Result result = null;
        try {
            result = reader.decode(binaryBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (result == null) {
            Toast.makeText(context, "识别失败，请选择保存后，打开微信扫一扫识别！", Toast.LENGTH_SHORT).show();
            return null;
        }
        // Result.toString gives the decoded text.
        return result.toString();
    }

    /**
     * 识别二维码
     */
    public static String identifyQRCode(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            Toast.makeText(context, "二维码为空!", Toast.LENGTH_SHORT).show();
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Result result = null;
        try {
            result = reader.decode(binaryBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (result == null) {
            Toast.makeText(context, "识别失败，请选择保存后，打开微信扫一扫识别！", Toast.LENGTH_SHORT).show();
            return null;
        }
        return result.toString();
    }
}

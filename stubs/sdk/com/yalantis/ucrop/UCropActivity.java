// Stand-in for uCrop's cropping screen (see UCrop): cuts the centred aspect-ratio rectangle, scales and writes it, with no UI.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT);
        try {
            crop(in, in.getParcelableExtra(UCrop.EXTRA_SOURCE), output);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            // Any failure ends as RESULT_CANCELED with no error extra, where uCrop sends
            // UCrop.RESULT_ERROR and the throwable, so a failed crop looks like a user cancel.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void crop(Intent in, Uri source, Uri output) throws IOException {
        Bitmap image;
        try (InputStream stream = getContentResolver().openInputStream(source)) {
            image = BitmapFactory.decodeStream(stream);
        }
        if (image == null) {
            throw new IOException("cannot decode " + source);
        }
        float ratio = in.getFloatExtra(UCrop.EXTRA_RATIO_X, 0) / in.getFloatExtra(UCrop.EXTRA_RATIO_Y, 0);
        int w = image.getWidth();
        int h = image.getHeight();
        if (w > h * ratio) {
            w = Math.round(h * ratio);
        } else {
            h = Math.round(w / ratio);
        }
        float scale = Math.min(1f, Math.min(
                in.getIntExtra(UCrop.EXTRA_MAX_WIDTH, Integer.MAX_VALUE) / (float) w,
                in.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, Integer.MAX_VALUE) / (float) h));
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - w) / 2, (image.getHeight() - h) / 2, w, h, matrix, true);
        String format = in.getStringExtra(UCrop.EXTRA_FORMAT);
        try (OutputStream stream = "file".equals(output.getScheme())
                ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            if (!cropped.compress(format != null ? Bitmap.CompressFormat.valueOf(format) : Bitmap.CompressFormat.JPEG,
                    in.getIntExtra(UCrop.EXTRA_QUALITY, 90), stream)) {
                throw new IOException("cannot encode " + output);
            }
        }
    }
}

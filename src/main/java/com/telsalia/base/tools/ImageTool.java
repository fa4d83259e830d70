package com.telsalia.base.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.telsalia.base.R;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image helpers: Picasso loading of server images (paths without "http" are under Config.OSS),
 * local images by uri, posters and gallery files.
 */
public class ImageTool {

    public static void setPicasso(String url, ImageView view) {
        setPicasso(url, view, 0);
    }

    /** def is a placeholder drawable id, 0 for none. */
    public static void setPicasso(String url, ImageView view, int def) {
        if (url == null || !url.startsWith("http")) {
            url = Config.OSS + url;
        }
        if (def != 0) {
            Picasso.get().load(url).placeholder(def).into(view);
        } else {
            Picasso.get().load(url).into(view);
        }
    }

    /** A user's avatar, served by the app server for the uid. */
    public static void setAvatar(String appCode, String uid, ImageView view) {
        Picasso.get().load(NetApi.USER_AVATAR + uid).placeholder(R.drawable.empty_avatar)
                .error(R.drawable.empty_avatar).into(view);
    }

    /** Shows a local image; uri is a Uri or its text ("file://…", "content://…"). */
    public static void setBitmap(Context context, Object uri, ImageView view) {
        Uri source = uri instanceof Uri ? (Uri) uri : Uri.parse(String.valueOf(uri));
        Bitmap bitmap = getBitmapFromUri(context, source);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    public static String getRealPathFromURI(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(projection[0]);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** The app's own files folder (external when mounted); null when there is none. */
    public static String getSavePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        if (dir == null || (!dir.exists() && !dir.mkdirs())) return null;
        return dir.getAbsolutePath();
    }

    /** Writes the bitmap as a JPEG into the save folder and returns the file. */
    public static File getImageGalleryFile(Context context, Bitmap bitmap) {
        File file = new File(getSavePath(context), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    /** Saves the bitmap to the phone's gallery and shows tips. */
    public static void savePicture(Context context, Bitmap bitmap, String tips) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "poster_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    DialogUtils.toast(context, tips);
                    return;
                }
            } catch (IOException e) {
                // reported below
            }
        }
        DialogUtils.toast(context, "保存失败");
    }

    /** JPEG bytes of at most maxBytes: lowers the quality, then halves the size. */
    public static byte[] bmpToByteArray(Bitmap bitmap, int maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        Bitmap scaled = bitmap;
        while (out.size() > maxBytes && scaled.getWidth() > 1 && scaled.getHeight() > 1) {
            scaled = Bitmap.createScaledBitmap(scaled, scaled.getWidth() / 2, scaled.getHeight() / 2, true);
            out.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * Draws text on a copy of the bitmap with its baseline starting at (x, y), textSize in px.
     * type "1" writes white text (dark posters), any other type dark text.
     */
    public static Bitmap createWatermark(String type, Bitmap bitmap, String text, int textSize, int x, int y) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor("1".equals(type) ? Color.WHITE : Color.parseColor("#333333"));
        new Canvas(result).drawText(text, x, y, paint);
        return result;
    }
}

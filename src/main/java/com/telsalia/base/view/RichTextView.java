/*
 * Renders an HTML string as styled text whose embedded images load asynchronously through Picasso
 * and can each be tapped. setRichText parses the HTML with asyncImageGetter, which returns an
 * empty URLDrawable for each image and starts a Picasso load into a Target that later swaps the
 * placeholder, error or scaled bitmap into that drawable. Each image span is then overlaid with a
 * ClickableSpan that reports every image URL and the tapped index to the OnImageClickListener.
 * ImageTransform scales each loaded bitmap using the imageWidth read in init, and the targets set
 * holds the Targets for the current text.
 */
package com.telsalia.base.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;
import com.telsalia.base.R;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class RichTextView extends AppCompatTextView {

    private int imageWidth = 2;
    private int imageHeight = 2;
    private Drawable placeHolder;
    private Drawable errorImage;
    /**
     * Holds a strong reference to every Target started for the current text; setRichText clears it
     * before a new parse.
     */
    private HashSet<Target> targets;
    private OnImageClickListener onImageClickListener;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads the placeholder, error image and sizes from XML attributes; missing drawables become
     * gray ColorDrawables, and missing sizes leave their bounds at the 2x2 defaults.
     */
    private void init(Context context, AttributeSet attrs) {
        targets = new HashSet<>();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RichTextView);
        placeHolder = a.getDrawable(R.styleable.RichTextView_placeHolder);
        errorImage = a.getDrawable(R.styleable.RichTextView_errorImage);
        if (placeHolder == null) {
            placeHolder = new ColorDrawable(Color.GRAY);
        }
        imageWidth = a.getDimensionPixelSize(R.styleable.RichTextView_image_width, imageWidth);
        imageHeight = a.getDimensionPixelSize(R.styleable.RichTextView_image_height, imageHeight);
        // These bounds use the image_width and image_height attributes read above.
        placeHolder.setBounds(0, 0, imageWidth, imageHeight);
        if (errorImage == null) {
            errorImage = new ColorDrawable(Color.GRAY);
        }
        errorImage.setBounds(0, 0, imageWidth, imageHeight);
        // imageWidth becomes the target width used by ImageTransform; without the attribute it is
        // the screen width.
        imageWidth = a.getDimensionPixelSize(R.styleable.RichTextView_image_width, getScreenWidth());
        a.recycle();
    }

    /**
     * Must run after construction, because asyncImageGetter calls targets.add while the HTML is
     * being parsed.
     */
    public void setRichText(String htmlSource) {
        // Drops the Targets of the previous text before the parse below registers new ones.
        targets.clear();
        Spanned text = Utils.htmlText(htmlSource, asyncImageGetter, null);
        SpannableStringBuilder spannable;
        // The parsed result is reused when it is already mutable; otherwise it is copied so spans
        // can be removed and added.
        if (text instanceof SpannableStringBuilder) {
            spannable = (SpannableStringBuilder) text;
        } else {
            spannable = new SpannableStringBuilder(text);
        }
        // imageUrls is filled in the same order as imageSpans, so imageIndex indexes this span's URL.
        ImageSpan[] imageSpans = spannable.getSpans(0, spannable.length(), ImageSpan.class);
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < imageSpans.length; i++) {
            ImageSpan span = imageSpans[i];
            final int imageIndex = i;
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            String src = span.getSource();
            // Relative sources get Config.HOST prepended, the same rule getDrawable uses, so the
            // reported URLs match the ones that were loaded.
            if (src != null && src.startsWith("http")) {
                imageUrls.add(src);
            } else {
                imageUrls.add(Config.HOST + src);
            }
            // The listener receives the whole imageUrls list, which is complete by the time of any
            // tap; with two images, tapping the second calls imageClicked(list of 2, 1).
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (onImageClickListener != null) {
                        onImageClickListener.imageClicked(imageUrls, imageIndex);
                    }
                }
            };
            // Existing clickable spans over the image, such as a surrounding link, are removed so
            // a tap on the image only triggers the image callback.
            ClickableSpan[] clickableSpans = spannable.getSpans(start, end, ClickableSpan.class);
            if (clickableSpans != null && clickableSpans.length != 0) {
                for (ClickableSpan cs : clickableSpans) {
                    spannable.removeSpan(cs);
                }
            }
            spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is what delivers touch events to ClickableSpans; without it the image
        // taps do nothing.
        setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(spannable);
    }

    private final Html.ImageGetter asyncImageGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {
            if (source == null || !source.startsWith("http")) {
                source = Config.HOST + source;
            }
            // Starts with no bitmap and draws nothing until a Target callback hands it a drawable.
            final URLDrawable urlDrawable = new URLDrawable(getResources(), null);
            //获取图片
            Target target = new Target() {

                @Override
                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                    Drawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    // The wrapper takes the loaded bitmap's size, which is the size after
                    // ImageTransform.
                    urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    urlDrawable.setDrawable(drawable);
                    // Setting the same text again makes the TextView lay out once more, so the
                    // line grows to the new image bounds.
                    RichTextView.this.setText(RichTextView.this.getText());
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    // Picasso hands in the errorImage set in init, which keeps the bounds set in init.
                    if (errorDrawable != null) {
                        urlDrawable.setBounds(errorDrawable.getBounds());
                        urlDrawable.setDrawable(errorDrawable);
                    }
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    if (placeHolderDrawable != null) {
                        urlDrawable.setBounds(placeHolderDrawable.getBounds());
                        urlDrawable.setDrawable(placeHolderDrawable);
                    }
                }

            };
            // Keeps this Target reachable for as long as the current text is shown.
            targets.add(target);
            Picasso.get().load(source)
                    .transform(new ImageTransform())
                    .placeholder(placeHolder)
                    .error(errorImage)
                    .into(target);
            return urlDrawable;
        }

    };

    /**
     * Draws only the drawable handed to setDrawable, so one span object can show the placeholder,
     * the error image or the loaded bitmap in turn.
     */
    private static class URLDrawable extends BitmapDrawable {

        private Drawable drawable;

        URLDrawable(Resources res, Bitmap bitmap) {
            super(res, bitmap);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

    }

    public class ImageTransform implements Transformation {

        private String Key = "ImageTransform";

        @Override
        public Bitmap transform(Bitmap source) {
            int width = imageWidth;
            if (source.getWidth() > width || source.getWidth() < 72) {
                if (source.getWidth() <= 72) {
                    width = 72;
                }
                int height = (int) (width * ((double) source.getHeight() / source.getWidth()));
                if (height == 0 || width == 0) {
                    return source;
                }
                Bitmap result = Bitmap.createScaledBitmap(source, width, height, false);
                // Picasso expects a transformation to recycle its input when it returns a
                // different bitmap.
                if (result != source) {
                    source.recycle();
                }
                return result;
            }
            return source;
        }

        @Override
        public String key() {
            // Picasso folds this key into its cache key. It includes imageWidth.
            return Key + imageWidth;
        }

    }

    /**
     * Width of the default display in pixels, the default target width for ImageTransform when
     * image_width is not set.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public void setOnImageClickListener(RichTextView.OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * Receives the absolute URLs of all images in the current text and the index of the tapped
     * one.
     */
    public interface OnImageClickListener {

        void imageClicked(List<String> imageUrls, int position);

    }

}

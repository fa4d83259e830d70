package com.telsalia.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telsalia.base.R;

/**
 * Text view drawn with the broken-line icon font, so its text is an icon code.
 */
public class IconBrokenView extends AppCompatTextView {

    public IconBrokenView(Context context) {
        this(context, null);
    }

    public IconBrokenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(IconFontView.loadFont(context, R.font.icon_broken));
    }
}

package com.telsalia.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telsalia.base.R;

/**
 * Text view drawn with the bold icon font, so its text is an icon code.
 */
public class IconBoldView extends AppCompatTextView {

    public IconBoldView(Context context) {
        this(context, null);
    }

    public IconBoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(IconFontView.loadFont(context, R.font.icon_bold));
    }
}

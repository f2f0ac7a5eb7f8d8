/*
 * ViewPager whose constructors both reach the two-argument one. That constructor registers a
 * ViewPagerTouchListener built on this pager, so touches go to that listener first.
 */
package com.lorlerex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import app.ui.touch.ViewPagerTouchListener;

public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        this(context, null);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new ViewPagerTouchListener(this));
    }
}

// Stand-in for com.gigamole.infinitecycleviewpager.VerticalInfiniteCycleViewPager (not served
// here): a plain ViewPager, without the endless cycling or vertical swipe.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class VerticalInfiniteCycleViewPager extends ViewPager {
    public VerticalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

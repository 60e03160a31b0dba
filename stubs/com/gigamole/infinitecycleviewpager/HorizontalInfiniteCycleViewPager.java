// Stand-in for com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager (not served
// here): a plain ViewPager, without the endless cycling.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class HorizontalInfiniteCycleViewPager extends ViewPager {
    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

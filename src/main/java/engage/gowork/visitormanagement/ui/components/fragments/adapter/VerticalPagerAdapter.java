/*
 * Supplies ViewPager pages from two parallel arrays. Each page inflates R.layout.item and fills it
 * through AppUtils.setupItem with the image and title at that position. instantiateItem returns
 * the page view itself as the key, and isViewFromObject and destroyItem rely on that.
 */
package engage.gowork.visitormanagement.ui.components.fragments.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.utils.AppUtils;

/**
 * @Description Vertical Pager Adapter: the column of menu items inside each two-way page
 */
public class VerticalPagerAdapter extends PagerAdapter {
    private static final int[] IMAGES = {R.drawable.ic_visitor, R.drawable.ic_enquire, R.drawable.ic_about, R.drawable.ic_delivery};
    /**
     * TITLES must be at least as long as IMAGES, since getCount uses IMAGES.length. For example,
     * position 2 pairs ic_about with the about string.
     */
    private static final int[] TITLES = {R.string.visitor_title, R.string.enquire, R.string.about, R.string.delivery};

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public VerticalPagerAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return IMAGES.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = mLayoutInflater.inflate(R.layout.item, container, false);
        AppUtils.setupItem(v, new AppUtils.LibraryObject(IMAGES[position], mContext.getString(TITLES[position])));
        container.addView(v);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page instead of
        // keeping existing ones.
        return POSITION_NONE;
    }
}

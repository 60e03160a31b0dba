/*
 * Supplies pages to a ViewPager in one of two modes, fixed at construction. In one-way mode each
 * page shows one library object and a proceed button titled from the matching titles entry. In
 * two-way mode each page hosts its own vertical infinite-cycle pager backed by a new
 * VerticalPagerAdapter. In both modes a tap on the page, or on its button, reports the page
 * position through CustomCallbacks, and getItemPosition makes every data change rebuild all pages.
 */
package engage.gowork.visitormanagement.ui.components.fragments.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.gigamole.infinitecycleviewpager.VerticalInfiniteCycleViewPager;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.callbacks.CustomCallbacks;
import engage.gowork.visitormanagement.utils.AppUtils;

/**
 * @Description Horizontal Pager Adapter
 */
public class HorizontalPagerAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private AppUtils.LibraryObject[] libraryObjects;
    private boolean mIsTwoWay;
    /**
     * Holds only the button of the most recently built page. It stays null in two-way mode, which
     * the null check in instantiateItem relies on.
     */
    private Button proceedBtn;
    private CustomCallbacks customCallbacks;
    /**
     * Indexed by page position, so in one-way mode it needs at least as many entries as
     * libraryObjects.
     */
    private String[] btnTitlesArray;

    public HorizontalPagerAdapter(
            Context context,
            AppUtils.LibraryObject[] libraryObjects,
            String[] titles,
            boolean isTwoWay,
            CustomCallbacks customCallbacks) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mIsTwoWay = isTwoWay;
        this.customCallbacks = customCallbacks;
        this.libraryObjects = libraryObjects;
        this.btnTitlesArray = titles;
    }

    @Override
    public int getCount() {
        // Two-way mode always shows 6 pages, whatever libraryObjects holds; one-way mode shows one
        // page per object.
        return mIsTwoWay ? 6 : libraryObjects.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View v;
        if (mIsTwoWay) {

            v = mLayoutInflater.inflate(R.layout.two_way_item, container, false);

            final VerticalInfiniteCycleViewPager verticalInfiniteCycleViewPager =
                    v.findViewById(R.id.vicvp);
            VerticalPagerAdapter verticalPagerAdapter = new VerticalPagerAdapter(mContext);
            verticalInfiniteCycleViewPager.setAdapter(verticalPagerAdapter);
            // Starts the inner vertical pager at the outer page's position, so outer page 2 opens
            // its inner pager at item 2.
            verticalInfiniteCycleViewPager.setCurrentItem(position);

        } else {
            v = mLayoutInflater.inflate(R.layout.item, container, false);
            proceedBtn = v.findViewById(R.id.proceed_button);
            proceedBtn.setText(btnTitlesArray[position]);
            AppUtils.setupItem(v, libraryObjects[position]);
        }

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is final and captured here, so the listener reports the position this
                // page was built for even after later pages are created.
                customCallbacks.onCustomClick(position);
            }
        });

        // the two-way layout has no proceed button
        if (proceedBtn != null) {
            proceedBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customCallbacks.onCustomClick(position);
                }
            });
        }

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
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
        // re-creates all of them.
        return POSITION_NONE;
    }
}

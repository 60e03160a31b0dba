/*
 * Feeds a ViewPager with one page per image address in the list; each page is inflated from the
 * about item layout, and Picasso fills its image. The list is the only state: getCount reads its
 * size, instantiateItem indexes it by position, and setData swaps it and tells the pager to
 * refresh.
 */
package engage.gowork.visitormanagement.ui.components.fragments.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import engage.gowork.visitormanagement.R;

import java.util.List;

/**
 * @Description About Adapter to Display Information
 */
public class AboutAdapter extends PagerAdapter {

    private Context context;
    private List<String> imageList;

    public AboutAdapter(Context context,  List<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the page's key, so an identity
        // comparison is enough to match a view to its key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_about, container, false);
        ImageView aboutImage = view.findViewById(R.id.about_image);
        // Picasso loads asynchronously, so the page is added and returned before its image
        // arrives.
        Picasso.get().load(imageList.get(position)).into(aboutImage);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the item layout's root to be a ConstraintLayout; a page with any other
        // root would throw a ClassCastException here.
        container.removeView((ConstraintLayout) object);
    }

    public void setData(List<String> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }
}

/*
 * Feeds a ViewPager one page per more app. Each page is an s_applist_items row inflated into the
 * pager's container and filled by AppListAdapter.bind, so taps behave as they do in the grid.
 */
package c9;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import ads.MoreAppItem;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import java.util.ArrayList;

/**
 * The pages of the second splash's auto-scrolling pager, one more app a page.
 */
public class MoreAppsAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<MoreAppItem> apps;

    public MoreAppsAdapter(Context context, ArrayList<MoreAppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key that instantiateItem returns, so an identity check
        // matches a page to its object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.s_applist_items, container, false);
        AppListAdapter.bind(page, apps.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This removes the view that instantiateItem added, once the pager drops its page.
        container.removeView((View) object);
    }
}

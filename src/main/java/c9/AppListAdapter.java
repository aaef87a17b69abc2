/*
 * Backs a RecyclerView grid of more apps: each cell is inflated from the layout resource given to
 * the constructor and filled by the static bind, which the pager adapter also calls for its pages.
 * The name field holds the display name before the first comma and, optionally, a link after it. A
 * tap launches the app when the item is marked installed, else opens that link, else opens the
 * store page built from the package name.
 */
package c9;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.MoreAppItem;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import java.util.ArrayList;

import utils.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The grid of more apps, a logo and a name a cell. A tap opens the app when installed, else the
 * link after the comma in its name, else its store page.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<MoreAppItem> apps;
    public final int layoutRes;

    public AppListAdapter(Context context, ArrayList<MoreAppItem> apps, int layoutRes) {
        this.context = context;
        this.apps = apps;
        this.layoutRes = layoutRes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bind(holder.itemView, apps.get(position));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Fills one s_applist_items row; the pager of more apps uses it too.
     */
    public static void bind(final View row, final MoreAppItem app) {
        final Context context = row.getContext();
        final String[] links = app.name.split(",");
        // The launcher icon shows until Glide has loaded the logo URL.
        Glide.with(context).load(app.logoUrl).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                .into((ImageView) row.findViewById(R.id.iv_app_logo));
        ((TextView) row.findViewById(R.id.tv_app_name)).setText(links[0]);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (app.installed) {
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(app.packageName);
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // entry, and the tap then does nothing.
                    if (launchIntent != null) {
                        context.startActivity(launchIntent);
                    }
                } else if (links.length > 1) {
                    AppUtils.openLink(context, links[1]);
                } else {
                    AppUtils.openLink(context, AppUtils.playStoreUrl(app.packageName));
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Adapter that draws one image per entry in an image list. The entry count comes from names, while
 * each row shows images[position], so images must hold at least as many entries as names.
 */
package app.girls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

public class GirlsImageAdapter extends BaseAdapter {
    public int[] images;
    public String[] names;
    public ImageView imageView;
    public Context context;

    public GirlsImageAdapter(Context context, String[] names, int[] images) {
        this.context = context;
        this.names = names;
        this.images = images;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        // Each item is its own position; no name or image object is returned.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row view is inflated on every call, and the view passed in for reuse is replaced
        // rather than recycled.
        view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gnsp_list_country, parent, false);
        // The imageView field ends up holding only the row drawn most recently.
        imageView = view.findViewById(R.id.girls_image);
        imageView.setImageResource(this.images[position]);
        return view;
    }
}

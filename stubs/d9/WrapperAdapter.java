package d9;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the carousel library's endless adapter: it repeats the wrapped adapter's items
 * without end, so the carousel scrolls on past the last item to the first.
 */
public class WrapperAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    public final RecyclerView.Adapter<T> adapter;

    public WrapperAdapter(RecyclerView.Adapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        adapter.onBindViewHolder(holder, position % adapter.getItemCount());
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }
}

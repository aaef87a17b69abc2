package c9;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

/**
 * The second splash's cards: imageIds, labels and positions are parallel arrays. A tap hands the
 * card's position to the listener.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    public interface CardClickListener {
        void onCardClick(int position);
    }

    public final Context context;
    public final int[] imageIds;
    public final String[] labels;
    public final int[] positions;
    public final CardClickListener listener;

    public CardAdapter(Context context, int[] imageIds, String[] labels, int[] positions, CardClickListener listener) {
        this.context = context;
        this.imageIds = imageIds;
        this.labels = labels;
        this.positions = positions;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.s_card_item, parent, false));
    }

    /**
     * The click is bound with the position given here, not the holder's, so a wrapping adapter
     * that hands on its own positions still reports the card's.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.image.setImageResource(imageIds[position]);
        holder.label.setText(labels[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCardClick(positions[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView label;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_card);
            label = itemView.findViewById(R.id.tv_card);
        }
    }
}

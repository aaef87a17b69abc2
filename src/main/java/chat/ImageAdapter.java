/*
 * Lists chat profile pictures in a RecyclerView from two parallel arrays: imageResIds gives the
 * small picture each row shows, and altImageResIds the large picture at the same index. A tap on a
 * row's picture starts the description page and passes the large picture and the row's position as
 * extras.
 */
package chat;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Chat.GNSP_IRLA_DescriptionActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

/**
 * One profile picture a row. A tap opens the profile's description page with its large picture
 * as "user_image" and its position as "pos".
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    public final Context context;
    public final int[] imageResIds, altImageResIds;

    public ImageAdapter(Context context, int[] imageResIds, int[] altImageResIds) {
        this.context = context;
        this.imageResIds = imageResIds;
        this.altImageResIds = altImageResIds;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gnsp_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.image.setImageResource(imageResIds[position]);
        // The listener captures the bound position, so the extras name the profile at that index
        // of both arrays. altImageResIds must be at least as long as imageResIds, which sets the
        // row count.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GNSP_IRLA_DescriptionActivity.class);
                intent.putExtra("user_image", altImageResIds[position]);
                intent.putExtra("pos", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageResIds.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            // The click is set on this image view rather than on the whole row.
            image = itemView.findViewById(R.id.img_user);
        }
    }
}

/*
 * Shows a chat's messages in a RecyclerView and picks a sent or a reply layout for each row. A row
 * counts as a reply only when its text equals one of ChatData.replyMessages, so the type comes
 * from the text and not from who sent it. The reply picture is set from dpResId when the inflated
 * layout has an img_dp view.
 */
package chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The chat's messages: the user's on one side, the canned replies of ChatData on the other with
 * the profile picture. A dpResId of 0 keeps the layout's picture.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    public static final int SENT = 0, REPLY = 1;
    public final Context context;
    public final ArrayList<String> messages;
    public final int dpResId;

    public MessageAdapter(Context context, ArrayList<String> messages, int dpResId) {
        this.context = context;
        this.messages = messages;
        this.dpResId = dpResId;
    }

    @Override
    public int getItemViewType(int position) {
        // Membership is an exact string match: if the user types "Hi there!", that row is drawn as
        // a reply, since both lists hold plain strings.
        return Arrays.asList(ChatData.replyMessages).contains(messages.get(position)) ? REPLY : SENT;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == REPLY ? R.layout.gnsp_item_reply : R.layout.gnsp_item_sent;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.message.setText(messages.get(position));
        // picture is null for layouts with no img_dp view, and a dpResId of 0 skips the call so
        // the layout's own drawable stays.
        if (holder.picture != null && dpResId != 0) {
            holder.picture.setImageResource(dpResId);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView message;
        public final ImageView picture;

        public ViewHolder(View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.tv_msg);
            picture = itemView.findViewById(R.id.img_dp);
        }
    }
}

/*
 * Dialog button handler. It builds one line of text from the activity's name and number, offers it
 * through the system share chooser and then closes the dialog. For example, a name of A and a
 * number of 1 give "Name: A  Mo.: 1".
 */
package app.girls;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls.GNSP_GirlsDetailListActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

public class ShareGirlListener implements View.OnClickListener {
    public final GNSP_GirlsDetailListActivity activity;
    public final Dialog dialog;

    public ShareGirlListener(GNSP_GirlsDetailListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String shareText = new StringBuilder("Name: ").
                append(activity.name)
                .append("  Mo.: ").append(activity.number)
                .toString();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // createChooser shows a picker titled with the share_using string, so the user chooses
        // which app receives the text.
        activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share_using)));
        dialog.dismiss();
    }
}

/*
 * Click handler for a dialog button on the detail screen. It puts the activity's number on the
 * system clipboard, shows a short toast and then closes the dialog it was built with.
 */
package app.girls;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls.GNSP_GirlsDetailListActivity;

public class CopyNumberListener implements View.OnClickListener {
    public final GNSP_GirlsDetailListActivity activity;
    public final Dialog dialog;

    public CopyNumberListener(GNSP_GirlsDetailListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboardManager =
                (ClipboardManager) activity.getApplicationContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
        // The number is read from the activity when the button is clicked, not when the listener
        // is built, so the value copied is whatever the field holds at that moment.
        clipboardManager.setText(activity.number);
        Toast.makeText(activity.getApplicationContext(), " Number Copied", Toast.LENGTH_SHORT).show();

        // The dialog closes only after the copy and the toast.
        dialog.dismiss();
    }
}

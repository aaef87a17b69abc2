package app.girls;

import android.annotation.SuppressLint;
import android.app.Dialog;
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

    /**
     * The literal 0 duration below equals Toast.LENGTH_SHORT; the lint suppression covers passing
     * it as a raw value.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        android.content.ClipboardManager clipboardManager =
                (android.content.ClipboardManager) activity.getApplicationContext()
                        .getSystemService(activity.getApplicationContext().CLIPBOARD_SERVICE);
        // Copies whatever the activity's number field holds at click time, so it must be set
        // before this button can be tapped.
        clipboardManager.setText(activity.number);
        Toast.makeText(activity.getApplicationContext(), " Number Copied", 0).show();

        dialog.dismiss();
    }
}

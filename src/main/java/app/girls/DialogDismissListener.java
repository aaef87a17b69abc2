/*
 * Click handler that does nothing except close the dialog it was given. The activity argument is
 * accepted by the constructor but is not stored.
 */
package app.girls;

import android.app.Dialog;
import android.view.View;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls.GNSP_GirlsDetailListActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(GNSP_GirlsDetailListActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

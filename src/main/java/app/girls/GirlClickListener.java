/*
 * Handles a tap on one list row. It reads the selection index that the country list screen keeps
 * in a static field, copies the entries at this row's position from the activity's parallel arrays
 * into the activity's bundle, and records the phone string on the activity. It then opens the
 * detail screen only once the ad controller reports that its ad has closed. The listener keeps no
 * data of its own: it writes into fields of the activity it was built with, so one bundle instance
 * is reused and overwritten on every click.
 */
package app.girls;

import android.content.Intent;
import android.view.View;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls.GNSP_CountryListActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls.GNSP_GirlsDetailListActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls.GNSP_GirlsListActivity;

import ads.AdController;

/**
 * One instance is created per row, which ties a fixed index to the activity whose arrays and
 * fields it reads and writes.
 */
public class GirlClickListener implements View.OnClickListener {
    /**
     * All reads and writes go through this reference, so the activity's public bundle and
     * phoneNumber fields change as a side effect of each click.
     */
    public final GNSP_GirlsListActivity activity;
    /**
     * Index into every array read in onClick, so each array in the chosen branch must have more
     * than position entries or an ArrayIndexOutOfBoundsException is thrown.
     */
    public final int position;

    public GirlClickListener(GNSP_GirlsListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Built before the branch so the anonymous callback can capture it, which it can do
        // because the local is never reassigned.
        Intent intent = new Intent(activity, GNSP_GirlsDetailListActivity.class);

        // Read at click time rather than at construction, so it reflects whatever the country
        // screen stored most recently.
        int selectedPosition = GNSP_CountryListActivity.selectedPosition;

        // Values 0 to 7 each pick their own array set; any other value, including a negative or
        // anything above 7, falls through to the final else branch.
        if (selectedPosition == 0) {
            // Every branch writes the same six keys, an int under "image" and strings under name,
            // age, city, height and weight, so values left in the reused bundle by an earlier
            // click are fully replaced.
            activity.emptyBundle.putInt("image", activity.indianPhotos[position]);
            activity.emptyBundle.putString("name", activity.indianNames[position]);
            activity.emptyBundle.putString("age", activity.indianAges[position]);
            activity.emptyBundle.putString("city", activity.indianCities[position]);
            activity.emptyBundle.putString("height", activity.heightSet1[position]);
            activity.emptyBundle.putString("weight", activity.weightSet1[position]);

            // savedBundle is pointed at the same object as emptyBundle rather than at a copy, so a
            // write through either name is visible through both.
            activity.savedBundle = activity.emptyBundle;
            activity.phoneNumber = activity.indianPhones[position];

        } else if (selectedPosition == 1) {
            // For example, with selectedPosition 1 and position 2, each value in this branch comes
            // from index 2 of the array named on its line, and phoneNumber becomes
            // pakistaniPhones[2].
            activity.emptyBundle.putInt("image", activity.pakistaniPhotos[position]);
            activity.emptyBundle.putString("name", activity.pakistaniNames[position]);
            activity.emptyBundle.putString("age", activity.chineseAges[position]);
            activity.emptyBundle.putString("city", activity.pakistaniCities[position]);
            activity.emptyBundle.putString("height", activity.heightSet2[position]);
            activity.emptyBundle.putString("weight", activity.weightSet2[position]);
            activity.savedBundle = activity.emptyBundle;
            activity.phoneNumber = activity.pakistaniPhones[position];

        } else if (selectedPosition == 2) {
            activity.emptyBundle.putInt("image", activity.americanPhotos[position]);
            activity.emptyBundle.putString("name", activity.americanNames[position]);
            activity.emptyBundle.putString("age", activity.belgiumAges[position]);
            activity.emptyBundle.putString("city", activity.americanCities[position]);
            activity.emptyBundle.putString("height", activity.heightSet3[position]);
            activity.emptyBundle.putString("weight", activity.weightSet3[position]);
            activity.savedBundle = activity.emptyBundle;
            activity.phoneNumber = activity.americanPhones[position];

        } else if (selectedPosition == 3) {
            activity.emptyBundle.putInt("image", activity.australianPhotos[position]);
            activity.emptyBundle.putString("name", activity.australianNames[position]);
            activity.emptyBundle.putString("age", activity.australianAges[position]);
            activity.emptyBundle.putString("city", activity.australianCities[position]);
            activity.emptyBundle.putString("height", activity.heightSet4[position]);
            activity.emptyBundle.putString("weight", activity.weightSet4[position]);
            activity.savedBundle = activity.emptyBundle;
            activity.phoneNumber = activity.australianPhones[position];

        } else if (selectedPosition == 4) {
            activity.emptyBundle.putInt("image", activity.japanesePhotos[position]);
            activity.emptyBundle.putString("name", activity.japaneseNames[position]);
            activity.emptyBundle.putString("age", activity.japaneseAges[position]);
            activity.emptyBundle.putString("city", activity.japaneseCities[position]);
            activity.emptyBundle.putString("height", activity.heightSet5[position]);
            activity.emptyBundle.putString("weight", activity.weightSet5[position]);
            activity.savedBundle = activity.emptyBundle;
            activity.phoneNumber = activity.japanesePhones[position];

        } else if (selectedPosition == 5) {
            activity.emptyBundle.putInt("image", activity.cambodianPhotos[position]);
            activity.emptyBundle.putString("name", activity.cambodianNames[position]);
            activity.emptyBundle.putString("age", activity.ukAges[position]);
            activity.emptyBundle.putString("city", activity.cambodianCities[position]);
            activity.emptyBundle.putString("height", activity.heightSet6[position]);
            activity.emptyBundle.putString("weight", activity.weightSet6[position]);
            activity.savedBundle = activity.emptyBundle;
            activity.phoneNumber = activity.cambodianPhones[position];

        } else if (selectedPosition == 6) {
            activity.emptyBundle.putInt("image", activity.chineseImages[position]);
            activity.emptyBundle.putString("name", activity.chineseNames[position]);
            activity.emptyBundle.putString("age", activity.americanAges[position]);
            activity.emptyBundle.putString("city", activity.irishCities[position]);
            activity.emptyBundle.putString("height", activity.heightSet7[position]);
            activity.emptyBundle.putString("weight", activity.weightSet7[position]);
            activity.savedBundle = activity.emptyBundle;
            activity.phoneNumber = activity.irishPhones[position];

        } else if (selectedPosition == 7) {
            activity.emptyBundle.putInt("image", activity.ukPhotos[position]);
            activity.emptyBundle.putString("name", activity.ukNames[position]);
            activity.emptyBundle.putString("age", activity.pakistaniAges[position]);
            activity.emptyBundle.putString("city", activity.ukCities[position]);
            activity.emptyBundle.putString("height", activity.heightSet8[position]);
            activity.emptyBundle.putString("weight", activity.weightSet8[position]);
            activity.savedBundle = activity.emptyBundle;
            activity.phoneNumber = activity.ukPhones[position];

        } else {
            // This branch also handles any index outside 0 to 7, so its arrays are read whenever
            // the stored value is out of that range.
            activity.emptyBundle.putInt("image", activity.belgiumPhotos[position]);
            activity.emptyBundle.putString("name", activity.belgiumNames[position]);
            activity.emptyBundle.putString("age", activity.lastAges[position]);
            activity.emptyBundle.putString("city", activity.belgiumCities[position]);
            activity.emptyBundle.putString("height", activity.heightSet9[position]);
            activity.emptyBundle.putString("weight", activity.weightSet9[position]);
            activity.savedBundle = activity.emptyBundle;
            activity.phoneNumber = activity.belgiumPhones[position];
        }

        // Attach final phone number
        activity.savedBundle.putString("number", activity.phoneNumber);
        // Because savedBundle and emptyBundle are the same object, the "number" key written just
        // above is carried along here; putExtras copies the bundle's entries into the intent at
        // this point.
        intent.putExtras(activity.emptyBundle);

        // Open the detail screen once the ad flow is done
        AdController.getInstance(activity).showAd(activity, new AdController.AdCloseCallback() {
            @Override
            public void onAdClosed() {
                // This is the only place navigation happens, so the detail screen opens only if
                // the ad controller calls onAdClosed.
                activity.startActivity(intent);
            }
        });
    }
}

/*
 * Click handler for a list row. It fills the list activity's shared bundle with the chosen entry
 * and opens the detail activity once the ad flow reports that the ad has closed. The static
 * selectedPosition from the country screen decides which of nine groups of arrays supplies the
 * values, and this listener's position picks the index within that group. After the branch, the
 * phone entry is added under "number" and the bundle is attached to the intent. Each click
 * overwrites the activity's emptyBundle, savedBundle and phoneNumber.
 */
package app.girls;

import android.content.Intent;
import android.view.View;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls.GNSP_CountryListActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls.GNSP_GirlsDetailListActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls.GNSP_GirlsListActivity;

import ads.AdController;

public class GirlDetailTapListener implements View.OnClickListener {
  /**
   * Holds the arrays and the reusable bundle written by every click.
   */
  public final GNSP_GirlsListActivity activity;
  /**
   * Fixed when the listener is created for a row. Every array in the chosen group must have more
   * than position elements.
   */
  public final int position;

  public GirlDetailTapListener(GNSP_GirlsListActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // Declared final so the ad callback can reach it after onClick has returned.
    final Intent intent = new Intent(activity, GNSP_GirlsDetailListActivity.class);
    // Fill the bundle from the arrays that belong to the selected list
    if (GNSP_CountryListActivity.selectedPosition == 0) {
      // Each branch puts the same keys (image, name, age, city, height, weight), so the detail
      // screen receives the same set of keys whichever group is chosen.
      activity.emptyBundle.putInt("image", activity.indianPhotos[position]);
      activity.emptyBundle.putString("name", activity.indianNames[position]);
      activity.emptyBundle.putString("age", activity.indianAges[position]);
      activity.emptyBundle.putString("city", activity.indianCities[position]);
      activity.emptyBundle.putString("height", activity.heightSet1[position]);
      activity.emptyBundle.putString("weight", activity.weightSet1[position]);
      // savedBundle now refers to the very same bundle as emptyBundle, which is why a put through
      // either name shows up in the intent's extras.
      activity.savedBundle = activity.emptyBundle;
      // phoneNumber receives the phone entry for this row and is stored below under "number".
      activity.phoneNumber = activity.indianPhones[position];
    } else if (GNSP_CountryListActivity.selectedPosition == 1) {
      activity.emptyBundle.putInt("image", activity.pakistaniPhotos[position]);
      activity.emptyBundle.putString("name", activity.pakistaniNames[position]);
      activity.emptyBundle.putString("age", activity.chineseAges[position]);
      activity.emptyBundle.putString("city", activity.pakistaniCities[position]);
      activity.emptyBundle.putString("height", activity.heightSet2[position]);
      activity.emptyBundle.putString("weight", activity.weightSet2[position]);
      activity.savedBundle = activity.emptyBundle;
      activity.phoneNumber = activity.pakistaniPhones[position];
    } else if (GNSP_CountryListActivity.selectedPosition == 2) {
      activity.emptyBundle.putInt("image", activity.americanPhotos[position]);
      activity.emptyBundle.putString("name", activity.americanNames[position]);
      activity.emptyBundle.putString("age", activity.belgiumAges[position]);
      activity.emptyBundle.putString("city", activity.americanCities[position]);
      activity.emptyBundle.putString("height", activity.heightSet3[position]);
      activity.emptyBundle.putString("weight", activity.weightSet3[position]);
      activity.savedBundle = activity.emptyBundle;
      activity.phoneNumber = activity.americanPhones[position];
    } else if (GNSP_CountryListActivity.selectedPosition == 3) {
      // Example: selectedPosition 3 and position 0 send index 0 of the australian arrays,
      // heightSet4 and weightSet4.
      activity.emptyBundle.putInt("image", activity.australianPhotos[position]);
      activity.emptyBundle.putString("name", activity.australianNames[position]);
      activity.emptyBundle.putString("age", activity.australianAges[position]);
      activity.emptyBundle.putString("city", activity.australianCities[position]);
      activity.emptyBundle.putString("height", activity.heightSet4[position]);
      activity.emptyBundle.putString("weight", activity.weightSet4[position]);
      activity.savedBundle = activity.emptyBundle;
      activity.phoneNumber = activity.australianPhones[position];
    } else if (GNSP_CountryListActivity.selectedPosition == 4) {
      activity.emptyBundle.putInt("image", activity.japanesePhotos[position]);
      activity.emptyBundle.putString("name", activity.japaneseNames[position]);
      activity.emptyBundle.putString("age", activity.japaneseAges[position]);
      activity.emptyBundle.putString("city", activity.japaneseCities[position]);
      activity.emptyBundle.putString("height", activity.heightSet5[position]);
      activity.emptyBundle.putString("weight", activity.weightSet5[position]);
      activity.savedBundle = activity.emptyBundle;
      activity.phoneNumber = activity.japanesePhones[position];
    } else if (GNSP_CountryListActivity.selectedPosition == 5) {
      activity.emptyBundle.putInt("image", activity.cambodianPhotos[position]);
      activity.emptyBundle.putString("name", activity.cambodianNames[position]);
      activity.emptyBundle.putString("age", activity.ukAges[position]);
      activity.emptyBundle.putString("city", activity.cambodianCities[position]);
      activity.emptyBundle.putString("height", activity.heightSet6[position]);
      activity.emptyBundle.putString("weight", activity.weightSet6[position]);
      activity.savedBundle = activity.emptyBundle;
      activity.phoneNumber = activity.cambodianPhones[position];
    } else if (GNSP_CountryListActivity.selectedPosition == 6) {
      activity.emptyBundle.putInt("image", activity.chineseImages[position]);
      activity.emptyBundle.putString("name", activity.chineseNames[position]);
      activity.emptyBundle.putString("age", activity.americanAges[position]);
      activity.emptyBundle.putString("city", activity.irishCities[position]);
      activity.emptyBundle.putString("height", activity.heightSet7[position]);
      activity.emptyBundle.putString("weight", activity.weightSet7[position]);
      activity.savedBundle = activity.emptyBundle;
      activity.phoneNumber = activity.irishPhones[position];
    } else if (GNSP_CountryListActivity.selectedPosition == 7) {
      activity.emptyBundle.putInt("image", activity.ukPhotos[position]);
      activity.emptyBundle.putString("name", activity.ukNames[position]);
      activity.emptyBundle.putString("age", activity.pakistaniAges[position]);
      activity.emptyBundle.putString("city", activity.ukCities[position]);
      activity.emptyBundle.putString("height", activity.heightSet8[position]);
      activity.emptyBundle.putString("weight", activity.weightSet8[position]);
      activity.savedBundle = activity.emptyBundle;
      activity.phoneNumber = activity.ukPhones[position];
    } else {
      // Taken when selectedPosition is outside 0 to 7, so any unexpected value shows the ninth
      // group instead of failing.
      activity.emptyBundle.putInt("image", activity.belgiumPhotos[position]);
      activity.emptyBundle.putString("name", activity.belgiumNames[position]);
      activity.emptyBundle.putString("age", activity.lastAges[position]);
      activity.emptyBundle.putString("city", activity.belgiumCities[position]);
      activity.emptyBundle.putString("height", activity.heightSet9[position]);
      activity.emptyBundle.putString("weight", activity.weightSet9[position]);
      activity.savedBundle = activity.emptyBundle;
      activity.phoneNumber = activity.belgiumPhones[position];

    }

    // Because this follows all branches, the number is set on every click, whichever group was
    // used.
    activity.savedBundle.putString("number", activity.phoneNumber);
    // The extras are set here rather than in the callback, so the intent carries the bundle
    // contents before the ad is shown.
    intent.putExtras(activity.emptyBundle);
    // Open the detail screen once the ad has been closed
    AdController.getInstance(activity).showAd(activity, new AdController.AdCloseCallback() {
      @Override
      public void onAdClosed() {
        // The screen opens only after the ad controller calls back, so no detail screen appears
        // for this tap until that happens.
        activity.startActivity(intent);
      }
    });
  }
}

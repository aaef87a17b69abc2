/*
 * Robolectric tests that build the content screens, act on their views and check which screen each
 * action starts and with what extras. Local helpers start a screen with an intent, read a
 * TextView's text, and tap a view through real touch events, while Robo's helpers read the started
 * intents. Static selections such as GNSP_CountryListActivity.selectedPosition,
 * GNSP_ChatActivity.selectedIndex and ChatData's fields carry over between screens, so tests set
 * them before starting the screen that reads them.
 */
package app;

import static app.Robo.started;
import static app.Robo.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.ChatData;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Activity.GNSP_HomeActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Chat.GNSP_Chat_act;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Chat.GNSP_IRLA_ChatActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Chat.GNSP_IRLA_DescriptionActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.GNSP_ChatActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.GNSP_ChatDetailActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls.GNSP_CountryListActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls.GNSP_GirlsDetailListActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls.GNSP_GirlsListActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * Home, the girls screens, the guide and the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * setup drives the activity through create, start, resume and visible, so its views and
     * listeners exist before the test acts on them.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * An explicit intent against the test application, to which tests add extras.
     */
    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeButtonsOpenTheirScreensAndBannerReplacesMissingAd() {
        GNSP_HomeActivity home = Robolectric.setupActivity(GNSP_HomeActivity.class);
        // Right after setup, the test expects the ad frame hidden and the banner shown.
        assertEquals(View.GONE, home.findViewById(R.id.fl_ad).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_banner).getVisibility());
        home.girlsButton.performClick();
        assertEquals(".AppContent.Girls.GNSP_CountryListActivity", startedClass(home));
        home.guideButton.performClick();
        assertEquals(".AppContent.GNSP_ChatActivity", startedClass(home));
        home.chatButton.performClick();
        assertEquals(".AppContent.Chat.GNSP_Chat_act", startedClass(home));
        // The chat button is tapped again through Robo.startedAfterAd, which is expected to report
        // the same chat screen.
        assertEquals(".AppContent.Chat.GNSP_Chat_act", Robo.startedAfterAd(home, home.chatButton::performClick));
    }

    @Test
    public void countryTapPicksDistinctProfilesOfThatCountry() {
        GNSP_CountryListActivity countries = Robolectric.setupActivity(GNSP_CountryListActivity.class);
        GridView grid = countries.countryGrid;
        // The country grid holds nine entries, and position 4 is tapped with its child view,
        // position and id all 4.
        assertEquals(9, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        assertEquals(4, GNSP_CountryListActivity.selectedPosition);
        Intent list = started(countries);
        assertEquals(".AppContent.Girls.GNSP_GirlsListActivity", list.getComponent().getShortClassName());
        // ran1 and ran2 must differ, and ran3 is either 0 or distinct from both.
        int first = list.getIntExtra("ran1", -1), second = list.getIntExtra("ran2", -1), third = list.getIntExtra("ran3", -1);
        assertNotEquals(first, second);
        assertTrue(third == 0 || third != first && third != second);
        assertEquals(".AppContent.Girls.GNSP_GirlsListActivity", Robo.startedAfterAd(countries, () -> grid.performItemClick(grid.getChildAt(2), 2, 2)));
    }

    @Test
    public void randomExcludingNeverGivesAnExcludedDigit() {
        GNSP_CountryListActivity countries = Robolectric.setupActivity(GNSP_CountryListActivity.class);
        // With the arguments 0, 9, 0, 3, 9, every one of 500 draws must fall in 1 to 8 and skip 3,
        // so 0, 3 and 9 never appear.
        for (int i = 0; i < 500; i++) {
            int digit = countries.randomExcluding(0, 9, 0, 3, 9);
            assertTrue(digit >= 1 && digit <= 8 && digit != 3);
        }
    }

    /**
     * Sends a real down/up pair to the window at the view's centre, so the tap goes through hit
     * testing and skips views that are not visible, unlike performClick. Idling the main looper
     * then runs any posted click.
     */
    static void touch(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the centre: the view's location in the window plus half its width
        // and height.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 10 ms after the down, well short of a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void girlsListOfACountryHandsTheTappedProfileToItsPage() {
        // Country 4 with picks 2, 5 and 0: the test expects a ran3 of 0 to hide the third row.
        GNSP_CountryListActivity.selectedPosition = 4;
        Intent intent = intent(GNSP_GirlsListActivity.class).putExtra("ran1", 2).putExtra("ran2", 5).putExtra("ran3", 0);
        GNSP_GirlsListActivity list = start(GNSP_GirlsListActivity.class, intent);
        assertEquals("Rino", list.firstLabel.getText().toString());
        assertEquals(View.INVISIBLE, list.thirdRow.getVisibility());
        // The touch lands on the invisible row, so nothing takes it and no screen starts.
        touch(list, list.thirdPhoto);
        assertNull(started(list));
        list.secondPhoto.performClick();
        // The second photo, pick 5 of country 4, must hand over its picture and every field as
        // extras, and the name keeps its trailing space.
        Bundle girl = started(list).getExtras();
        assertEquals(R.drawable.jap6, girl.getInt("image"));
        assertEquals("Chizue ", girl.getString("name"));
        assertEquals("22 year", girl.getString("age"));
        assertEquals("Komaki", girl.getString("city"));
        assertEquals("5' 6\"", girl.getString("height"));
        assertEquals("59 kg", girl.getString("weight"));
        assertEquals("+81 9824831368", girl.getString("number"));

        // The same intent with a ran3 of 7 shows the third row, and a touch on its photo now
        // starts the profile page.
        intent.putExtra("ran3", 7);
        GNSP_GirlsListActivity three = start(GNSP_GirlsListActivity.class, intent);
        assertEquals(View.VISIBLE, three.thirdRow.getVisibility());
        touch(three, three.thirdPhoto);
        assertEquals("Hanami ", started(three).getStringExtra("name"));
    }

    @Test
    public void girlPageShowsProfileAndNumberDialogCopiesAndShares() {
        Intent intent = intent(GNSP_GirlsDetailListActivity.class).putExtra("image", R.drawable.ind2).putExtra("name", "Nini")
                .putExtra("age", "23 year").putExtra("city", "Mumbai").putExtra("number", "+91 636480966")
                .putExtra("height", "5' 7\"").putExtra("weight", "48 kg");
        GNSP_GirlsDetailListActivity girl = start(GNSP_GirlsDetailListActivity.class, intent);
        assertEquals("Nini", text(girl, R.id.Name));
        assertEquals("Mumbai", text(girl, R.id.cityname));
        assertEquals("48 kg", text(girl, R.id.weight));

        // The get-number tap fills numberView, and copy puts that text on the clipboard and shows
        // a toast.
        girl.getNumberButton.performClick();
        assertEquals("+91 636480966", girl.numberView.getText().toString());
        girl.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) girl.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("+91 636480966", clipboard.getText().toString());
        assertEquals(" Number Copied", ShadowToast.getTextOfLatestToast());

        // The number is fetched again before share. The started intent is a chooser whose
        // EXTRA_INTENT carries the share text, and the latest dialog must be closed afterwards.
        girl.getNumberButton.performClick();
        girl.shareButton.performClick();
        Intent share = started(girl).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Name: Nini  Mo.: +91 636480966", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void guideEntryOpensItsPageWhoseSpeakButtonToggles() {
        GNSP_ChatActivity guide = Robolectric.setupActivity(GNSP_ChatActivity.class);
        // The tap on chatImage3 records 3 in the static selectedIndex, and the detail page is then
        // built from the intent that the tap started.
        guide.chatImage3.performClick();
        assertEquals(3, GNSP_ChatActivity.selectedIndex);
        ActivityController<GNSP_ChatDetailActivity> shown = Robolectric.buildActivity(GNSP_ChatDetailActivity.class, started(guide)).setup();
        GNSP_ChatDetailActivity page = shown.get();
        assertEquals(page.getString(R.string.chat_title3), page.titleView.getText().toString());
        // The page shows the HTML string as rendered text, so the expected body is rendered
        // through Html.fromHtml with flag 0, the legacy mode.
        String body = Html.fromHtml(page.getString(R.string.chat_txt_3), 0).toString();
        assertEquals(body, text(page, R.id.text));

        // speakState becomes 3 while speaking and returns to 2 once a second tap stops the engine.
        page.speakButton.performClick();
        ShadowTextToSpeech speech = shadowOf(page.textToSpeech);
        assertEquals(body, speech.getLastSpokenText());
        assertEquals(3, page.speakState);
        page.speakButton.performClick();
        assertTrue(speech.isStopped());
        assertEquals(2, page.speakState);

        // The saved state must bring back entry 3 even after selectedIndex is reset to 0, so the
        // page keeps its entry when it is recreated.
        Bundle saved = new Bundle();
        shown.saveInstanceState(saved);
        GNSP_ChatActivity.selectedIndex = 0;
        assertEquals(body, text(Robolectric.buildActivity(GNSP_ChatDetailActivity.class).setup(saved).get(), R.id.text));
        // chatImage5 through startedAfterAd must open the detail page too.
        assertEquals(".AppContent.GNSP_ChatDetailActivity", Robo.startedAfterAd(guide, guide.chatImage5::performClick));
    }

    @Test
    public void speechEndAndPauseResetTheSpeakButton() {
        GNSP_ChatActivity.selectedIndex = 1;
        GNSP_ChatDetailActivity page = Robolectric.buildActivity(GNSP_ChatDetailActivity.class).setup().get();
        page.speakButton.performClick();
        // onDone is called on the listener the page registered, as the engine would at the end of
        // an utterance, and idling lets the reset to state 2 run.
        shadowOf(page.textToSpeech).getUtteranceProgressListener().onDone("Dummy String");
        Robo.idleFor(0);
        assertEquals(2, page.speakState);

        page.speakButton.performClick();
        // Pausing while speaking must reset the state to 2 and put the mute icon back.
        page.onPause();
        assertEquals(2, page.speakState);
        assertEquals(R.drawable.mute, shadowOf(page.speakButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void chatProfileOpensDescriptionThenGoLiveOpensChat() {
        GNSP_Chat_act profiles = Robolectric.setupActivity(GNSP_Chat_act.class);
        // Six profiles, one per ChatData entry, and row 1 is tapped.
        assertEquals(6, profiles.imageRecycler.getAdapter().getItemCount());
        Robo.tapRow(profiles.imageRecycler, 1);
        Intent description = started(profiles);
        assertEquals(ChatData.altImageResIds[1], description.getIntExtra("user_image", 0));
        GNSP_IRLA_DescriptionActivity page = start(GNSP_IRLA_DescriptionActivity.class, description);
        // Position 1 picks the second profile for the heading and the description. Go live hands
        // on the position as "username" and the large picture as "dp".
        assertEquals("Alivia", page.headingView.getText().toString());
        assertTrue(text(page, R.id.tv_desc).startsWith("Alivia"));
        page.goLiveButton.performClick();
        Intent chat = started(page);
        assertEquals(".AppContent.Chat.GNSP_IRLA_ChatActivity", chat.getComponent().getShortClassName());
        assertEquals(1, chat.getIntExtra("username", -1));
        assertEquals(ChatData.altImageResIds[1], chat.getIntExtra("dp", 0));
    }

    @Test
    public void descriptionWithoutExtrasShowsTheLastChosenProfile() {
        // With no extras the page falls back on ChatData's last selection, here position 4.
        ChatData.selectedPosition = 4;
        ChatData.selectedImageRes = ChatData.altImageResIds[4];
        GNSP_IRLA_DescriptionActivity page = Robolectric.setupActivity(GNSP_IRLA_DescriptionActivity.class);
        assertTrue(text(page, R.id.tv_desc).startsWith("Julie"));
        page.goLiveButton.performClick();
        Intent chat = started(page);
        assertEquals(4, chat.getIntExtra("username", -1));
        assertEquals(ChatData.altImageResIds[4], chat.getIntExtra("dp", 0));
    }

    @Test
    public void chatSendsMessagesAndRepliesUntilTheyRunOut() {
        Intent intent = intent(GNSP_IRLA_ChatActivity.class).putExtra("username", 2).putExtra("dp", ChatData.altImageResIds[2]);
        GNSP_IRLA_ChatActivity chat = start(GNSP_IRLA_ChatActivity.class, intent);
        assertEquals("Scarlet", chat.usernameView.getText().toString());
        EditText input = chat.messageInput;
        // Sending an empty input adds nothing.
        chat.sendButton.performClick();
        assertEquals(0, chat.messages.size());

        input.setText("Hello");
        chat.sendButton.performClick();
        assertEquals("Hello", chat.messages.get(0));
        assertEquals("", input.getText().toString());
        // Replies come after a delay, so the clock moves one second before the first canned reply
        // shows up as message 1.
        Robo.idleFor(1000);
        assertEquals(ChatData.replyMessages[0], chat.messages.get(1));
        assertEquals(2, chat.chatRecycler.getAdapter().getItemCount());

        // Worked count: one message plus eight more makes nine sent, that is replyMessages.length
        // + 3 with six replies. Replies stop after all six, so 9 + 6 = 15 messages.
        for (int i = 0; i < ChatData.replyMessages.length + 2; i++) {
            input.setText("more " + i);
            chat.sendButton.performClick();
            Robo.idleFor(1000);
        }
        int sent = ChatData.replyMessages.length + 3;
        assertEquals(sent + ChatData.replyMessages.length, chat.messages.size());
    }

    @Test
    public void backFinishesEveryContentScreen() {
        // The profile page gets an image extra, and the other screens start with a bare intent.
        Intent girl = intent(GNSP_GirlsDetailListActivity.class).putExtra("image", R.drawable.ind2);
        Activity[] screens = {Robolectric.setupActivity(GNSP_HomeActivity.class),
                Robolectric.setupActivity(GNSP_CountryListActivity.class), Robolectric.setupActivity(GNSP_GirlsListActivity.class),
                start(GNSP_GirlsDetailListActivity.class, girl), Robolectric.setupActivity(GNSP_ChatActivity.class),
                Robolectric.setupActivity(GNSP_ChatDetailActivity.class), Robolectric.setupActivity(GNSP_Chat_act.class),
                Robolectric.setupActivity(GNSP_IRLA_DescriptionActivity.class), Robolectric.setupActivity(GNSP_IRLA_ChatActivity.class)};
        // Each screen's back press must finish it, and the class name labels a failing screen.
        for (Activity screen : screens) {
            screen.onBackPressed();
            assertTrue(screen.getLocalClassName(), screen.isFinishing());
        }
    }
}

package speech;

import android.speech.tts.UtteranceProgressListener;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.GNSP_ChatDetailActivity;
import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

/**
 * Puts the guide page's speak toggle back to idle when an utterance ends. The engine calls back on
 * its own thread, so the views are touched on the UI thread.
 */
public class SpeakProgressListener extends UtteranceProgressListener {
    public final GNSP_ChatDetailActivity activity;

    public SpeakProgressListener(GNSP_ChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.speakButton.setImageResource(R.drawable.mute);
                activity.speakState = 2;
            }
        });
    }

    @Override
    public void onError(String utteranceId) {
        onDone(utteranceId);
    }
}

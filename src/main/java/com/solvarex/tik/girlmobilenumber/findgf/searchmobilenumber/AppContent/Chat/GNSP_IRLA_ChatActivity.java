/*
 * Runs a one-sided conversation. Each non-empty message the user sends is appended to a list shown
 * through MessageAdapter, and one second later the next canned reply from ChatData.replyMessages
 * follows, until those run out. The partner's name and picture come from the launching intent's
 * extras: an index into six fixed names and a drawable resource id that is also passed to the
 * adapter. A native banner fills the ad slot. Back navigation finishes the screen before showing
 * the controller's back interstitial, and onResume reloads only that back interstitial.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Chat;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ads.AdController;
import base.BaseActivity;
import interstitial.FullScreenAd;

import java.util.ArrayList;

import chat.ChatData;
import chat.MessageAdapter;

public class GNSP_IRLA_ChatActivity extends BaseActivity {

    public ImageView backButton, sendButton;
    public CircleImageView profileImage;
    public TextView usernameView;
    public EditText messageInput;
    public RecyclerView chatRecycler;
    /**
     * Backing list for the adapter, which receives this same object. User messages and replies
     * share it in arrival order, so every change is followed by notifyDataSetChanged.
     */
    public ArrayList<String> messages = new ArrayList<>();
    public MessageAdapter chatAdapter;
    public DisplayMetrics displayMetrics;


    /**
     * Only replyIndex has an explicit initializer; userIndex and dpResId start at 0 as int fields
     * and are then set from the extras. replyIndex counts the replies already shown and is the
     * next index into ChatData.replyMessages.
     */
    public int userIndex, dpResId, replyIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.gnsp_activity_irla__chat);

        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        AdController.getInstance(this).loadNativeBanner(this, nativeAdContainer,
                new AdController.AdVisibilityListener() {
                    @Override
                    public void onAdFailed() {
                        FrameLayout fl_ad = findViewById(R.id.fl_ad);
                        fl_ad.setVisibility(View.GONE);
                    }
                    @Override
                    public void onAdLoaded() {
                        FrameLayout fl_ad = findViewById(R.id.fl_ad);
                        fl_ad.setVisibility(View.VISIBLE);
                    }
                });

        displayMetrics = GNSP_IRLA_ChatActivity.this.getResources().getDisplayMetrics();


        messages.clear();

        backButton = findViewById(R.id.img_back);
        profileImage = findViewById(R.id.img_dp);
        sendButton = findViewById(R.id.img_send);
        messageInput = findViewById(R.id.et_msg);
        chatRecycler = findViewById(R.id.rcv_chat);
        usernameView = findViewById(R.id.tv_username);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 for a missing key, so a bundle without these keys gives index 0,
            // the name Hailey, and a picture id of 0, which skips setImageResource below.
            userIndex = bundle.getInt("username");
            dpResId = bundle.getInt("dp");

            String username = null;
            // Indexes outside 0..5 leave username null, and the layout's own text is kept.
            if (userIndex == 0) username = "Hailey";
            if (userIndex == 1) username = "Alivia";
            if (userIndex == 2) username = "Scarlet";
            if (userIndex == 3) username = "Helena";
            if (userIndex == 4) username = "Julie";
            if (userIndex == 5) username = "Eloise";

            if (username != null) usernameView.setText(username);
            if (dpResId != 0) profileImage.setImageResource(dpResId);

        }

        // The adapter gets the same list object and the picture id, which is 0 when none was
        // passed.
        chatAdapter = new MessageAdapter(this, messages, dpResId);
        chatRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        chatRecycler.setAdapter(chatAdapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The length check is what drops empty input: when the field holds no text,
                // nothing is added and no reply is scheduled.
                if (!messageInput.equals("") && messageInput.length() != 0) {
                    messages.add(messageInput.getText().toString());
                    chatAdapter.notifyDataSetChanged();
                    chatRecycler.scrollToPosition(messages.size() - 1);

                    // The input is cleared only after its text has been copied into the list.
                    messageInput.getText().clear();

                    // Adds the next canned reply after a second, until all replies are used.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The != test works because replyIndex rises by exactly one per reply,
                            // so it stops exactly at the array length.
                            if (replyIndex != ChatData.replyMessages.length) {
                                messages.add(ChatData.replyMessages[replyIndex]);
                                replyIndex++;
                                chatAdapter.notifyDataSetChanged();
                                chatRecycler.scrollToPosition(messages.size() - 1);
                            }
                        }
                    }, 1000);

                }
            }
        });
    }

    // Finishes right away, then shows the back interstitial if one is loaded.
    @Override
    public void onBackPressed() {
        AdController adController = AdController.getInstance(GNSP_IRLA_ChatActivity.this);
        AdController.AdCloseCallback closeCallback = new AdController.AdCloseCallback() {
            @Override
            public void onAdClosed() {
                finish();
            }
        };
        // This replaces whatever close callback an earlier screen stored on the shared controller
        // with this screen's finish().
        adController.closeCallback = closeCallback;
        closeCallback.onAdClosed();
        FullScreenAd backInterstitialAd = adController.backInterstitialAd;
        if (backInterstitialAd != null) {
            backInterstitialAd.show(GNSP_IRLA_ChatActivity.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the back interstitial is requested here, since this screen's only exits are back
        // navigation.
        AdController.getInstance(GNSP_IRLA_ChatActivity.this).
                loadBackInterstitialAd(this, new AdController.AdLoadListener() {
                    @Override public void onAdFailed() { }

                    @Override public void onAdLoaded() { }

                });
    }

}

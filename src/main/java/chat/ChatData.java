package chat;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

/**
 * The six chat profiles, by position: Hailey, Alivia, Scarlet, Helena, Julie and Eloise. The
 * arrays are parallel, so index i of each describes the same profile.
 */
public class ChatData {
    public static int[] imageResIds = {R.drawable.chat_user1, R.drawable.chat_user2, R.drawable.chat_user3,
            R.drawable.chat_user4, R.drawable.chat_user5, R.drawable.chat_user6};
    public static int[] altImageResIds = {R.drawable.chat_dp1, R.drawable.chat_dp2, R.drawable.chat_dp3,
            R.drawable.chat_dp4, R.drawable.chat_dp5, R.drawable.chat_dp6};
    /**
     * HTML strings, one a profile.
     */
    public static int[] descriptionResIds = {R.string.desc_hailey, R.string.desc_alivia, R.string.desc_scarlet,
            R.string.desc_helena, R.string.desc_julie, R.string.desc_eloise};
    /**
     * Canned replies, sent one by one a second after each message until they run out.
     */
    public static String[] replyMessages = {"Hi there!", "I am fine, and you?", "Where are you from?",
            "Nice to meet you.", "What do you like to do?", "I have to go now, bye!"};

    /**
     * The last profile chosen; they start on the first one, so the description page opened
     * without extras shows it.
     */
    public static int selectedPosition = 0;
    public static int selectedImageRes = R.drawable.chat_dp1;
}

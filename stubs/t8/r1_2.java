package t8;

import android.content.Context;

/**
 * Stand-in for the push notification SDK's entry point: no push service is set up here, so the
 * builder only takes the settings.
 */
public class r1_2 {

    public interface g_2 {
    }

    public static Builder B(Context context) {
        return new Builder();
    }

    public static class Builder {

        public Builder c(g_2 handler) {
            return this;
        }

        public Builder a(int value) {
            return this;
        }

        public Builder d(boolean value) {
            return this;
        }

        public void b() {
        }
    }
}

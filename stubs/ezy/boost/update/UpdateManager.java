// Stand-in for ezy.boost.update (the update checker), which no registry serves:
// a check set up with the version server's address, its parser and listeners. The version server
// can't be reached here: a check finds no newer version and tells the failure listener so.
package ezy.boost.update;

import android.content.Context;

public class UpdateManager {

    public static Builder create(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String url;
        private boolean manual;
        private boolean wifiOnly = true;
        private IUpdatePrompter prompter;
        private OnFailureListener onFailureListener;
        private IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setManual(boolean manual) {
            this.manual = manual;
            return this;
        }

        public Builder setWifiOnly(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
            return this;
        }

        public Builder setPrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public Builder setOnFailureListener(OnFailureListener onFailureListener) {
            this.onFailureListener = onFailureListener;
            return this;
        }

        public Builder setParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public void check() {
            UpdateUtil.log("check " + url);
            if (onFailureListener != null) {
                onFailureListener.onFailure(new UpdateError(UpdateError.UPDATE_NO_NEWER));
            }
        }
    }
}

// Stand-in for ezy.boost.update (the update checker), which no registry serves:
// a check set up with the version server's address, its parser and listeners. The version server
// can't be reached here: a check finds no newer version and tells the failure listener so; the
// prompter and the parser are never needed.
package ezy.boost.update;

import android.content.Context;

public class UpdateManager {

    public static Builder create(Context context) {
        return new Builder();
    }

    public static class Builder {
        private String url;
        private OnFailureListener onFailureListener;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setManual(boolean manual) {
            return this;
        }

        public Builder setWifiOnly(boolean wifiOnly) {
            return this;
        }

        public Builder setPrompter(IUpdatePrompter prompter) {
            return this;
        }

        public Builder setOnFailureListener(OnFailureListener onFailureListener) {
            this.onFailureListener = onFailureListener;
            return this;
        }

        public Builder setParser(IUpdateParser parser) {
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

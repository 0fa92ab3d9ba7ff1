// Stand-in for ezy.boost.update (the update checker), which no registry serves:
// a version the version server announces.
package ezy.boost.update;

public class UpdateInfo {
    public boolean hasUpdate = false;
    public boolean isSilent = false;
    public boolean isForce = false;
    public boolean isIgnorable = true;
    public int versionCode;
    public String versionName;
    public String updateContent;
    public String url;
    public String md5;
}

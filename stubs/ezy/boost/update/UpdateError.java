// Stand-in for ezy.boost.update (the update checker), which no registry serves:
// why a check ended without an update.
package ezy.boost.update;

public class UpdateError extends Throwable {
    public static final int UPDATE_NO_NEWER = 1002;

    public final int code;

    public UpdateError(int code) {
        super(code == UPDATE_NO_NEWER ? "已经是最新版了" : "检查更新失败");
        this.code = code;
    }

    @Override
    public String toString() {
        return "[" + code + "]" + getMessage();
    }
}

// Stand-in for ezy.boost.update (the update checker), which no registry serves:
// hears that a check found nothing or failed.
package ezy.boost.update;

public interface OnFailureListener {
    void onFailure(UpdateError error);
}

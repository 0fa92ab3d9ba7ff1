// Stand-in for ezy.boost.update (the update checker), which no registry serves:
// the update a check found.
package ezy.boost.update;

public interface IUpdateAgent {
    UpdateInfo getInfo();

    void update();
}

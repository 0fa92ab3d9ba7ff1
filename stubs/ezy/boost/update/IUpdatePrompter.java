// Stand-in for ezy.boost.update (the update checker), which no registry serves:
// asks the user about a found update.
package ezy.boost.update;

public interface IUpdatePrompter {
    void prompt(IUpdateAgent agent);
}

// Stand-in for ezy.boost.update (the update checker), which no registry serves:
// turns the version server's answer into an UpdateInfo.
package ezy.boost.update;

public interface IUpdateParser {
    UpdateInfo parse(String source) throws Exception;
}

// Stand-in for the TTVideoEngine video SDK (preload strategy API): what the player is playing.
package media.preload.engine.strategy;

public interface PlayerInfo {
    String getCurrentPlaySourceId();
}

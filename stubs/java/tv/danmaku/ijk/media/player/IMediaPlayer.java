// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IMediaPlayer (not served here): the player
// interface, with the members the app calls.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    void setLooping(boolean looping);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}

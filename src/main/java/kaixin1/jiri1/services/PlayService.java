package kaixin1.jiri1.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.IOException;

import kaixin1.jiri1.utils.XEMusicUtils;

/**
 * Plays XEMusicUtils.sMusicList item by item with one MediaPlayer. While an item plays, its
 * position is published to the listener about once a second; at its end the next item plays.
 */
public class PlayService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private static final int PUBLISH_DELAY = 1000;
    private MediaPlayer mPlayer;
    private OnMusicEventListener mListener;
    private final PlayBinder mBinder = new PlayBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True once the current item is prepared; position, duration and seek are valid only then.
     */
    private boolean mPrepared = false;
    /**
     * Index into XEMusicUtils.sMusicList of the item playing, or of the one last played.
     */
    public int mPlayingPosition = 0;

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    public interface OnMusicEventListener {
        void onPublish(int progress);

        void onChange(int position);

        void changefmcontroltitle();
    }

    private Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPrepared && mPlayer.isPlaying()) {
                if (mListener != null)
                    mListener.onPublish(mPlayer.getCurrentPosition());
                mHandler.postDelayed(this, PUBLISH_DELAY);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        // The playlist XEThreeFragment saved in the XENews table; initMusicList appends, so it is
        // read only while no playlist is held.
        if (XEMusicUtils.sMusicList.isEmpty())
            new XEMusicUtils().initMusicList(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void setOnMusicEventListener(OnMusicEventListener listener) {
        mListener = listener;
    }

    public int getPlayingPosition() {
        return mPlayingPosition;
    }

    /**
     * Starts item i of sMusicList from its audio url; it plays once prepared.
     */
    public void play(int i) {
        mHandler.removeCallbacks(mPublishRunnable);
        mPlayingPosition = i;
        mPrepared = false;
        mPlayer.reset();
        try {
            mPlayer.setDataSource(XEMusicUtils.sMusicList.get(i).getYinpin());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        mPlayer.prepareAsync();
        if (mListener != null)
            mListener.changefmcontroltitle();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPrepared = true;
        mp.start();
        mHandler.post(mPublishRunnable);
        if (mListener != null)
            mListener.onChange(mPlayingPosition);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        next();
    }

    public void pause() {
        if (isPlaying()) {
            mPlayer.pause();
            mHandler.removeCallbacks(mPublishRunnable);
        }
    }

    /**
     * Continues the paused item, or plays the item at mPlayingPosition when none is prepared
     * (for example the restored playlist after a restart). Returns the playing position.
     */
    public int resume() {
        if (mPrepared) {
            mPlayer.start();
            mHandler.removeCallbacks(mPublishRunnable);
            mHandler.post(mPublishRunnable);
        } else {
            play(mPlayingPosition);
        }
        return mPlayingPosition;
    }

    public void pre() {
        int size = XEMusicUtils.sMusicList.size();
        play((mPlayingPosition - 1 + size) % size);
    }

    /**
     * After the last item comes the first.
     */
    public void next() {
        play((mPlayingPosition + 1) % XEMusicUtils.sMusicList.size());
    }

    public void seek(int ms) {
        if (mPrepared)
            mPlayer.seekTo(ms);
    }

    public boolean isPlaying() {
        return mPrepared && mPlayer.isPlaying();
    }

    public int getDuration() {
        return mPrepared ? mPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mPublishRunnable);
        mPlayer.release();
        super.onDestroy();
    }
}

/*
 * Base screen that hosts a bottom quick-controls fragment and connects to PlayService. onCreate
 * adds the fragment through initdata and showQuickControl; subclasses call allowBindService, and
 * once connected the service's progress and track-change events are forwarded to onPublish and
 * onChange, which update that fragment. playservice_isopen records a live connection so
 * allowUnbindService unbinds only after onServiceConnected has run.
 */
package kaixin1.jiri1;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kaixin1.jiri1.fragment.XEQuickControlsFragment;
import kaixin1.jiri1.services.PlayService;

public class XEBaseActivity extends FragmentActivity {
    public PlayService mPlayService;
    /**
     * 1 between onServiceConnected and allowUnbindService, 0 otherwise.
     */
    private int playservice_isopen = 0;
    public XEQuickControlsFragment fragment;
    private ProgressBar loading;
    private LinearLayout msecfllayout2;


    /**
     * The show argument is not read; each call adds another new fragment to bottom_container and
     * points the fragment field at it.
     */
    public void showQuickControl(boolean show) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        fragment = XEQuickControlsFragment.newInstance();
        ft.add(R.id.bottom_container, fragment);
        ft.commit();
        // Running the transaction now attaches the fragment before returning, so callers can use
        // it straight away.
        fm.executePendingTransactions();
    }

    public void showsecflayout(boolean value) {
        msecfllayout2 = (LinearLayout) findViewById(R.id.secfllayout);
        if (value) {
            msecfllayout2.setVisibility(View.VISIBLE);
        } else {
            msecfllayout2.setVisibility(View.GONE);
        }
    }

    public void showloading(boolean show) {
        loading = (ProgressBar) findViewById(R.id.loading);
        if (show) {
            loading.setVisibility(View.VISIBLE);
        } else {
            loading.setVisibility(View.GONE);
        }
    }

    Intent mintent;

    public void allowBindService() {
        mintent=new Intent(XEBaseActivity.this, PlayService.class);
        bindService(mintent, mPlayServiceConnection, Context.BIND_AUTO_CREATE);
    }

    public void allowUnbindService() {
        //之前未绑定开启就需要不去结束
        if (mPlayServiceConnection != null && playservice_isopen == 1) {
            unbindService(mPlayServiceConnection);
            // Resetting the flag makes a second call a no-op instead of unbinding twice.
            playservice_isopen = 0;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initdata();
    }

    public void initdata() {
        showQuickControl(false);
    }


    private ServiceConnection mPlayServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mPlayService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mPlayService = ((PlayService.PlayBinder) service).getService();
            // The listener is registered before the initial onChange so later events reach this
            // activity, and the immediate call brings the controls in line with the track already
            // playing.
            mPlayService.setOnMusicEventListener(mMusicEventListener);
            playservice_isopen = 1;
            onChange(mPlayService.getPlayingPosition());

        }
    };
    private PlayService.OnMusicEventListener mMusicEventListener = new PlayService.OnMusicEventListener() {
        @Override
        public void onPublish(int progress) {
            XEBaseActivity.this.onPublish(progress);

        }

        @Override
        public void onChange(int position) {
            XEBaseActivity.this.onChange(position);

        }

        @Override
        public void changefmcontroltitle() {
            if (fragment != null) {
                fragment.inittvplaytitle();
            }

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Needs fragment to exist, which onCreate arranges before any service event can arrive.
     */
    public void onPublish(int progress) {
        fragment.setProgress(progress);

    }

    public void onChange(int position) {
        // A negative position means nothing is playing, so the controls are left unchanged.
        if (position < 0) return;
        fragment.onPlay(position);

    }

}

// Stand-in for com.google.android.youtube.player.YouTubePlayerFragment (YouTube Android Player
// API): a framework Fragment whose player shows the id of the cued video as text (no video service
// here).
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Unlike the real fragment, this stub plays no video: its player shows the cued id as text, and
 * any non-empty key initializes at once.
 */
public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    private TextView mVideoView;
    private String mVideoId;

    public YouTubePlayerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mVideoView = new TextView(inflater.getContext());
        mVideoView.setGravity(Gravity.CENTER);
        mVideoView.setText(mVideoId);
        return mVideoView;
    }

    @Override
    public void onDestroyView() {
        mVideoView = null;
        super.onDestroyView();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (TextUtils.isEmpty(developerKey)) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            return;
        }
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override public void cueVideo(String videoId) {
                mVideoId = videoId;
                if (mVideoView != null) {
                    mVideoView.setText(videoId);
                }
            }
        }, false);
    }
}

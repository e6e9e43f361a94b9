/*
 * Plays a single YouTube video. newIntent stores the caller's string under EXTRA_VIDEO_URL, and
 * onCreate reads it back. It then initialises the player fragment declared in the layout with a
 * key taken from string resources. When initialisation succeeds, the video is cued rather than
 * played, so it waits for the user to start it. When it fails, the provider and result are only
 * logged and the screen stays as laid out. The screen has no injected fields.
 */
package es.sw.caminotool.app.user.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.di.session.SessionComponent;

public class VideoPlayerActivity extends BaseSessionActivity {

    private static final String TAG = VideoPlayerActivity.class.getSimpleName();
    private static final String EXTRA_VIDEO_URL = "video_url";

    /**
     * The string is passed unchanged to cueVideo, so callers must supply what the player accepts
     * as a video id.
     */
    public static Intent newIntent(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(EXTRA_VIDEO_URL, videoUrl);

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_player);

        final String videoCode = getIntent().getStringExtra(EXTRA_VIDEO_URL);

        YouTubePlayerFragment youtubeFragment =
                ((YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_fragment));

        // Initialisation is asynchronous and the listener runs later, which is why videoCode is
        // final: the anonymous listener captures it.
        youtubeFragment.initialize(getString(R.string.google_oauth_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.cueVideo(videoCode);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                logError(TAG, provider.toString(), youTubeInitializationResult.toString());
            }
        });

    }

    @Override
    public void makeInjection(SessionComponent session) {
    }

    @Override
    protected String getAnalyticsName() {
        return "Video Player";
    }
}

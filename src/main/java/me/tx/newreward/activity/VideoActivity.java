package me.tx.newreward.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/** Plays a video full screen from extra "Url" (a chat video); without one (the example videos) there is nothing to play. */
public class VideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView video = new VideoView(this);
        setContentView(video);
        Bundle b = getIntent().getExtras();
        String url = b == null ? null : b.getString("Url");
        if (url == null) {
            unnamed.ToastUtils.infoShort("暂无视频");
            finish();
            return;
        }
        video.setMediaController(new MediaController(this));
        video.setVideoURI(Uri.parse(url));
        video.setOnCompletionListener(p -> finish());
        video.start();
    }
}

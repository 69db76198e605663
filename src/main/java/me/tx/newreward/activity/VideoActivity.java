package me.tx.newreward.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/** Plays a video full screen: extra "Url" (a chat video), or "videoType" 1/0 for the two example videos the server serves. */
public class VideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView video = new VideoView(this);
        setContentView(video);
        Bundle b = getIntent().getExtras();
        String url = b == null ? null : b.getString("Url");
        if (url == null) url = unnamed.ReportModel.baseUrl() + "video/example" + (b == null ? 0 : b.getInt("videoType")) + ".mp4";
        video.setMediaController(new MediaController(this));
        video.setVideoURI(Uri.parse(url));
        video.setOnCompletionListener(p -> finish());
        video.start();
    }
}

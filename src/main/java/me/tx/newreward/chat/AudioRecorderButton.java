/*
 * Push-to-talk button. ACTION_DOWN starts a MediaRecorder writing AMR narrowband to a new cache
 * file. ACTION_UP or ACTION_CANCEL stops it. The recorder field is the shared state that tells end
 * whether a recording is running.
 */
package me.tx.newreward.chat;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;

/** Hold to talk: records to the cache while pressed; on release a recording of a second or more is handed on. */
public class AudioRecorderButton extends AppCompatButton {
    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private File file;
    private long start;

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) begin();
        else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) end(event.getAction() == MotionEvent.ACTION_UP);
        // Consuming every event keeps the rest of the gesture, including its UP or CANCEL, coming
        // to this view.
        return true;
    }

    private void begin() {
        try {
            // The millisecond time in the name gives each press its own file.
            file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            start = System.currentTimeMillis();
            setText("松开 发送");
        } catch (Exception e) {
            // If setup fails, recorder is left null, so the matching end only resets the label.
            if (recorder != null) recorder.release();
            recorder = null;
            if (file != null) file.delete();
        }
    }

    private void end(boolean send) {
        setText("按住 说话");
        if (recorder == null) return;
        // Length is measured before stop. A press of 800 ms gives 0.8 and is dropped below; a
        // press of 1500 ms gives 1.5 and is sent.
        float seconds = (System.currentTimeMillis() - start) / 1000f;
        // stop throws when called too soon after start, as on a very short press; that take is
        // discarded, not sent.
        try { recorder.stop(); } catch (RuntimeException ignored) { send = false; }
        recorder.release();
        recorder = null;
        // A CANCEL, a failed stop, a take under one second or a missing listener all delete the
        // file; a sent file is left for the listener.
        if (send && seconds >= 1 && listener != null) listener.onFinish(seconds, file.getAbsolutePath());
        else file.delete();
    }
}

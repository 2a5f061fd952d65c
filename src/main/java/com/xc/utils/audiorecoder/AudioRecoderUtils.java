/*
 * Drives a MediaRecorder from start to stop and polls its amplitude through a main-looper handler.
 * startRecord builds and starts the recorder, and updateMicStatus then reports the level and
 * elapsed time and reposts itself every SPACE ms. stopRecord, or a failed start, ends that loop
 * through release, which also discards the recorder. A non-null mMediaRecorder is the only sign
 * that recording is under way, so a second start or stop does nothing.
 */
package com.xc.utils.audiorecoder;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.xc.utils.XcLog;

import java.io.File;

/**
 * 录音：用 MediaRecorder 录成 amr 文件，保存在构造时给的文件夹里（folderPath 以"/"结尾）。
 * 录音中每 100ms 回调一次 onUpdate(分贝, 时长ms)，停止后回调 onStop(文件完整路径)，都在主线程。
 */
public class AudioRecoderUtils {
    /**
     * Poll interval, in milliseconds, between amplitude reports.
     */
    private static final int SPACE = 100;
    private String folderPath;
    /**
     * Path of the current or last recording; stopRecord reuses it for the callback or for deleting
     * the file.
     */
    private String filePath;
    private MediaRecorder mMediaRecorder;
    private long startTime;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;
    /**
     * Bound to the main looper, so every reposted poll runs on the UI thread whichever thread
     * started the recording.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateMicStatusTimer = new Runnable() {
        @Override
        public void run() {
            updateMicStatus();
        }
    };

    public AudioRecoderUtils(String folderPath) {
        this.folderPath = folderPath;
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    //开始录音；已在录音时继续录
    public void startRecord() {
        if (mMediaRecorder != null) {
            return;
        }
        new File(folderPath).mkdirs();
        // The name is the start time in ms, so folder "/a/" gives "/a/<millis>.amr". Without a
        // trailing separator, the name is joined onto the folder name itself.
        filePath = folderPath + System.currentTimeMillis() + ".amr";
        mMediaRecorder = new MediaRecorder();
        try {
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            startTime = System.currentTimeMillis();
            // The first poll runs at once on the calling thread; later polls come through the
            // handler.
            updateMicStatus();
        } catch (Exception e) {
            XcLog.e("录音失败：" + e.getMessage());
            // release also cancels polling and nulls the recorder, so a later startRecord can try
            // again.
            release();
        }
    }

    //停止录音，保存文件并回调onStop；按得太短没有录到内容时删掉文件，不回调
    public void stopRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        // Polling stops before stop, so no onUpdate can follow the final onStop.
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        try {
            mMediaRecorder.stop();
            release();
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onStop(filePath);
            }
        } catch (RuntimeException e) {
            release();
            new File(filePath).delete();
        }
    }

    /**
     * Precondition: mMediaRecorder must be non-null, and both callers ensure it. reset before
     * release returns the recorder to idle.
     */
    private void release() {
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        mMediaRecorder.reset();
        mMediaRecorder.release();
        mMediaRecorder = null;
    }

    //分贝 = 20 * lg(振幅)，最大振幅32767时约90
    private void updateMicStatus() {
        if (mMediaRecorder == null) {
            return;
        }
        int amplitude = mMediaRecorder.getMaxAmplitude();
        // Amplitude 1000 gives 20 × 3 = 60 dB. Readings of 0 or 1 report 0, so log10 is never
        // given 0.
        double db = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onUpdate(db, System.currentTimeMillis() - startTime);
        }
        // Reposts itself; the loop ends only through removeCallbacks or the null check above.
        mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
    }

    public interface OnAudioStatusUpdateListener {
        //录音中....db为声音分贝值，time为录音时长ms
        void onUpdate(double db, long time);

        //录音结束，filePath为保存路径
        void onStop(String filePath);
    }
}

/*
 * Records microphone audio to a file and hands the file to a preview screen. initData builds a
 * timestamped output path, deletes any leftover file with that name, fills a RecorderConfig and
 * wires the record button to onClick. Each tap toggles between two states. One starts a
 * MediaRecorder and a RecordTimer that ticks on the main handler. The other stops the recorder
 * through releaseRecorder and launches PreviewActivity with CameraActivity's pickMediaLauncher.
 * The recording, mediaRecorder, startTimeMillis and outputPath fields are shared with RecordTimer
 * and onDestroyView, and recording is true exactly while mediaRecorder is non-null.
 */
package app.camera;

import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.AudioSource;
import app.audio.RecorderConfig;
import snapshot.DispatchLambda;
import app.files.StorageUtils;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import app.ui.base.BaseBindingFragment;
import app.ui.binding.AudioBinding;
import app.ui.binding.ToolbarBinding;
import views.ViewFinder;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.camera.CameraActivity;
import au.com.dortelio.ui.preview.PreviewActivity;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.audio.RecorderVisualizerView;

import com.google.android.gms.internal.ads.tb1;

import java.io.File;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.text.DecimalFormat;

public final class AudioRecordFragment extends BaseBindingFragment<AudioBinding> implements androidx.media3.ui.l_2.Owner {
    public RecorderConfig recorderConfig;
    public final Handler handler;
    public final Lazy levelFlow;
    public long elapsedMillis;
    public long startTimeMillis;
    public String outputPath;
    public boolean recording;
    public MediaRecorder mediaRecorder;
    public static final int DEFAULT_STATE;
    
    static {
        DEFAULT_STATE = 0;
    }
    
    public AudioRecordFragment() {
        this.outputPath = "";
        // The handler is bound to the main looper, so RecordTimer ticks run on the UI thread and
        // can set the timer text directly.
        this.handler = new Handler(Looper.getMainLooper());
        // Created lazily, so the level source is not built until first read. Its lambda was
        // recovered into the merged library dispatcher snapshot.TaskDispatcher, whose kind 20 is a
        // library's; nothing reads it, so it holds no source.
        this.levelFlow = LazyKt.lazyOf(null);
    }

    @Override
    public ViewProvider createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        tb1.g("inflater", layoutInflater);
        final View inflate = layoutInflater.inflate(LayoutIds.fragment_audio, viewGroup, false);
        // missingId always holds the id looked up last, so the exception at the end names the
        // first required view that was absent.
        int missingId = ViewIds.audio_btn_take;
        final ImageButton imageButton = (ImageButton)ViewFinder.findChildView(missingId, inflate);
        if (imageButton != null) {
            missingId = ViewIds.audio_tv_timer;
            final CustomTextView customTextView = (CustomTextView)ViewFinder.findChildView(missingId, inflate);
            if (customTextView != null) {
                missingId = ViewIds.audio_visualizer;
                final RecorderVisualizerView recorderVisualizerView = (RecorderVisualizerView)ViewFinder.findChildView(missingId, inflate);
                if (recorderVisualizerView != null) {
                    missingId = ViewIds.layout_toolbar;
                    final View toolbar = ViewFinder.findChildView(missingId, inflate);
                    if (toolbar != null) {
                        // The toolbar binding is not kept; the toolbar only has to be present for
                        // the binding to be built.
                        ToolbarBinding.bind(toolbar);
                        return new AudioBinding((ConstraintLayout)inflate, imageButton, customTextView, recorderVisualizerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void initData() {
        // The name is the current epoch milliseconds plus ".mp3", so each initData call yields a
        // new file name.
        final String fileName = System.currentTimeMillis() + ".mp3";
        new DecimalFormat("#.##");
        final BaseActivity activity = this.getBaseActivity();
        tb1.g("fileName", fileName);
        new DecimalFormat("#.##");
        final File dir = StorageUtils.getOutputDir(activity);
        String path;
        // With no output directory path is null, and File(null, name) then refers to the bare file
        // name.
        if (dir != null) {
            path = dir.getPath();
        }
        else {
            path = null;
        }
        try {
            // This clears a file left under the same name; failures are swallowed, since a missing
            // file is the normal case.
            new File(path, fileName).delete();
        }
        catch (final Exception ex) {}
        final Uri fromFile = Uri.fromFile(new File(path, fileName));
        tb1.f("fromFile(...)", fromFile);
        // outputPath is the plain filesystem path taken from the file URI. The recorder writes to
        // it, and the preview model points at it.
        final String outputFilePath = fromFile.getPath();
        tb1.d(outputFilePath);
        this.outputPath = outputFilePath;
        final RecorderConfig recorderConfig = new RecorderConfig();
        recorderConfig.filePath = outputFilePath;
        final AudioSource audioSource = new AudioSource();
        // Of this source, only sampleRate is read when the recorder is built in onClick.
        audioSource.sampleRate = 16000;
        audioSource.channelConfig = 16;
        audioSource.audioFormat = 2;
        recorderConfig.audioSource = audioSource;
        this.recorderConfig = recorderConfig;
        recorderConfig.enabled = true;
        recorderConfig.listener = new DispatchLambda(18, this);
        final ViewProvider binding = this.binding;
        tb1.d(binding);
        ((AudioBinding)binding).recordButton.setOnClickListener(
                new androidx.media3.ui.l_2(9, this)
        );
    }

    /**
     * Kind 9, the record button: the first tap records the microphone to outputPath, the next one
     * stops and opens the preview on the file, whose continue hands it to the camera screen.
     */
    @Override
    public void onClick(int kind, View view) {
        if (!recording) {
            MediaRecorder recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(recorderConfig.audioSource.sampleRate);
            recorder.setOutputFile(recorderConfig.filePath);
            try {
                // If prepare fails, the recorder is released and no state changes, so the next tap
                // simply tries to start again.
                recorder.prepare();
            } catch (IOException e) {
                recorder.release();
                return;
            }
            recorder.start();
            mediaRecorder = recorder;
            recording = true;
            // The start time is taken after start() returns, so the displayed timer counts from
            // when recording actually began.
            startTimeMillis = System.currentTimeMillis();
            // RecordTimer reposts itself each second until releaseRecorder clears the handler's
            // callbacks.
            handler.post(new RecordTimer(this));
            return;
        }
        // releaseRecorder has already reset recording, so after a failed stop the next tap starts
        // a fresh recording.
        if (!releaseRecorder()) {
            return;
        }
        MediaModel audio = new MediaModel("", "audio", "", outputPath, outputPath, "", "", 0L, 0L, false);
        Intent intent = new Intent(requireContext(), PreviewActivity.class);
        intent.putExtra("intent_preview_media", audio);
        intent.putExtra("intent_preview_is_local", true);
        intent.putExtra("intent_preview_has_button", true);
        ((CameraActivity) requireActivity()).pickMediaLauncher.launch(intent);
    }

    /**
     * Stops the timer and the recorder and releases it; false when stopping failed (nothing was
     * recorded), so there is no file to preview.
     */
    private boolean releaseRecorder() {
        // Removing every callback on the handler ends the RecordTimer loop before the recorder is
        // stopped.
        handler.removeCallbacksAndMessages(null);
        boolean stopped = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example right after start.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        // The recorder is released whether or not stop succeeded, so the microphone is always
        // freed.
        mediaRecorder.release();
        mediaRecorder = null;
        recording = false;
        return stopped;
    }

    @Override
    public void onDestroyView() {
        // The timer runs only while a recorder does.
        if (mediaRecorder != null) {
            // Releasing before super frees the microphone and stops timer ticks that would
            // otherwise write to a view being torn down.
            releaseRecorder();
        }
        super.onDestroyView();
    }
}

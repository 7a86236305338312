/*
 * Shows a square CameraX preview and binds either a photo set of use cases (preview, still
 * capture, frame analysis) or a video set (preview, recorder-backed capture) to the chosen lens.
 * Startup runs in order: initData wires the buttons and posts the lazy start, initCameraProvider
 * waits for the process camera provider, and then bindUseCases binds. The flash and switch buttons
 * change the shared lensFacing and flashMode fields and rebind, so each new binding reads the
 * current values. While recording and resumed, a self-reposting runnable updates the timer every
 * second, and onPause cancels it and stops any active recording.
 */
package app.camera

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.appcompat.widget.AppCompatImageButton
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout

import au.com.dortelio.ui.view.CustomTextView

import app.ui.ViewProvider
import app.ui.base.BaseBindingFragment

import app.ui.binding.PreviewHintBinding
import databinding.ToolbarBinding

import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import resources.R

@SuppressLint("RestrictedApi", "UnsafeOptInUsageError")
class CameraFragment : BaseBindingFragment<PreviewHintBinding>(), e0.m_2.Owner {
    /**
     * Set by onResume and cleared by onPause; the timer runnable stops reposting once it is false.
     */
    var isScreenResumed: Boolean = false
    var camera: Camera? = null
    var preview: Preview? = null
    var recording: Recording? = null
    var imageCapture: ImageCapture? = null
    var imageAnalysis: ImageAnalysis? = null
    @JvmField var cameraProvider: androidx.camera.lifecycle.ProcessCameraProvider? = null
    /**
     * Assigned only in the video branch of bindUseCases, so reading it before a video binding
     * throws UninitializedPropertyAccessException.
     */
    lateinit var videoCapture: VideoCapture<Recorder>
    /**
     * Created in initData before the posted start runs, so it exists when bindUseCases hands it to
     * the analyzer.
     */
    lateinit var cameraExecutor: ExecutorService
    var permissionHelper: le.i_2? = null
    @JvmField var isRecording: Boolean = false
    @JvmField var isVideoMode: Boolean = false
    var lastTickMillis: Long = 0
    var startTimeMillis: Long = 0

    // 1 = flash on, 2 = flash off
    @JvmField var flashMode: Int = 2

    // 1 = back camera, otherwise front camera
    @JvmField var lensFacing: Int = 1
    /**
     * Lazy, so initCameraProvider runs at most once no matter how often value is read.
     */
    val lazyStartTask = lazy { initCameraProvider() }
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Lazy so the runnable can repost itself through uiUpdateRunnable.value. For example, 125000
     * ms since startTimeMillis gives 125 s, which shows as "02:05".
     */
    @JvmField val uiUpdateRunnable: Lazy<Runnable> = lazy {
        Runnable {
            if (!isScreenResumed || !isRecording) return@Runnable
            lastTickMillis = System.currentTimeMillis()
            val seconds = (lastTickMillis - startTimeMillis) / 1000
            binding.tvTimer.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
            mainHandler.postDelayed(uiUpdateRunnable.value, 1000)
        }
    }
    /**
     * Built with kind 7 and this fragment, and that kind reaches accept.
     */
    val recordEventListener = e0.m_2(7, this)

    /**
     * Looks up each required child in turn and stops at the first missing one. id then still holds
     * that child's id, so a missing btn_take is reported as btn_take.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewProvider {
        val view = inflater.inflate(R.layout.fragment_camera, group, false)
        var id = R.id.btn_flash
        val btnFlash = u5.a_2.r(id, view) as ImageButton?
        if (btnFlash != null) {
            id = R.id.btn_switch
            val btnSwitch = u5.a_2.r(id, view) as ImageButton?
            if (btnSwitch != null) {
                id = R.id.btn_take
                val btnTake = u5.a_2.r(id, view) as ImageButton?
                if (btnTake != null) {
                    id = R.id.layout_toolbar
                    val layoutToolbar: View? = u5.a_2.r(id, view)
                    if (layoutToolbar != null) {
                        ToolbarBinding.bind(layoutToolbar)
                        id = R.id.preview
                        val previewView = u5.a_2.r(id, view) as PreviewView?
                        if (previewView != null) {
                            id = R.id.tv_timer
                            val tvTimer = u5.a_2.r(id, view) as CustomTextView?
                            if (tvTimer != null) {
                                return PreviewHintBinding(
                                    view as ConstraintLayout,
                                    btnFlash,
                                    btnSwitch,
                                    btnTake,
                                    previewView,
                                    tvTimer
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * After the base handling, clears the busy state.
     */
    override fun onLeftButtonClick() {
        super.onLeftButtonClick()
        setBusy(false)
    }

    override fun initData() {
        binding.btnFlash.setImageResource(if (flashMode == 1) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
        permissionHelper = le.i_2(requireContext())
        binding.btnTake.setOnClickListener(CameraButtonListener(this, 0))
        binding.btnSwitch.setOnClickListener {
            // Toggles between 1 and 0, the CameraX back and front lens values, and rebinds so the
            // new selector takes effect.
            lensFacing = if (lensFacing == 1) 0 else 1
            bindUseCases()
        }
        binding.btnFlash.setOnClickListener {
            // Toggles between 1 and 2 and rebinds, because the flash mode is fixed into the
            // ImageCapture that bindUseCases builds.
            flashMode = if (flashMode == 1) 2 else 1
            binding.btnFlash.setImageResource(if (flashMode == 1) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
            bindUseCases()
        }
        // Posting delays the start until the preview view has been attached, so later reads of its
        // display have a view in place.
        binding.preview.post { lazyStartTask.value }
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Hides the right button with INVISIBLE, so it keeps its layout space.
     */
    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        (toolbarBinding.tvTitle as CustomTextView).setText(R.string.title_camera)
        (toolbarBinding.btnLeft as AppCompatImageButton).setImageResource(R.drawable.ic_action_close)
        (toolbarBinding.btnRight as AppCompatImageButton).visibility = View.INVISIBLE
    }

    /**
     * Branches on isVideoMode. The video branch needs a camera from an earlier photo binding so it
     * can query recorder capabilities, and it does nothing until that camera exists. The photo
     * branch rebuilds all three photo use cases each time.
     */
    fun bindUseCases() {
        if (isVideoMode) {
            if (camera?.cameraInfo != null) {
                // Makes the preview a square as wide as the screen.
                val size = getScreenWidth()
                val layoutParams = binding.preview.layoutParams
                layoutParams.width = size
                layoutParams.height = size
                binding.preview.layoutParams = layoutParams
                val cameraInfo = camera?.cameraInfo
                // Picks the best supported recording quality for the first dynamic range
                val capabilities = Recorder.getVideoCapabilities(cameraInfo!!)
                val dynamicRanges = capabilities.supportedDynamicRanges
                val supportedQualities = capabilities.getSupportedQualities(dynamicRanges.first())
                // Picks the best of FHD, then HD, then SD. For example, a device whose first
                // dynamic range supports only HD and SD gets HD and a 16:9 ratio.
                val quality = if (supportedQualities.contains(Quality.FHD)) {
                    Quality.FHD
                } else if (supportedQualities.contains(Quality.HD)) {
                    Quality.HD
                } else {
                    Quality.SD
                }
                val qualitySelector = QualitySelector.from(quality)
                val previewView: View = binding.preview
                val params = previewView.layoutParams as ConstraintLayout.LayoutParams
                val isPortrait = requireBaseActivity().resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT
                // HD-class qualities map to 16:9 and SD to 4:3; any other quality throws.
                val aspectRatio = if (arrayOf(Quality.UHD, Quality.FHD, Quality.HD).contains(quality)) {
                    Pair(16, 9)
                } else {
                    if (quality != Quality.SD) throw UnsupportedOperationException()
                    Pair(4, 3)
                }
                // For 16:9 this gives "V,9:16" in portrait and "H,16:9" in landscape, with the
                // ratio turned to match the orientation.
                params.dimensionRatio = if (isPortrait) "V,${aspectRatio.second}:${aspectRatio.first}" else "H,${aspectRatio.first}:${aspectRatio.second}"
                previewView.layoutParams = params
                val videoPreview = Preview.Builder().build()
                videoPreview.setSurfaceProvider(binding.preview.surfaceProvider)
                // Recorder with the chosen quality selector applied to its video spec
                val recorder = Recorder.Builder().setQualitySelector(qualitySelector).build()
                videoCapture = VideoCapture.withOutput(recorder)
                // Same lensFacing rule as in initData: 1 picks the back camera, any other value
                // the front one.
                val cameraSelector = if (lensFacing == 1) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
                // A size:size viewport with FILL_CENTER crops every bound output to the same
                // centred square as the preview.
                val rational = Rational(size, size)
                val rotation = binding.preview.display.rotation
                val useCaseGroup = UseCaseGroup.Builder().apply {
                    setViewPort(ViewPort.Builder(rational, rotation).setScaleType(ViewPort.FILL_CENTER).build())
                    addUseCase(videoPreview)
                    addUseCase(this@CameraFragment.videoCapture)
                }
                // Binding failures are ignored
                try {
                    cameraProvider?.unbindAll()
                    // This binding goes to viewLifecycleOwner and its result is not kept, so
                    // camera still refers to the last photo binding.
                    cameraProvider?.bindToLifecycle(viewLifecycleOwner, cameraSelector, useCaseGroup.build())
                } catch (e: Exception) {
                }
                // Re-enabled after every binding attempt, even if the attempt failed.
                binding.btnSwitch.isEnabled = true
            }
            return
        }
        // Before the provider arrives, a button press only changes state, and the first real
        // binding picks that state up.
        if (cameraProvider == null) return
        val currentSize = getScreenWidth()
        // Falls back to 0, the natural rotation, when the view has no display yet.
        val rotation = binding.preview.display?.rotation ?: 0
        val params = binding.preview.layoutParams.apply {
            width = currentSize
            height = currentSize
        }
        binding.preview.layoutParams = params
        preview = Preview.Builder().setTargetRotation(rotation).build()
        // lensFacing is passed unchanged as the CameraX lens-facing constant.
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetRotation(rotation)
            .setFlashMode(flashMode)
            .build()
        val analysis = ImageAnalysis.Builder().setTargetRotation(rotation).build()
        val executor = cameraExecutor
        val analyzer = AmplitudeAnalyzer()
        // The analyzer runs on the single-thread executor, so frames are handled one at a time off
        // the main thread.
        analysis.setAnalyzer(executor, analyzer)
        imageAnalysis = analysis
        // Releases the previous use cases so that a new lens or flash setting can be bound.
        cameraProvider?.unbindAll()
        // Removes the observers the view lifecycle owner registered on the previous camera; only
        // observers tied to this owner are removed, observers of other owners stay attached.
        camera?.let {
            val cameraInfo = it.cameraInfo
            val liveData = cameraInfo.cameraState
            val owner = viewLifecycleOwner
            liveData.removeObservers(owner)
        }
        // Binding failures are ignored
        try {
            val rational = Rational(currentSize, currentSize)
            val rotationValue = binding.preview.display.rotation
            val cameraUseCaseGroup = UseCaseGroup.Builder().apply {
                setViewPort(ViewPort.Builder(rational, rotationValue).setScaleType(ViewPort.FILL_CENTER).build())
                addUseCase(this@CameraFragment.preview!!)
                addUseCase(this@CameraFragment.imageCapture!!)
                addUseCase(this@CameraFragment.imageAnalysis!!)
            }.build()
            // Bound to the fragment itself, and the returned camera is kept for later video-mode
            // capability queries.
            camera = cameraProvider?.bindToLifecycle(this, cameraSelector, cameraUseCaseGroup)
            // The surface provider is attached only after binding succeeds; if binding throws,
            // this line is skipped.
            preview?.setSurfaceProvider(binding.preview.surfaceProvider)
        } catch (e: Exception) {
        }
        binding.btnSwitch.isEnabled = true
    }

    /**
     * On API 30 and above it reads the current window bounds; below that it uses the default
     * display's metrics.
     */
    fun getScreenWidth(): Int {
        val metrics = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireBaseActivity().windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            DisplayMetrics().also { requireBaseActivity().windowManager.defaultDisplay.getMetrics(it) }.widthPixels
        }
        return metrics
    }

    fun updateRecordButton() {
        if (isRecording) {
            // Resets the start time so the timer counts from 00:00 for each recording.
            startTimeMillis = System.currentTimeMillis()
            lastTickMillis = System.currentTimeMillis()
            binding.btnTake.setColorFilter(
                m3.d_2.a(requireBaseActivity(), R.color.red),
                PorterDuff.Mode.MULTIPLY
            )
            // Hidden while recording so the lens cannot change mid-recording.
            binding.btnSwitch.visibility = View.INVISIBLE
        } else {
            // When idle, the timer view shows the hold-to-record hint instead of a time.
            binding.tvTimer.text = requireContext().getText(R.string.hold_for_record)
            binding.btnTake.setColorFilter(
                m3.d_2.a(requireBaseActivity(), R.color.colorSigned),
                PorterDuff.Mode.MULTIPLY
            )
            binding.btnSwitch.visibility = View.VISIBLE
        }
    }

    /**
     * The listener runs once the future completes, so get() returns without blocking. It stores
     * the provider and then binds.
     */
    fun initCameraProvider() {
        val activity = requireBaseActivity()
        // Obtains the shared camera provider once and binds the use cases when it is ready
        val cameraProviderFuture = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(activity)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindUseCases()
        }, m3.h_2.c(requireBaseActivity()))
    }

    /**
     * kind is not checked; any Finalize value is passed to saveVideoResult and every other value
     * is ignored.
     */
    override fun accept(kind: Int, value: Any?) {
        // Kind 7, the recording's events: the finished recording goes on to the preview.
        if (value is androidx.camera.video.VideoRecordEvent.Finalize) saveVideoResult(value)
    }

    override fun onPause() {
        super.onPause()
        // Removes the pending tick first and then clears the flags, so a tick that is already
        // running cannot repost.
        mainHandler.removeCallbacks(uiUpdateRunnable.value)
        isScreenResumed = false
        isRecording = false
        // Stopping the active recording finalizes it, and clearing the reference means a later
        // pause does not stop it again.
        recording?.stop()
        recording = null
        // Restores the idle button tint, the hint text and the switch button.
        updateRecordButton()
    }

    override fun onResume() {
        super.onResume()
        // Only sets the flag; the timer starts again only when something posts the runnable.
        isScreenResumed = true
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}

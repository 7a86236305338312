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
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.k0_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.r0_2

import au.com.dortelio.ui.view.CustomTextView

import app.ui.base.BaseBindingFragment

import com.google.android.gms.internal.ads.un0
import com.google.android.gms.internal.measurement.i3_2

import d0.e0_2
import d0.j1_2
import d0.s_2
import d0.v0_2
import d0.z1_2
import d0.z_2

import app.ui.binding.PreviewHintBinding
import databinding.ToolbarBinding

import f0.e1_2
import f0.g2_2
import f0.i2_2
import f0.t0_2
import f0.u0_2
import f0.w0_2
import f0.x0_2
import f0.x_2

import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import resources.R

import t0.h0_2
import t0.j0_2
import t0.q0_2

@SuppressLint("RestrictedApi", "UnsafeOptInUsageError")
class CameraFragment : BaseBindingFragment<PreviewHintBinding>() {
    var isScreenResumed: Boolean = false
    var camera: d0.k_2? = null
    var preview: j1_2? = null
    var recording: j0_2? = null
    var imageCapture: v0_2? = null
    var imageAnalysis: d0.j0_2? = null
    var cameraProvider: androidx.camera.lifecycle.ProcessCameraProvider? = null
    lateinit var videoCapture: q0_2
    lateinit var cameraExecutor: ExecutorService
    var permissionHelper: le.i_2? = null
    var isRecording: Boolean = false
    var isVideoMode: Boolean = false
    var lastTickMillis: Long = 0
    var startTimeMillis: Long = 0

    // 1 = flash on, 2 = flash off
    var flashMode: Int = 2

    // 1 = back camera, otherwise front camera
    var lensFacing: Int = 1
    val lazyStartTask = lazy { initCameraProvider() }
    val mainHandler = Handler(Looper.getMainLooper())
    val uiUpdateRunnable: Lazy<Runnable> = lazy {
        Runnable {
            // Each tick runs only while the screen is resumed and recording; returning here
            // without reposting is what stops the one-second loop, so onPause and a second tap on
            // the take button both end it.
            if (!isScreenResumed || !isRecording) return@Runnable
            lastTickMillis = System.currentTimeMillis()
            // Elapsed whole seconds since recording started, e.g. 125000 ms gives 125 s, shown as
            // "02:05"; minutes are not capped, so 6000 s shows "100:00".
            val seconds = (lastTickMillis - startTimeMillis) / 1000
            binding.tvTimer.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
            // Reposts the same lazily created runnable, so removeCallbacks in onPause can cancel
            // it by identity.
            mainHandler.postDelayed(uiUpdateRunnable.value, 1000)
        }
    }
    val recordEventListener = e0.m_2(7, this)

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): q7.a_2 {
        val view = inflater.inflate(R.layout.fragment_camera, group, false)
        var id = R.id.btn_flash
        val btnFlash: ImageButton? = u5.a_2.r(id, view)
        if (btnFlash != null) {
            id = R.id.btn_switch
            val btnSwitch: ImageButton? = u5.a_2.r(id, view)
            if (btnSwitch != null) {
                id = R.id.btn_take
                val btnTake: ImageButton? = u5.a_2.r(id, view)
                if (btnTake != null) {
                    id = R.id.layout_toolbar
                    val layoutToolbar: View? = u5.a_2.r(id, view)
                    if (layoutToolbar != null) {
                        ToolbarBinding.bind(layoutToolbar)
                        id = R.id.preview
                        val previewView: PreviewView? = u5.a_2.r(id, view)
                        if (previewView != null) {
                            id = R.id.tv_timer
                            val tvTimer: CustomTextView? = u5.a_2.r(id, view)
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
        // id still holds the first lookup that came back null, so the message names the missing
        // view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onLeftButtonClick() {
        super.onLeftButtonClick()
        closeScreen(false)
    }

    override fun initData() {
        binding.btnFlash.setImageResource(if (flashMode == 1) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
        permissionHelper = le.i_2(s0())
        binding.btnTake.setOnClickListener {
            // A tap toggles recording; the timer loop is started only on the transition into
            // recording.
            isRecording = !isRecording
            updateRecordButton()
            if (isRecording) mainHandler.post(uiUpdateRunnable.value)
        }
        binding.btnSwitch.setOnClickListener {
            // Toggles between 1 and 0; bindUseCases reads 1 as the back camera and anything else
            // as the front.
            lensFacing = if (lensFacing == 1) 0 else 1
            bindUseCases()
        }
        binding.btnFlash.setOnClickListener {
            // Toggles between 1 and 2, matching the flash values noted on flashMode; the use cases
            // are rebound so image capture picks up the new mode.
            flashMode = if (flashMode == 1) 2 else 1
            binding.btnFlash.setImageResource(if (flashMode == 1) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
            bindUseCases()
        }
        // Deferred until the preview view is laid out so its display and rotation are available;
        // the lazy value makes provider setup run at most once.
        binding.preview.post { lazyStartTask.value }
        // Created here, so bindUseCases must not run before initData has finished; that holds
        // because camera setup is posted and asynchronous.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        (toolbarBinding.tvTitle as CustomTextView).setText(R.string.title_camera)
        (toolbarBinding.btnLeft as AppCompatImageButton).setImageResource(R.drawable.ic_action_close)
        (toolbarBinding.btnRight as AppCompatImageButton).visibility = View.INVISIBLE
    }

    fun bindUseCases() {
        if (isVideoMode) {
            // Video binding needs an already bound camera to read its capabilities; without one
            // nothing is rebound.
            if (camera?.g() != null) {
                val size = getScreenWidth()
                val layoutParams = binding.preview.layoutParams
                layoutParams.width = size
                layoutParams.height = size
                binding.preview.layoutParams = layoutParams
                val cameraInfo = camera?.g()
                // Picks the best supported recording quality for the first dynamic range
                val capabilities = android.support.v4.media.session.h_2(cameraInfo!! as x_2)
                val dynamicRanges = (capabilities.Z as Map<*, *>).keys
                val supportedQualities = capabilities.h(dynamicRanges.first() as z_2)
                // Takes the first of three qualities the camera supports for its first dynamic
                // range, in fixed order, and falls back to the last without checking it.
                val quality = if (supportedQualities.contains(t0.r_2.c)) {
                    t0.r_2.c
                } else if (supportedQualities.contains(t0.r_2.b)) {
                    t0.r_2.b
                } else {
                    t0.r_2.a
                }
                val fallbackStrategy = t0.n_2.a
                com.bumptech.glide.e_2.q(quality, "quality cannot be null")
                com.bumptech.glide.e_2.q(fallbackStrategy, "fallbackStrategy cannot be null")
                com.bumptech.glide.e_2.e("Invalid quality: $quality", t0.r_2.h.contains(quality))
                val qualitySelector = i3_2(Collections.singletonList(quality), fallbackStrategy)
                val previewView: View = binding.preview
                val params = previewView.layoutParams as ConstraintLayout.LayoutParams
                val isPortrait = requireBaseActivity().resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT
                // The first three qualities are treated as 16:9 and the remaining one as 4:3; any
                // other quality throws.
                val aspectRatio = if (arrayOf(t0.r_2.d, t0.r_2.c, t0.r_2.b).contains(quality)) {
                    Pair(16, 9)
                } else {
                    if (quality != t0.r_2.a) throw UnsupportedOperationException()
                    Pair(4, 3)
                }
                // In portrait the ratio is inverted and constrained vertically, e.g. 16:9 becomes
                // "V,9:16".
                params.dimensionRatio = if (isPortrait) "V,${aspectRatio.second}:${aspectRatio.first}" else "H,${aspectRatio.first}:${aspectRatio.second}"
                previewView.layoutParams = params
                val previewConfig = h.a_2().f()
                w0_2.f(previewConfig)
                val videoPreview = j1_2(previewConfig)
                videoPreview.n = j1_2.t
                videoPreview.D(binding.preview.surfaceProvider)
                // Recorder with the chosen quality selector applied to its video spec
                val recorderBuilder = t.a_2(2)
                val mediaSpecBuilder = recorderBuilder.X as android.support.v4.media.session.h_2
                val qualityUpdate = e0.m_2(2, qualitySelector)
                val videoSpec = mediaSpecBuilder.Y as t0.m_2?
                    ?: throw IllegalStateException("Property \"videoSpec\" has not been set")
                val videoSpecBuilder = t0.l_2()
                videoSpecBuilder.a = videoSpec.a
                videoSpecBuilder.b = videoSpec.b
                videoSpecBuilder.c = videoSpec.c
                videoSpecBuilder.d = videoSpec.d
                qualityUpdate.accept(videoSpecBuilder)
                mediaSpecBuilder.Y = videoSpecBuilder.a()
                val recorder = h0_2(
                    recorderBuilder.Y as Executor?,
                    (recorderBuilder.X as android.support.v4.media.session.h_2).s(),
                    recorderBuilder.Z as d5.q_2?,
                    recorderBuilder.u0 as d5.q_2?
                )
                val videoCaptureBuilder = w.a_2(recorder)
                videoCaptureBuilder.Y.f(g2_2.R, i2_2.VIDEO_CAPTURE)
                videoCapture = q0_2(u0.a_2(f0.j1_2.a(videoCaptureBuilder.Y)))
                // Same lensFacing rule as in initData: 1 picks one selector, any other value picks
                // the other.
                val cameraSelector = if (lensFacing == 1) s_2.c else s_2.b
                // A 1:1 viewport matching the square preview size set above.
                val rational = Rational(size, size)
                val rotation = binding.preview.display.rotation
                val useCaseGroup = z1_2().apply {
                    a = un0(rotation, rational).apply {
                        a = 1
                    }.O()
                    b.add(videoPreview)
                    b.add(this@CameraFragment.videoCapture)
                }
                // Binding failures are ignored
                try {
                    // Unbinds everything first so the new group replaces the previous use cases
                    // instead of adding to them.
                    cameraProvider?.c()
                    cameraProvider?.a(B(), cameraSelector!!, useCaseGroup.a())
                } catch (e: Exception) {
                }
                binding.btnSwitch.isEnabled = true
            }
            return
        }
        // Photo mode requires the provider, which initCameraProvider sets before its first call
        // here.
        if (cameraProvider == null) throw IllegalStateException("Camera initialization failed.")
        val currentSize = getScreenWidth()
        // Falls back to rotation 0 when the preview is not attached to a display yet.
        val rotation = binding.preview.display?.rotation ?: 0
        val params = binding.preview.layoutParams.apply {
            width = currentSize
            height = currentSize
        }
        binding.preview.layoutParams = params
        val previewBuilder = h.a_2()
        (previewBuilder.Y as e1_2).f(x0_2.z, rotation)
        (previewBuilder.Y as e1_2).f(x0_2.A, rotation)
        val previewConfig = previewBuilder.f()
        w0_2.f(previewConfig)
        preview = j1_2(previewConfig).apply {
            n = j1_2.t
        }
        val selectorBuilder = j.s_2(6)
        selectorBuilder.k(lensFacing)
        val cameraSelector = s_2()
        cameraSelector.a = selectorBuilder.Y as LinkedHashSet<*>
        val imageCaptureBuilder = c0.c_2(1)
        imageCaptureBuilder.Y.f(u0_2.Y, 1)
        imageCaptureBuilder.Y.f(x0_2.z, rotation)
        imageCaptureBuilder.Y.f(u0_2.Z, flashMode)
        imageCapture = imageCaptureBuilder.a()
        val analysisBuilder = w.a_2(1)
        analysisBuilder.Y.f(x0_2.z, rotation)
        val analysisConfig = t0_2(f0.j1_2.a(analysisBuilder.Y))
        w0_2.f(analysisConfig)
        val analysis = d0.j0_2(analysisConfig)
        val executor = cameraExecutor
        val analyzer = AmplitudeAnalyzer()
        // Sets the analyzer under the use case's lock; the branch on o being null runs only when
        // no analyzer was set before, which is always true for this freshly built use case.
        synchronized(analysis.n) {
            analysis.m.i(executor, e0_2(analyzer))
            if (analysis.o == null) {
                analysis.m()
            }
            analysis.o = analyzer
        }
        imageAnalysis = analysis
        // Unbinds all use cases before binding the new group, so switching lens or flash never
        // stacks duplicates.
        cameraProvider?.c()
        // Removes the observers the view lifecycle owner registered on the previous camera
        camera?.let {
            val cameraInfo = it.g()
            val liveData = cameraInfo.a()
            val owner = B()
            l0_2.a("removeObservers")
            val observers = liveData.b.iterator() as q.e_2
            while (observers.hasNext()) {
                val entry = observers.next() as Map.Entry<*, *>
                // Only observers tied to this owner are removed; observers of other owners stay
                // attached.
                if ((entry.value as k0_2).c(owner)) {
                    liveData.i(entry.key as r0_2)
                }
            }
        }
        // Binding failures are ignored
        try {
            val rational = Rational(currentSize, currentSize)
            val rotationValue = binding.preview.display.rotation
            val cameraUseCaseGroup = z1_2().apply {
                a = un0(rotationValue, rational).apply {
                    a = 1
                }.O()
                // The three use cases were assigned just above, so these non-null assertions hold.
                b.add(this@CameraFragment.preview!!)
                b.add(this@CameraFragment.imageCapture!!)
                b.add(this@CameraFragment.imageAnalysis!!)
            }.a()
            // Binds to this fragment's lifecycle; on failure camera keeps its previous value and
            // the preview surface is not attached.
            camera = cameraProvider?.a(this, cameraSelector, cameraUseCaseGroup)
            preview?.D(binding.preview.surfaceProvider)
        } catch (e: Exception) {
        }
        // Re-enabled even when binding failed, so the user can retry by switching lens.
        binding.btnSwitch.isEnabled = true
    }

    fun getScreenWidth(): Int {
        // From API 30 the current window width is used; older versions read the default display's
        // width in pixels.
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
            // Both timestamps are reset so the timer starts from 00:00.
            startTimeMillis = System.currentTimeMillis()
            lastTickMillis = System.currentTimeMillis()
            binding.btnTake.setColorFilter(
                m3.d_2.a(requireBaseActivity(), R.color.red),
                PorterDuff.Mode.MULTIPLY
            )
            // The lens switch is hidden while recording so the camera is not rebound
            // mid-recording.
            binding.btnSwitch.visibility = View.INVISIBLE
        } else {
            binding.tvTimer.text = s().getText(R.string.hold_for_record)
            binding.btnTake.setColorFilter(
                m3.d_2.a(requireBaseActivity(), R.color.colorSigned),
                PorterDuff.Mode.MULTIPLY
            )
            binding.btnSwitch.visibility = View.VISIBLE
        }
    }

    fun initCameraProvider() {
        val activity = requireBaseActivity()
        // Obtains the shared camera provider once and binds the use cases when it is ready
        val cameraProviderFuture = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(activity)
        // The listener runs on the activity's main executor, so bindUseCases touches views on the
        // UI thread.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindUseCases()
        }, m3.h_2.c(requireBaseActivity()))
    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(uiUpdateRunnable.value)
        isScreenResumed = false
        // Leaving the screen stops recording state and resets the button so the timer cannot
        // resume in the background.
        isRecording = false
        updateRecordButton()
    }

    override fun onResume() {
        super.onResume()
        isScreenResumed = true
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}

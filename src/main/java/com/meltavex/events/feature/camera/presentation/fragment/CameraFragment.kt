/*
 * Runs a CameraX preview bound with one capture use case, photo or video, chosen by the view
 * model's camera mode, and saves each result as a MediaStore entry. The view model emits events,
 * observed in onCreate, that call takePhoto, recordVideo, resetCaptureUi and the mode switches;
 * finished files go back through viewModel.handleMediaFile. bindCameraUseCases rebinds the preview
 * and the current capture use case after every lens, flash or mode change, and it needs
 * cameraProvider, which bindCameraProvider sets once the provider future completes. lensFacing,
 * flashMode, the cached imageCapture and videoCapture, activeRecording and isCapturing are fields
 * shared by these paths. When CameraHardware.standsIn is true, CameraX is never bound and photo
 * capture, recording start and recording stop are routed to CameraHardware instead.
 */
package com.meltavex.events.feature.camera.presentation.fragment

import android.content.ContentValues
import android.media.MediaActionSound
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.meltavex.events.base.platform.ui.fragment.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.meltavex.events.feature.camera.databinding.FragmentCameraBinding
import com.meltavex.events.feature.camera.presentation.OnSwipeListener
import kotlinx.coroutines.launch
import timber.log.Timber
import com.meltavex.events.utils.getFileData
import com.meltavex.events.feature.camera.R
import com.meltavex.events.feature.camera.device.CameraHardware
import javax.inject.Inject
import javax.inject.Provider
import com.meltavex.events.feature.camera.presentation.viewmodel.CameraViewModel
import java.io.File
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CameraFragment : BaseFragment<FragmentCameraBinding>() {

    /**
     * The viewModels factory below reads this provider, so it must be injected before viewModel is
     * first used; onCreate reads it when it calls viewModel.init.
     */
    @Inject
    lateinit var viewModelProvider: Provider<CameraViewModel>

    /**
     * Each of these getters reads binding on every access rather than caching a view.
     */
    private val timerText: TextView get() = binding.activityCameraVideoDurationTextView
    private val captureButton: ImageView get() = binding.activityCameraSwitchCameraImageView
    private val statusIcon: ImageView get() = binding.activityCameraCaptureImageView
    private val flashButton: ImageView get() = binding.activityCameraFlashImageView
    private val gridSwitch: SwitchCompat get() = binding.activityCameraInstantUploadSwitch
    private val tabLayout: TabLayout get() = binding.activityCameraModesTabLayout
    private val previewView: PreviewView get() = binding.fragmentCameraXViewFinder
    private val recyclerView: RecyclerView get() = binding.activityCameraPreviewsRecyclerView

    /**
     * The args are passed to viewModel.init, and singleShot turns off swipe mode switching in the
     * preview touch listener.
     */
    private val settings: CameraFragmentArgs by navArgs()

    /**
     * Stays null until the provider future completes; bindCameraUseCases throws
     * IllegalStateException if it is called while this is still null.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * The lens button flips this value, but bindCameraProvider overwrites it once the provider is
     * ready, choosing back if available and otherwise front.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    private var camera: Camera? = null

    /**
     * Built once by createImageCapture and reused on later rebinds, so a flash change is also
     * written to it directly, because its builder only runs the first time.
     */
    private var imageCapture: ImageCapture? = null
    private var flashMode: Int = ImageCapture.FLASH_MODE_OFF

    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Kept so that resetCaptureUi can stop the recording that recordVideo started.
     */
    private var activeRecording: Recording? = null

    /**
     * A single thread that receives the photo save callbacks; it is shut down in onDestroy.
     */
    private val backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    private val mainExecutor: Executor by lazy {
        ContextCompat.getMainExecutor(requireContext())
    }
    /**
     * Posts the recording timer ticks; onDestroyView removes all of its callbacks.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private var orientationListener: OrientationEventListener? = null

    /**
     * Uptime in milliseconds at recording start; each timer tick derives the elapsed seconds from
     * it.
     */
    private var recordStartMillis: Long = 0L
    private var elapsedSeconds: Long = 0L
    /**
     * True from just before a photo is requested until its save callback finishes, successfully or
     * not; while set, swipes do not change the camera mode.
     */
    private var isCapturing: Boolean = false
    /**
     * One listener instance, passed to both the CameraX recording and the CameraHardware
     * recording.
     */
    private val videoRecordListener: Consumer<VideoRecordEvent> = Consumer { handleCameraEvent(it) }
    /**
     * Scoped to the activity; the factory ignores modelClass and returns whatever
     * viewModelProvider.get() gives, cast unchecked to T.
     */
    override val viewModel: CameraViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelProvider.get() as T
            }
        }
    )

    private val pinchZoomListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // With no camera bound yet, the gesture is reported as handled without zooming.
            val camera = camera ?: return true
            // Scales the current ratio by the factor since the last scale event; for example, a
            // ratio of 2.0 and a factor of 1.1 request 2.2.
            val currentZoom =
                camera.cameraInfo.zoomState.value!!.zoomRatio * detector.scaleFactor
            camera.cameraControl.setZoomRatio(currentZoom)
            return true
        }
    }

    private val swipeListener = object : OnSwipeListener() {
        // A left swipe selects video mode and a right swipe photo mode, only when no photo is in
        // flight; other directions, or any swipe during a capture, return the superclass result.
        override fun onSwipe(direction: OnSwipeListener.Direction): Boolean {
            if (!isCapturing) {
                when (direction) {
                    OnSwipeListener.Direction.left -> {
                        viewModel.changeCameraMode(CameraViewModel.VIDEO_MODE)
                        return true
                    }

                    OnSwipeListener.Direction.right -> {
                        viewModel.changeCameraMode(CameraViewModel.PHOTO_MODE)
                        return true
                    }

                    else -> Unit
                }
            }
            return super.onSwipe(direction)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_camera

    override fun initBinding(binding: FragmentCameraBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model gets the navigation args before any of its events are observed.
        viewModel.init(settings)
        viewModel.takePhotoEvent.observe(this) { fileName ->
            takePhoto(fileName)
        }
        viewModel.startVideoRecordingEvent.observe(this) { fileName ->
            recordVideo(fileName)
        }
        viewModel.stopVideoRecordingEvent.observe(this) {
            resetCaptureUi()
        }
        viewModel.switchToPhotoModeEvent.observe(this) {
            showPhotoMode()
        }
        viewModel.switchToVideoModeEvent.observe(this) {
            showVideoMode()
        }
        viewModel.closeCameraEvent.observe(this) {
           requireActivity().finish()
        }

        // The listener is created and enabled in onCreate and disabled in onDestroy, so it spans
        // the fragment's whole life, not only its view's.
        val orientationEventListener = object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                // Device tilt maps to the opposite surface rotation: 90 degrees gives ROTATION_270
                // and 270 gives ROTATION_90. ORIENTATION_UNKNOWN, which is -1, falls through to
                // ROTATION_0.
                val rotation = when (orientation) {
                    in 45..134 -> Surface.ROTATION_270
                    in 135..224 -> Surface.ROTATION_180
                    in 225..314 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }

                // Only the capture use cases get the new rotation; the preview keeps the display
                // rotation it was built with.
                imageCapture?.targetRotation = rotation
                videoCapture?.targetRotation = rotation
            }
        }
        orientationEventListener.enable()
        orientationListener = orientationEventListener
    }

    override fun onDestroyView() {
        // Clears pending timer ticks so that none runs against a view that has been destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // No new photo callbacks can be queued after shutdown.
        backgroundExecutor.shutdown()
        orientationListener?.disable()
        orientationListener = null
        super.onDestroy()
    }

    override fun onPause() {
        // The view model is told about the pause before the superclass handles it.
        viewModel.onPause()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindListeners()

    }

    private fun bindListeners() {
        // Posting defers binding until the preview view is attached, because bindCameraUseCases
        // reads previewView.display.
        previewView.post {
            bindCameraProvider()
        }
        val scaleGestureDetector = ScaleGestureDetector(requireContext(), pinchZoomListener)
        val gestureDetector = GestureDetectorCompat(requireContext(), swipeListener)

        // The event counts as handled when the scale detector handles it or the swipe detector
        // does not; in singleShot mode the swipe detector never sees the event, so swipeValue
        // stays false.
        previewView.setOnTouchListener { _, event ->
            val scaleValue = scaleGestureDetector.onTouchEvent(event)
            var swipeValue = false

            if (!settings.singleShot) {
                swipeValue = gestureDetector.onTouchEvent(event)
            }

            return@setOnTouchListener scaleValue || !swipeValue
        }
        // Flips between back and front and rebinds; the cached capture use case is reused with the
        // new lens.
        captureButton.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                CameraSelector.LENS_FACING_BACK
            }
            bindCameraUseCases()
        }
        statusIcon.setOnClickListener { viewModel.capture() }
        // Toggles flash between off and on, swaps the button icon, pushes the mode to any cached
        // imageCapture, then rebinds.
        flashButton.setOnClickListener {
            if (flashMode == ImageCapture.FLASH_MODE_OFF) {
                flashMode = ImageCapture.FLASH_MODE_ON
                flashButton.setImageResource(R.drawable.ic_flash_off)
            } else {
                flashMode = ImageCapture.FLASH_MODE_OFF
                flashButton.setImageResource(R.drawable.ic_flash_on)
            }

            imageCapture?.flashMode = flashMode

            bindCameraUseCases()
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The tab position is passed straight through as the camera mode: position 0 is photo
            // and 1 is video, matching createCaptureUseCase.
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.changeCameraMode(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        gridSwitch.setOnCheckedChangeListener { _, isChecked ->
            recyclerView.visibility = if (isChecked) View.INVISIBLE else View.VISIBLE
        }

        // Returns false so that the click listeners on these buttons still fire after the press
        // animation.
        val listener = View.OnTouchListener { view, event ->
            handleTouch(view, event)
            return@OnTouchListener false
        }
        captureButton.setOnTouchListener(listener)
        statusIcon.setOnTouchListener(listener)
        flashButton.setOnTouchListener(listener)

    }

    private fun bindCameraProvider() {
        // Where the device has no camera (as under Robolectric), CameraHardware stands in for it
        // and CameraX is not started.
        if (CameraHardware.standsIn(requireContext())) return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread, where the rest of the camera state is touched.
        cameraProviderFuture.addListener({

            // The future has completed when the listener runs, so get() returns without waiting.
            cameraProvider = cameraProviderFuture.get()

            // Prefers the back camera, falls back to the front, and throws if the device has
            // neither.
            lensFacing = when {
                isBackCameraAvailable() -> CameraSelector.LENS_FACING_BACK
                isFrontCameraAvailable() -> CameraSelector.LENS_FACING_FRONT
                else -> throw IllegalStateException("Back and front camera are unavailable")
            }

            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun showPhotoMode() {
        // Rebinds first so the capture use case matches the new mode, then updates the controls.
        bindCameraUseCases()
        // Flash is offered only in photo mode; the video use case built here has no flash setting.
        flashButton.visibility = View.VISIBLE
        tabLayout.getTabAt(0)!!.select()
        statusIcon.setImageResource(R.drawable.ic_state_photo)
    }

    private fun showVideoMode() {
        bindCameraUseCases()
        flashButton.visibility = View.GONE
        tabLayout.getTabAt(1)!!.select()
        statusIcon.setImageResource(R.drawable.ic_state_video)
    }

    private fun takePhoto(fileName: String) {
        animatePress(previewView)

        MediaActionSound().play(MediaActionSound.SHUTTER_CLICK)

        val metadata = ImageCapture.Metadata().apply {
            // Front-camera photos are saved mirrored horizontally.
            isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
        }
        val imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val outputContentValues = ContentValues()

        // Below Android Q the row gets an explicit file path in the app's DCIM/Camera folder; from
        // Q on, MediaStore chooses where the file goes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            outputContentValues.put(MediaStore.Images.ImageColumns.DATA, createOutputFile(fileName).absolutePath)
        }

        outputContentValues.put(MediaStore.Images.ImageColumns.TITLE, File(fileName).nameWithoutExtension)
        outputContentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
        outputContentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")

        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(requireContext().contentResolver, imageCollection, outputContentValues)
            .setMetadata(metadata)
            .build()

        isCapturing = true

        val imageSavedCallback = object : ImageCapture.OnImageSavedCallback {
            override fun onError(exception: ImageCaptureException) {
                isCapturing = false
                Timber.e("Photo capture failed: ${exception.message}")
                // This callback runs on backgroundExecutor, so navigation is posted to the main
                // thread.
                mainHandler.post { navController.popBackStack() }
            }

            // Runs on backgroundExecutor, so handleMediaFile is called from that thread.
            override fun onImageSaved(results: ImageCapture.OutputFileResults) {
                val item = getFileData(
                    requireContext(),
                    results.savedUri!!
                )!!
                viewModel.handleMediaFile(item)
                isCapturing = false
            }
        }
        if (CameraHardware.standsIn(requireContext())) return CameraHardware.takePicture(outputOptions, backgroundExecutor, imageSavedCallback)
        imageCapture?.takePicture(outputOptions, backgroundExecutor, imageSavedCallback)
    }

    private fun animatePress(view: View) {
        // Both scales pivot on the view's centre and last 100 ms each; the AnimationSet shares one
        // interpolator between them.
        val scaleDown = ScaleAnimation(
            1f, 0.88f, 1f, 0.88f,
            view.width / 2f,
            view.height / 2f
        ).apply {
            duration = 100
        }

        val scaleUp = ScaleAnimation(
            0.88f, 1f, 0.88f, 1f,
            view.width / 2f,
            view.height / 2f
        ).apply {
            duration = 100
        }

        val animationSet = AnimationSet(true).apply {
            addAnimation(scaleDown)
            addAnimation(scaleUp)
        }

        view.startAnimation(animationSet)
    }

    private fun recordVideo(fileName: String) {
        // The UI switches to the recording state and the timer starts before the recording is
        // requested.
        statusIcon.setImageResource(R.drawable.ic_stop)
        captureButton.visibility = View.INVISIBLE
        startTimer()

        if (CameraHardware.standsIn(requireContext())) return CameraHardware.startRecording(mediaStoreOutput(fileName), mainExecutor, videoRecordListener)
        // videoCapture is only non-null after a bind in video mode, so this path relies on the
        // mode being video.
        val recording = videoCapture!!
            .output
            .prepareRecording(requireActivity(), mediaStoreOutput(fileName))
            .apply { withAudioEnabled() }
            .start(mainExecutor, videoRecordListener)

        activeRecording = recording
    }

    /**
     * Builds the MediaStore row for a video, with the same pre-Q file path rule as photos and the
     * MIME type video/mp4.
     */
    private fun mediaStoreOutput(fileName: String): MediaStoreOutputOptions {
        val videoContentValues = ContentValues()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            videoContentValues.put(MediaStore.Video.VideoColumns.DATA, createOutputFile(fileName).absolutePath)
        }

        videoContentValues.put(MediaStore.Video.VideoColumns.TITLE, File(fileName).nameWithoutExtension)
        videoContentValues.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, fileName)
        videoContentValues.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4")

        return MediaStoreOutputOptions.Builder(
            requireActivity().contentResolver,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        ).setContentValues(videoContentValues)
            .build()
    }

    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        // A press shrinks the view and a release restores it; other actions, such as cancel, leave
        // the scale unchanged.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> scaleDown(view)
            MotionEvent.ACTION_UP -> scaleUp(view)
        }
        // The caller ignores this value and returns false itself.
        return true
    }

    private fun scaleUp(view: View) {
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    private fun scaleDown(view: View) {
        view.animate()
            .scaleX(0.88f)
            .scaleY(0.88f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    private fun handleCameraEvent(event: VideoRecordEvent) {
        // Only Finalize is acted on; start, status and other events are ignored. The saved item
        // goes to the view model from a coroutine tied to the fragment's lifecycle.
        if (event is VideoRecordEvent.Finalize) {
            lifecycleScope.launch {
                val item = getFileData(
                    requireContext(),
                    event.outputResults.outputUri
                )!!
                viewModel.handleMediaFile(item)
            }
        }
    }

    private fun createOutputFile(fileName: String): File {
        // mkdir creates only the final Camera folder, so it depends on the app's external DCIM
        // directory already existing.
        val cameraDir = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.absolutePath + "/Camera/")
        if (!cameraDir.exists()) {
            cameraDir.mkdir()
        }
        return File(cameraDir, fileName)
    }

    private fun startTimer() {
        timerText.visibility = View.VISIBLE
        recordStartMillis = SystemClock.uptimeMillis()
        // A zero delay runs the first tick on the next loop pass, so the timer shows 00:00 at
        // once.
        mainHandler.postDelayed(timerRunnable, 0)
    }

    private fun hideTimer() {
        timerText.visibility = View.GONE
        // Removing the runnable ends the self-rescheduling loop that timerRunnable keeps alive.
        recordStartMillis = 0L
        mainHandler.removeCallbacks(timerRunnable)
    }

    private fun selectAspectRatio(width: Int, height: Int): Int {
        // Compares the long side over the short side with 4:3 and 16:9. For example, 1080 by 2400
        // gives 2.22, which is 0.89 from 4:3 and 0.44 from 16:9, so 16:9 wins; a tie goes to 4:3.
        val preview = max(width, height).toDouble() / min(width, height)
        val fourThreeRatio = 4.0 / 3.0
        val sixteenNineRatio = 16.0 / 9.0
        val is4x3OrCloser = abs(preview - fourThreeRatio) <= abs(preview - sixteenNineRatio)

        return if (is4x3OrCloser) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9
    }

    // Camera mode 1 records video, any other mode captures photos
    private fun createCaptureUseCase(targetAspectRatio: Int, rotation: Int): UseCase {
        return when (viewModel.cameraMode) {
            0 -> createImageCapture(targetAspectRatio, rotation)
            1 -> createVideoCapture()
            else -> createImageCapture(targetAspectRatio, rotation)
        }
    }

    /**
     * Aspect ratio, flash and rotation apply only when the capture is first built; later calls
     * return the cached instance unchanged.
     */
    private fun createImageCapture(aspectRatio: Int, rotation: Int): ImageCapture {
        if (imageCapture == null) {
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetAspectRatio(aspectRatio)
                .setFlashMode(flashMode)
                .setTargetRotation(rotation)
                .build()
        }

        return imageCapture!!
    }

    private fun createVideoCapture(): VideoCapture<Recorder> {
        if (videoCapture == null) {
            // Built with a default Recorder and cached like the image capture.
            videoCapture = VideoCapture.withOutput(Recorder.Builder().build())
        }

        return videoCapture!!
    }

    private fun bindCameraUseCases() {
        if (CameraHardware.standsIn(requireContext())) return
        // Reads the real display size of the preview view's display, so the view must be attached.
        val metrics = DisplayMetrics().also { previewView.display.getRealMetrics(it) }
        val screenAspectRatio = selectAspectRatio(metrics.widthPixels, metrics.heightPixels)
        val rotation = previewView.display.rotation

        // Preview is rebuilt on each call, while the capture use case comes from the cache.
        val cameraProvider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        val previewUseCase = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        val captureUseCase = createCaptureUseCase(screenAspectRatio, rotation)

        // Everything is unbound first so that only this preview and this capture use case stay
        // bound to the fragment's lifecycle.
        cameraProvider.unbindAll()
        try {
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, previewUseCase, captureUseCase)
            // The surface provider is attached after a successful bind; if binding throws, the
            // error is logged and the fragment pops off the back stack.
            previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
        } catch (exc: Exception) {
            exc.printStackTrace()
            Timber.e("Use case binding failed.$exc")
            navController.popBackStack()
        }
    }

    private fun resetCaptureUi() {
        statusIcon.setImageResource(R.drawable.ic_state_video)
        // Both recording paths are stopped; activeRecording is null when CameraX never started a
        // recording.
        if (CameraHardware.standsIn(requireContext())) CameraHardware.stopRecording()
        activeRecording?.stop()
        activeRecording = null
        captureButton.visibility = View.VISIBLE

        hideTimer()
    }

    private val timerRunnable = object : Runnable {
        override fun run() {
            // Elapsed seconds are truncated. For example, 3725 seconds give 1 hour, 2 minutes and
            // 5 seconds and show 01:02:05, while 125 seconds show 02:05 without an hours field.
            elapsedSeconds = (SystemClock.uptimeMillis() - recordStartMillis) / 1000

            val hours = elapsedSeconds / 3600
            val minutes = (elapsedSeconds % 3600) / 60
            val seconds = elapsedSeconds % 60

            val timeString = if (hours > 0) {
                String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.US, "%02d:%02d", minutes, seconds)
            }

            timerText.text = timeString

            // Reschedules itself every TIMER_DELAY until hideTimer or onDestroyView removes it.
            mainHandler.postDelayed(this, TIMER_DELAY)
        }
    }

    /**
     * Both checks return false while cameraProvider is still null.
     */
    private fun isBackCameraAvailable() = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true
    private fun isFrontCameraAvailable() = cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true

    companion object {
        /**
         * The tick interval, in milliseconds, for the recording timer.
         */
        private const val TIMER_DELAY = 1000L
    }
}

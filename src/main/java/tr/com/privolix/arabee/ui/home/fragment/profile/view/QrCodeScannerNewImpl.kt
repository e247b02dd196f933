/*
 * Builds the QR scanning screen and runs the camera. The init block inflates the layout and
 * forwards top-bar icon taps to all listeners as onCloseClicked. startCamera asynchronously
 * obtains a camera provider, binds a preview and a frame analyzer to the given lifecycle owner,
 * and relays every value the analyzer yields to all listeners through getQrCode. The binding and
 * the single-thread executor are shared between these steps. destroyView shuts the executor down
 * and drops the binding, so a provider callback that arrives after it returns before binding
 * anything.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import tr.com.privolix.arabee.databinding.FragmentQrCodeScannerNewBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.start.QrCodeAnalyzer

/**
 * Implementation of QrCodeScannerNew view abstract.
 * It is responsible about the camera device screen.
 */
class QrCodeScannerNewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val lifecycleOwner: LifecycleOwner
) : BaseObservableViewMvc<QrCodeScannerNew.Listener>(), QrCodeScannerNew {

    /**
     * Runs analyzer callbacks off the main thread; because it has a single thread, frames are
     * analyzed one at a time.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    private var _binding: FragmentQrCodeScannerNewBinding? =
        FragmentQrCodeScannerNewBinding.inflate(inflater, parent, false)

    /**
     * Throws if read after destroyView nulls the backing field, so only code that runs while the
     * view is alive may use it.
     */
    private val binding get() = _binding!!

    init {
        rootView = binding.root

        binding.collapseTopBar.setOnIconClickListener {
            for (listener in listeners) {
                listener.onCloseClicked()
            }
        }
    }
    override fun onClick(item: View?) {

    }
    override fun destroyView() {
        cameraExecutor.shutdown()
        _binding = null
    }

    override fun startCamera() {

        val cameraProviderFuture = ProcessCameraProvider.getInstance(rootContext)

        cameraProviderFuture.addListener(
            {
                // use camera
                val cameraProvider = cameraProviderFuture.get()

                val preview = Preview.Builder().build()
                // the view may already be destroyed
                val surfaceProvider = _binding?.previewView?.surfaceProvider ?: return@addListener
                preview.setSurfaceProvider(surfaceProvider)

                // Keeping only the latest frame discards frames that arrive while the analyzer is
                // still busy, so analysis does not fall behind the live camera.
                val imageAnalysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()

                imageAnalysis.setAnalyzer(
                    cameraExecutor,
                    QrCodeAnalyzer { qrCode ->
                        for(listener in listeners) {
                            // Called on cameraExecutor's thread, not the main thread.
                            listener.getQrCode(qrCode)
                        }
                    }
                )

                // Select a camera - select back camera
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // Unbinding first lets startCamera run again without binding the same use cases
                // twice; a binding failure is only printed.
                try {
                    // clear old use cases
                    cameraProvider.unbindAll()

                    // bind use cases to the lifecycle
                    cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        cameraSelector,
                        preview,
                        imageAnalysis
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            ContextCompat.getMainExecutor(rootContext)
        )

    }

}

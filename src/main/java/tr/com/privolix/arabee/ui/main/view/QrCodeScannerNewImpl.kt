/*
 * Shows a camera preview in the scanner layout, feeds camera frames to a QR analyzer and passes
 * each code it reports to every listener. The owner calls startCamera, which waits for the camera
 * provider on the main thread and then binds preview and analysis to the given lifecycle owner, so
 * the camera stops with that lifecycle. Taps on the top bar icon go to onCloseClicked. destroyView
 * shuts down the analysis executor and clears the layout reference.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.Executors

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentQrCodeScannerNewBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.start.QrCodeAnalyzer

class QrCodeScannerNewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val lifecycleOwner: LifecycleOwner,
    val isRedeemCode: Boolean = false
) : BaseObservableViewMvc<QrCodeScannerNew.Listener>(), QrCodeScannerNew {

    private var _binding: FragmentQrCodeScannerNewBinding? = null
    private val binding get() = _binding!!

    /**
     * A single thread for image analysis, so frames are analyzed one at a time and off the main
     * thread.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()

    init {
        _binding = FragmentQrCodeScannerNewBinding.inflate(inflater, parent, false)
        rootView = _binding!!.root

        _binding!!.collapseTopBar.setOnIconClickListener {
            for (listener in listeners) {
                listener.onCloseClicked()
            }
        }

        // Only redeem-code mode replaces the top bar title; otherwise the title set in the layout
        // stays.
        if (isRedeemCode){
            _binding!!.collapseTopBar.setTopBarTitle(rootContext.resources.getString(R.string.scan_qr_code))
        }
    }

    override fun destroyView() {
        cameraExecutor.shutdown()
        _binding = null
    }

    override fun onClick(v: View?) {

    }

    override fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(rootContext)

        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder()
                .build()
                .also {
                    // If the view was destroyed before the provider became ready, the listener
                    // returns here and nothing is bound.
                    it.setSurfaceProvider(
                        _binding?.previewView?.surfaceProvider ?: return@addListener
                    )
                }

            // Keeping only the latest frame drops frames that arrive while the analyzer is still
            // busy instead of queueing them.
            val imageAnalyzer = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also {
                    it.setAnalyzer(cameraExecutor, QrCodeAnalyzer { qrCode ->
                        listeners.forEach{
                            it.getQrCode(qrCode)
                        }
                    })
                }

            // Select back camera as a default
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // Unbinding first means a repeated startCamera call replaces the earlier binding; a
            // bind failure, such as no back camera, is only printed and leaves the camera unbound.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    lifecycleOwner, cameraSelector, preview, imageAnalyzer
                )

            } catch(e: Exception) {
                e.printStackTrace()
            }

        }, ContextCompat.getMainExecutor(rootContext))
    }
}

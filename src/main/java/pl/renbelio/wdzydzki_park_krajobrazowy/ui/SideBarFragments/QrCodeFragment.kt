/*
 * Scans QR codes with the camera and opens the content detail for the matching content category.
 * onCreateView builds a MainViewModel and calls setupObservers, which loads content categories for
 * the navigation entries stored in preferences. Each category that has a qrCode is collected into
 * items and triggers the camera permission check; once permission is granted, initBarCodeScan
 * starts continuous decoding. A decoded text is looked up in items by qrCode, and a match opens
 * FragmentContentDetail and pauses the scanner until the reload button resumes it. The top bar
 * title comes from onShown or, if that gave none, from the top bar itself at onStart.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui.SideBarFragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import pl.renbelio.wdzydzki_park_krajobrazowy.R
import pl.renbelio.wdzydzki_park_krajobrazowy.ViewModelFactory
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseFragment
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentQrCodeBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.ApiHelper
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.ApiService
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.Status
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Events.MainViewModel
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.setVisible

class QrCodeFragment : BaseFragment() {
    private var _binding: FragmentQrCodeBinding? = null

    private val binding get() = _binding!!
    private lateinit var viewModel: MainViewModel
    /**
     * An empty string means onShown supplied no title.
     */
    private var title = ""
    /**
     * Filled by the category observers and searched by the barcode callback, so only codes from
     * categories loaded so far can match.
     */
    private val items = arrayListOf<ContentCategory>()
    override fun onShown(
            position: Int,
            content: List<ContentCategory>?,
            contentCategory: ContentCategory?,
            title: String?
    ) {

        this.title = title ?: ""

    }

    override fun onStart() {
        super.onStart()
        // With no title from onShown, the current top bar title is stored, so the else branch sets
        // that same title again on later starts.
        if (title == "") {
            title = mainActivity!!.topBar.getTitle()
        } else {
            mainActivity!!.topBar.setTitle(this.title)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQrCodeBinding.inflate(inflater, container, false)

        viewModel = ViewModelProviders.of(
                this,
                ViewModelFactory(ApiHelper(ApiService.create()), preferences)
        ).get(
                MainViewModel::class.java
        )
        // Reverses scanPauseAndWait: the button hides itself and decoding picks up again.
        binding.reload.setOnClickListener {
            it.setVisible(false)
            binding.scannerView.resume()
        }
        // Hides the scanner's viewfinder overlay and status text so that only the camera image
        // shows.
        binding.scannerView.viewFinder.setVisible(false)
        binding.scannerView.statusView.setVisible(false)

        setupObservers()
        binding.container.setOnClickListener {

        }
        return binding.root
    }

    private fun setupObservers() {

        // skip navigation entries with special type ids
        val filterArray =
                preferences.loadNavigationArray()
                        .filter {
                            it.type !in listOf(999999, 777777, 444444, 555555, 0)
                        }
        // Stays hidden until a category with a QR code arrives, then shows while the permission is
        // checked; initBarCodeScan hides it again.
        binding.progressBar.setVisible(false)
        for (item in filterArray) {
            
            // Each remaining entry must have a non-null type, or this throws; one observer is
            // registered per entry, tied to the view lifecycle.
            viewModel.loadContentCategory(item.type!!).observe(viewLifecycleOwner) {
                it?.let { resource ->
                    when(resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let { categories ->
                                for(category in categories) {
                                    if(category.qrCode != null) {
                                        binding.progressBar.setVisible(true)
                                        this.checkCameraPermission()
                                        items.add(category)
                                    }
                                }
                            }

                        }
                        Status.ERROR -> {
                            // Shows the resource's message in a long toast.
                            Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                        }
                        // Nothing changes in the UI while a request is loading.
                        Status.LOADING -> {}
                    }
                }
            }
        }


    }

    private fun checkCameraPermission() {

        requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        // Dexter runs the CAMERA request; only the granted branch starts the scanner.
        Dexter.withContext(context)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        initBarCodeScan()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        // Asks again on denial, so the scanner starts only once CAMERA is granted,
                        // unless the user has asked not to be asked again.
                        if (!response.isPermanentlyDenied) checkCameraPermission()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest?,
                            token: PermissionToken?
                    ) {
                        // Lets the system permission dialog appear without a custom explanation
                        // first.
                        token?.continuePermissionRequest()
                    }

                }).check()
    }

    /**
     * Runs only after CAMERA is granted; it configures the camera, starts continuous decoding and
     * wires the torch button.
     */
    private fun initBarCodeScan() {
        binding.reload.setVisible(false)
        binding.scannerView.setOnClickListener {

        }
        binding.progressBar.setVisible(false)
        binding.title.text = requireContext().resources.getText(R.string.qr_code_scan)
        try {
            val configuration = CameraSettings()
            // Requests the camera with id 0.
            configuration.requestedCameraId = 0
            binding.scannerView.barcodeView.cameraSettings = configuration
            binding.scannerView.viewFinder.setVisible(false)
            binding.scannerView.statusView.setVisible(false)
            binding.scannerView.resume()
            binding.scannerView.decodeContinuous(object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult?) {
                        // A null result compares null against qrCode; items only ever holds
                        // categories with a non-null qrCode, so a null result finds nothing.
                        val item = items.find { it.qrCode == result?.text  }
                        if (item != null) {
                            mainActivity!!.addFragment(
                                    FragmentContentDetail(),
                                    mainActivity!!,
                                    item = item
                            )
                            // Pauses right after opening the detail so that the same code, still
                            // in view, does not open it again and again.
                            scanPauseAndWait()
                        }
                }

                override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}

            })


            // The tag holds the torch state: "off" turns the torch on and "on" turns it off, while
            // any other tag does nothing; scanPauseAndWait puts the tag back to "off".
            binding.flashlight.setOnClickListener { view ->
                if (view.tag == "off") {
                    binding.scannerView.setTorchOn()
                    binding.flashlight.setImageDrawable(requireContext().resources.getDrawable(R.drawable.ic_flashlight_on))
                    view.tag = "on"
                } else if (view.tag == "on") {
                    binding.scannerView.setTorchOff()
                    binding.flashlight.setImageDrawable(requireContext().resources.getDrawable(R.drawable.ic_flashlight_off))
                    view.tag = "off"
                }
            }


        } catch (e: Exception) {


        } catch (e: Error) {

        }

    }

    /**
     * Shows reload, turns the torch off and pauses the camera, then resets the flashlight icon and
     * tag so the button's state matches the torch.
     */
    private fun scanPauseAndWait() {

        binding.reload.setVisible(true)
        binding.scannerView.setTorchOff()
        binding.scannerView.pauseAndWait()
        binding.flashlight.setImageDrawable(requireContext().resources.getDrawable(R.drawable.ic_flashlight_off))
        binding.flashlight.tag = "off"
    }

    override fun onDestroy() {
        scanPauseAndWait()
        super.onDestroy()
    }

    /**
     * Stops the camera and torch whenever the fragment leaves the foreground; reload resumes
     * scanning.
     */
    override fun onPause() {

        scanPauseAndWait()
        super.onPause()
    }

    override fun onDestroyView() {
        scanPauseAndWait()
        super.onDestroyView()
    }


}

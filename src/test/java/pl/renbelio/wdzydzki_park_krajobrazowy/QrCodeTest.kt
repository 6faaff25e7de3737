/*
 * Robolectric tests of the QR code scanner screen, which is reached from the main screen's menu.
 * Each test begins with Dexter's static request cleared, one back camera registered and a main
 * screen whose menu has arrived. open then grants the camera, chooses the scanner's menu entry and
 * waits for both the scanner's title and its four coded items. The tests feed a decoded frame
 * straight into the scanner's callback, read its private items list by reflection, or, without the
 * camera permission, answer Dexter's permission activity by hand.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.FragmentContentDetail
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.SideBarFragments.QrCodeFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QrCodeTest {
    private lateinit var activity: MainActivity
    /**
     * Set only by open, so a test that never calls open, such as the denied-camera one, must not
     * read it or it throws UninitializedPropertyAccessException.
     */
    private lateinit var scanner: QrCodeFragment

    @Before
    fun launch() {
        freshDexter()
        // The device's back camera, which Robolectric stands in for.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // Built only after the camera is registered, so the scanner can open a camera when a test
        // starts it.
        activity = startMain()
    }

    /** Opens the scanner with the camera permitted. */
    private fun open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity.choose { it.type == 999999 }
        waitFor("the scanner") {
            // Until the shown fragment is the scanner, the check gives false and waitFor keeps
            // turning the looper; each pass stores the fragment that is currently shown.
            scanner = activity.shown() as? QrCodeFragment ?: return@waitFor false
            // A missing title view turns into the text "null", which never equals the scanner's
            // title, so the wait goes on.
            scanner.view?.findViewById<TextView>(R.id.title)?.text.toString() == activity.getString(R.string.qr_code_scan)
        }
        everyEntryLoaded()
    }

    /**
     * Each load with a code asks for the camera again and restarts the scanner, so a test goes on
     * once all have arrived.
     */
    private fun everyEntryLoaded() {
        val items = ReflectionHelpers.getField<List<ContentCategory>>(activity.shown(), "items")
        // A set is used, so duplicate codes count once; the wait ends when four distinct codes are
        // held, and it times out if the list never reaches that.
        waitFor("every menu entry") { items.map { it.qrCode }.toSet().size == 4 }
    }

    @Test
    fun aScannedCodeOfAnItemOpensItsDetailAndPausesTheScannerUntilReload() {
        open()
        val view = scanner.requireView()
        val camera = view.findViewById<DecoratedBarcodeView>(R.id.scanner_view).barcodeView
        // A camera instance here means the scanner is running once open has settled.
        assertNotNull(camera.cameraInstance)
        // What the camera's decoder hands on for a frame that shows the bay's code.
        val decoded = ReflectionHelpers.getField<BarcodeCallback>(camera, "callback")
        // The decoder's callback is called directly with a QR result carrying the bay's code; no
        // image is decoded.
        decoded.barcodeResult(BarcodeResult(Result("PARK-BAY", null, null, BarcodeFormat.QR_CODE), null))
        // A null camera instance means the scan stopped the camera.
        assertNull(camera.cameraInstance)
        val reload = view.findViewById<View>(R.id.reload)
        assertEquals(View.VISIBLE, reload.visibility)
        reload.performClick()
        // The click alone restarts the camera, before the looper is turned.
        assertNotNull(camera.cameraInstance)
        // waitFor turns the looper until the detail replaces the scanner, and its title is then
        // the bay's name.
        waitFor("the detail") { activity.shown() is FragmentContentDetail }
        assertEquals("The Bay", activity.topBar.getTitle())
    }

    @Test
    fun onlyItemsWithACodeAreCollected() {
        open()
        val items = ReflectionHelpers.getField<List<ContentCategory>>(scanner, "items")
        // Compared as a set, so the order of items and any repeats are not checked.
        assertEquals(setOf("PARK-LAKE", "PARK-BAY", "PARK-MUSEUM", "PARK-COTTAGE"), items.map { it.qrCode }.toSet())
    }

    @Test
    fun aCameraDeniedForGoodIsNotAskedForAgain() {
        activity.choose { it.type == 999999 }
        // Camera permission is not granted here, so Dexter starts its own activity to ask; the
        // wait ends once that intent is queued.
        waitFor("Dexter") { shadowOf(activity).peekNextStartedActivity() != null }
        everyEntryLoaded()
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val asked = shadowOf(dexter).lastRequestedPermission
        // Emptied so that the final check sees only activities started after the answer.
        shadowOf(activity).clearNextStartedActivities()
        // Denied with "don't ask again": the host shows no rationale afterwards.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // One second of looper time gives any follow-up request room to start before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

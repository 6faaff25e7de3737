/*
 * Shows one ContentCategory item. onShown stores the item and position, and onCreateView then
 * binds that item, sets up the planner button, loads the banner and prepares the gallery viewer,
 * so onShown must run first for the item to appear. Glide fetches the banner, which is sized from
 * the image's aspect ratio and the screen width, grown by a one-second animation and then shrunk
 * as the scroll view moves. The gallery is matched from the stored gallery array by the item's
 * gallery id and opened in a Fresco-based full-screen viewer whose overlay follows the current
 * image.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig
import com.stfalcon.frescoimageviewer.ImageViewer

import pl.renbelio.wdzydzki_park_krajobrazowy.R
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseFragment
import pl.renbelio.wdzydzki_park_krajobrazowy.databinding.FragmentContentDetailBinding
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.models.GalleryImage
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Dialogs.Navigation.NavigationDialog
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.ImageOverlayView
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.setVisible

class FragmentContentDetail : BaseFragment() {
    private var _binding: FragmentContentDetailBinding? = null
    /**
     * Non-null access to _binding; it throws if used before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    /**
     * Set only by onShown; while null the title is empty and the banner collapses to the
     * placeholder.
     */
    private var item: ContentCategory? = null
    private lateinit var navDialog: NavigationDialog
    /**
     * Read from the activity's default display on first use, so the first access needs an attached
     * activity; used for banner sizing and the gallery overlay.
     */
    val metrics: DisplayMetrics by lazy {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics
    }
    /**
     * Built by initGallery from the gallery's banner URLs; stays null if no gallery matches or
     * setup throws.
     */
    private var imageViewer: ImageViewer.Builder<Any>? = null
    /**
     * Index passed in through onShown; -1 until then.
     */
    private var position : Int = -1
    /**
     * Images of the matched gallery, in the same order as the viewer's URL list, so a viewer
     * position indexes both.
     */
    private var galleryItems : List<GalleryImage>? = null

    override fun onStart() {
        // The title falls back to an empty string when the item or its name is null.
        mainActivity!!.topBar.setTitle(item?.name?:"")
        super.onStart()
    }

    /**
     * Only the position and contentCategory are kept; content and title are ignored.
     */
    override fun onShown(position:Int, content: List<ContentCategory>?, contentCategory: ContentCategory?, title: String?) {
        item = contentCategory
        this.position = position
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContentDetailBinding.inflate(inflater, container, false)
        // The layout receives both the item and this fragment as data-binding variables.
        binding.item = item
        binding.presenter = this

        navDialog = NavigationDialog(requireContext(), layoutInflater)


        // Calls planner.init only when isPlaner is present and not 0; once isPlaner is non-null
        // the item cannot be null, so item!! holds. For example, isPlaner 1 initialises the
        // planner, while 0 or null skips it.
        if(item?.isPlaner != null && (item == null || item!!.isPlaner != 0))
            planner.init(item!!, binding.plannerBtn, binding.plannerTitle, null, false)

        // A null banner URL shows the placeholder and sets the banner height to 0.
        loadBannerFromUrl(item?.banner)
        initGallery()

        return binding.root
    }

    fun showNavDialog(){
        // Opens the dialog only when mainActivity has a known location; otherwise nothing happens.
        mainActivity?.myLocation?.let { navDialog.show(item, it, mainActivity!!) }
    }

    fun openMapDetail(){
        val detailFragment = FragmentMapDetail()
        // Hands a new FragmentMapDetail and the current item to mainActivity.addFragment; item
        // must already be set.
        mainActivity!!.addFragment(detailFragment, mainActivity!!, 0, null, item!!, null)
    }

    fun showGallery(){
        // The viewer background uses the normal background colour, switched to the dark one in
        // night mode.
        var selectColor = resources.getColor(R.color.background)

        val config = requireContext().resources.configuration
        // Masking uiMode keeps only the night-mode bits, so it can be compared with
        // UI_MODE_NIGHT_YES.
        val uiMode = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if(uiMode == Configuration.UI_MODE_NIGHT_YES) selectColor = resources.getColor(R.color.background_dark)
        
        // The overlay is sized from the screen metrics, and its title and image are refreshed on
        // every page change.
        val overlayView = ImageOverlayView(requireContext(), metrics)

        // The viewer always opens on the first image. The size check keeps the title unchanged for
        // positions past the end of galleryItems.
        imageViewer!!.setStartPosition(0).setOverlayView(overlayView).setBackgroundColor(selectColor).setImageChangeListener { position ->
                if(galleryItems!!.size-1 >= position) overlayView.title?.text = galleryItems?.get(position)?.name
                // Loads the current image's banner into the overlay each time the page changes.
                overlayView.loadImageFromURL(galleryItems?.get(position)?.banner)
            }.show()
    }

    /**
     * Fresco is initialised before the viewer is built. Any Error or Exception hides the gallery
     * button, including the out-of-range galleryArray[0] when no gallery matches.
     */
    private fun initGallery(){
        try {
            // Enables progressive JPEG decoding, network resize and rotate, and downsampling in
            // the Fresco pipeline.
            val imagePipelineConfig = ImagePipelineConfig.newBuilder(requireContext()).setProgressiveJpegConfig(
                SimpleProgressiveJpegConfig()
            )
            Fresco.initialize(context, imagePipelineConfig.setResizeAndRotateEnabledForNetwork(true).setDownsampleEnabled(true).build())

            // Keeps galleries whose id equals the item's gallery field, and only the first match
            // is used; with a null item, every id is compared against null.
            var galleryArray = preferences.getGalleryArray().filter { it.id == item?.gallery }
            val gallery = galleryArray[0]

            galleryItems = gallery.pointArray
            // Builds one URL per gallery image, using an empty string for a missing banner, so
            // indices stay aligned with galleryItems.
            var urlList = emptyList<Any>()
            gallery.pointArray?.forEach { gal ->
                urlList += gal.banner.orEmpty()
            }

            imageViewer = ImageViewer.Builder<Any>(context, urlList)

            // The button is shown only when the gallery has at least one image.
            binding.galleryBtn.setVisible(urlList.isNotEmpty())
        }catch (e : Error){
            binding.galleryBtn.setVisible(false)
        }catch (e : Exception){
            binding.galleryBtn.setVisible(false)
        }
    }

    /**
     * Loads the banner with Glide. When the drawable is ready, it sizes and animates the banner
     * and its container; a failed load shows the placeholder image.
     */
    private fun loadBannerFromUrl(url : String?){
        if(url == null){
            binding.banner.setImageDrawable(ContextCompat.getDrawable(binding.banner.context, R.drawable.clear_list_photo))
            binding.banner.layoutParams.height = 0
            return
        }
        try {
            // preload() fetches through Glide without a view target; the listener itself puts the
            // drawable into the banner.
            Glide.with(this).load( url)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        resource?.let {
                            // The drawable's intrinsic size decides whether the portrait or square
                            // rule applies.
                            val width = it.intrinsicWidth
                            val height = it.intrinsicHeight
                            var finalHeight : Int
                            if (height > width){
                                // Portrait images get a taller banner, the screen width scaled by
                                // the height/width ratio. For example, a 600×900 image on a 1080 px
                                // wide screen gives 1080*900/600 = 1620.
                                finalHeight = metrics.widthPixels * height / width
                            }
                            else{
                                // Landscape and square images get a square banner, so a 1080 px
                                // wide screen gives 1080.
                                finalHeight = metrics.widthPixels
                            }

                            // Heights within 100 px of the screen height are cut by 150. For
                            // example, 1620 on a 1600 px tall screen exceeds 1500, giving 1470.
                            if (finalHeight > metrics.heightPixels - 100)
                                finalHeight -= 150

                            // CENTER_CROP fills the computed height by cropping the image instead
                            // of fitting it.
                            binding.banner.scaleType = ImageView.ScaleType.CENTER_CROP
                            binding.banner.setImageDrawable(resource)

                            // Animates both the container and the banner from the container's
                            // current height to finalHeight over 1000 ms, requesting a layout on
                            // every frame.
                            val anim = ValueAnimator.ofInt(binding.container.layoutParams.height, finalHeight)
                            anim?.addUpdateListener { valueAnimator ->
                                binding.container.layoutParams.height = valueAnimator.animatedValue as Int
                                binding.container.requestLayout()
                                binding.banner.layoutParams.height = valueAnimator.animatedValue as Int
                                binding.banner.requestLayout()
                            }
                            if (anim != null) {
                                anim.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {

                                    }

                                    override fun onAnimationEnd(animation: Animator) {
                                    }

                                    override fun onAnimationCancel(animation: Animator) {

                                    }

                                    override fun onAnimationRepeat(animation: Animator) {

                                    }
                                })
                            }
                            anim?.duration = 1000
                            anim?.start()

                            // Scrolling then shrinks the container and the banner by the scroll
                            // offset; for example, finalHeight 1080 with scrollY 300 gives 780. At
                            // or beyond finalHeight, the last height that was set is kept.
                            binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                                if(scrollY < finalHeight){
                                    binding.container.layoutParams.height = finalHeight - scrollY
                                    binding.container.requestLayout()
                                    binding.banner.layoutParams.height = finalHeight - scrollY
                                    binding.banner.requestLayout()
                                }
                            })
                        }
                        // Returning false lets Glide continue its normal handling of the result.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.banner.setImageDrawable(ContextCompat.getDrawable(binding.banner.context, R.drawable.clear_list_photo))
                        return false
                    }
                }).preload()
        }catch (e : Exception){
            // An exception while starting the request also falls back to the placeholder image.
            binding.banner.setImageDrawable(ContextCompat.getDrawable(binding.banner.context, R.drawable.clear_list_photo))
        }
    }
}

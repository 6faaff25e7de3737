/*
 * Builds the three onboarding pages by inflating one shared layout for each position and showing
 * only the section for that position. Page 0 collects acceptance of the regulations. Page 1
 * handles location permission through Dexter, and granting, denying or declining all end by
 * advancing to page 2. Page 2 offers the language choice, as a single start button or as a list,
 * and hands the pick to openMainActivity. No page state is saved, so each page is rebuilt from the
 * layout whenever the pager instantiates it again.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.Dashboard

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import pl.renbelio.wdzydzki_park_krajobrazowy.R
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.openURL
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.setVisible

@Suppress("DEPRECATION")
class DashboardPagerAdapter(
    val context: Context,
    val callback: DashboardPagerCallback,
    private val preferences: Preferences,
    private val langArray: List<String>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with a null parent means the root's layout_ attributes are ignored. The view
        // is then attached to the container manually below.
        val view = layoutInflater.inflate(R.layout.dashboard_pager, null)
        // All three sections live in the same layout, so two of them are always hidden for any
        // position.
        view.findViewById<View>(R.id.dashboard_pager_first_screen)?.setVisible(position == 0)
        view.findViewById<View>(R.id.dashboard_pager_second_screen)?.setVisible(position == 1)
        view.findViewById<View>(R.id.dashboard_pager_third_screen)?.setVisible(position == 2)
        when (position) {
            0 -> {
                view.findViewById<TextView>(R.id.regulation_link)?.apply {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    openURL("https://tour-guide.example/rodo")
                }
                // Each toggle writes the flag, including false when unchecked. The activity reads
                // this flag on its next start to skip to page 1. The continue button is enabled
                // only while the switch is on.
                view.findViewById<Switch>(R.id.regulation_switch)?.setOnCheckedChangeListener { _, accept ->
                    preferences.putBoolean("regulation", accept)
                    view.findViewById<Button>(R.id.regulation_button)?.isEnabled = accept
                }
                view.findViewById<Button>(R.id.regulation_button)?.setOnClickListener {
                    callback.openSecondScreen()
                }
            }
            1 -> {
                // The request flow is wired only when neither fine nor coarse location is granted.
                // If either one is granted, the else branch just advances.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    view.findViewById<Button>(R.id.location_positive_btn)?.setOnClickListener {
                        // Only ACCESS_FINE_LOCATION is requested, even though coarse alone is
                        // enough to skip this flow.
                        Dexter.withContext(context)
                                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                                .withListener(object : PermissionListener {
                                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                                        callback.openThirdScreen()
                                    }

                                    // After a denial, the positive button is rebound so that the
                                    // next tap advances instead of asking again. Its label is left
                                    // unchanged here, unlike in the decline path.
                                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                                        view.findViewById<Button>(R.id.location_negative_btn)?.setVisible(false)
                                        view.findViewById<TextView>(R.id.location_title)?.text = context.resources.getText(R.string.permission_title_off)
                                        view.findViewById<TextView>(R.id.location_sub_title)?.text = context.resources.getText(R.string.permission_off)
                                        view.findViewById<Button>(R.id.location_positive_btn)?.setOnClickListener {
                                            callback.openThirdScreen()
                                        }
                                    }

                                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                                        // Continues straight to the system dialog without showing
                                        // a custom rationale.
                                        token?.continuePermissionRequest()
                                    }
                                }).check()
                    }
                    // Declining without asking swaps the texts, hides this button and relabels the
                    // positive button. From then on, the positive button only advances.
                    view.findViewById<Button>(R.id.location_negative_btn)?.setOnClickListener {
                        view.findViewById<Button>(R.id.location_negative_btn)?.setVisible(false)
                        view.findViewById<TextView>(R.id.location_title)?.text = context.resources.getText(R.string.permission_title_off)
                        view.findViewById<TextView>(R.id.location_sub_title)?.text = context.resources.getText(R.string.permission_off)
                        view.findViewById<Button>(R.id.location_positive_btn)?.text = context.resources.getText(R.string.permission_button_negative)
                        view.findViewById<Button>(R.id.location_positive_btn)?.setOnClickListener {
                            callback.openThirdScreen()
                        }
                    }
                }
                else {
                    view.findViewById<Button>(R.id.location_positive_btn)?.setOnClickListener {
                        callback.openThirdScreen()
                    }
                    view.findViewById<Button>(R.id.location_negative_btn)?.setVisible(false)
                }
            }
            2 -> {
                val anim = AnimationUtils.loadAnimation(context, R.anim.slide_up_view)
                view.findViewById<NestedScrollView>(R.id.language_scroll_view)?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    if(scrollY > 20){
                        view.findViewById<CardView>(R.id.language_card_view)?.clearAnimation()
                    }
                }
                // The animation plays only until a language has been chosen once, because
                // openMainActivity sets first_launch.
                if(!preferences.getBoolean("first_launch")){
                    view.findViewById<CardView>(R.id.language_card_view)?.startAnimation(anim)
                }


                // Size the language header to the scroll view's height minus the header spacer, once laid out
                view.findViewById<NestedScrollView>(R.id.language_scroll_view)?.let { scrollView ->
                    if (ViewCompat.isLaidOut(scrollView) && !scrollView.isLayoutRequested) {
                        val lparams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        // For example, a 1800 px scroll view with a 200 px spacer gives a 1600 px
                        // header. This relies on the spacer's params holding a fixed pixel height
                        // rather than MATCH_PARENT or WRAP_CONTENT.
                        lparams.height = scrollView.measuredHeight - view.findViewById<FrameLayout>(R.id.language_header_height).layoutParams.height
                        view.findViewById<FrameLayout>(R.id.language_header)?.layoutParams = lparams
                    } else {
                        scrollView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(layoutView: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                // The listener removes itself first, so the layout pass caused by
                                // changing the header's params does not run it again.
                                layoutView.removeOnLayoutChangeListener(this)
                                val lparams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                lparams.height = layoutView.measuredHeight - view.findViewById<FrameLayout>(R.id.language_header_height).layoutParams.height
                                view.findViewById<FrameLayout>(R.id.language_header)?.layoutParams = lparams
                            }
                        })
                    }
                }

                // Exactly one language shows only the start button. Zero or several languages show
                // the list, so an empty list leaves an empty RecyclerView.
                view.findViewById<Button>(R.id.language_start)?.setVisible(langArray.size == 1)
                view.findViewById<RecyclerView>(R.id.language_rv)?.setVisible(langArray.size != 1)
                if (langArray.size == 1) {
                    view.findViewById<Button>(R.id.language_start)?.setOnClickListener {
                        callback.openMainActivity(langArray[0])
                    }
                } else {
                    // The list adapter reports the tapped language string, which is passed
                    // straight to the activity.
                    val adapter = LanguageAdapter().apply {
                        setItems(langArray)
                        onItemClick = {
                            callback.openMainActivity(it)
                        }
                    }
                    view.findViewById<RecyclerView>(R.id.language_rv)?.apply {
                        this.adapter = adapter
                    }
                }
            }
        }
        // The inflated view itself is the page key returned to the pager, which isViewFromObject
        // and destroyItem rely on.
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Fixed at three pages, matching positions 0 to 2 handled in instantiateItem.
     */
    override fun getCount() = 3
    /**
     * Returning null means no page state survives recreation. Switch and button states come back
     * from the layout.
     */
    override fun saveState(): Parcelable? = null
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

}

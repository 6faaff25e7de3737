/*
 * Runs a three-page onboarding pager before the main screen. It first forces the Polish locale and
 * stores it as CURRENTLANG. It then asks the data manager for the available languages and builds
 * the pager only once that list arrives. The pager callbacks either move to a later page or, when
 * a language is picked, store it, switch the locale, start MainActivity and finish. The starting
 * page depends on stored state: accepted regulations open page 1, and granted location permission
 * opens page 2.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.Dashboard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat

import com.mapbox.mapboxsdk.Mapbox
import com.viewpagerindicator.CirclePageIndicator

import pl.renbelio.wdzydzki_park_krajobrazowy.MainActivity
import pl.renbelio.wdzydzki_park_krajobrazowy.R
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseActivity
import pl.renbelio.wdzydzki_park_krajobrazowy.base.BaseLocale
import pl.renbelio.wdzydzki_park_krajobrazowy.retrofit.interfaces.LanguageCallback
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.SwipeLockableViewPager
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.slideUP

class DashboardActivity : BaseActivity() {
    private lateinit var dashboardPagerAdapter: DashboardPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dashboard_activity)
        // Initialises the Mapbox SDK with the token string resource.
        Mapbox.getInstance(this, getString(R.string.mapbox_token))
        BaseLocale.setLocale(applicationContext, "pl")
        preferences.putString("CURRENTLANG", "pl")
        // If dataManager is null, this callback never runs and the pager is never built or shown.
        dataManager?.loadLanguage(object : LanguageCallback{
            override fun onFinish(array: List<String>) {
                setupDashboardPager(array)
            }
        }, preferences)
    }

    private fun setupDashboardPager(langArray: List<String>) {
        val dashboardPagerContainer: LinearLayout = findViewById(R.id.dashboard_pager_container)
        // The container is revealed only after the language list is known, so the pager never
        // appears without its data.
        dashboardPagerContainer.slideUP()
        dashboardPagerAdapter =
            DashboardPagerAdapter(
                this,
                object :
                    DashboardPagerCallback {
                    override fun openSecondScreen() {
                        findViewById<SwipeLockableViewPager>(R.id.dashboard_swipe_pager).currentItem =
                            1
                    }

                    override fun openThirdScreen() {
                        findViewById<SwipeLockableViewPager>(R.id.dashboard_swipe_pager).currentItem =
                            2
                    }

                    override fun openMainActivity(lang: String) {
                        // Setting first_launch stops page 2 from replaying the language card
                        // animation on later visits.
                        preferences.putBoolean("first_launch", true)
                        BaseLocale.setLocale(applicationContext, lang)
                        preferences.putString("CURRENTLANG", lang)
                        startActivity(Intent(applicationContext, MainActivity::class.java))
                        finish()
                    }
                },
                preferences,
                langArray
            )
        findViewById<SwipeLockableViewPager>(R.id.dashboard_swipe_pager).run {
            adapter = dashboardPagerAdapter
        }
        findViewById<CirclePageIndicator>(R.id.dashboard_pager_circle_indicator).run {
            setViewPager(this@DashboardActivity.findViewById(R.id.dashboard_swipe_pager))
            setOnClickListener { }
        }
        // The permission check below runs after this one, so with both conditions true the pager
        // opens on page 2. A granted location permission jumps to page 2 even if the regulations
        // were never accepted.
        if(preferences.getBoolean("regulation")){
            findViewById<SwipeLockableViewPager>(R.id.dashboard_swipe_pager).currentItem = 1
        }
        if (ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            findViewById<SwipeLockableViewPager>(R.id.dashboard_swipe_pager).currentItem = 2
        }

    }
}

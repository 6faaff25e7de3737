/*
 * Base for fragments hosted in MainActivity. onCreate builds Preferences and PlannerLogic from the
 * activity's application context, and subclasses share a CompositeDisposable and a keyboard-hiding
 * helper. Each subclass implements onShown, which receives a position, a content list, a category
 * and a title.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy.base

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable

import pl.renbelio.wdzydzki_park_krajobrazowy.MainActivity
import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.ui.Planner.PlannerLogic
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences

abstract class BaseFragment : Fragment() {

    protected val disposable: CompositeDisposable = CompositeDisposable()
    protected lateinit var preferences: Preferences
    lateinit var planner : PlannerLogic
        protected set

    /**
     * A member extension, so it can only be called from inside a subclass; it hides the soft
     * keyboard for the window the given view belongs to.
     */
    fun Context.hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    abstract fun onShown(position: Int, content: List<ContentCategory>?, contentCategory: ContentCategory?, title: String?)

    /**
     * Unwraps the context through baseContext until it reaches MainActivity; it yields null when
     * the fragment has no context or no MainActivity is in the chain.
     */
    val mainActivity: MainActivity?
        get() {
            var context = this.context
            while (context is ContextWrapper) {
                if (context is MainActivity) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must already be attached to a MainActivity here, otherwise mainActivity is
        // null and !! throws.
        preferences = Preferences(mainActivity!!.applicationContext)
        planner = PlannerLogic(mainActivity!!.applicationContext)
    }



    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Shared helpers for dates in yyyy-MM-dd form, HTML-to-text previews, geographic distance and its
 * display, duration strings, game scoring and a running game timer, plus navigation and toast
 * shortcuts. Game state lives in Preferences under per-item keys: "onAnswer<id>" holds earned
 * points, "game<id>" the previously accumulated play time in milliseconds, and "currentDiff<id>"
 * the latest total written by the timer.
 */
package pl.renbelio.wdzydzki_park_krajobrazowy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.applandeo.materialcalendarview.EventDay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

import org.jsoup.Jsoup

import pl.renbelio.wdzydzki_park_krajobrazowy.models.ContentCategory
import pl.renbelio.wdzydzki_park_krajobrazowy.utils.Preferences

fun getEventDay(str: String): EventDay {
    val calendar = Calendar.getInstance()
    // Parsing uses the default time zone, so the event falls at local midnight; a malformed string
    // makes parse throw ParseException.
    val date =  SimpleDateFormat("yyyy-MM-dd").parse(str)
    calendar.setTime(date)
    return EventDay(calendar, R.drawable.single_event)
}
fun dateToString(date: Date):String {
    return SimpleDateFormat("yyyy-MM-dd").format(date)
}

fun String.html2tex(): String{
    // Jsoup drops all tags, and only the first 100 characters of the remaining text are kept.
    return Jsoup.parse(this).text().take(100)
}
fun countMyPoints(items: List<ContentCategory>, preferences: Preferences): Pair<Int,Int>{
    var myPoints = 0
    var allPoints = 0
    items.forEach {
        // Each item whose game has answers or a QR code adds 5 to the maximum; items without a
        // game add nothing.
        if(it.game?.answers != null || it.game?.qr != null){
            allPoints += 5
        }
        // Example: three game items, two answered for 5 and 3 points, give the pair (8, 15).
        if (preferences.has("onAnswer${it.id}")) {
            myPoints += preferences.getInt("onAnswer${it.id}")
        }
    }
    return Pair(myPoints,allPoints)
}
fun currentDate(): String{
    val date = Calendar.getInstance().time
    return SimpleDateFormat("yyyy-MM-dd").format(date)
}

fun measureDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double { // generally used geo measurement function
    val R = 6378.137 // Radius of earth in KM
    val dLat = lat2 * Math.PI / 180 - lat1 * Math.PI / 180
    val dLon = lon2 * Math.PI / 180 - lon1 * Math.PI / 180
    // Haversine formula on a sphere of equatorial radius; from (0,0) to (0,1) it yields about
    // 111,319 m.
    val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(lat1 * Math.PI / 180) * cos(lat2 * Math.PI / 180) *
            sin(dLon / 2) * sin(dLon / 2)
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    val d = R * c
    return d * 1000 // meters
}

fun getDurationString(seconds: Int): String {
    // Example: 3725 s gives 1 h, 2 min, 5 s, formatted as "czas: 01:02:05"; hours are not wrapped
    // at 24.
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    val secs = seconds % 60
    return "czas: ${twoDigitString(hours)}:${twoDigitString(minutes)}:${twoDigitString(secs)}"
}

fun twoDigitString(number: Int): String {
    if (number == 0)
        return "00"
    // Values 1 to 9 gain a leading zero, and 10 or more are returned unchanged.
    return if (number / 10 == 0)
        "0$number" else "$number"
}
fun getRouteDistance(number: Double?): String {
    if(number != null)
        // Above 1000 m the value is shown in km, truncated to one decimal by FLOOR, so 1234.0
        // gives "1.2 km" while exactly 1000.0 stays "1000 m".
        return if(number > 1000){
            val df = DecimalFormat("#.#")
            df.roundingMode = RoundingMode.FLOOR
            "${df.format(number/1000)} km"
        }else{
            val df = DecimalFormat("#.#")
            df.roundingMode = RoundingMode.FLOOR
            "${df.format(number)} m"
        }else{
        return ""
    }
}
fun startGameTimer(preferences : Preferences, contentID: Int, textView: TextView): CompositeDisposable {
    var disposable = CompositeDisposable()
    val now = Date()
    // Ticks immediately, then every second on the main thread, so the TextView can be updated
    // directly, until the caller disposes the returned timer. Errors are dropped.
    disposable.add(Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(
            {
                // Adding the stored "game<id>" total makes the timer resume from earlier play
                // instead of restarting at zero.
                val diff = (System.currentTimeMillis()-now.time)+preferences.getLong("game$contentID")
                preferences.putLong("currentDiff$contentID",diff)
                textView.text = difference(diff)
            }, {

            }
        )

    )
    // The caller must dispose this to stop the ticks and release the TextView.
    return disposable
}

fun getGameTimer(preferences : Preferences, contentID: Int, textView: TextView) {
    val now = Date()
    // Since now was just created, the elapsed part is about zero and the stored total is shown as
    // is.
    val diff = (System.currentTimeMillis()-now.time)+preferences.getLong("game$contentID")
    textView.text = difference(diff)
}


private fun difference(diff: Long): String {
    // Example: 90,061,000 ms gives 1 day, 1 h, 1 min, 1 s, rendered as "1 :01:01:01"; under one
    // day the day part is omitted.
    val diffSeconds = diff / 1000 % 60
    val diffMinutes = diff / (60 * 1000) % 60
    val diffHours = diff / (60 * 60 * 1000) % 24
    val diffDays = diff / (24 * 60 * 60 * 1000)
    return if (diffDays ==0L) {
        "${ if(diffHours < 10) "0$diffHours" else diffHours }:${if(diffMinutes < 10) "0$diffMinutes" else diffMinutes}:${if(diffSeconds < 10) "0$diffSeconds" else diffSeconds}"
    } else {
        "$diffDays :${ if(diffHours < 10) "0$diffHours" else diffHours }:${if(diffMinutes < 10) "0$diffMinutes" else diffMinutes}:${if(diffSeconds < 10) "0$diffSeconds" else diffSeconds}"

    }

}
fun Context.openGoogleNav(coordinate: String?){
    // A null coordinate is inserted as the literal text "null" into the navigation URI.
    val gmmIntentUri = Uri.parse("google.navigation:q=$coordinate")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    // The intent is limited to the Maps app, so startActivity throws ActivityNotFoundException if
    // that app is absent.
    mapIntent.setPackage("com.google.android.apps.maps")
    ContextCompat.startActivity(this,mapIntent, null)

}
fun Context.toast(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

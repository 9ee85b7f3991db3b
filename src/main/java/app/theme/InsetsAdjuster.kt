/*
 * Offsets one view by the window insets each time they are dispatched, with the adjustment chosen
 * by the fixed integer kind given at construction. Every branch reads the insets of mask 7, and
 * kinds 12, 13 and 15 also read mask 8. The result, often plus a dp amount scaled by dpToPx, is
 * written into a top or bottom margin, the layout height or the top padding. The view's current
 * layout params are changed and assigned back, which makes the view lay out again, and the insets
 * are returned untouched.
 */
package app.theme

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.math.roundToInt

/** Converts dp to pixels with the system density. */
private fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

// One shared window-insets listener; `kind` selects the margin, height or padding it adjusts.
// The library bodies R8 merged into this class (an easing, sRGB transfer functions, a scene-graph
// dispatcher) are not part of this build.
class InsetsAdjuster(
    val kind: Int
) : OnApplyWindowInsetsListener {

   // Each call sets the margin, height or padding to an absolute value rather than adding to the
   // old one, so repeated dispatches do not pile up; for example, kind 0 at density 2.0 with a top
   // inset of 60 gives 32 + 60 = 92 on every call.
   override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (kind) {
            0  -> {
                val  systemBars = insets!!.getInsets(7)
                // The cast throws ClassCastException when the view's layout params do not extend
                // MarginLayoutParams; every margin branch below has the same requirement.
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = dpToPx(16) + systemBars.top

                view.layoutParams = params

            }
            1 -> {
                   val systemBars = insets!!.getInsets(7)
                    var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = dpToPx(32) + systemBars.top
                    view.layoutParams = params

            }
            2  ->
                {
                   val systemBars = insets!!.getInsets(7)
                    var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = dpToPx(8) + systemBars.top


                    view.layoutParams = params
                }
            3 ->
                {
                   val systemBars = insets!!.getInsets(7)
                    var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = dpToPx(8) + systemBars.top


                    view.layoutParams = params
                }
            4 -> {
                val  systemBars = insets!!.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = dpToPx(8) + systemBars.top


                view.layoutParams = params
            }
            5 -> {
                 val  systemBars = insets!!.getInsets(7)


                var params = view!!.layoutParams
                // Kinds 5 and 6 set the height, which exists on any ViewGroup.LayoutParams, so no
                // cast is needed; the view itself grows to 18dp plus the top inset.
                params.height = dpToPx(18) + systemBars.top

                view.layoutParams = params

            }
            6 -> {
                val  systemBars = insets!!.getInsets(7)



                var params = view!!.layoutParams
                params.height = dpToPx(18) + systemBars.top

                view.layoutParams = params

            }
            7 -> {
                val  systemBars = insets!!.getInsets(7)


                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = dpToPx(24) + systemBars.top

                view.layoutParams = params

            }
            8 -> {
                val  systemBars = insets!!.getInsets(7)


                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = dpToPx(24) + systemBars.top

                view.layoutParams = params

            }
            9 -> {
                val  systemBars = insets!!.getInsets(7)


                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = dpToPx(24) + systemBars.top

                view.layoutParams = params

            }
            10 ->
            {
                val  systemBars = insets!!.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                // Kind 10 adjusts the bottom margin from the bottom inset instead of the top.
                params.bottomMargin = dpToPx(24) + systemBars.bottom
                view.layoutParams = params
            }
            11 -> {
                val  systemBars = insets!!.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                // Kind 11 places the view directly at the top inset with no extra gap, the same
                // value kind 24 writes.
                params.topMargin = 0 + systemBars.top

                view.layoutParams = params
            }
            12 -> {
                  val ime = insets!!.getInsets(8)
                val systemBars = insets.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams

                // A positive mask-8 bottom inset replaces the mask-7 one rather than being added
                // to it, so the margin follows whichever applies; for example, 0 and 48 give 48,
                // while 800 and 48 give 800.
                params.bottomMargin = if(ime.bottom > 0) ime.bottom else systemBars.bottom
                // params is the same object as view.layoutParams, so the new margin is already in
                // it; assigning it back only makes the view request a new layout.
                view.layoutParams = view.layoutParams
            }
            13 -> {
                  val ime = insets!!.getInsets(8)
                  val systemBars = insets.getInsets(7)

                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                // Kind 13 makes the same choice as kind 12, then adds a fixed 24dp gap; kind 15
                // below repeats this exactly.
                params.bottomMargin = (if(ime.bottom > 0) ime.bottom else systemBars.bottom) +  dpToPx(24)
                view.layoutParams = view.layoutParams
            }
            14 -> {
                val  systemBars = insets!!.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = dpToPx(24) + systemBars.top

                view.layoutParams = params
            }
            15 ->{



                 val ime = insets!!.getInsets(8)

                val systemBars = insets.getInsets(7)



                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams

                params.bottomMargin = (if(ime.bottom > 0) ime.bottom else systemBars.bottom) +  dpToPx(24)

                view.layoutParams = view.layoutParams
             }
            24 -> {
                val  systemBars = insets!!.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = systemBars.top

                view.layoutParams = params
            }
            25 -> {
                val  systemBars = insets!!.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = dpToPx(8) + systemBars.bottom

                view.layoutParams = params
            }
            26 -> {val  systemBars = insets!!.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = dpToPx(24) + systemBars.top

                view.layoutParams = params}
            else -> {
                val  systemBars = insets!!.getInsets(7)

                // Any kind not listed, including 16 to 23, replaces only the top padding with the
                // top inset and keeps the other three paddings, leaving the layout params alone.
                view!!.setPadding(view.paddingLeft, systemBars.top, view.paddingRight , view.paddingBottom)
            }
        }


        // The insets are returned unconsumed, so the dispatch continues with the same values.
        return insets
    }
}

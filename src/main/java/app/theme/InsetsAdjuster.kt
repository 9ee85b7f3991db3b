package app.theme

import android.view.View
import android.view.ViewGroup
import color.ColorCurve
import com.bumptech.glide.c_2
import compat.WindowInsetsCompat
import compat.WindowInsetsListener
import content.EmptyContent
import scene.Dispatchable
import scene.Node
import scene.Visitor

// One shared implementation; `kind` selects the behaviour of each callback.
class InsetsAdjuster(
    val kind: Int
) : WindowInsetsListener, Dispatchable, ColorCurve , EmptyContent{

        override fun dispatch(
            aSceneGraph: Visitor?,
            nodeIndex: Node?
        ) {
            // Only kinds 19 to 22 pick a specific operation; every other kind detaches. A null
            // visitor throws.
            when (kind) {
                19   -> aSceneGraph!!.insertFirst(nodeIndex)
                20   -> aSceneGraph!!.remove(nodeIndex)
                21  -> aSceneGraph!!.insertLast(nodeIndex)
                22  -> aSceneGraph!!.attach(nodeIndex)
                else -> aSceneGraph!!.detach(nodeIndex)
            }
        }

    /**
     * This is the identity curve for every kind: 0.25 returns 0.25.
     */
    override fun transform(fraction: Float): Float = fraction

    override fun applyColorCurve(
        f: Double
    ): Double {
       return when (kind) {
            // sRGB-encoded value to linear
            17 -> {
                // Only the magnitude is curved; copySign restores the sign, so negative inputs
                // mirror positive ones.
                val absolute = if (f < 0.0) -f else f
                // The factors are 1/1.055, 0.055/1.055 and 1/12.92. For example, 0.5 gives ((0.5 +
                // 0.055) / 1.055)^2.4 ≈ 0.214.
                Math.copySign(
                    if (absolute >= 0.04045) Math.pow(0.9478672985781991 * absolute + 0.05213270142180095, 2.4)
                    else absolute * 0.07739938080495357,
                    f
                )
            }
            // linear value to sRGB-encoded
            16  -> {
                var absolute = if (f < 0.0) -f else f
                val divisor: Double
                // This threshold is the linear-side breakpoint matching 0.04045. For example,
                // 0.214 gives 1.055 × 0.214^(1/2.4) − 0.055 ≈ 0.5.
                if (absolute >= 0.0031308049535603718) {
                    absolute = Math.pow(absolute, 0.4166666666666667) - 0.05213270142180095
                    divisor = 0.9478672985781991
                } else {
                    // On the linear segment the value is multiplied by 12.92. For example, 0.001
                    // gives 0.01292.
                    divisor = 0.07739938080495357
                }
                Math.copySign(absolute / divisor, f)
            }
            else -> f
        }

    }

   /**
    * Every branch asserts non-null insets and view, so a null throws. Margin branches throw if the
    * view's layout params are not MarginLayoutParams.
    */
   override fun applyWindowInsets(
        view: View?,
        insets: WindowInsetsCompat?
    ): WindowInsetsCompat? {
        when (kind) {
            0  -> {
                val  systemBars = insets!!.impl.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                // The margin is assigned rather than added to, so repeated inset dispatches give
                // the same result instead of growing.
                params.topMargin = c_2.E(16) + systemBars.top

                // Reassigning layoutParams is what makes the view apply the new margin.
                view.layoutParams = params

            }
            1 -> {
                   val systemBars = insets!!.impl.getInsets(7)
                    var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = c_2.E(32) + systemBars.top
                    view.layoutParams = params

            }
            2  ->
                {
                   val systemBars = insets!!.impl.getInsets(7)
                    var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = c_2.E(8) + systemBars.top


                    view.layoutParams = params
                }
            3 ->
                {
                   val systemBars = insets!!.impl.getInsets(7)
                    var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = c_2.E(8) + systemBars.top


                    view.layoutParams = params
                }
            4 -> {
                val  systemBars = insets!!.impl.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = c_2.E(8) + systemBars.top


                view.layoutParams = params
            }
            5 -> {
                 val  systemBars = insets!!.impl.getInsets(7)


                var params = view!!.layoutParams
                // This sets the view's height, not its margin, so the view grows to cover the top
                // inset plus the fixed amount.
                params.height = c_2.E(18) + systemBars.top

                view.layoutParams = params

            }
            6 -> {
                val  systemBars = insets!!.impl.getInsets(7)



                var params = view!!.layoutParams
                params.height = c_2.E(18) + systemBars.top

                view.layoutParams = params

            }
            7 -> {
                val  systemBars = insets!!.impl.getInsets(7)


                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = c_2.E(24) + systemBars.top

                view.layoutParams = params

            }
            8 -> {
                val  systemBars = insets!!.impl.getInsets(7)


                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = c_2.E(24) + systemBars.top

                view.layoutParams = params

            }
            9 -> {
                val  systemBars = insets!!.impl.getInsets(7)


                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = c_2.E(24) + systemBars.top

                view.layoutParams = params

            }
            10 ->
            {
                val  systemBars = insets!!.impl.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = c_2.E(24) + systemBars.bottom
                view.layoutParams = params
            }
            11 -> {
                val  systemBars = insets!!.impl.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 0 + systemBars.top

                view.layoutParams = params
            }
            12 -> {
                  val ime = insets!!.impl.getInsets(8)
                val systemBars = insets.impl.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams

                // While the keyboard reports a bottom inset it takes precedence. Otherwise the
                // system-bar bottom is used, and the two are never summed.
                params.bottomMargin = if(ime.bottom > 0) ime.bottom else systemBars.bottom
                view.layoutParams = view.layoutParams
            }
            13 -> {
                  val ime = insets!!.impl.getInsets(8)
                  val systemBars = insets.impl.getInsets(7)

                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = (if(ime.bottom > 0) ime.bottom else systemBars.bottom) +  c_2.E(24)
                view.layoutParams = view.layoutParams
            }
            14 -> {
                val  systemBars = insets!!.impl.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = c_2.E(24) + systemBars.top

                view.layoutParams = params
            }
            15 ->{



                 val ime = insets!!.impl.getInsets(8)

                val systemBars = insets.impl.getInsets(7)



                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams

                params.bottomMargin = (if(ime.bottom > 0) ime.bottom else systemBars.bottom) +  c_2.E(24)

                view.layoutParams = view.layoutParams
             }
            24 -> {
                val  systemBars = insets!!.impl.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = systemBars.top

                view.layoutParams = params
            }
            25 -> {
                val  systemBars = insets!!.impl.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = c_2.E(8) + systemBars.top

                view.layoutParams = params
            }
            26 -> {val  systemBars = insets!!.impl.getInsets(7)
                var params = view!!.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = c_2.E(24) + systemBars.top

                view.layoutParams = params}
            else -> {
                val  systemBars = insets!!.impl.getInsets(7)

                // Only the top padding is replaced, and it is set to the inset rather than added
                // to it. Left, right and bottom padding are kept.
                view!!.setPadding(view.paddingLeft, systemBars.top, view.paddingRight , view.paddingBottom)
            }
        }


        // The same insets object is returned for every kind.
        return insets
    }
}

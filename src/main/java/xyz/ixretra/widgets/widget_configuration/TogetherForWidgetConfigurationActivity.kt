package xyz.ixretra.widgets.widget_configuration

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import eltos.simpledialogfragment.SimpleDialog
import kotlinx.coroutines.launch
import app.widget.WidgetConfigViewModel
import app.widget.WidgetConfigurationActivity
import xyz.ixretra.R
import xyz.ixretra.databinding.WidgetTogetherForBinding

/**
 * Configuration activity for the together for widget.
 *
 */

class TogetherForWidgetConfigurationActivity : WidgetConfigurationActivity(),
    SimpleDialog.OnDialogResultListener {

    lateinit var widgetBinding: WidgetTogetherForBinding

    override fun onImagePicked(imagePath: String) {
        viewModel.setImage(imagePath)
    }

    /**
     * Any other dialog tag is ignored. Returning true in every case marks the result as handled.
     */
    override fun onResult(dialogTag: String, which: Int, extras: Bundle): Boolean {
        // Ignore negative and cancelled results
        if (which != -2 && which != 0) {
            when (dialogTag) {
                "color_picker_single_color" -> {
                    viewModel.setPrimaryColor(extras.getInt("SimpleColorWheelDialog.color"))
                }
                "color_picker_gradient_first_color" -> {
                    viewModel.setGradient(first = extras.getInt("SimpleColorWheelDialog.color"))
                }
                "color_picker_gradient_second_color" -> {
                    viewModel.setGradient(second = extras.getInt("SimpleColorWheelDialog.color"))
                }
                "color_picker_font_color" -> {
                    viewModel.setTextColor(extras.getInt("SimpleColorWheelDialog.color"))
                }
                else -> {
                }
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModel must be assigned before anything else here uses it, including the click
        // listener and the dialog results.
        val widgetViewModel by viewModels<WidgetConfigViewModel>(factoryProducer = { WidgetConfigViewModel.factory(this) })
        viewModel = widgetViewModel
        widgetBinding = WidgetTogetherForBinding.inflate(layoutInflater)
        binding.button.backgroundTintList = ColorStateList.valueOf(widgetViewModel.defaultPrimaryColor)
        binding.card.addView(widgetBinding.root)
        // The preview skips the loading state and shows the text straight away.
        widgetBinding.textViewLoading.visibility = View.GONE
        widgetBinding.linearLayoutText.visibility = View.VISIBLE
        // Clips the background image to the view's outline.
        widgetBinding.imageViewBackground.clipToOutline = true
        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            widgetViewModel.update()
        }
        binding.button.setOnClickListener {
            // The widget is created with a dummy special day for this config.
            createAppWidgetThemed(getString(R.string.app_widget_together_for), viewModel.dummyWidgetSpecialDay())
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

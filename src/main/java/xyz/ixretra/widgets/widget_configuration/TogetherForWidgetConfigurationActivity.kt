/*
 * Lets the user configure a widget that shows elapsed time. Its preview is placed inside the base
 * activity's frame layout, and color-picker and image-picker results update the shared view model.
 * onCreate must set viewModel and widgetBinding before the callbacks or the state collector use
 * them. Every emitted uiState redraws the preview, and the save button persists the configuration.
 */
package xyz.ixretra.widgets.widget_configuration

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import eltos.simpledialogfragment.SimpleDialog
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModelProvider
import app.couple.tests.MultiLambda
import app.timeline.ClickDispatcher
import app.couple.tests.FlowDispatcher
import app.widget.WidgetConfigViewModel
import app.widget.WidgetConfigurationActivity
import xyz.ixretra.databinding.WidgetTogetherForBinding

/**
 * Configuration activity for the together for widget.
 *
 */

class TogetherForWidgetConfigurationActivity : WidgetConfigurationActivity(),
    SimpleDialog.OnDialogResultListener {

    /**
     * Assigned in onCreate. Any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var widgetBinding: WidgetTogetherForBinding

    /**
     * Forwards the picked image path to the view model, and the preview refreshes on the next
     * emitted state.
     */
    override fun onImagePicked(imagePath: String) {
        viewModel.setImage(imagePath)
    }

    /**
     * Always returns true, even for tags not listed, so every dialog result is treated as handled.
     */
    override fun onResult(dialogTag: String, which: Int, extras: Bundle): Boolean {
        // Ignore negative and cancelled results
        if (which != -2 && which != 0) {
            // Each of the four color tags takes its value from the same
            // "SimpleColorWheelDialog.color" extra.
            when (dialogTag) {
                "color_picker_single_color" -> {
                    viewModel.setPrimaryColor(extras.getInt("SimpleColorWheelDialog.color"))
                }
                "color_picker_gradient_first_color" -> {
                    // The first- and second-color gradient picks both call setGradient, with 0 in
                    // the color slot that is not being changed.
                    WidgetConfigViewModel.setGradient(viewModel, extras.getInt("SimpleColorWheelDialog.color"), 0, 2)
                }
                "color_picker_gradient_second_color" -> {
                    WidgetConfigViewModel.setGradient(viewModel, 0, extras.getInt("SimpleColorWheelDialog.color"), 1)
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

        // The viewModels delegate builds the view model on first access using the given factory.
        // Storing it in the inherited viewModel lets onResult and onImagePicked reach it.
        val widgetViewModel by viewModels<WidgetConfigViewModel>(factoryProducer = MultiLambda(12, this) as () -> ViewModelProvider.Factory)
        viewModel = widgetViewModel
        widgetBinding = WidgetTogetherForBinding.inflate(layoutInflater)
        // The tint comes from the view model's default primary color, not from the color the user
        // picks.
        binding.saveButton.backgroundTintList = ColorStateList.valueOf(widgetViewModel.defaultPrimaryColor)
        binding.frameLayout.addView(widgetBinding.root)
        // Shows the preview's text right away, matching the state the widget providers set once
        // data is loaded.
        widgetBinding.textViewLoading.visibility = View.GONE
        widgetBinding.linearLayoutText.visibility = View.VISIBLE
        // Clips the background image to the view's outline, so the image takes the background's
        // shape.
        widgetBinding.imageViewBackground.clipToOutline = true
        // Redraws the preview on every state change. Runs in lifecycleScope, so it is cancelled
        // if the activity is destroyed first.
        lifecycleScope.launch {
            widgetViewModel.uiState.collect(FlowDispatcher(6, this@TogetherForWidgetConfigurationActivity))
        }
        // Saves this widget's settings and redraws it.
        binding.saveButton.setOnClickListener(ClickDispatcher(7, this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

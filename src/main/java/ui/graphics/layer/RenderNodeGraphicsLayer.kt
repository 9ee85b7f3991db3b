/*
 * Wraps a platform RenderNode as a graphics-layer backend. Each transform, alpha, shadow and clip
 * setter stores its value and pushes it straight to the node. record() opens the node's display
 * list sized to the larger of the layer and outline sizes, points the shared canvas holder and
 * draw scope at it, runs the draw block, and then restores both. Clipping and pivot depend on
 * several fields at once: updateClipping picks bounds or outline clipping, and setPosition
 * recenters the pivot when it follows the size.
 */
package ui.graphics.layer

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import checks.ResultChecks
import drawing.DrawBlock
import drawscope.DrawingScope
import geometry.OffsetChecks
import graphics.CanvasConversions
import graphics.ColorFunctions
import graphics.ComposeCanvas
import graphics.WidgetStyle
import java.util.concurrent.atomic.AtomicBoolean
import offset.Offsets
import platform.OwnerView
import unit.IntSizes
import unit.ReadingDirection
import unit.ScreenDensity

class RenderNodeGraphicsLayer(
    ownerView: OwnerView,
    canvasHolder: WidgetStyle,
    canvasDrawScope: DrawingScope
) : GraphicsLayerBackend {

    /**
     * Shared canvas holder; record swaps its internal canvas for the node's recording canvas and
     * puts the previous one back afterwards.
     */
    private val drawContext: WidgetStyle = canvasHolder
    private val canvasDrawScope: DrawingScope = canvasDrawScope
    private val renderNode: RenderNode = RenderNode.create("Compose", ownerView)

    /**
     * Packed size read through IntSizes.width and IntSizes.height; it drives pivot centering and
     * the recording area.
     */
    private var size = 0L

    /**
     * Outline size from setOutline; record uses it to widen the recording area when the outline is
     * larger than the layer.
     */
    private var outlineSize = 0L

    /**
     * A strategy that ResultChecks.matches as 1 always gives the hardware-layer setup. Any other
     * value is applied as given only if the default strategy passes isSameStrategy against 3;
     * otherwise the setup for 1 is used.
     */
    override var compositingStrategy = 0
        set(value) {
            field = value
            if (!ResultChecks.matches(value, 1) &&
                ColorFunctions.isSameStrategy(defaultCompositingStrategy, 3)
            ) {
                applyLayerType(field)
            } else {
                applyLayerType(1)
            }
        }

    /**
     * Fixed at 3, so the setter's isSameStrategy check always compares 3 with 3.
     */
    override val defaultCompositingStrategy: Int = 3

    override var scaleX: Float = 1f
        set(value) {
            field = value
            renderNode.scaleX = value
        }

    override var scaleY: Float = 1f
        set(value) {
            field = value
            renderNode.scaleY = value
        }

    override var translationX: Float = 0.0f
        set(value) {
            field = value
            renderNode.translationX = value
        }

    override var translationY: Float = 0.0f
        set(value) {
            field = value
            renderNode.translationY = value
        }

    override var elevation: Float = 0.0f
        set(value) {
            field = value
            renderNode.elevation = value
        }

    override var ambientShadowColor: Long = ColorFunctions.defaultShadowColor()
        set(value) {
            // Before API 28 the assignment is ignored and the stored color stays at its default,
            // because the node shadow-color calls need that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                RenderNodeApi28.setAmbientShadowColor(renderNode, ColorFunctions.toArgb(value))
            }
        }

    override var spotShadowColor: Long = ColorFunctions.defaultShadowColor()
        set(value) {
            // Ignored below API 28 in the same way as the ambient color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                RenderNodeApi28.setSpotShadowColor(renderNode, ColorFunctions.toArgb(value))
            }
        }

    override var rotationZ: Float = 0.0f
        set(value) {
            field = value
            renderNode.rotation = value
        }

    /**
     * Always reads 0; the node's X and Y rotations can only be zeroed, through resetRotationX and
     * resetRotationY.
     */
    override val rotationX: Float
        get() = 0.0f

    override val rotationY: Float
        get() = 0.0f

    override var cameraDistance: Float = 8f
        set(value) {
            field = value
            renderNode.cameraDistance = -value
        }

    /**
     * An unspecified offset centers the pivot on the current size, for example 100x40 gives (50,
     * 20). It also sets pivotCentered so that later size changes in setPosition keep the pivot
     * centered.
     */
    override fun setPivotOffset(value: Long) {
        if (OffsetChecks.isUnspecified(value)) {
            pivotCentered = true
            renderNode.pivotX = IntSizes.width(size) / 2.0f
            renderNode.pivotY = IntSizes.height(size) / 2.0f
        } else {
            pivotCentered = false
            renderNode.pivotX = Offsets.getX(value)
            renderNode.pivotY = Offsets.getY(value)
        }
    }

    override var alpha: Float = 1.0f
        set(value) {
            field = value
            renderNode.alpha = value
        }

    override fun isValid(): Boolean = renderNode.isValid()

    override fun setClipEnabled(value: Boolean) {
        clipEnabled = value
        updateClipping()
    }

    /**
     * Having an outline switches clipping from bounds to outline, so updateClipping must run after
     * hasOutline changes.
     */
    override fun setOutline(outline: Outline?, value: Long) {
        outlineSize = value
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    /**
     * The native canvas must be a DisplayListCanvas; any other canvas makes the cast throw.
     */
    override fun draw(canvas: ComposeCanvas) {
        (CanvasConversions.nativeCanvas(canvas) as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun getMatrix(): Matrix {
        // One Matrix is created lazily and reused, so each call overwrites the instance returned
        // by the previous call.
        val outMatrix = matrix ?: Matrix().also { matrix = it }
        renderNode.getMatrix(outMatrix)
        return outMatrix
    }

    override fun discard() {
    }

    override fun resetRotationY() {
        renderNode.rotationY = 0.0f
    }

    override fun resetRotationX() {
        renderNode.rotationX = 0.0f
    }

    /**
     * Right and bottom come from the origin plus the size, for example left 10 and width 100 give
     * right 110.
     */
    override fun setPosition(left: Int, top: Int, value: Long) {
        renderNode.setLeftTopRightBottom(
            left,
            top,
            left + IntSizes.width(value),
            top + IntSizes.height(value)
        )
        // The pivot is recomputed only when the size actually changes and the pivot follows the
        // center.
        if (!IntSizes.equal(size, value)) {
            if (pivotCentered) {
                renderNode.pivotX = IntSizes.width(value) / 2.0f
                renderNode.pivotY = IntSizes.height(value) / 2.0f
            }
            size = value
        }
    }

    private var matrix: Matrix? = null

    override fun record(
        density: ScreenDensity,
        layoutDirection: ReadingDirection,
        graphicsLayer: GraphicsLayerHandle,
        value: DrawBlock
    ) {
        // The recording area is the larger of each dimension, for example a 100x50 size with a
        // 120x40 outline records 120x50.
        val canvas = renderNode.start(
            Math.max(IntSizes.width(size), IntSizes.width(outlineSize)),
            Math.max(IntSizes.height(size), IntSizes.height(outlineSize))
        )
        // The outer finally ends the recording even if setting up the canvas or draw context
        // throws.
        try {
            val canvasHolder = drawContext
            val previousCanvas = canvasHolder.canvas().getInternalCanvas()
            canvasHolder.canvas().setInternalCanvas(canvas)
            val androidCanvas = canvasHolder.canvas()
            val drawScope = canvasDrawScope
            val layerSize = com.bumptech.glide.c_2.U(size)
            // Remember the draw context so it can be restored after drawing
            val previousDensity = drawScope.getDrawingContext().getDensity()
            val previousLayoutDirection = drawScope.getDrawingContext().getLayoutDirection()
            val previousDrawCanvas = drawScope.getDrawingContext().getCanvas()
            val previousSize = drawScope.getDrawingContext().getSize()
            val previousGraphicsLayer = drawScope.getDrawingContext().getGraphicsLayer()
            // Point the draw scope at this layer's density, direction, canvas, size and handle for
            // the duration of the block.
            val context = drawScope.getDrawingContext()
            context.setDensity(density)
            context.setLayoutDirection(layoutDirection)
            context.setCanvas(androidCanvas)
            context.setSize(layerSize)
            context.setGraphicsLayer(graphicsLayer)
            // save and restore bracket the block, so transforms or clips it leaves on the canvas
            // do not carry past this recording.
            androidCanvas.save()
            try {
                value.invoke(drawScope)
            } finally {
                androidCanvas.restore()
                // The prior draw context is put back even when the block throws, so an outer
                // drawing that shares this scope continues with its own settings.
                val restoredContext = drawScope.getDrawingContext()
                restoredContext.setDensity(previousDensity)
                restoredContext.setLayoutDirection(previousLayoutDirection)
                restoredContext.setCanvas(previousDrawCanvas)
                restoredContext.setSize(previousSize)
                restoredContext.setGraphicsLayer(previousGraphicsLayer)
            }
            canvasHolder.canvas().setInternalCanvas(previousCanvas)
        } finally {
            renderNode.end(canvas)
        }
    }

    /**
     * From API 24 onward the node's display list is discarded through the newer helper; older
     * levels use the API 23 helper.
     */
    override fun discardDisplayList() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            RenderNodeApi24.discardDisplayList(renderNode)
        } else {
            RenderNodeApi23.discardDisplayList(renderNode)
        }
    }

    /**
     * clipEnabled and hasOutline record what was requested; the two Applied flags record what the
     * node was last told.
     */
    private var clipEnabled = false
    private var clipToBoundsApplied = false
    private var hasOutline = false
    private var clipToOutlineApplied = false
    private var pivotCentered = false

    /**
     * Bounds clipping and outline clipping are mutually exclusive: enabled with an outline clips
     * to the outline, and enabled without one clips to the bounds. The node is called only when a
     * flag actually changes.
     */
    fun updateClipping() {
        var applyClip: Boolean
        applyClip = this.clipEnabled && !this.hasOutline
        if (this.clipToBoundsApplied != applyClip) {
            this.clipToBoundsApplied = applyClip
            this.renderNode.setClipToBounds(applyClip)
        }
        applyClip = this.clipEnabled && this.hasOutline
        if (this.clipToOutlineApplied != applyClip) {
            this.clipToOutlineApplied = applyClip
            this.renderNode.setClipToOutline(applyClip)
        }
    }

    /**
     * Strategy 1 gets a hardware layer with overlapping rendering, and strategy 2 gets no layer
     * and no overlapping rendering. Any other value gets no layer but keeps overlapping rendering;
     * every branch clears the layer paint.
     */
    fun applyLayerType(compositingStrategy: Int) {
        val renderNode = renderNode
        when {
            ResultChecks.matches(compositingStrategy, 1) -> {
                renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(true)
            }
            ResultChecks.matches(compositingStrategy, 2) -> {
                renderNode.setLayerType(View.LAYER_TYPE_NONE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(false)
            }
            else -> {
                renderNode.setLayerType(View.LAYER_TYPE_NONE)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(true)
            }
        }
    }

    /**
     * Every instance ends init with bounds clipping off and the layer setup for strategy 0,
     * applied directly without going through the compositingStrategy setter.
     */
    init {
        // The first instance calls each RenderNode accessor once with its current value
        if (firstInstance.getAndSet(false)) {
            val renderNode = renderNode
            renderNode.scaleX = renderNode.scaleX
            renderNode.scaleY = renderNode.scaleY
            renderNode.translationX = renderNode.translationX
            renderNode.translationY = renderNode.translationY
            renderNode.elevation = renderNode.elevation
            renderNode.rotation = renderNode.rotation
            renderNode.rotationX = renderNode.rotationX
            renderNode.rotationY = renderNode.rotationY
            renderNode.cameraDistance = renderNode.cameraDistance
            renderNode.pivotX = renderNode.pivotX
            renderNode.pivotY = renderNode.pivotY
            renderNode.clipToOutline = renderNode.clipToOutline
            renderNode.setClipToBounds(false)
            renderNode.alpha = renderNode.alpha
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                RenderNodeApi28.setAmbientShadowColor(
                    renderNode,
                    RenderNodeApi28.getAmbientShadowColor(renderNode)
                )
                RenderNodeApi28.setSpotShadowColor(
                    renderNode,
                    RenderNodeApi28.getSpotShadowColor(renderNode)
                )
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RenderNodeApi24.discardDisplayList(renderNode)
            } else {
                RenderNodeApi23.discardDisplayList(renderNode)
            }
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    companion object {
        /**
         * getAndSet flips the flag atomically, so exactly one instance in the process runs the
         * accessor block, even when layers are created on several threads.
         */
        private val firstInstance = AtomicBoolean(true)
    }
}

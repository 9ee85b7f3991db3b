/*
 * Holds the arguments of one of three composable calls and replays them when invoked with a
 * composer. Each constructor fixes $id and stores its parameters in shared untyped fields, so
 * invoke must cast each field back to the type that this constructor stored. Every branch computes
 * its changed flags from the constant 1, forwards the fields to StateCollector or EntryPoints, and
 * returns UnitValue.INSTANCE.
 */
package app.couple.tests;

import java.util.Map;

import app.couple.UIColor;
import composition.ComposeUtils;
import composition.UiComposer;
import core.FunctionType;
import core.UnitValue;
import entry.EntryPoints;
import functions.Callback;
import functions.ContentSlot;
import functions.OneArgAction;
import state.StateCollector;
import ui.Modifier2;

/**
 * Composable content whose target is chosen by $id, which each constructor sets.
 */
public final class DeferredTaskAction implements ContentSlot {
    /**
     * A OneArgAction for ids 1 and 2, and a Callback for id 0; invoke casts it to match.
     */
    public final FunctionType $callback;
    /**
     * A Map for id 1, and a String for ids 0 and 2.
     */
    public final Object $colorSummary;
    public final UIColor $colorScheme;
    /**
     * Only 0, 1 or 2, since each constructor assigns one of these and the field is final.
     */
    public final int $id;
    public final boolean $isDark;
    /**
     * A Map for ids 1 and 2, and a Modifier2 for id 0.
     */
    public final Object $mainButtonClick;

    /**
     * Id 1: both colorSummary and mainButtonClick are maps, later passed in this order to
     * StateCollector.collectMaps.
     */
    public DeferredTaskAction(UIColor colorScheme, Map colorSummary, Map mainButtonClick, boolean isDark, OneArgAction callback, int changed) {
        this.$id = 1;
        this.$colorScheme = colorScheme;
        this.$colorSummary = colorSummary;
        this.$mainButtonClick = mainButtonClick;
        this.$isDark = isDark;
        this.$callback = callback;
    }

    /**
     * Id 0: handled by the default branch of invoke, which passes the fields to
     * EntryPoints.render.
     */
    public DeferredTaskAction(UIColor colorScheme, String colorSummary, boolean isDark, Modifier2 mainButtonClick, Callback callback, int changed) {
        this.$id = 0;
        this.$colorScheme = colorScheme;
        this.$colorSummary = colorSummary;
        this.$isDark = isDark;
        this.$mainButtonClick = mainButtonClick;
        this.$callback = callback;
    }

    /**
     * Id 2: the map comes first here, unlike in the other constructors, and invoke passes the
     * fields to collectString in this same order.
     */
    public DeferredTaskAction(Map mainButtonClick, String colorSummary, boolean isDark, UIColor colorScheme, OneArgAction callback, int changed) {
        this.$id = 2;
        this.$mainButtonClick = mainButtonClick;
        this.$colorSummary = colorSummary;
        this.$isDark = isDark;
        this.$colorScheme = colorScheme;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Because only ids 0, 1 and 2 exist, the default branch serves exactly id 0.
        switch(this.$id) {
        case 1:
           // Throws ClassCastException if the first argument is not a UiComposer.
           UiComposer composer = (UiComposer)composerObject;
           int flags = ComposeUtils.updateChangedFlags(1);
           StateCollector.collectMaps(this.$colorScheme, (Map)this.$colorSummary, (Map)this.$mainButtonClick, this.$isDark, (OneArgAction)this.$callback, composer, flags);
           return UnitValue.INSTANCE;
        case 2:
           composer = (UiComposer)composerObject;
           flags = ComposeUtils.updateChangedFlags(1);
           StateCollector.collectString((Map)this.$mainButtonClick, (String)this.$colorSummary, this.$isDark, this.$colorScheme, (OneArgAction)this.$callback, composer, flags);
           return UnitValue.INSTANCE;
        default:
           composer = (UiComposer)composerObject;
           flags = ComposeUtils.updateChangedFlags(1);
           // Casting into named locals before the call means a field of the wrong type fails here
           // rather than inside render.
           UIColor colorScheme = this.$colorScheme;
           Modifier2 modifier = (Modifier2)this.$mainButtonClick;
           Callback callback = (Callback)this.$callback;
           EntryPoints.render(colorScheme, (String)this.$colorSummary, this.$isDark, modifier, callback, composer, flags);
           return UnitValue.INSTANCE;
        }
    }
}

package timelinescreens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.timeline2.TimelineEventState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The timeline event editor (ScreenLambda kind 6), parameters in the order its caller passes them
 * (TimelineAddEditAction / TimelineAddEditCallback kinds in the comments). The body shows back,
 * save, title, description, date and add-images.
 */
public final class DigitValues {
    private DigitValues() {
    }

    public static void timelineEditor(
            TimelineEventState state,
            Function0 onBack,               // action 0
            Function0 onDateClick,          // action 5
            Function0 onReset,              // action 6
            Function0 onTimeClick,          // action 1
            Function0 onColorWheelClick,    // action 2
            Function1 onColorSelect,        // callback 0
            Function0 onAddImages,          // action 3
            Function0 onSave,               // action 4
            Function1 onCustomTimeChange,   // callback 1
            Function1 onSpecialDayChange,   // callback 2
            Function1 onShowMilestonesChange,   // callback 3
            Function1 onShowDescriptionChange,  // callback 4
            Function1 onTitleChange,        // callback 5
            Function1 onDescriptionChange,  // callback 6
            Function2 onDateShift,          // CoupleActionLambda 2
            Function1 onTypeChange,         // callback 7
            Modifier modifier,
            Function1 onRemoveImage,        // callback 8
            Composer composer,
            int changed) {
        TimelineEditorContentKt.TimelineEditorContent(state, onBack, onDateClick, onAddImages, onSave, onTitleChange, onDescriptionChange, modifier, composer, 0);
    }
}

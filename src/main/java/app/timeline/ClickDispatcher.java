package app.timeline;

import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.SingleDateSelector;

import app.bucketlist.BucketListItemAdapterItem;
import app.bucketlist.BucketListItemListener;
import app.cards.ActionCardsToAddEditArgs;
import app.di.AppComponents;
import dialogs.DismissibleDialog;
import holders.FabEditBinding;
import app.couple.tests.MultiLambda;
import navhost.NavHelper;
import navigation.ActionOnlyDirections;
import navigation.NavDirections;
import premium.PremiumState;
import app.ui.lambda.StartupValueProvider;
import runtime.ClassRegistry;
import textfield.ClearTextField;
import textfield.PasswordField;
import textfield.Resettable;
import app.widget.WidgetConfigurationActivity;
import widgetconfig.WidgetType;

import xyz.ixretra.R;
import xyz.ixretra.ui.bucket_list.BucketListFragment;
import xyz.ixretra.ui.cards.CardsFragment;
import xyz.ixretra.ui.settings.LicensesFragment;
import xyz.ixretra.ui.settings.WebViewFragment;
import xyz.ixretra.ui.settings.contact_form.ContactFragment;
import xyz.ixretra.ui.shared.CollapsibleTextView;
import xyz.ixretra.ui.timeline.TimelineFragment;
import xyz.ixretra.widgets.AppWidget;
import xyz.ixretra.widgets.CountdownAppWidget;
import xyz.ixretra.widgets.TogetherForAppWidget;
import xyz.ixretra.widgets.widget_configuration.CountdownWidgetConfigurationActivity;
import xyz.ixretra.widgets.widget_configuration.TogetherForWidgetConfigurationActivity;
import xyz.ixretra.widgets.widget_configuration.TogetherSinceWidgetConfigurationActivity;

/**
 * One listener class serves many views: kind picks the action, and target must be the type that
 * branch casts to, or the click throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Any kind outside 0 to 15 falls into the default branch, so target must then be a
        // CollapsibleTextView.
        switch (kind) {
            case 0: {
                final TimelineFragment timelineFragment = (TimelineFragment) target;
                AppComponents.getComponents().getClass();
                final NavDirections directions;
                // Users without premium are sent to the premium screen instead of the add/edit
                // screen.
                if (PremiumState.isPremium()) {
                    // This action starts with a null timeline event, so the add/edit form opens
                    // for a new item.
                    directions = new ActionToAddEditItem();
                } else {
                    directions = new ActionOnlyDirections(R.id.action_navigation_timeline_to_premiumFragment);
                }
                android.support.v4.media.session.a_2.P(timelineFragment, directions);
                break;
            }
            case 1: {
                final ClearTextField clearTextField = (ClearTextField) target;
                final EditText searchInput = clearTextField.input;
                // With no input view, nothing is cleared and onClear is not called.
                if (searchInput != null) {
                    Editable text;
                    text = searchInput.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextField.onClear();
                }
                break;
            }
            case 2: {
                final Resettable resettable = (Resettable) target;
                resettable.reset();
                break;
            }
            case 3: {
                final PasswordField field = (PasswordField) target;
                final TextView textField = field.textView;
                if (textField != null) {
                    // Read the cursor before swapping the transformation method so it can be put
                    // back afterwards.
                    final int pos = textField.getSelectionEnd();

                    // Masking is turned on unless the field currently uses
                    // PasswordTransformationMethod, so a field with no method or a different one
                    // becomes masked on the first tap.
                    boolean isTogglingMaskOn = true;
                    final TextView inner = field.textView;
                    if (inner != null) {
                        final android.text.method.TransformationMethod method = inner.getTransformationMethod();
                        if (method instanceof PasswordTransformationMethod) {
                            isTogglingMaskOn = false;
                        }
                    }

                    final TextView applyTarget = field.textView;
                    if (isTogglingMaskOn) {
                        applyTarget.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        applyTarget.setTransformationMethod(null);
                    }

                    // getSelectionEnd returns -1 when there is no selection, so the cursor is only
                    // restored to a real position.
                    if (pos >= 0) {
                        field.textView.setSelection(pos);
                    }

                    field.refresh();
                }
                break;
            }
            case 4: {
                final DismissibleDialog dialog = (DismissibleDialog) target;
                dialog.dismiss();
                break;
            }
            case 5: {
                final WidgetConfigurationActivity widgetConfigurationActivity = (WidgetConfigurationActivity) target;
                widgetConfigurationActivity.finish();
                break;
            }
            case 6: {
                final CountdownWidgetConfigurationActivity widgetConfigurationActivity = (CountdownWidgetConfigurationActivity) target;
                final int diff = CountdownWidgetConfigurationActivity.DEFAULT_INDEX;
                // Each configuration screen saves its own widget type together with a widget
                // class; the type and the class passed with it must stay paired.
                widgetConfigurationActivity.saveWidgetConfig(WidgetType.COUNTDOWN, ClassRegistry.factory.lookup(CountdownAppWidget.class));
                break;
            }
            case 7: {
                final TogetherForWidgetConfigurationActivity widgetConfigurationActivity = (TogetherForWidgetConfigurationActivity) target;
                final int diff = TogetherForWidgetConfigurationActivity.DEFAULT_INDEX;
                widgetConfigurationActivity.saveWidgetConfig(WidgetType.TOGETHER_FOR, ClassRegistry.factory.lookup(TogetherForAppWidget.class));
                break;
            }
            case 8: {
                final TogetherSinceWidgetConfigurationActivity widgetConfigurationActivity = (TogetherSinceWidgetConfigurationActivity) target;
                final int diff = TogetherSinceWidgetConfigurationActivity.DEFAULT_INDEX;
                widgetConfigurationActivity.saveWidgetConfig(WidgetType.TOGETHER_SINCE, ClassRegistry.factory.lookup(AppWidget.class));
                break;
            }
            case 9: {
                final com.google.android.material.datepicker.r_2 calendar = (com.google.android.material.datepicker.r_2) target;

                final SingleDateSelector singleSelector = (SingleDateSelector) calendar.i0();
                calendar.Z0.setEnabled(singleSelector.m != null);

                calendar.X0.toggle();

                // The mode flips: 1 becomes 0, and any other value becomes 1.
                int nextMode = 1;
                if (calendar.M0 == 1) {
                    nextMode = 0;
                }
                calendar.M0 = nextMode;

                calendar.o0(calendar.X0);
                calendar.m0();
                break;
            }
            case 10: {
                final BucketListFragment fragment = (BucketListFragment) target;
                final ActionOnlyDirections directions = new ActionOnlyDirections(R.id.action_navigation_bucket_list_to_addBucketListItemFragment);
                android.support.v4.media.session.a_2.P(fragment, directions);
                break;
            }
            case 11: {
                final BucketListItemAdapterItem adapterItem = (BucketListItemAdapterItem) target;
                // The listener is shared by all items; clicks are dropped while it is null.
                final BucketListItemListener listener = BucketListItemAdapterItem.sharedListener;
                if (listener != null) {
                    listener.onItemClick(adapterItem.entity);
                }
                break;
            }
            case 12: {
                final CardsFragment fragment = (CardsFragment) target;
                final ActionCardsToAddEditArgs directions = new ActionCardsToAddEditArgs();
                android.support.v4.media.session.a_2.P(fragment, directions);
                break;
            }
            case 13: {
                final LicensesFragment fragment = (LicensesFragment) target;
                NavHelper.findController(fragment).navigateUp();
                break;
            }
            case 14: {
                final WebViewFragment fragment = (WebViewFragment) target;
                NavHelper.findController(fragment).navigateUp();
                break;
            }
            case 15: {
                final ContactFragment fragment = (ContactFragment) target;
                NavHelper.findController(fragment).navigateUp();
                break;
            }
            default: {
                final CollapsibleTextView descriptionTextView = (CollapsibleTextView) target;
                // Flip the state first, because the branch below reads the new value.
                final boolean isExpanded = !descriptionTextView.expanded;
                descriptionTextView.expanded = isExpanded;

                final FabEditBinding row = descriptionTextView.binding;
                final TextView contentTextView = (TextView) row.contentText;
                final TextView contentTextView2 = contentTextView;
                // Clear any animation still attached to the text before measuring the new target
                // height.
                contentTextView2.clearAnimation();

                final boolean finalIsExpanded = descriptionTextView.expanded;
                if (finalIsExpanded) {
                    final TextView toggleLabel = (TextView) row.toggleText;
                    CharSequence expandedText = descriptionTextView.getContext().getString(descriptionTextView.showLessStringRes);
                    toggleLabel.setText(expandedText);

                    // Measure at the current width with unbounded height under the new line limit.
                    // The result is the target, and the current laid-out height is the start. For
                    // example, a view 60px high that measures 200px expanded animates from 60 to
                    // 200.
                    final int widthSpec = View.MeasureSpec.makeMeasureSpec(contentTextView2.getWidth(), View.MeasureSpec.EXACTLY);
                    final int i3 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    contentTextView2.setMaxLines(Integer.MAX_VALUE);
                    contentTextView2.setEllipsize(null);
                    contentTextView2.measure(widthSpec, i3);

                    final int expandedHeight = contentTextView2.getMeasuredHeight();
                    int startHeight = contentTextView2.getHeight();
                    descriptionTextView.animateHeight(startHeight, expandedHeight, new MultiLambda(24, descriptionTextView));
                } else {
                    final TextView toggleLabel2 = (TextView) row.toggleText;
                    CharSequence collapsedText = descriptionTextView.getContext().getString(descriptionTextView.showMoreStringRes);
                    toggleLabel2.setText(collapsedText);

                    final int widthSpec = View.MeasureSpec.makeMeasureSpec(contentTextView2.getWidth(), View.MeasureSpec.EXACTLY);
                    final int i3 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    // The collapsed target uses maxCollapsedLines with an end ellipsis, so the
                    // measured height matches what remains visible after the animation.
                    contentTextView2.setMaxLines(descriptionTextView.maxCollapsedLines);
                    contentTextView2.setEllipsize(TextUtils.TruncateAt.END);
                    contentTextView2.measure(widthSpec, i3);

                    final int collapsedHeight = contentTextView2.getMeasuredHeight();
                    int startHeight = contentTextView2.getHeight();
                    descriptionTextView.animateHeight(startHeight, collapsedHeight, new StartupValueProvider(13));
                }
                break;
            }
        }
    }
}

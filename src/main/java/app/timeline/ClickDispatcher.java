/*
 * Single click listener shared by several screens: kind picks a branch, and target is cast to the
 * fragment, activity, dialog or view that branch drives. Branches navigate through a
 * NavController, close a dialog or widget setup activity, save a widget style, forward a
 * bucket-list item to a shared listener, or expand and collapse a CollapsibleTextView with a
 * measured height animation. It holds only kind and target, so each click repeats the same action.
 */
package app.timeline;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import app.bucketlist.BucketListItemAdapterItem;
import app.bucketlist.BucketListItemListener;
import app.cards.ActionCardsToAddEditArgs;
import app.di.AppComponents;
import app.couple.tests.MultiLambda;
import app.ui.lambda.StartupValueProvider;
import app.widget.WidgetConfigurationActivity;
import kotlin.jvm.internal.Reflection;
import app.widget.WidgetStyle;

import xyz.ixretra.R;
import xyz.ixretra.databinding.CollapsibleTextViewBinding;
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

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Set once at construction; target's runtime type must match the branch it selects.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. A type that disagrees with kind throws ClassCastException
     * when clicked.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Any kind outside 0 to 15 falls into the default branch, so target must then be a
        // CollapsibleTextView. Kinds 1-3 and 9 were Material text-field and date-picker code merged
        // in; the library's own classes do that work.
        switch (kind) {
            case 0: {
                final TimelineFragment timelineFragment = (TimelineFragment) target;
                // Calling getClass on the component holder only makes a null holder throw before
                // the premium check.
                AppComponents.getComponents().getClass();
                final NavDirections directions;
                // Premium users open the add/edit screen with no event; everyone else goes to the
                // premium screen through an action-only direction.
                if (AppComponents.getComponents().isPremium()) {
                    directions = new ActionToAddEditItem();
                } else {
                    directions = new ActionOnlyNavDirections(R.id.action_navigation_timeline_to_premiumFragment);
                }
                FragmentKt.findNavController(timelineFragment).navigate(directions);
                break;
            }
            case 4: {
                final Dialog dialog = (Dialog) target;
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
                // Each widget setup branch saves its style together with the Kotlin class of a
                // widget provider; the together-since style pairs with AppWidget.
                widgetConfigurationActivity.saveWidgetConfig(WidgetStyle.COUNTDOWN, Reflection.getOrCreateKotlinClass(CountdownAppWidget.class));
                break;
            }
            case 7: {
                final TogetherForWidgetConfigurationActivity widgetConfigurationActivity = (TogetherForWidgetConfigurationActivity) target;
                final int diff = TogetherForWidgetConfigurationActivity.DEFAULT_INDEX;
                widgetConfigurationActivity.saveWidgetConfig(WidgetStyle.TOGETHER_FOR, Reflection.getOrCreateKotlinClass(TogetherForAppWidget.class));
                break;
            }
            case 8: {
                final TogetherSinceWidgetConfigurationActivity widgetConfigurationActivity = (TogetherSinceWidgetConfigurationActivity) target;
                final int diff = TogetherSinceWidgetConfigurationActivity.DEFAULT_INDEX;
                widgetConfigurationActivity.saveWidgetConfig(WidgetStyle.TOGETHER_SINCE, Reflection.getOrCreateKotlinClass(AppWidget.class));
                break;
            }
            case 10: {
                final BucketListFragment fragment = (BucketListFragment) target;
                final ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_navigation_bucket_list_to_addBucketListItemFragment);
                FragmentKt.findNavController(fragment).navigate(directions);
                break;
            }
            case 11: {
                final BucketListItemAdapterItem adapterItem = (BucketListItemAdapterItem) target;
                // The listener is a static field shared by all adapter items; with none set, the
                // click is ignored.
                final BucketListItemListener listener = BucketListItemAdapterItem.sharedListener;
                if (listener != null) {
                    listener.onItemClick(adapterItem.entity);
                }
                break;
            }
            case 12: {
                final CardsFragment fragment = (CardsFragment) target;
                final ActionCardsToAddEditArgs directions = new ActionCardsToAddEditArgs();
                FragmentKt.findNavController(fragment).navigate(directions);
                break;
            }
            case 13: {
                final LicensesFragment fragment = (LicensesFragment) target;
                // Kinds 13 to 15 each just navigate up from their fragment.
                FragmentKt.findNavController(fragment).navigateUp();
                break;
            }
            case 14: {
                final WebViewFragment fragment = (WebViewFragment) target;
                FragmentKt.findNavController(fragment).navigateUp();
                break;
            }
            case 15: {
                final ContactFragment fragment = (ContactFragment) target;
                FragmentKt.findNavController(fragment).navigateUp();
                break;
            }
            default: {
                final CollapsibleTextView descriptionTextView = (CollapsibleTextView) target;
                // The flag is flipped first, so the code below handles the new state: true means
                // going from collapsed to full text.
                final boolean isExpanded = !descriptionTextView.expanded;
                descriptionTextView.expanded = isExpanded;

                final CollapsibleTextViewBinding row = descriptionTextView.binding;
                final TextView contentTextView = row.contentText;
                final TextView contentTextView2 = contentTextView;
                // Clearing any running animation keeps a half-finished height change from
                // competing with the new one.
                contentTextView2.clearAnimation();

                final boolean finalIsExpanded = descriptionTextView.expanded;
                if (finalIsExpanded) {
                    // The toggle label shows the show-less string while expanded and the show-more
                    // string while collapsed.
                    final TextView toggleLabel = row.toggleText;
                    CharSequence expandedText = descriptionTextView.getContext().getString(descriptionTextView.showLessStringRes);
                    toggleLabel.setText(expandedText);

                    // Measuring at the current exact width with unspecified height, after maxLines
                    // changes, gives the height the text needs at its new line limit. That height
                    // is the animation's end value; the current height is its start.
                    final int widthSpec = View.MeasureSpec.makeMeasureSpec(contentTextView2.getWidth(), View.MeasureSpec.EXACTLY);
                    final int i3 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    // No line cap and no ellipsis, so measurement counts every line of the text.
                    contentTextView2.setMaxLines(Integer.MAX_VALUE);
                    contentTextView2.setEllipsize(null);
                    contentTextView2.measure(widthSpec, i3);

                    final int expandedHeight = contentTextView2.getMeasuredHeight();
                    int startHeight = contentTextView2.getHeight();
                    descriptionTextView.animateHeight(startHeight, expandedHeight, new MultiLambda(24, descriptionTextView));
                } else {
                    final TextView toggleLabel2 = row.toggleText;
                    CharSequence collapsedText = descriptionTextView.getContext().getString(descriptionTextView.showMoreStringRes);
                    toggleLabel2.setText(collapsedText);

                    final int widthSpec = View.MeasureSpec.makeMeasureSpec(contentTextView2.getWidth(), View.MeasureSpec.EXACTLY);
                    final int i3 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    // Collapsing caps the text at maxCollapsedLines with an end ellipsis. With a
                    // cap of 3, a ten-line text measures to the height of three lines.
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

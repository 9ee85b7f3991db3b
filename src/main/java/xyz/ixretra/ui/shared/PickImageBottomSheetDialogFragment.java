/*
 * Builds a bottom sheet whose body is a single ComposeView filled with the image-picking content.
 * K inflates the empty sheet layout, wraps it in a SheetBinding kept in the binding field,
 * installs the composable and returns the root FrameLayout; the viewModel field is set up at
 * construction but K does not read it.
 */
package xyz.ixretra.ui.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import databinding.SheetBinding;

import lambdas.FragmentProducer;

import nav.LazyArgs;

import pickimage.PickImageArgs;
import pickimage.PickImageContent;

import sheet.BottomSheetBase;

import support.ClassRefs;

import util.StdLib;

import views.ReaderTextUtils;

public final class PickImageBottomSheetDialogFragment extends BottomSheetBase {
    public SheetBinding binding;
    public final LazyArgs viewModel = new LazyArgs(ClassRefs.kotlinClass(PickImageArgs.class), new FragmentProducer(18, this));

    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        StdLib.checkParameter("inflater", layoutInflater);
        // Inflated with no parent, so the layout's root layout attributes are not applied; the
        // root must be a FrameLayout for the cast below.
        View view = layoutInflater.inflate(xyz.ixretra.R.layout.empty_bottom_sheet, null, false);
        ComposeView composeView = (ComposeView) ReaderTextUtils.findChildViewById(view, xyz.ixretra.R.id.compose_view);
        if (composeView == null) {
            String resourceName = view.getResources().getResourceName(xyz.ixretra.R.id.compose_view);
            // A layout without the compose_view child fails at once, with that id's resource name
            // in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout frameLayout = (FrameLayout) view;
        binding = new SheetBinding(frameLayout, composeView, frameLayout, 1);

        composeView.setContent(com.bumptech.glide.c_2.N(new PickImageContent(this, 1), true, -579116646));

        SheetBinding currentBinding = binding;
        StdLib.checkNotNull(currentBinding);
        FrameLayout root = currentBinding.getRoot();
        StdLib.checkExpression("getRoot(...)", root);
        return root;
    }
}

/*
 * Binds fragment_bucket_list, whose CoordinatorLayout root holds a toolbar, a linear progress
 * indicator with its text, a TabLayout, a ViewPager2 and a floating action button. inflate creates
 * the tree with the parent's layout params and then defers to bind. bind looks up the six children
 * one by one and builds the binding only when all of them are present. The constructor is private,
 * so inflate and bind are the only ways to get an instance.
 */
package xyz.ixretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xyz.ixretra.R;

/**
 * Binding for fragment_bucket_list: the bucket list screen (toolbar, progress, Active/Finished tabs and pager, add button).
 */
public final class FragmentBucketListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar3;

  @NonNull
  public final LinearProgressIndicator bucketListProgressBar;

  @NonNull
  public final TextView bucketListProgressTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final FloatingActionButton btnFab;

  private FragmentBucketListBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar3, @NonNull LinearProgressIndicator bucketListProgressBar, @NonNull TextView bucketListProgressTextView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull FloatingActionButton btnFab) {
    this.rootView = rootView;
    this.toolbar3 = toolbar3;
    this.bucketListProgressBar = bucketListProgressBar;
    this.bucketListProgressTextView = bucketListProgressTextView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.btnFab = btnFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With false, the root is returned detached and the caller adds it.
   */
  @NonNull
  public static FragmentBucketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bucket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBucketListBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so the message built in the failing branch names the
    // view that was absent. The checks run from toolbar3 to btn_fab, so only the first missing id
    // in that order is reported.
    int id;
    id = R.id.toolbar3;
    MaterialToolbar toolbar3 = rootView.findViewById(id);
    if (toolbar3 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.bucket_list_progress_bar;
    LinearProgressIndicator bucketListProgressBar = rootView.findViewById(id);
    if (bucketListProgressBar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.bucket_list_progress_text_view;
    TextView bucketListProgressTextView = rootView.findViewById(id);
    if (bucketListProgressTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.tab_layout;
    TabLayout tabLayout = rootView.findViewById(id);
    if (tabLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.view_pager;
    ViewPager2 viewPager = rootView.findViewById(id);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.btn_fab;
    FloatingActionButton btnFab = rootView.findViewById(id);
    if (btnFab == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Reached only when all six lookups returned views. The root must be a CoordinatorLayout, or
    // the cast throws ClassCastException.
    return new FragmentBucketListBinding((CoordinatorLayout) rootView, toolbar3, bucketListProgressBar, bucketListProgressTextView, tabLayout, viewPager, btnFab);
  }
}

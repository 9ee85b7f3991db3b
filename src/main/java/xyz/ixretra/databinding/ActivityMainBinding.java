/*
 * Holds the six views of the main screen in final fields that the public constructor sets once.
 * getRoot returns the ConstraintLayout root for use as the activity's content view. Nothing is
 * looked up or null-checked here, so every view is stored exactly as passed in.
 */
package xyz.ixretra.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds typed references to the views of activity_main (ConstraintLayout root). MainActivity looks
 * the views up itself and builds this binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final FragmentContainerView nav_host_fragment_main;

  @NonNull
  public final TextView textView15;

  /**
   * The constructor does not check that rootView actually contains the other views. A caller that
   * passes views from different hierarchies gets a binding whose fields point at detached views.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull ConstraintLayout loadingView,
      @NonNull FragmentContainerView nav_host_fragment_main, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.loadingIndicator = loadingIndicator;
    this.loadingView = loadingView;
    this.nav_host_fragment_main = nav_host_fragment_main;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Exposes the help screen's header and content text, the rating row with its star and arrow
 * images, and the WebView as final typed fields of a data binding tied to the fragment_help
 * layout. The inflate overloads create the hierarchy, and the bind overloads wrap one that already
 * exists. The variants without a component pass DataBindingUtil's default component to the
 * deprecated variants that do the work.
 */
package com.dravizo.carbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravizo.carbooking.R;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  public final ImageView arrowImg;

  public final TextView contentTxt;

  public final TextView headerTxt;

  public final ConstraintLayout ratingLayout;

  public final ImageView starImg;

  public final WebView webView;

  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView arrowImg, TextView contentTxt, TextView headerTxt,
                                ConstraintLayout ratingLayout, ImageView starImg, WebView webView) {
    // _localFieldCount sets how many observable slots the base class keeps for the concrete
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.contentTxt = contentTxt;
    this.headerTxt = headerTxt;
    this.ratingLayout = ratingLayout;
    this.starImg = starImg;
    this.webView = webView;
  }

  public static FragmentHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHelpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root, when given, provides layout params for the inflated views and is the parent they join
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentHelpBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is used, so the returned hierarchy is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(View view, Object component) {
    // The cast assumes the view came from fragment_help.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}

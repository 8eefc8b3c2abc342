/*
 * Holds typed references to the children of the adapter_business_to_be_comment layout, so an
 * adapter can fill one row without repeated findViewById calls. Control flows one way: inflate
 * creates the tree, bind checks each required child in turn, and the private constructor stores
 * them. A layout that lacks any listed id fails inside bind with an exception naming that id, so
 * the problem shows up when the row is created, not later when a field is used.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

/**
 * 待评价
 */
public final class AdapterBusinessToBeCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView priceInfoText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipText;

  /**
   * The constructor can only be reached from bind, after all nine lookups have succeeded, so none
   * of the public fields is ever null.
   */
  private AdapterBusinessToBeCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactText, @NonNull TextView createTimeText,
      @NonNull TextView detailText, @NonNull TextView needPayText,
      @NonNull TextView orderSnText, @NonNull TextView priceInfoText,
      @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.contactText = contactText;
    this.createTimeText = createTimeText;
    this.detailText = detailText;
    this.needPayText = needPayText;
    this.orderSnText = orderSnText;
    this.priceInfoText = priceInfoText;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBusinessToBeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's own layout_ attributes are dropped;
    // inside a RecyclerView, use the three-argument form with the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBusinessToBeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; the actual attach, when
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.adapter_business_to_be_comment, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBusinessToBeCommentBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit for every failed lookup. id is updated before each
    // search, so after a break it still holds the offending view. Order matters: if detailText and
    // space are both absent, only detailText is reported, because it is checked first.
    missingId: {
      id = R.id.contactText;
      TextView contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      TextView createTimeText = rootView.findViewById(id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.needPayText;
      TextView needPayText = rootView.findViewById(id);
      if (needPayText == null) {
        break missingId;
      }

      id = R.id.orderSnText;
      TextView orderSnText = rootView.findViewById(id);
      if (orderSnText == null) {
        break missingId;
      }

      id = R.id.priceInfoText;
      TextView priceInfoText = rootView.findViewById(id);
      if (priceInfoText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AdapterBusinessToBeCommentBinding((RelativeLayout) rootView, contactText,
          createTimeText, detailText, needPayText, orderSnText, priceInfoText, recyclerView, space,
          tipText);
    }
    // Only a break leads here; the resource name gives a readable package:type/name in place of
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

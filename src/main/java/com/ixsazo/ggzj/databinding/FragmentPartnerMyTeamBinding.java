/*
 * Holds the views of the fragment_partner_my_team layout. Unlike most of its neighbours, this
 * layout has a RelativeLayout root, so getRoot and the cast in bind use that type. bind collects
 * two TextViews, a plain View and a RecyclerView by id, and the inflate overloads reach bind after
 * creating the tree. An instance is built only when all four children are present.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

public final class FragmentPartnerMyTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstLevelText;

  /**
   * Typed as a plain View, so any view kind carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondLevelText;

  private FragmentPartnerMyTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstLevelText, @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull TextView secondLevelText) {
    this.rootView = rootView;
    this.firstLevelText = firstLevelText;
    this.line = line;
    this.recyclerView = recyclerView;
    this.secondLevelText = secondLevelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does that when asked, and needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.fragment_partner_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerMyTeamBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order firstLevelText, line, recyclerView, secondLevelText. If line and
    // secondLevelText are both missing, the error names line.
    missingId: {
      id = R.id.firstLevelText;
      TextView firstLevelText = rootView.findViewById(id);
      if (firstLevelText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondLevelText;
      TextView secondLevelText = rootView.findViewById(id);
      if (secondLevelText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, for instance when
      // bind is given a LinearLayout-rooted layout.
      return new FragmentPartnerMyTeamBinding((RelativeLayout) rootView, firstLevelText, line,
          recyclerView, secondLevelText);
    }
    // Maps the failing numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

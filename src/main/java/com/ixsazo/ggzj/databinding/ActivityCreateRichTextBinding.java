/*
 * Maps the activity_create_rich_text layout onto typed fields: nine ImageViews, a RichEditor, two
 * InputItemView rows, an EditText and the included title bar. inflate builds the tree and hands
 * its root to bind, which looks up each required id in order. It returns a fully filled instance,
 * or throws naming the first id it could not find. Field names are the ids in camel case, so
 * button_list_ol becomes buttonListOl and rich_Editor becomes richEditor.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.mine.message.richtext.RichEditor;
import com.ixsazo.ggzj.view.InputItemView;

public final class ActivityCreateRichTextBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. It is set only from bind's cast of its argument, so it is never
   * null in a built instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBold;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView buttonListOl;

  @NonNull
  public final ImageView buttonListUl;

  @NonNull
  public final ImageView buttonRichDo;

  @NonNull
  public final ImageView buttonRichUndo;

  @NonNull
  public final ImageView buttonUnderline;

  @NonNull
  public final ImageView centerAlignImage;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final InputItemView goodItem;

  /**
   * Declared as the app's RichEditor type. findViewById's result is cast to it, so a view with id
   * rich_Editor of another class fails with ClassCastException in bind.
   */
  @NonNull
  public final RichEditor richEditor;

  /**
   * A nested binding, built in bind from the view with id titleLayout, not a plain view.
   */
  @NonNull
  public final LayoutTitleMainColorBinding titleLayout;

  @NonNull
  public final EditText titleText;

  @NonNull
  public final InputItemView typeItem;

  /**
   * Only bind calls this, after all fourteen child lookups succeeded, so no argument is null.
   */
  private ActivityCreateRichTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonBold, @NonNull ImageView buttonImage,
      @NonNull ImageView buttonListOl, @NonNull ImageView buttonListUl,
      @NonNull ImageView buttonRichDo, @NonNull ImageView buttonRichUndo,
      @NonNull ImageView buttonUnderline, @NonNull ImageView centerAlignImage,
      @NonNull ImageView colorImage, @NonNull InputItemView goodItem,
      @NonNull RichEditor richEditor, @NonNull LayoutTitleMainColorBinding titleLayout,
      @NonNull EditText titleText, @NonNull InputItemView typeItem) {
    this.rootView = rootView;
    this.buttonBold = buttonBold;
    this.buttonImage = buttonImage;
    this.buttonListOl = buttonListOl;
    this.buttonListUl = buttonListUl;
    this.buttonRichDo = buttonRichDo;
    this.buttonRichUndo = buttonRichUndo;
    this.buttonUnderline = buttonUnderline;
    this.centerAlignImage = centerAlignImage;
    this.colorImage = colorImage;
    this.goodItem = goodItem;
    this.richEditor = richEditor;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.typeItem = typeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root's layout_ attributes then
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root. When
    // attachToParent is set, the root is added to parent on the next lines instead.
    View root = inflater.inflate(R.layout.activity_create_rich_text, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRichTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every lookup that comes back null breaks out of this block to the throw, with id holding the
    // failing id. The order here decides which one is named: if button_bold and typeItem are both
    // absent, only button_bold is reported.
    missingId: {
      id = R.id.button_bold;
      ImageView buttonBold = rootView.findViewById(id);
      if (buttonBold == null) {
        break missingId;
      }

      id = R.id.button_image;
      ImageView buttonImage = rootView.findViewById(id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.button_list_ol;
      ImageView buttonListOl = rootView.findViewById(id);
      if (buttonListOl == null) {
        break missingId;
      }

      id = R.id.button_list_ul;
      ImageView buttonListUl = rootView.findViewById(id);
      if (buttonListUl == null) {
        break missingId;
      }

      id = R.id.button_rich_do;
      ImageView buttonRichDo = rootView.findViewById(id);
      if (buttonRichDo == null) {
        break missingId;
      }

      id = R.id.button_rich_undo;
      ImageView buttonRichUndo = rootView.findViewById(id);
      if (buttonRichUndo == null) {
        break missingId;
      }

      id = R.id.button_underline;
      ImageView buttonUnderline = rootView.findViewById(id);
      if (buttonUnderline == null) {
        break missingId;
      }

      id = R.id.centerAlignImage;
      ImageView centerAlignImage = rootView.findViewById(id);
      if (centerAlignImage == null) {
        break missingId;
      }

      id = R.id.colorImage;
      ImageView colorImage = rootView.findViewById(id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.goodItem;
      InputItemView goodItem = rootView.findViewById(id);
      if (goodItem == null) {
        break missingId;
      }

      id = R.id.rich_Editor;
      RichEditor richEditor = rootView.findViewById(id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleMainColorBinding binding_titleLayout = LayoutTitleMainColorBinding.bind(titleLayout);

      id = R.id.titleText;
      EditText titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeItem;
      InputItemView typeItem = rootView.findViewById(id);
      if (typeItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children were found, so a root of another
      // class throws ClassCastException here rather than a missing-view error.
      return new ActivityCreateRichTextBinding((LinearLayout) rootView, buttonBold, buttonImage,
          buttonListOl, buttonListUl, buttonRichDo, buttonRichUndo, buttonUnderline, centerAlignImage,
          colorImage, goodItem, richEditor, binding_titleLayout, titleText, typeItem);
    }
    // Runs only after a break. The resource name makes the message readable, for example ending in
    // id/rich_Editor when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

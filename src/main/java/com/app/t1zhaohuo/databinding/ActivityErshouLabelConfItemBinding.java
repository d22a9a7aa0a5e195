/*
 * Holds references to the four views of the activity_ershou_label_conf_item layout: an ImageView,
 * a plain View and two TextViews. Instances are built by inflate, which passes the new root to
 * bind, or by calling bind directly; bind fails with NullPointerException naming the first missing
 * id.
 */
package com.app.t1zhaohuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.t1zhaohuo.R;

public final class ActivityErshouLabelConfItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteLabel;

  /**
   * Typed only as View, so bind accepts any kind of view that has id heng_line.
   */
  @NonNull
  public final View hengLine;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView name;

  private ActivityErshouLabelConfItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteLabel, @NonNull View hengLine, @NonNull TextView index,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.deleteLabel = deleteLabel;
    this.hengLine = hengLine;
    this.index = index;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErshouLabelConfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErshouLabelConfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root itself when asked, so bind
    // always receives the item's own root; a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ershou_label_conf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErshouLabelConfItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check breaks out with id holding the id just tried. For example, if index is missing,
    // the check after R.id.index breaks and the message names index, never name, even if name is
    // absent too.
    missingId: {
      id = R.id.delete_label;
      ImageView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = R.id.heng_line;
      View hengLine = ViewBindings.findChildViewById(rootView, id);
      if (hengLine == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityErshouLabelConfItemBinding((ConstraintLayout) rootView, deleteLabel,
          hengLine, index, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

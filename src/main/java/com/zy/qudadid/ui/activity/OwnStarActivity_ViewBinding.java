/*
 * Binds four views of the star screen by id into the activity's fields and clears them on unbind.
 * No listener is set, so there is nothing else to undo.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class OwnStarActivity_ViewBinding implements Unbinder {
  private OwnStarActivity target;

  @UiThread
  public OwnStarActivity_ViewBinding(OwnStarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnStarActivity_ViewBinding(OwnStarActivity target, View source) {
    this.target = target;

    // osStar is taken as a plain View with no cast, while the other three are cast to RatingBar or
    // TextView and throw on a type mismatch.
    target.osStar = Utils.findRequiredView(source, R.id.os_star, "field 'osStar'");
    target.osStarRb = Utils.findRequiredViewAsType(source, R.id.os_star_rb, "field 'osStarRb'", RatingBar.class);
    target.osStarComment = Utils.findRequiredViewAsType(source, R.id.os_star_comment, "field 'osStarComment'", TextView.class);
    target.os_star_tv = Utils.findRequiredViewAsType(source, R.id.os_star_tv, "field 'os_star_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnStarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.osStar = null;
    target.osStarRb = null;
    target.osStarComment = null;
    target.os_star_tv = null;
  }
}

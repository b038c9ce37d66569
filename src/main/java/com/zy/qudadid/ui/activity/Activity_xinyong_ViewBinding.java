/*
 * Binds Activity_xinyong's nineteen views to its fields by resource id, all without click
 * listeners. The constructor does every lookup through findRequiredViewAsType, which throws
 * IllegalStateException when an id is absent or the view has another type, so each field here
 * needs a matching view in the layout. unbind clears the fields and may be called once; because no
 * listener is attached, there are no view references to keep or detach.
 */
package com.zy.qudadid.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.qudadid.R;

public class Activity_xinyong_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are gone.
   */
  private Activity_xinyong target;

  @UiThread
  public Activity_xinyong_ViewBinding(Activity_xinyong target) {
    // Resolves views under the window's decor view, so the activity's content view must be in
    // place before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_xinyong_ViewBinding(Activity_xinyong target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // star1 to star5 are the images whose drawables the reputation reply later swaps, so their ids
    // must resolve to ImageViews.
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'star5'", ImageView.class);
    // dengji, pingjia and chaDengji receive the reply's title, the comment and the remaining-count
    // text.
    target.dengji = Utils.findRequiredViewAsType(source, R.id.dengji, "field 'dengji'", TextView.class);
    target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", TextView.class);
    target.chaDengji = Utils.findRequiredViewAsType(source, R.id.cha_dengji, "field 'chaDengji'", TextView.class);
    target.level1 = Utils.findRequiredViewAsType(source, R.id.level1, "field 'level1'", TextView.class);
    target.level2 = Utils.findRequiredViewAsType(source, R.id.level2, "field 'level2'", TextView.class);
    target.level3 = Utils.findRequiredViewAsType(source, R.id.level3, "field 'level3'", TextView.class);
    target.level4 = Utils.findRequiredViewAsType(source, R.id.level4, "field 'level4'", TextView.class);
    target.level5 = Utils.findRequiredViewAsType(source, R.id.level5, "field 'level5'", TextView.class);
    target.level6 = Utils.findRequiredViewAsType(source, R.id.level6, "field 'level6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_xinyong target = this.target;
    // Throws on a second call, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the activity's hold on its views; nothing else needs undoing since this
    // binding set no listeners.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.dengji = null;
    target.pingjia = null;
    target.chaDengji = null;
    target.level1 = null;
    target.level2 = null;
    target.level3 = null;
    target.level4 = null;
    target.level5 = null;
    target.level6 = null;
  }
}

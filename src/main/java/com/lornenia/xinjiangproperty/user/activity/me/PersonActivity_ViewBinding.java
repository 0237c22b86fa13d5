/*
 * Binds the views of PersonActivity's layout to the activity's fields and sends clicks from six of
 * them to its single onViewClicked handler, as a ButterKnife Unbinder. The constructor looks up
 * each view by id under the given root and fails if one is missing. Each clickable view is also
 * kept in its own field here, so unbind can remove its listener later. unbind clears the
 * activity's fields and those listeners, and it may run only once.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private PersonActivity target;

  /**
   * Clickable views are held here as well as in the activity's fields, because unbind nulls the
   * activity's fields before it detaches the listeners.
   */
  private View view2131231468;

  private View view2131231475;

  private View view2131231470;

  private View view2131231473;

  private View view2131231469;

  private View view2131230937;

  public PersonActivity_ViewBinding(PersonActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under the root; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.pd_back_iv, "field 'pdBackIv' and method 'onViewClicked'");
    target.pdBackIv = Utils.castView(view, R.id.pd_back_iv, "field 'pdBackIv'", ImageView.class);
    view2131231468 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable has been posted through
    // the main thread, so a fast double tap reaches onViewClicked once. Each view passes itself,
    // letting the handler switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up, cast and assigned, and need no field in
    // this class.
    target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pd_photo_civ, "field 'pdPhotoCiv' and method 'onViewClicked'");
    target.pdPhotoCiv = Utils.castView(view, R.id.pd_photo_civ, "field 'pdPhotoCiv'", CircleImageView.class);
    view2131231475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pdNicknameTv = Utils.findRequiredViewAsType(source, R.id.pd_nickname_tv, "field 'pdNicknameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pd_nickname_llt, "field 'pdNicknameLlt' and method 'onViewClicked'");
    target.pdNicknameLlt = Utils.castView(view, R.id.pd_nickname_llt, "field 'pdNicknameLlt'", LinearLayout.class);
    view2131231470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pdPhoneTv = Utils.findRequiredViewAsType(source, R.id.pd_phone_tv, "field 'pdPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pd_phone_llt, "field 'pdPhoneLlt' and method 'onViewClicked'");
    target.pdPhoneLlt = Utils.castView(view, R.id.pd_phone_llt, "field 'pdPhoneLlt'", LinearLayout.class);
    view2131231473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_changepwd_llt, "field 'pdChangepwdLlt' and method 'onViewClicked'");
    target.pdChangepwdLlt = Utils.castView(view, R.id.pd_changepwd_llt, "field 'pdChangepwdLlt'", LinearLayout.class);
    view2131231469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeok_tv, "field 'changeokTv' and method 'onViewClicked'");
    target.changeokTv = Utils.castView(view, R.id.changeok_tv, "field 'changeokTv'", TextView.class);
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonActivity target = this.target;
    // A second call throws here rather than failing later on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references once the binding ends.
    target.pdBackIv = null;
    target.titleLlt = null;
    target.pdPhotoCiv = null;
    target.pdNicknameTv = null;
    target.pdNicknameLlt = null;
    target.pdPhoneTv = null;
    target.pdPhoneLlt = null;
    target.pdChangepwdLlt = null;
    target.changeokTv = null;

    // Each listener is removed before its view reference is dropped, so the anonymous listeners,
    // which hold the activity, are no longer reachable from the views.
    view2131231468.setOnClickListener(null);
    view2131231468 = null;
    view2131231475.setOnClickListener(null);
    view2131231475 = null;
    view2131231470.setOnClickListener(null);
    view2131231470 = null;
    view2131231473.setOnClickListener(null);
    view2131231473 = null;
    view2131231469.setOnClickListener(null);
    view2131231469 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
  }
}

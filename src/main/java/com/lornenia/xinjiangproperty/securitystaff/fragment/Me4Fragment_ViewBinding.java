/*
 * Connects Me4Fragment's annotated fields and click handler to views in an inflated layout. The
 * constructor finds each required view by id, casts it to the field's type and stores it in the
 * fragment. It also attaches debounced click listeners to the avatar and settings views that
 * forward to onViewClicked. unbind reverses this and may be called only once.
 */
package com.lornenia.xinjiangproperty.securitystaff.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class Me4Fragment_ViewBinding implements Unbinder
{
    private Me4Fragment target;

    /**
     * These references to the clickable views are kept only so unbind can remove their listeners.
     */
    private View photoCivView;
    private View setIvView;

    public Me4Fragment_ViewBinding(final Me4Fragment target, View source)
    {
        this.target = target;
        View view;
        // findRequiredView fails with the quoted description if the layout has no view with this
        // id, so the layout and the fields must stay in step.
        view = Utils.findRequiredView(
                source, R.id.sem_photo_civ, "field 'semPhotoCiv' and method 'onViewClicked'");
        target.semPhotoCiv = Utils.castView(view, R.id.sem_photo_civ, "field 'semPhotoCiv'",
                CircleImageView.class);
        photoCivView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not start the
        // target activity twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View doClick)
            {
                target.onViewClicked(doClick);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast for views that need no click
        // listener.
        target.semNameTv = Utils.findRequiredViewAsType(source, R.id.sem_name_tv, "field 'semNameTv'",
                TextView.class);
        target.semSignTv = Utils.findRequiredViewAsType(source, R.id.sem_sign_tv, "field 'semSignTv'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.sem_set_iv, "field 'semSetIv' and method 'onViewClicked'");
        target.semSetIv = Utils.castView(view, R.id.sem_set_iv, "field 'semSetIv'", ImageView.class);
        setIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View doClick)
            {
                target.onViewClicked(doClick);
            }
        });
        target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'",
                LinearLayout.class);
        target.semRv = Utils.findRequiredViewAsType(source, R.id.sem_rv, "field 'semRv'",
                RecyclerView.class);
        target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'",
                TextView.class);
        target.taskSrl = Utils.findRequiredViewAsType(source, R.id.task_srl, "field 'taskSrl'",
                SmartRefreshLayout.class);
    }

    @Override
    public void unbind()
    {
        Me4Fragment target = this.target;
        // A second unbind finds target already null and throws, so the fragment must call it
        // exactly once for each bind.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that a repeated call hits the check above.
        this.target = null;

        target.semPhotoCiv = null;
        target.semNameTv = null;
        target.semSignTv = null;
        target.semSetIv = null;
        target.titleLlt = null;
        target.semRv = null;
        target.nodataTv = null;
        target.taskSrl = null;

        // Removing the listeners keeps the views from holding the fragment after unbinding.
        photoCivView.setOnClickListener(null);
        photoCivView = null;
        setIvView.setOnClickListener(null);
        setIvView = null;
    }
}

/*
 * Connects Message4Fragment's annotated fields to the views of its inflated layout, without click
 * listeners. The constructor finds each required view by id, casts it to the field's type and
 * assigns it to the fragment. If an id is missing, the lookup fails with the quoted field
 * description. unbind may run only once: it clears target first, so a second call throws, and it
 * sets every bound field to null, which is what the fragment's null check on nodataTv relies on.
 */
package com.lornenia.xinjiangproperty.securitystaff.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenia.xinjiangproperty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Message4Fragment_ViewBinding implements Unbinder
{
    private Message4Fragment target;

    public Message4Fragment_ViewBinding(final Message4Fragment target, View source)
    {
        this.target = target;
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'",
                ImageView.class);
        target.titleLlt = Utils.findRequiredViewAsType(source, R.id.title_llt, "field 'titleLlt'",
                LinearLayout.class);
        target.mesRv = Utils.findRequiredViewAsType(source, R.id.mes_rv, "field 'mesRv'",
                RecyclerView.class);
        target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'",
                TextView.class);
        target.taskSrl = Utils.findRequiredViewAsType(source, R.id.task_srl, "field 'taskSrl'",
                SmartRefreshLayout.class);
    }

    @Override
    public void unbind()
    {
        Message4Fragment target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backIv = null;
        target.titleLlt = null;
        target.mesRv = null;
        target.nodataTv = null;
        target.taskSrl = null;
    }
}

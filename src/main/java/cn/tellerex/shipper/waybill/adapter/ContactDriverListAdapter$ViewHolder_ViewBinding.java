/*
 * Looks up each of the seven views a contact row needs by its id inside the source view and stores
 * it in the matching holder field, and later clears those fields in unbind. The constructor fills
 * the holder, and unbind can succeed only once, because it drops the stored target before clearing
 * the fields.
 */
package cn.tellerex.shipper.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ContactDriverListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactDriverListAdapter.ViewHolder target;

  @UiThread
  public ContactDriverListAdapter$ViewHolder_ViewBinding(ContactDriverListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the row or the view is not of the requested
    // class, and the quoted field name is used in that error message.
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
    target.tvChepai = Utils.findRequiredViewAsType(source, R.id.tv_chepai, "field 'tvChepai'", TextView.class);
    target.tvDingwei = Utils.findRequiredViewAsType(source, R.id.tv_dingwei, "field 'tvDingwei'", TextView.class);
    target.tvJiaoyi = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi, "field 'tvJiaoyi'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDriverListAdapter.ViewHolder target = this.target;
    // A second unbind finds no target here and throws rather than touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.ivFace = null;
    target.tvName = null;
    target.tvLong = null;
    target.tvChepai = null;
    target.tvDingwei = null;
    target.tvJiaoyi = null;
    target.ivPhone = null;
  }
}

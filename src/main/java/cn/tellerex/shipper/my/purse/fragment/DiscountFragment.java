/*
 * Displays fragment_discount with no view setup and no presenter, since createPresenter returns
 * null; setId lets a caller store an integer id.
 */
package cn.tellerex.shipper.my.purse.fragment;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;

public class DiscountFragment extends MVPFragment {
    private int id;

    public void setId(int id) {

        this.id = id;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected MVPPresenter createPresenter() {
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_discount;
    }
}
